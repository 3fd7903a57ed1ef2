/*
 * Checks that a queue from RequestQueueFactory delivers a body through StringResponseRequest, once
 * from a live local HTTP server with no stack given and once from a stub HttpStack. Both tests go
 * through fetch, which sends a GET, pumps the main looper until a listener fills a shared
 * reference, and always stops the queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringResponseRequestTest {

    /** Fetches the url through a queue built on the stack and waits for its answer. */
    private static Object fetch(HttpStack stack, String url) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        RequestQueue queue = RequestQueueFactory.newRequestQueue(RuntimeEnvironment.getApplication(), stack);
        try {
            // Both the success and the error listener store into result, so whichever answer
            // arrives is returned and compared.
            queue.add(new StringResponseRequest(Request.Method.GET, url, result::set, result::set));
            for (int i = 0; i < 500 && result.get() == null; i++) {
                // Volley hands answers to the main looper, which under Robolectric runs only when
                // idled, so each round drains it before sleeping.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            queue.stop();
        }
        return result.get();
    }

    @Test
    public void queueFetchesStringFromServer() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The é takes two bytes in UTF-8, so the body is 5 bytes and decodes correctly only by
            // the declared charset.
            byte[] body = "caf\u00e9".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            assertEquals("caf\u00e9", fetch(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void queueUsesTheGivenStack() throws Exception {
        // The stack ignores the request and headers and answers 200 with a fixed body, so no
        // server is needed at localhost.
        HttpStack stack = (request, headers) -> {
            BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
            response.setEntity(new StringEntity("from the stack"));
            return response;
        };

        assertEquals("from the stack", fetch(stack, "http://localhost/"));
    }
}
