/*
 * Robolectric tests that drive a fully set-up MainActivity, which open gives each test afresh.
 * They check the two tabs and their two pages, and that the Main page lists MainActivity.quotes in
 * order. They check that tab selection and pager position follow each other both ways, and the
 * options menu: the rate item opens the store page for this app's package, while an id the
 * activity doesn't handle returns false and starts nothing.
 */
package friendshipstatus.english.best.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void open() {
        // setup() runs create, start and resume and makes the window visible, so views are laid
        // out before a test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = activity.findViewById(R.id.tabs);
        pager = activity.findViewById(R.id.viewpager);
    }

    @Test
    public void opensWithTwoTabsAndTwoPages() {
        assertEquals(2, tabs.getTabCount());
        assertEquals("Main", tabs.getTabAt(0).getText());
        assertEquals("More app", tabs.getTabAt(1).getText());
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void mainPageListsEveryQuoteInOrder() {
        ListAdapter rows = ((ListView) activity.findViewById(android.R.id.list)).getAdapter();
        // Comparing the count and the first and last rows catches a list cut short or shifted at
        // either end.
        assertEquals(MainActivity.quotes.length, rows.getCount());
        assertEquals(MainActivity.quotes[0], rows.getItem(0));
        assertEquals(MainActivity.quotes[MainActivity.quotes.length - 1], rows.getItem(rows.getCount() - 1));
    }

    @Test
    public void tabsAndPagesStayInStep() {
        // Checks both directions: selecting a tab must move the pager, and moving the pager must
        // move the selected tab.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void rateOpensThisPackagesStorePage() {
        // clickMenuItem goes through onOptionsItemSelected, and getNextStartedActivity returns the
        // intent that startActivity recorded.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=friendshipstatus.english.best.top",
                intent.getDataString());
    }

    @Test
    public void otherMenuItemsGoToTheDefaultHandling() {
        // R.id.tabs serves only as an id that is no menu item. A false result means the activity
        // handed it to the default handling.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.tabs)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
