/*
 * Base of search screens. afterViews wires the input and the result list, then lets the subclass
 * add its modules. Each search runs every module in turn on an IO thread, collects {module,
 * result} pairs, and shows them on the main thread only if the keyword is still current. The
 * adapter hands creating, binding and clicking each row back to the module that produced it.
 */
package cn.brimetec.chat.kit.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;

/**
 * Searches every module that the subclass adds in initSearchModule, off the main thread, and lists the
 * results through each module's view holders. A search runs as one types (initSearchView) and on the
 * search button (findSearch).
 */
public abstract class SearchActivity extends WfcBaseActivity {
    /**
     * Filled once by initSearchModule; its order is the order results are listed in.
     */
    private final List<SearchableModule> searchableModules = new ArrayList<>();
    private final ResultAdapter adapter = new ResultAdapter();
    /** Handed to the modules (they open screens and load images through it); shows nothing itself. */
    private final Fragment fragment = new Fragment();
    /**
     * Protected so subclasses can read or preset the query field; set in findSearch.
     */
    protected EditText editText;
    /**
     * The most recent keyword, written on the main thread before each task starts.
     */
    private String keyword;

    @Override
    protected int contentLayout() {
        return R.layout.search_activity;
    }

    @Override
    protected void afterViews() {
        // commitNow attaches the headless fragment at once, so it is already attached when modules
        // receive it.
        getSupportFragmentManager().beginTransaction().add(fragment, "search").commitNow();
        // findSearch must run before initSearchView, which uses the editText that findSearch
        // assigns.
        findSearch();
        initSearchView();
        initSearchModule(searchableModules);
    }

    protected void findSearch() {
        editText = findViewById(R.id.searchEditText);
        RecyclerView recyclerView = findViewById(R.id.searchResultRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The button searches the field's current text, even if unchanged.
        findViewById(R.id.sousuo).setOnClickListener(v -> search(editText.getText().toString()));
    }

    protected void initSearchView() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search, including one for "" after the field is cleared.
                search(s.toString());
            }
        });
    }

    protected abstract void initSearchModule(List<SearchableModule> searchableModules);

    private void search(String keyword) {
        // With "a" then "ab" typed, this field is "ab" when the "a" task returns, so
        // "a".equals("ab") fails and those rows are dropped.
        this.keyword = keyword;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Object[]>>() {
            @Override
            public List<Object[]> doInBackground() {
                List<Object[]> results = new ArrayList<>();
                // Runs on the IO thread; the list is only changed in afterViews, before any
                // search.
                for (SearchableModule module : searchableModules) {
                    for (Object result : module.search(keyword)) {
                        // Each result is paired with its module, so the adapter knows which module
                        // binds that row.
                        results.add(new Object[]{module, result});
                    }
                }
                return results;
            }

            @Override
            public void onSuccess(List<Object[]> results) {
                // an earlier keyword's results that arrive late are dropped
                if (keyword.equals(SearchActivity.this.keyword)) {
                    // Replaces the whole list, not merging it with earlier results.
                    adapter.show(results);
                }
            }
        });
    }

    /** Rows of {module, result}; a row's view type is the module's, and its holder is made by that module. */
    @SuppressWarnings("unchecked")
    private class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty, so the list shows no rows before the first search.
         */
        private List<Object[]> results = Collections.emptyList();
        /**
         * Maps a view type to the module that last reported it. Two modules that use the same type
         * number would be confused, so each module's types must be distinct.
         */
        private final SparseArray<SearchableModule> moduleOfType = new SparseArray<>();

        void show(List<Object[]> results) {
            this.results = results;
            // The whole data set changes, so a full refresh is used.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            SearchableModule module = (SearchableModule) results.get(position)[0];
            int type = module.getViewType(results.get(position)[1]);
            // RecyclerView asks for an item's type before it creates a holder of that type, so the
            // mapping is in place when onCreateViewHolder reads it.
            moduleOfType.put(type, module);
            return type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return moduleOfType.get(viewType).onCreateViewHolder(fragment, parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SearchableModule module = (SearchableModule) results.get(position)[0];
            Object result = results.get(position)[1];
            module.onBind(fragment, holder, result);
            // Set on every bind, so a recycled holder's click refers to the result now shown in
            // it.
            holder.itemView.setOnClickListener(v -> module.onClick(fragment, holder, v, result));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
