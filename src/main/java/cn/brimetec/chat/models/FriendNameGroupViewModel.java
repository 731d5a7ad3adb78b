/*
 * Keeps a list of friend-name group items bound to a BindingAdapter and fills it from the app
 * service provider. loadFriendGroups fetches the group names, wraps each one in a
 * FriendNameBeanItem, refills the list and tells the adapter to redraw. addFriendGroup sends a new
 * name and, on success, reloads the list and sets result 101 on the top activity. The list is only
 * changed in place, so it stays the same instance that was passed to the adapter.
 */
package cn.brimetec.chat.models;

import android.view.View;

import androidx.lifecycle.ViewModel;

import cn.brimetec.chat.beans.FriendNameBeanItem;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.adapter.bindingadapter.BindingAdapter;
import cn.brimetec.chat.kit.utils.ToastUtils;
import cn.wildfirechat.remote.EmptyResultCallback;
import cn.wildfirechat.remote.StringListResultCallback;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FriendNameGroupViewModel extends ViewModel {
    public List<FriendNameBeanItem> friendNames = new ArrayList<>();
    public BindingAdapter adapter = new BindingAdapter()
            .setItems(friendNames);



    private void onPositionChanged(int position) {
    }

    public void addFriendGroup(String name){
        WfcUIKit.getWfcUIKit().getAppServiceProvider().addGroupName(name, new EmptyResultCallback() {
            @Override
            public void onSuccess() {
                loadFriendGroups();
                // The result code goes to whichever activity is on top at callback time. The
                // reload started on the line above is asynchronous, so it may not have finished
                // yet.
                ActivityUtils.getTopActivity().setResult(101);
            }

            @Override
            public void onFail(int code) {

            }
        });
    }
    public void loadFriendGroups(){
        WfcUIKit.getWfcUIKit().getAppServiceProvider().frendNameGroupList(new StringListResultCallback() {
            private static FriendNameBeanItem toFriendNameBeanItem(String str) { // 将字符串转为对象
                return new FriendNameBeanItem(str);
            }
            @Override
            public void onSuccess(List<String> groupArrayList){
                // Clearing before adding replaces the whole list with the server's list, so
                // repeated loads never pile up duplicates.
                friendNames.clear();
                friendNames.addAll(groupArrayList.stream().map(friendNameString -> toFriendNameBeanItem(friendNameString)).collect(Collectors.toList()));
                adapter.notifyDataSetChanged();

            }
            @Override
            public void onFail(int code) {

            }
        });
    }
    public void bindLongClickListener(){
        // The long-press handler only shows a toast; the position is not used.
        adapter.setOnLangClick(new BindingAdapter.OnLangClick() {
            @Override
            public void langClick(View view, int position) {
               ToastUtils.showToast("我被长按了");
            }
        });
    }
}
