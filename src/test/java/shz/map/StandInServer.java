package shz.map;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import com.sun.net.httpserver.HttpServer;

import stubs.MapServer;

/**
 * Starts the stand-in server in-process and points the library at it through shz.api.host.
 */
public abstract class StandInServer {
    protected static final String SECRET = "test-secret";
    private static HttpServer server;

    @BeforeAll
    static void startStandIn() throws IOException {
        server = MapServer.start(0, SECRET);
        System.setProperty("shz.api.host", "http://localhost:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stopStandIn() {
        System.clearProperty("shz.api.host");
        server.stop(0);
    }
}
