/*
 * Shows the signed-in user's friend-group list. It inflates the list binding and gives it a
 * FriendNameGroupViewModel scoped to this fragment. It then starts loading the groups.
 */
package cn.brimetec.chat.kit.group.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.brimetec.chat.kit.databinding.FriendGroupListBinding;
import cn.brimetec.chat.models.FriendNameGroupViewModel;

/**
 * The signed-in user's friend-group names, loaded when shown.
 */
public class FriendGroupFragment extends Fragment {

    public static FriendGroupFragment newInstance() {
        return new FriendGroupFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; getRoot is returned so the fragment manager attaches it.
        FriendGroupListBinding binding = FriendGroupListBinding.inflate(inflater, container, false);
        FriendNameGroupViewModel model = new ViewModelProvider(this).get(FriendNameGroupViewModel.class);
        // Only this screen calls bindLongClickListener; AddFriendGroupFragment shows the same list
        // without it.
        model.bindLongClickListener();
        binding.setModel(model);
        model.loadFriendGroups();
        return binding.getRoot();
    }
}
