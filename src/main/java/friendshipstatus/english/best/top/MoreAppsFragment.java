/*
 * Shows a three-column grid of other apps loaded from a remote JSON list, and opens the store page
 * of the app that is tapped. onCreateView resets the shared list and starts FetchAppsTask, which
 * parses entries off the main thread. On the main thread the task then appends them to the list,
 * attaches AppGridAdapter and installs an AppTouchListener that turns taps into
 * OnItemClickListener calls. Leaving the view cancels the task, so a late result is dropped.
 */
package friendshipstatus.english.best.top;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsFragment extends Fragment{
    /**
     * Scratch holders overwritten for each parsed entry; being static, they are shared by every
     * instance of this fragment.
     */
    private static int appId;
    private static String pkgName;
    private static String iconUrl;
    private static String appName;

    AppGridAdapter gridAdapter;
    /**
     * Static and public, so the list outlives a single fragment; each new view replaces it with an
     * empty list, and the click handler reads it by adapter position.
     */
    public static ArrayList<AppItem> apps;
    RecyclerView recyclerView ;
    FetchAppsTask fetchTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_more_app, container, false);
        apps = new ArrayList<>();
        fetchTask = new FetchAppsTask();
        // The grid has no adapter until the task finishes, so it stays empty while loading, and
        // stays empty if the fetch fails.
        fetchTask.execute();
        recyclerView = rootView.findViewById(R.id.grid_add);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A task that outlives its view must not hand its entries to the next view's list
        fetchTask.cancel(false);
    }
    private class FetchAppsTask extends AsyncTask<Void, Void, Void> {
        /**
         * A buffer owned by one task, so its entries reach the shared list only in onPostExecute,
         * and only when the task was not cancelled.
         */
        private final ArrayList<AppItem> fetched = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Loads the app list and collects its entries for this task alone
            JsonFetcher fetcher = new JsonFetcher();
            String jsonStr = fetcher.fetchJson(ApiConfig.MORE_APPS_URL);

            // A null response leaves the buffer empty, and the grid is then shown with no items.
            if (jsonStr != null) {

                try {
                    JSONObject root = new JSONObject(jsonStr);
                    // Expects an object whose "data" array holds objects with id, pk_name, icon
                    // and app_name. A missing key or a wrong type throws JSONException, which ends
                    // the loop but keeps the entries parsed before it.
                    JSONArray jArray = root.getJSONArray("data");
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject appJson = jArray.getJSONObject(i);
                        appId = appJson.getInt("id");
                        pkgName = appJson.getString("pk_name");
                        iconUrl = appJson.getString("icon");
                        appName = appJson.getString("app_name");
                        AppItem item = new AppItem(appId,pkgName,iconUrl,appName);
                        item.setId(appId);
                        item.setPackageName(pkgName);
                        item.setIconUrl(iconUrl);
                        item.setAppName(appName);
                        // Collected on the background thread; onPostExecute hands them to the
                        // shared list on the main thread.
                        fetched.add(item);

                    }

                } catch (JSONException e) {
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread, and AsyncTask skips it once the task is cancelled, so a
            // cancelled task never touches apps.
            apps.addAll(fetched);

            gridAdapter = new AppGridAdapter(getContext(),apps,0);
            recyclerView.setAdapter(gridAdapter);
            recyclerView.addOnItemTouchListener(new AppTouchListener(getContext(), recyclerView, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String packageName = apps.get(position).getPackageName();
                    // For a package p.q, the link opened is the store details page ending in
                    // id=p.q.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            }));
        }

    }

    /**
     * Watches touches without consuming them: onInterceptTouchEvent returns false every time, so
     * scrolling and the child views still receive every event.
     */
    public  static class AppTouchListener implements RecyclerView.OnItemTouchListener {
        private OnItemClickListener listener;
        private GestureDetector gestureDetector;
        public AppTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
            this.listener = listener;

            gestureDetector =
                    new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            // Returning true makes gestureDetector.onTouchEvent report true on the
                            // up event of a tap, which is how onInterceptTouchEvent tells a tap
                            // apart from a scroll.
                            return true;
                        }

                        @Override
                        public void onLongPress(MotionEvent e) {
                            // The detector's own timer raises the long press; the child under the
                            // press point is looked up and its adapter position passed on.
                            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                            if (child != null && listener != null) {
                                listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                            }
                        }
                    });
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // A single tap on a child counts as a click on that item
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
