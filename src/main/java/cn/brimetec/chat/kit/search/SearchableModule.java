package cn.brimetec.chat.kit.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One kind of search result in a SearchActivity: how to find results of type R for a keyword and how to
 * show them as rows through view holders of type V. SearchActivity lists the modules' results in the
 * order the modules were added; it has no use for category, expandable or priority.
 */
public abstract class SearchableModule<R, V extends RecyclerView.ViewHolder> {

    public abstract String category();

    public abstract boolean expandable();

    public abstract int priority();

    public abstract int getViewType(R r);

    public abstract void onBind(Fragment fragment, V holder, R r);

    public abstract void onClick(Fragment fragment, V holder, View v, R r);

    public abstract V onCreateViewHolder(Fragment fragment, @NonNull ViewGroup parent, int viewType);

    /** The results for the keyword; may block, so it is called off the main thread. */
    public abstract List<R> search(String keyword);
}
