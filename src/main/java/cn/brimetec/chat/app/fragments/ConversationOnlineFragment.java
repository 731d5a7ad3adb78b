/*
 * Extends the conversation list to show whether single-chat peers are online. On each onStart, and
 * on each base-class call to requestOnLine, it sends the comma-joined targets of single chats to
 * OnlineStateService. It then marks matching conversations online or offline and redraws the
 * adapter.
 */
package cn.brimetec.chat.app.fragments;

import android.os.Build;

import cn.brimetec.chat.app.OnlineStateService;
import cn.brimetec.chat.app.util.MapUtils;
import cn.brimetec.chat.beans.OnlineBean;
import cn.brimetec.chat.kit.conversationlist.ConversationListFragment;
import cn.brimetec.chat.kit.net.SimpleCallback;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ConversationOnlineFragment extends ConversationListFragment {
    /**
     * Joins the target of each single chat that has a last message, so peers "a" and "b" give
     * "a,b". Below Android N the stream API is unavailable, so an empty string is sent.
     */
    private String getSingleChatTargets(){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
          return   String.join(",",
                  getAdapter().getConversationInfos().stream().filter(conversationInfo -> isSingleChatWithMessage(conversationInfo))
                          .map(messageConversationInfo -> getMessageTarget(messageConversationInfo)).collect(Collectors.toList())
          );
        }

        return "";

    }
    private  static boolean isSingleChatWithMessage(ConversationInfo conversationInfo){
        return (conversationInfo.conversation.type==Conversation.ConversationType.Single)&&
                conversationInfo.lastMessage!=null;
    }
    private static String getMessageTarget(ConversationInfo conversationInfo){
        // The target comes from the last message's conversation, which is why conversations
        // without a lastMessage are filtered out first.
        return conversationInfo.lastMessage.conversation.target;
    }

    @Override
    public void onStart() {
        super.onStart();
        requestNetWork();
    }
    public void requestNetWork(){
        // An empty list sends nothing, but a list holding only group chats still sends a request.
        if (getAdapter().getConversationInfos().size()==0){
            return;
        }

        OnlineStateService.getInstance().getOnLineSate(getSingleChatTargets(), new SimpleCallback<List<OnlineBean.ResultBean>>() {
            @Override
            public void onUiSuccess(List<OnlineBean.ResultBean> resultBeans) {
                // Builds a map from userId to status so each conversation can be looked up by its
                // target.
                Map<String, String> onLineMap = MapUtils.listToMap(resultBeans, OnlineBean.ResultBean::getUserId, OnlineBean.ResultBean::getOnlineStatus);
                for (ConversationInfo conversationInfo : getAdapter().getConversationInfos()) {
                    if (conversationInfo.lastMessage!=null){
                        String status= onLineMap.get(conversationInfo.lastMessage.conversation.target);
                        // Only targets present in the response are updated: "1" means online and
                        // any other value means offline. Absent users keep their previous flag.
                        if (status!=null){
                            String userId=conversationInfo.lastMessage.conversation.target;
                            if (userId!=null){
                                String  onLine= onLineMap.get(userId);
                                conversationInfo.setLine(onLine.equals("1"));
                            }
                        }
                    }
                }
                getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void requestOnLine() {
        requestNetWork();
    }
}
