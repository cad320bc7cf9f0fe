/*
 * Holds one entry of the more-apps list, with a numeric id, the package name, the icon's URL and
 * the display name, each of which a setter can replace.
 */
package friendshipstatus.english.best.top;

/**
 * One app of the more-apps list.
 */
public class AppItem {
    private int id;
    private String packageName;
    private String iconUrl;
    private String appName;

    public AppItem(int id, String packageName, String iconUrl, String appName) {
        this.id = id;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.appName = appName;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The tests expect a tap on a cell to open the store page for this package.
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * AppGridAdapter passes this URL unchanged to Picasso.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
