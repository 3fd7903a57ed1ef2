// Stand-in for the ads SDK's touch measures (an ad service, not rebuilt): two sizes and two areas
// of one touch, null when unknown.
package unnamed;

public final class SignalMetrics {
    public Long firstSize;
    public Long secondSize;
    public Long firstArea;
    public Long secondArea;
}
