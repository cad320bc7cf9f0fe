package friendshipstatus.english.best.top;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host part, not a test (mvn test -Pstart): starts the more-apps
 * server of stubs/, opens MainActivity in Robolectric as a launcher would, prints what a user sees,
 * writes a PNG of each tab into target/, and stops the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/moreapps/MoreAppsServer.java").inheritIO().start();
        try {
            for (int i = 0; i < 300 && new JsonFetcher().fetchJson(ApiConfig.MORE_APPS_URL) == null; i++) {
                Thread.sleep(100);
            }
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabLayout tabs = activity.findViewById(R.id.tabs);
            RecyclerView grid = activity.findViewById(R.id.grid_add);
            // Waits, bounded, for the list to arrive and then for the icons to load.
            for (int i = 0; i < 200 && (grid.getAdapter() == null || i < 40); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            System.out.println("Tabs: " + tabs.getTabAt(0).getText() + " | " + tabs.getTabAt(1).getText());
            System.out.println("Quote rows: " + ((ListView) activity.findViewById(android.R.id.list)).getCount());
            for (AppItem app : MoreAppsFragment.apps) {
                System.out.println("More app: " + app.getAppName());
            }
            screenshot(activity, "target/screen-main.png");
            tabs.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screenshot(activity, "target/screen-more.png");
        } finally {
            server.destroy();
        }
    }

    private static void screenshot(Activity activity, String file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
