/*
 * Shows the single-chat red-packet form. onCreateView inflates its binding and sets a
 * SingleRedPacketModel built from the conversation under "info" in the host activity's intent.
 */
package cn.brimetec.chat.kit.contact.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.databinding.FragmentSingleChatPacketBinding;
import cn.brimetec.chat.models.SingleRedPacketModel;
import cn.wildfirechat.model.Conversation;

/**
 * Amount and greeting of a red packet for the single chat that SendPacketActivity got under "info".
 */
public class SendSiglePacketFragment extends Fragment {

    public static SendSiglePacketFragment newInstance() {
        return new SendSiglePacketFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager adds the returned view to the
        // container.
        FragmentSingleChatPacketBinding binding = FragmentSingleChatPacketBinding.inflate(inflater, container, false);
        // The conversation is read from the activity's intent rather than from the fragment's
        // arguments, which newInstance leaves empty.
        Conversation conversation = requireActivity().getIntent().getParcelableExtra("info");
        binding.setItem(new SingleRedPacketModel(conversation));
        return binding.getRoot();
    }
}
