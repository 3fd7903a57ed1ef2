// Stand-in for Play services' client settings (a sign-in service, not rebuilt): the account name
// and the scopes granted to it.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ClientSettings {
	private final String accountName;
	private final Set<String> scopes;

	public ClientSettings(String accountName, Set<String> scopes) {
		this.accountName = accountName;
		this.scopes = scopes;
	}

	public String getAccountName() {
		return accountName;
	}

	public Set<String> getScopesFor(String scope) {
		return scopes.contains(scope) ? Collections.singleton(scope) : Collections.<String>emptySet();
	}
}
