/*
 * A search screen that keeps the base SearchActivity flow but shows the extra search view and
 * registers only user search. Its beforeViews and initSearchView overrides do nothing.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.View;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.search.SearchActivity;
import cn.brimetec.chat.kit.search.SearchableModule;

import java.util.List;

public class SearchUserActivity extends SearchActivity {
    @Override
    protected void findSearch() {
        super.findSearch();
        // Runs after the base setup so the view found there is made visible.
        findViewById(R.id.sousuo).setVisibility(View.VISIBLE);
    }

    @Override
    protected void initSearchModule(List<SearchableModule> searchableModules) {
        searchableModules.add(new UserSearchModule());
    }

    @Override
    protected void beforeViews() {

    }

    @Override
    protected void initSearchView() {

    }
}
