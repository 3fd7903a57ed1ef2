/*
 * Checks that the function evaluated with no arguments yields the string "jsn.faceenhancer".
 * Passing a single string argument must throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextStringFunctionTest {

    private final ContextStringFunction function =
            new ContextStringFunction(RuntimeEnvironment.getApplication());

    @Test
    public void returnsContextStringWithoutArguments() {
        TypedValue<?> value = function.invoke(new EvalFrame());

        assertEquals("jsn.faceenhancer", value.value);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnArgument() {
        function.invoke(new EvalFrame(), new StringValue("x"));
    }
}
