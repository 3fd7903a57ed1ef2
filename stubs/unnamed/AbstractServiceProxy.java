// Stand-in for Play services' binder proxy base (a sign-in service, not rebuilt): it wraps the
// remote binder of a service.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractServiceProxy implements IInterface {
	private final IBinder remote;

	protected AbstractServiceProxy(IBinder remote, String descriptor) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}
}
