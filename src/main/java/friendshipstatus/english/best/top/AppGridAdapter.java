/*
 * Binds each AppItem of the caller's list to a grid cell inflated from grid_item: the cell shows
 * the app's name, and Picasso loads the icon from its URL into the cell's ImageView. The adapter
 * keeps a reference to the caller's list, not a copy, so the grid changes only when that list
 * changes and the adapter is notified.
 */
package friendshipstatus.english.best.top;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One grid cell per app: its icon, loaded from its URL, and its name.
 */
public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.Holder> {
    private final Context context;
    private final ArrayList<AppItem> apps;

    public AppGridAdapter(Context context, ArrayList<AppItem> apps, int unused) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself. Passing parent
        // still lets the layout's own layout params apply.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position comes from the RecyclerView and stays below getItemCount, which is the size of
        // the same list.
        AppItem app = apps.get(position);
        holder.name.setText(app.getAppName());
        // A recycled holder gets a new load into the same ImageView, and Picasso replaces the
        // earlier request for that view.
        Picasso.with(context).load(app.getIconUrl()).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Looks up the two child views once for each inflated cell, so binding doesn't search the view
     * tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
