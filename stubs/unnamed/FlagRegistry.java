// Stand-in for the ads SDK's flag registry (an ad service, not rebuilt): with no remote settings,
// each flag has its own value.
package unnamed;

public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
