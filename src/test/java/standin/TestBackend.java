package standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import app.core.ApiClientProvider;
import app.presenter.ApiResult;
import org.robolectric.shadows.ShadowLooper;

/** Test support: the stand-in backend on a free port, and waiting for a presenter's results. */
public final class TestBackend {

    public static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start(0);
        ApiClientProvider.setBaseUrl(server.url());
        return server;
    }

    /** The stand-in's seed data (its data file), for a test to change before start(data). */
    public static JsonObject data() throws IOException {
        return new JsonParser().parse(Files.readString(Paths.get("stubs/standin/backend-data.json"))).getAsJsonObject();
    }

    /** The stand-in backend on a free port, seeded with data instead of its data file. */
    public static BackendServer start(JsonObject data) throws IOException {
        Path file = Files.createTempFile("backend-data", ".json");
        Files.writeString(file, data.toString());
        System.setProperty("standin.data", file.toString());
        BackendServer server = start();
        System.clearProperty("standin.data");
        Files.delete(file);
        return server;
    }

    /** Runs the main looper until count results have come (10 s at most), and returns them. */
    public static List<ApiResult> await(List<ApiResult> results, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        assertEquals("results", count, results.size());
        return results;
    }

    public static ApiResult await(List<ApiResult> results) throws InterruptedException {
        return await(results, 1).get(0);
    }
}
