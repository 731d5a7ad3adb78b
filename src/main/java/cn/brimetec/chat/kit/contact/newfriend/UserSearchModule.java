/*
 * Lets the search framework look up users on the server by name or mobile number. search blocks
 * the calling thread until the server callback arrives. Each result is wrapped in UIUserInfo for
 * the shared contact view holder, and a tap opens UserInfoActivity with the chosen user.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder;
import cn.brimetec.chat.kit.search.SearchableModule;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.SearchUserCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class UserSearchModule extends SearchableModule<UserInfo, UserViewHolder> {
    @Override
    public String category() {
        // A null category gives these results no section heading.
        return null;
    }

    @Override
    public boolean expandable() {
        return false;
    }

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public int getViewType(UserInfo info) {
        // The returned value serves as the view type and is passed back to onCreateViewHolder.
        return R.layout.contact_item_contact;
    }

    @Override
    public void onBind(Fragment fragment, UserViewHolder holder, UserInfo info) {
        holder.onBind(new UIUserInfo(info));
    }

    @Override
    public void onClick(Fragment fragment, UserViewHolder holder, View v, UserInfo info) {
        Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
        intent.putExtra("userInfo", info);
        fragment.startActivity(intent);
    }

    @Override
    public UserViewHolder onCreateViewHolder(Fragment fragment, @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getActivity())
                .inflate(R.layout.search_item_contact, parent, false);
        // The null second argument leaves the holder without a list adapter.
        return new UserViewHolder(fragment, null, view);
    }

    @Override
    public List<UserInfo> search(String searchText) {
        // A count of one lets a single callback, success or failure, release the waiting thread.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        List<UserInfo> newFriends = new ArrayList<>();
        // Only the first page of results is asked for, page index 0.
        ChatManager.Instance().searchUser(searchText, ChatManager.SearchUserType.NameOrMobile, 0, new SearchUserCallback() {
            @Override
            public void onSuccess(List<UserInfo> infos) {
                newFriends.addAll(infos);
                countDownLatch.countDown();
            }

            @Override
            public void onFail(int errorCode) {
                // On failure the list stays empty, so callers see an error the same way as no
                // match.
                countDownLatch.countDown();
            }
        });
        try {
            // If the wait is interrupted, the stack trace is printed and whatever the list holds
            // at that moment is returned.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return newFriends;
    }
}
