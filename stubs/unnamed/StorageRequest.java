// Stand-in for the ads SDK's stored event (an ad service, not rebuilt): its bytes, code and type,
// marked sent on execute.
package unnamed;

public final class StorageRequest {
    final byte[] data;
    int code;
    int type;
    boolean sent;

    StorageRequest(byte[] data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void execute() {
        sent = true;
    }
}
