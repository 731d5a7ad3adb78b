/*
 * Shows the group red-packet form. It inflates the form's binding and gives it a
 * MultiRedPacketModel built from the conversation that the host activity's intent carries under
 * "info".
 */
package cn.brimetec.chat.kit.contact.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.databinding.FragmentGroupChatPacketBinding;
import cn.brimetec.chat.models.MultiRedPacketModel;
import cn.wildfirechat.model.Conversation;

/**
 * Count, amount, type and greeting of a red packet for the group that SendPacketActivity got under "info".
 */
public class SendGroupPacketFragment extends Fragment {

    public static SendGroupPacketFragment newInstance() {
        return new SendGroupPacketFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentGroupChatPacketBinding binding = FragmentGroupChatPacketBinding.inflate(inflater, container, false);
        // The conversation comes from the host's intent, not from fragment arguments, so
        // newInstance passes none, but the host must be started with that extra.
        Conversation conversation = requireActivity().getIntent().getParcelableExtra("info");
        binding.setItem(new MultiRedPacketModel(conversation));
        // The binding was inflated with attachToRoot false, because the fragment manager attaches
        // the returned root to the container itself.
        return binding.getRoot();
    }
}
