/*
 * Robolectric tests of the "More app" grid against a loopback HTTP server. serve starts the server
 * with a fixed body and points ApiConfig.MORE_APPS_URL at it. openGrid then opens MainActivity and
 * drives the main looper until the grid has an adapter. The tests cover a full list with a tap
 * that opens a store page, an unreachable server, a body that isn't JSON, a list with an
 * incomplete entry, and a view recreated while the gate latch holds back the response. stop, which
 * runs after each test, shuts down whichever server the field still holds.
 */
package friendshipstatus.english.best.top;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsFragmentTest {
    private HttpServer server;
    private MainActivity activity;
    /** The server answers only once this is open. */
    private CountDownLatch gate = new CountDownLatch(0);

    /** Serves body as the more-apps list on loopback and points the app at it. */
    private void serve(String body) throws Exception {
        // Port 0 lets the system choose a free port, which the code reads back when it builds the
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps.json", exchange -> {
            try {
                // The handler reads the gate field when a request arrives. With the default count
                // of 0 it answers at once; only the recreate test holds it.
                gate.await();
            } catch (InterruptedException e) {
                // HttpHandler.handle may throw only IOException, so the interruption is wrapped in
                // one.
                throw new IOException(e);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The URL is a static field, so it keeps this port after the test until the next serve
        // overwrites it.
        ApiConfig.MORE_APPS_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/apps.json";
    }

    /** Opens the app on the "More app" tab and waits until the grid has its adapter. */
    private RecyclerView openGrid() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return waitForGrid();
    }

    private RecyclerView waitForGrid() throws Exception {
        RecyclerView grid = activity.findViewById(R.id.grid_add);
        // Each round sleeps 50 ms of real time for the HTTP exchange and then runs the main
        // looper's pending tasks. It stops once the grid has an adapter, or after 200 rounds,
        // about 10 s.
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Extra looper time lets layout run after the adapter is set, so the grid has child views
        // to count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid;
    }

    private static String app(int id, String pk, String name) {
        return "{\"id\":" + id + ",\"pk_name\":\"" + pk + "\",\"icon\":\"http://127.0.0.1:1/" + id
                + ".png\",\"app_name\":\"" + name + "\"}";
    }

    @After
    public void stop() {
        // A test may stop its server itself and null the field, so that server isn't stopped a
        // second time here.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void showsTheServedAppsAndATapOpensTheStorePage() throws Exception {
        serve("{\"data\":[" + app(1, "com.example.one", "One") + "," + app(2, "com.example.two", "Two") + "]}");
        RecyclerView grid = openGrid();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Both cells fit on screen, so the laid-out child count equals the two served apps.
        assertEquals(2, grid.getChildCount());
        assertEquals("One", ((TextView) grid.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        View second = grid.getChildAt(1);
        assertEquals("Two", ((TextView) second.findViewById(R.id.app_name)).getText().toString());

        // getX and getY are relative to the grid, so this point is the centre of the second cell
        // in the grid's own coordinates.
        float x = second.getX() + second.getWidth() / 2f;
        float y = second.getY() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a tap, not a scroll or a long press.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // This link uses http, unlike the https link of the rate item checked in MainActivityTest.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.two", intent.getDataString());
    }

    @Test
    public void badListsGiveAnEmptyOrPartialGrid() throws Exception {
        // Stopping the server right away leaves the URL pointing at a port where nothing listens,
        // so the fetch fails. Nulling the field keeps stop from running on that server again.
        serve("");
        server.stop(0);
        server = null;
        assertEquals(0, openGrid().getAdapter().getItemCount());

        // The server answers 200, but the body isn't JSON, which must also give a grid with no
        // items.
        serve("<html>not json</html>");
        assertEquals(0, openGrid().getAdapter().getItemCount());
        // Stops this server now, because the next serve overwrites the field and @After would then
        // miss it.
        stop();

        // Three entries, of which the second lacks icon and app_name. The expected count of 1
        // means only the entry before the incomplete one is kept.
        serve("{\"data\":[" + app(1, "com.example.one", "One") + ",{\"id\":2,\"pk_name\":\"com.example.two\"},"
                + app(3, "com.example.three", "Three") + "]}");
        RecyclerView grid = openGrid();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("com.example.one", MoreAppsFragment.apps.get(0).getPackageName());
    }

    @Test
    public void aViewRecreatedDuringTheFetchShowsEachAppOnce() throws Exception {
        // A latch count of 1 holds the response, so the fetch started by the first activity is
        // still pending while recreate() destroys and rebuilds it.
        gate = new CountDownLatch(1);
        serve("{\"data\":[" + app(1, "com.example.one", "One") + "," + app(2, "com.example.two", "Two") + "]}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        // Releases the held response only after the new activity exists.
        gate.countDown();
        activity = controller.get();
        // Two items in both the adapter and the static list, not four: the response must not add
        // the apps a second time for the recreated view.
        assertEquals(2, waitForGrid().getAdapter().getItemCount());
        assertEquals(2, MoreAppsFragment.apps.size());
    }
}
