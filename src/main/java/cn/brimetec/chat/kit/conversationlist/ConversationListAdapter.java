/*
 * Adapts a mutable list of ConversationInfo to RecyclerView rows. The owning fragment fills the
 * list through getConversationInfos and then notifies the adapter. Each bound row gets a click
 * that starts ConversationActivity with that row's conversation and title.
 */
package cn.brimetec.chat.kit.conversationlist;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;

/**
 * Rows of conversations: title, last message and, for a single chat, the peer's online mark.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    /**
     * Owned by the adapter but filled from outside. The list raises no events itself, so callers
     * must notify the adapter after changing it.
     */
    private final List<ConversationInfo> conversationInfos = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so edits show up on the next bind.
     */
    public List<ConversationInfo> getConversationInfos() {
        return conversationInfos;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConversationInfo info = conversationInfos.get(position);
        holder.title.setText(info.title);
        // A conversation with no last message gets empty text, so a recycled row never keeps a
        // previous row's content.
        holder.content.setText(info.lastMessage != null ? info.lastMessage.content : "");
        // The label is hidden for non-single chats, but its text and colour are still set below,
        // so a recycled holder never carries stale values.
        holder.online.setVisibility(info.conversation.type == Conversation.ConversationType.Single ? View.VISIBLE : View.GONE);
        holder.online.setText(info.isLine() ? R.string.online : R.string.offline);
        // Two opaque ARGB colours, one for each result of isLine.
        holder.online.setTextColor(info.isLine() ? 0xFF1E8E3E : 0xFF80868B);
        // The listener captures this row's info; rebinding a recycled holder replaces it with the
        // new row's data.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), ConversationActivity.class)
                .putExtra("conversation", info.conversation).putExtra("conversationTitle", info.title)));
    }

    @Override
    public int getItemCount() {
        return conversationInfos.size();
    }

    /**
     * Holds the three text views looked up once per inflated row, so binding does no view lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView online;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.titleTextView);
            content = view.findViewById(R.id.contentTextView);
            online = view.findViewById(R.id.onlineTextView);
        }
    }
}
