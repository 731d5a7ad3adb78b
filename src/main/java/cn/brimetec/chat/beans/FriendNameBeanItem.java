/*
 * Backs one row in a list of friend-group names: the row holds a group name and offers rename and
 * delete through DialogX dialogs. Both actions call the app service provider. On success each sets
 * result code 101 on the top activity, finishes it and shows a toast; failures show a toast
 * instead. isShowEdit reports whether MyFriendGroupActivity is the current top activity.
 */
package cn.brimetec.chat.beans;

import android.view.View;

import cn.brimetec.chat.kit.MyFriendGroupActivity;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.adapter.bindingadapter.BindingAdapterItem;
import cn.brimetec.chat.kit.utils.SpUtils;
import cn.brimetec.chat.kit.utils.ToastUtils;
import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.GeneralCallback2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;

import java.util.HashMap;
import java.util.Map;

public class FriendNameBeanItem implements BindingAdapterItem {
    /**
     * Current group name, sent as the old name when renaming and as groupName when deleting.
     */
    private String name;

    public FriendNameBeanItem(String name) {
        this.name = name;
    }

    @Override
    public int getViewType() {
        return R.layout.friend_name_item;
    }

    public void onEditClick(){
        // The input starts empty, so the current name is not prefilled.
        InputDialog inputDialogOk = new InputDialog("输入修改名称", "", "确定", "取消");
        inputDialogOk.setInputText("")
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                        // The typed text is sent unchanged, with no trimming or empty check.
                        commit(inputStr);
                        // Returning false lets DialogX close the dialog after the click, while the
                        // request runs in the background.
                        return false;
                    }
                }).show();
    }

    public void onDeleteClick(){
        MessageDialog.show("删除","是否删除","确定").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                deleteItem();
                return false;
            }
        });
    }

    private void deleteItem() {
        Map<String, Object> request = new HashMap<String, Object>();
        // The server identifies the group by the logged-in user's id together with the group name.
        request.put("userId", SpUtils.getUserId());
        request.put("groupName", getName());

        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(request, "/friendGroup/name/delete", new GeneralCallback2() {
            @Override
            public void onSuccess(String value) {
                DeaultBean deleteResult = GsonUtils.fromJson(value, DeaultBean.class);
                // Only code 0 counts as success; for any other code the server's own message is
                // shown.
                if (deleteResult.getCode() == 0) {
                    // setResult comes before finish so that code 101 reaches the activity that
                    // started this one.
                    ActivityUtils.getTopActivity().setResult(101);
                    ActivityUtils.getTopActivity().finish();
                    ToastUtils.showToast("删除成功");
                }else{
                    ToastUtils.showToast(deleteResult.getMessage());
                }
            }

            @Override
            public void onFail(int errorCode) {
                ToastUtils.showToast("删除失败");
            }
        });
    }

    private void commit(String inputStr) {
        // The provider takes the old and the new name; this item's name field is not changed here.
        WfcUIKit.getWfcUIKit().getAppServiceProvider().editFriendGroupName(name, inputStr, new GeneralCallback() {
            @Override
            public void onSuccess() {
                ActivityUtils.getTopActivity().setResult(101);
                ActivityUtils.getTopActivity().finish();
                ToastUtils.showToast("修改成功");
            }

            @Override
            public void onFail(int errorCode) {
                ToastUtils.showToast("修改失败");
            }
        });
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns true only while MyFriendGroupActivity is the top activity.
     */
    public boolean isShowEdit(){
        if(ActivityUtils.getTopActivity() instanceof MyFriendGroupActivity){
            return true;
        }
        return false;
    }
}
