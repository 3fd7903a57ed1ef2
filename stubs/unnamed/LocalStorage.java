// Stand-in for the ads SDK's event store (an ad service, not rebuilt): it keeps what it is sent.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class LocalStorage {
    final List<StorageRequest> requests = new ArrayList<>();

    public LocalStorage(Context context, String name, Object options) {
    }

    public StorageRequest send(byte[] data) {
        StorageRequest request = new StorageRequest(data);
        requests.add(request);
        return request;
    }
}
