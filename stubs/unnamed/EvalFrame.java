// Stand-in for the evaluation frame of an outside expression runtime (not served).
package unnamed;

public class EvalFrame {
}
