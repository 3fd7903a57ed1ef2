/*
 * Session manager that creates one new cast session per requested id, using the cast options and
 * provider given at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

public final class CastSessionManagerFactory extends SessionManagerBase {
	private final CastOptions castOptions;
	private final CastOptionsHolder sessionProvider;
	
	public CastSessionManagerFactory(Context context, CastOptions options, CastOptionsHolder provider) {
		// Supported namespaces go into the application id only when the list is non-empty;
		// otherwise it's built from the receiver application id alone.
		super(context, options.getSupportedNamespaces().isEmpty() ? ApplicationIdFactory.create(options.getReceiverApplicationId())
				                               : ApplicationIdFactory.create(options.getReceiverApplicationId(), options.getSupportedNamespaces()));
		castOptions = options;
		sessionProvider = provider;
	}
	
	@Override
	public final Session createSession(String id) {
		// Each call builds a fresh listener factory and session factory, so sessions share no such
		// objects.
		return new CastSessionImpl(getContext(), getApplicationId(), id, castOptions, CastClientConstants.CAST_CLIENT_TYPE, new CastListenerFactory(), new SessionFactory(getContext(), castOptions, sessionProvider));
	}
	
	@Override
	public final boolean supportsSessionRecovery() {
		return castOptions.getResumeSavedSession();
	}
}
