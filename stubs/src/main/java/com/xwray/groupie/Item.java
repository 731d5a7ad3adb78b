// Stand-in for Groupie's Item (Groupie is not served by any registry): one row that a GroupieAdapter
// shows, with only the members that the app uses.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public abstract class Item<VH extends RecyclerView.ViewHolder> {
    private final Map<String, Object> extras = new HashMap<>();

    /** Free-form tags of the row (e.g. how it is inset). */
    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    /** The row's layout, inflated by the adapter; also the row's view type. */
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);
}
