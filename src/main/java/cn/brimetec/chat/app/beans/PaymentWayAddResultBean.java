/*
 * Describes one saved withdrawal payment way shown as a list row, with public handlers that take a
 * View. Tapping the row opens TxianActivity carrying this object. Tapping delete asks for
 * confirmation, then posts userId and accountNumber to the delete endpoint. On code 0 it reloads
 * the wallet through WalletActivity.refresh. Serializable lets the whole bean travel as an Intent
 * extra.
 */
package cn.brimetec.chat.app.beans;

import android.content.Intent;
import android.view.View;

import cn.brimetec.chat.app.activitys.TxianActivity;
import cn.brimetec.chat.app.activitys.WalletActivity;
import cn.brimetec.chat.beans.DeaultBean;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.adapter.bindingadapter.BindingAdapterItem;
import cn.brimetec.chat.kit.utils.SpUtils;
import cn.brimetec.chat.kit.utils.ToastUtils;
import cn.wildfirechat.remote.AppResultCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.mirono.chatlallghgl.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PaymentWayAddResultBean implements BindingAdapterItem, Serializable {

    /**
     * These fields hold the record for this way; accountNumber is the only field the delete
     * request depends on.
     */
    private int id;
    private int isValid;
    private String userId;
    private String wayName;
    private String accountNumber;
    private String realName;
    private String createDate;
    private String updateDate;

    @Override
    public int getViewType() {
        // The row layout id also serves as the view type, so every row of this kind shares one
        // layout.
        return R.layout.paymentwayaddresult_item;
    }

    public void itemClick(View view) {
        // The top activity launches TxianActivity, and this whole bean goes in as the "bean" extra
        // through Serializable.
        Intent intent=new Intent(ActivityUtils.getTopActivity(), TxianActivity.class);
        intent.putExtra("bean",this);
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    public void delete(View view) {
        // Nothing is sent until the user confirms; the confirm button runs shanChu.
        MessageDialog.show("删除", "是否删除", "确定")
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        shanChu();
                        return false;
                    }
                });
    }

    private void shanChu() {
        // The request identifies the way by the current user id from SpUtils plus this bean's
        // account number, not by id.
        final Map<String, Object> params = new HashMap<>();
        params.put("userId", SpUtils.getUserId());
        params.put("accountNumber", getAccountNumber());
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(params, "/withdraw/paymentWay/delete", new AppResultCallback() {
            @Override
            public void onFail(int errorCode) {
             ToastUtils.showToast("删除失败");
            }

            @Override
            public void onSuccess(String value) {
               // The response body is parsed as DeaultBean; code 0 means deleted, and any other
               // code shows the server's message.
               DeaultBean defaultBean= GsonUtils.fromJson(value,DeaultBean.class);
               // On success the top activity is cast to WalletActivity, so that activity must be
               // on top when the response arrives for the list refresh to happen.
               if (defaultBean.getCode()==0){
                   ToastUtils.showToast("删除成功");
                   ((WalletActivity) ActivityUtils.getTopActivity()).refresh();
               }else {
                   ToastUtils.showToast(defaultBean.getMessage());
               }
            }
        });
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWayName() {
        return wayName;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
