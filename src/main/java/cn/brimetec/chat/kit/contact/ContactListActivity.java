/*
 * Loads the signed-in user's friends from ChatManager on an IO thread. Back on the main thread, it
 * gives each friend an upper-case initial, sorts by it and builds CardItems for a GroupieAdapter.
 * A headless fragment owns the UserViewModel that supplies display names and is handed to every
 * card. The list loads at start and again when the add-group screen returns 101.
 */
package cn.brimetec.chat.kit.contact;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.xwray.groupie.GroupieAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.contact.item.CardItem;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * The signed-in user's friends as cards in the order of their initials. A tap opens the friend's info;
 * a card's long press opens AddFriendGroupActivity (request 100), and its result 101 (a group was added)
 * reloads the list.
 */
public class ContactListActivity extends WfcBaseActivity implements UserListAdapter.OnUserClickListener {
    /**
     * Each load calls update with a whole new card list, so a reload replaces the old cards.
     */
    private final GroupieAdapter adapter = new GroupieAdapter();
    /** The cards' ViewModel and Glide owner; shows nothing itself. */
    private final Fragment fragment = new Fragment();

    @Override
    protected int contentLayout() {
        return R.layout.contact_list_activity;
    }

    @Override
    protected void afterViews() {
        // commitNow is used rather than commit, because the fragment must be attached before a
        // load asks it for its ViewModel.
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
                // SimpleTask delivers the result on the main thread, where the views and the
                // adapter may be touched.
                UserViewModel model = new ViewModelProvider(fragment).get(UserViewModel.class);
                List<UIUserInfo> users = new ArrayList<>();
                for (UserInfo friend : friends) {
                    // the upper-case initial of the display name; of a Chinese name, its pinyin's
                    String name = model.getUserDisplayName(friend);
                    // Returns null for a character that isn't Chinese, and then the name's own
                    // first letter is used. Example: a first pinyin reading "zhang3" gives "Z",
                    // and the name "amy" gives "A".
                    String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.charAt(0));
                    UIUserInfo user = new UIUserInfo(friend);
                    user.setCategory((pinyin == null ? name : pinyin[0]).substring(0, 1).toUpperCase());
                    users.add(user);
                }
                // Sorted by the initials' character codes, so "1" comes before "A". Friends with
                // the same initial keep their loaded order, because Collections.sort is stable.
                Collections.sort(users, (a, b) -> a.getCategory().compareTo(b.getCategory()));
                List<CardItem> cards = new ArrayList<>();
                // Starts as null, so the first card always shows its header.
                String category = null;
                for (UIUserInfo user : users) {
                    // the initial shows as a header on the first card of each initial
                    user.setShowCategory(!user.getCategory().equals(category));
                    category = user.getCategory();
                    cards.add(new CardItem(user, fragment, ContactListActivity.this));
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
        // Any other result, such as a cancelled add, leaves the list as it is.
        if (requestCode == 100 && resultCode == 101) {
            loadFriends();
        }
    }
}
