/*
 * Lists a group's pinned messages from the server and lets rows delete them. afterViews attaches
 * the adapter and calls load. load posts the group id to the list path and replaces the items with
 * the result. remove posts an item's id to the delete path and, once that is accepted, calls load
 * again. Both requests go through post, which parses each accepted answer as a TopListBean.
 */
package topmessage;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import cn.brimetec.chat.beans.TopListBean;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.adapter.bindingadapter.BindingAdapter;
import cn.brimetec.chat.kit.net.ServerAnswer;

/**
 * The pinned messages of the group under "groupId"; a row's delete removes it and the list reloads.
 */
public class TopMessageActivity extends WfcBaseActivity implements TopMessageRemover {
    private final List<TopListBean.ResultBean> items = new ArrayList<>();
    /**
     * The adapter is built over the items list, so load refills that list and then notifies.
     */
    private final BindingAdapter adapter = new BindingAdapter().setItems(items);

    @Override
    protected int contentLayout() {
        return R.layout.recycler_list;
    }

    @Override
    protected void afterViews() {
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        load();
    }

    private void load() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", getIntent().getStringExtra("groupId"));
        post("/topMessage/list", params, answer -> {
            // Clearing first means a reload after a delete replaces the rows instead of appending
            // them again.
            items.clear();
            items.addAll(answer.getResult());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void remove(TopListBean.ResultBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.getId());
        // Reloads from the server rather than dropping the row locally, so the list shows what the
        // delete left.
        post("/topMessage/delete", params, answer -> load());
    }

    private static void post(String path, Map<String, Object> params, Consumer<TopListBean> onOk) {
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(params, path, new ServerAnswer("加载失败") {
            @Override
            public void onAccepted(JsonObject answer) {
                // Only accepted answers reach onOk; the JSON object is parsed with Gson into a
                // TopListBean.
                onOk.accept(GsonUtils.getGson().fromJson(answer, TopListBean.class));
            }
        });
    }
}
