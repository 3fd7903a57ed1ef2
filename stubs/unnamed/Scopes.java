// Stand-in for Play services' scope names (a sign-in service, not rebuilt).
package unnamed;

public final class Scopes {
	public static final String REQUIRED_SCOPE = "email";
}
