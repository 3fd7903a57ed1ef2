// Stand-in for Play services' SafetyNet entry point (a device service, not rebuilt): its client key.
package unnamed;

public final class SafetyNet {
    public static final String CLIENT_KEY = "safetynet";
}
