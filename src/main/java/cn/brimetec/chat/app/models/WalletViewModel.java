/*
 * Loads the wallet screen's data. Two independent requests fill the observable balance and the
 * list of payment ways behind a BindingAdapter. Each call rebuilds that list in place, so it can
 * run again, for example when the wallet returns after a way is added.
 */
package cn.brimetec.chat.app.models;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.brimetec.chat.app.beans.PaymentWayAddResultBean;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.net.ServerAnswer;
import cn.brimetec.chat.kit.adapter.bindingadapter.BindingAdapter;
import cn.brimetec.chat.kit.adapter.bindingadapter.BindingAdapterItem;
import cn.brimetec.chat.kit.utils.SpUtils;
import tixian.TixianItemModel;

/**
 * The signed-in user's balance and saved payment ways, followed by the row that adds one.
 */
public class WalletViewModel {
    /**
     * Starts empty, so the bound text shows nothing until the balance arrives.
     */
    public final ObservableField<String> balance = new ObservableField<>("");
    private final List<BindingAdapterItem> items = new ArrayList<>();
    /**
     * The adapter keeps this very list, so it must be changed in place and never replaced with a
     * new one.
     */
    public final BindingAdapter adapter = new BindingAdapter().setItems(items);

    public void loadBalance() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SpUtils.getUserId());
        // The two answers may arrive in either order, and neither depends on the other.
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(params, "/wallet/balance", new ServerAnswer("加载失败") {
            @Override
            public void onAccepted(JsonObject answer) {
                balance.set(answer.getAsJsonObject("result").get("balance").getAsString());
            }
        });
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(params, "/withdraw/paymentWay/list", new ServerAnswer("加载失败") {
            @Override
            public void onAccepted(JsonObject answer) {
                List<PaymentWayAddResultBean> ways = GsonUtils.getGson().fromJson(answer.get("result"), new TypeToken<List<PaymentWayAddResultBean>>() {
                }.getType());
                // The list is cleared first so a second load doesn't duplicate rows. Example: two
                // saved ways give three rows, and the last row is the one that adds a way.
                items.clear();
                items.addAll(ways);
                items.add(new TixianItemModel());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
