// Stand-in for an outside helper of the library (not served): a store that records each write with
// its content and keeps its position at the end of the last chunk written.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Store {
    public final List<String> written = new ArrayList<String>();
    private long position;

    public long currentPosition() {
        return position;
    }

    public void write(String name, String from, long to, Object extra) throws IOException {
        written.add(name + ":" + from + "-" + to + ":" + extra);
        position = to;
    }
}
