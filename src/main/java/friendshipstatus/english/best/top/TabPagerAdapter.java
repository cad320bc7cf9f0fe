package friendshipstatus.english.best.top;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of the tab screen: 0 is the quote list ("Main"), 1 is the more-apps grid ("More app").
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final int tabCount;

    public TabPagerAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new QuotesFragment();
        }
        return new MoreAppsFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
