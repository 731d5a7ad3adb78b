package cn.brimetec.chat.kit.contact;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.contact.item.CardItem;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * The signed-in user's friends as cards. A tap opens the friend's info; a card's long press opens
 * AddFriendGroupActivity (request 100), and its result 101 (a group was added) reloads the list.
 */
public class ContactListActivity extends WfcBaseActivity implements UserListAdapter.OnUserClickListener {
    private final GroupieAdapter adapter = new GroupieAdapter();
    /** The cards' ViewModel and Glide owner; shows nothing itself. */
    private final Fragment fragment = new Fragment();

    @Override
    protected int contentLayout() {
        return R.layout.contact_list_activity;
    }

    @Override
    protected void afterViews() {
        getSupportFragmentManager().beginTransaction().add(fragment, "contacts").commitNow();
        RecyclerView recyclerView = findViewById(R.id.contactRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadFriends();
    }

    private void loadFriends() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<UserInfo>>() {
            @Override
            public List<UserInfo> doInBackground() {
                return ChatManager.Instance().getMyFriendListInfo(true);
            }

            @Override
            public void onSuccess(List<UserInfo> friends) {
                List<CardItem> cards = new ArrayList<>();
                for (UserInfo friend : friends) {
                    cards.add(new CardItem(new UIUserInfo(friend), fragment, ContactListActivity.this));
                }
                adapter.update(cards);
            }
        });
    }

    @Override
    public void onUserClick(UIUserInfo userInfo) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("userInfo", userInfo.getUserInfo());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            loadFriends();
        }
    }
}
