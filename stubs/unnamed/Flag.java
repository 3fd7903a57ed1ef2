// Stand-in for the ads SDK's feature flag (an ad service, not rebuilt): a flag with its value.
package unnamed;

public final class Flag<T> {
    final T value;

    Flag(T value) {
        this.value = value;
    }
}
