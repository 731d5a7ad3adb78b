/*
 * Shows ChatManager's conversation list in a RecyclerView and loads it each time the view is
 * created. A load replaces the adapter's list, notifies the adapter, then calls the requestOnLine
 * hook. Running the hook last means it sees the rows just loaded.
 */
package cn.brimetec.chat.kit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.remote.ChatManager;

/**
 * The signed-in user's conversations; a tap opens the chat.
 */
public class ConversationListFragment extends Fragment {
    /**
     * Created with the fragment and reused when the view is recreated, so its list persists until
     * the next load replaces it.
     */
    private final ConversationListAdapter adapter = new ConversationListAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_list, container, false);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        loadConversations();
        return view;
    }

    private void loadConversations() {
        // Clearing first keeps rows from piling up when the view is created again.
        adapter.getConversationInfos().clear();
        adapter.getConversationInfos().addAll(ChatManager.Instance().getConversationList());
        adapter.notifyDataSetChanged();
        // Runs after notifyDataSetChanged, so the hook works on the freshly loaded list.
        requestOnLine();
    }

    /**
     * Lets a requestOnLine override reach the rows and notify the adapter after updating them.
     */
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Called each time the list is loaded, for subclasses that fetch the peers' online state.
     */
    public void requestOnLine() {
    }
}
