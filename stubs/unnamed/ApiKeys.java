// Stand-in for Play services' client keys (a sign-in and device service, not rebuilt).
package unnamed;

public final class ApiKeys {
    public static final String DEFAULT_PRIORITY = "default";
}
