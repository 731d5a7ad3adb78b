/*
 * Gives a screen for adding a friend group above the current group list. It inflates
 * add_friend_group_fragment and attaches a FriendGroupListBinding to the included
 * friend_group_list view. A FriendNameGroupViewModel scoped to this fragment backs both the list
 * and the add button. It then starts loading the groups.
 */
package cn.brimetec.chat.kit.group.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FriendGroupListBinding;
import cn.brimetec.chat.models.FriendNameGroupViewModel;

/**
 * A name field and an add button above the user's friend-group names.
 */
public class AddFriendGroupFragment extends Fragment {

    public static AddFriendGroupFragment newInstance() {
        return new AddFriendGroupFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.add_friend_group_fragment, container, false);
        FriendNameGroupViewModel model = new ViewModelProvider(this).get(FriendNameGroupViewModel.class);
        // bind attaches a binding to a subtree that is already inflated, so the included list is
        // bound without a second inflation.
        FriendGroupListBinding binding = DataBindingUtil.bind(view.findViewById(R.id.friend_group_list));
        binding.setModel(model);
        EditText nameEditText = view.findViewById(R.id.nameEditText);
        // The text is read when the button is clicked, not when the view is built; empty text is
        // passed on as "".
        view.findViewById(R.id.addButton).setOnClickListener(v -> model.addFriendGroup(nameEditText.getText().toString()));
        // Runs last, after the model is set on the binding.
        model.loadFriendGroups();
        return view;
    }
}
