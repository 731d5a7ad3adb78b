/*
 * Observable form state for sending a red packet through data binding. Each setter stores its
 * input and notifies its binding id, and recalculateTotal derives totalMoney from the amount, the
 * count and the mode. sendRedPacket posts whatever buildParams returns; subclasses override
 * buildParams to fill in the request. Replies close the top activity or show a toast.
 */
package cn.brimetec.chat.models;

import android.text.Editable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.brimetec.chat.beans.DeaultBean;
import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.utils.ToastUtils;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.StringResultCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class RedPacketModel extends BaseObservable {

    private String totalMoney = "0";
    /**
     * Subclasses send this blessing when the user leaves the blessing empty.
     */
    protected String defaultBlessing = "恭喜发财，大吉大利";
    private String packetCount = "";
    private String amount = "";
    private String blessing = "";

    private String singleAmount = "";
    /**
     * False means random mode; the subclasses map it to type 0, and true maps to type 1.
     */
    private boolean normal = false;
    private Conversation conversation;

    public RedPacketModel() {

    }

    public RedPacketModel(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * A transport failure closes the top activity and shows a failure toast. On a reply, result
     * code 0 closes the activity. Any other code shows the server's message and leaves the form
     * open, so the user can retry.
     */
    public void sendRedPacket(View view) {

        WfcUIKit.getWfcUIKit().getAppServiceProvider().sendRedPackage(buildParams(), new StringResultCallback() {
            @Override
            public void onFail(int code) {
                ActivityUtils.getTopActivity().finish();
                ToastUtils.showToast("红包发送失败");
            }

            @Override
            public void onSuccess(String result) {
                // The reply string is parsed as JSON into a DeaultBean, and its code decides the
                // outcome.
                DeaultBean sendResult = GsonUtils.fromJson(result, DeaultBean.class);
                if (sendResult.getCode() == 0){
                    ActivityUtils.getTopActivity().finish();
                    ToastUtils.showToast("红包发送成功");
                }else {
                    ToastUtils.showToast(sendResult.getMessage());
                }
            }
        });
    }

    public Conversation getConversation() {
        return conversation;
    }

    /**
     * Gives a null-safe amount, so callers can call length and startsWith without null checks.
     */
    public String getAmountOrEmpty() {
        return amount == null ? "" : amount;
    }

    /**
     * Returns a new empty map. SingleRedPacketModel starts from this map, while
     * MultiRedPacketModel builds its own.
     */
    protected Map<String, Object> buildParams() {
        return new HashMap<String, Object>();
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    @Bindable
    public String getPacketCount() {
        return packetCount;
    }

    public String getPacketCountOrEmpty() {
        return packetCount == null ? "" : packetCount;
    }

    @Bindable
    public String getSingleAmount() {
        return singleAmount;
    }

    @Bindable
    public String getTotalMoney() {
        return totalMoney;
    }

    @Bindable
    public String getBlessing() {
        return blessing;
    }

    @Bindable
    public boolean isNormal() {
        return normal;
    }

    /**
     * Unlike toggleNormal, this sets the mode without notifying bindings and without recalculating
     * the total.
     */
    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // Each setter notifies its own BR id, so only the bound views for that property refresh.
        notifyPropertyChanged(BR.redPackgetJinE);
    }

    public void setPacketCount(String packetCount) {
        this.packetCount = packetCount;
        notifyPropertyChanged(BR.redPackgetNumber);
    }

    public void setSingleAmount(String singleAmount) {
        this.singleAmount = singleAmount;
        notifyPropertyChanged(BR.singleRedpackage);
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(BR.totalMoney);
    }

    public void setBlessing(String blessing) {
        this.blessing = blessing;
        notifyPropertyChanged(BR.zhuFuYU);
    }

    public void toggleNormal() {
        this.normal = !this.normal;
        notifyPropertyChanged(BR.puTongRedPackget);
        // The total depends on the mode, so it is recomputed after the flip. For example, amount
        // "2" with count "4" gives "2" in random mode and "8" in normal mode.
        recalculateTotal(null);
    }

    /**
     * The Editable argument is not read; the total comes only from the amount and packetCount
     * fields. If either field is empty, the total is the amount, or "0" when that is empty too. An
     * amount starting with "0" gives "0". In random mode the total is the amount. In normal mode
     * it is amount × count, decimals kept, e.g. "5" and "3" give "15", "1.5" and "3" give "4.5".
     */
    public void recalculateTotal(Editable editable) {
        if (packetCount == null || packetCount.length() == 0) {
            setTotalMoney(getAmountOrEmpty().length() != 0 ? getAmountOrEmpty() : "0");
        } else if (amount == null || amount.length() == 0) {
            setTotalMoney(getAmountOrEmpty().length() != 0 ? getAmountOrEmpty() : "0");
        } else {
            // This also covers decimals below one. For example, "0.5" with count "3" gives "0",
            // not "1.5".
            if (getAmountOrEmpty().startsWith("0")) {
                setTotalMoney("0");
                return;
            }
            if (!normal) {
                setTotalMoney(getAmountOrEmpty());
            } else {
                // BigDecimal throws NumberFormatException on text such as "." or "1a", and nothing
                // here catches it.
                setTotalMoney(new BigDecimal(getAmountOrEmpty()).multiply(new BigDecimal(getPacketCount())).toPlainString());
            }
        }
    }
}
