package friendshipstatus.english.best.top;

/**
 * Where the more-apps list is served. The default is the stubs/ server on this machine; the
 * system property moreapps.url points it elsewhere.
 */
public class ApiConfig {
    public static String MORE_APPS_URL = System.getProperty("moreapps.url", "http://localhost:8765/apps.json");
}
