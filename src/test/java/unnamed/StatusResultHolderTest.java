/*
 * Subclasses StatusResultHolder so a failed result is just a lambda returning the given Status. It
 * checks that failWithCode(8) leaves an unsuccessful status with code 8.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusResultHolderTest {
    @Test
    public void failWithCodeSetsAFailedResult() {
        StatusResultHolder<Result> holder = new StatusResultHolder<Result>(new GoogleApiClient()) {
            @Override
            protected Result createFailedResult(final Status status) {
                return () -> status;
            }
        };
        holder.failWithCode(8);
        assertFalse(holder.result.getStatus().isSuccess());
        assertEquals(8, holder.result.getStatus().getStatusCode());
    }
}
