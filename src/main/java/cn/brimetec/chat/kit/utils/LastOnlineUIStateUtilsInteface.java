package cn.brimetec.chat.kit.utils;

import cn.brimetec.chat.kit.conversation.ConversationActivity;

/**
 * Shows a single chat's peer state in the chat screen; the app registers its implementation with WfcUIKit.
 */
public interface LastOnlineUIStateUtilsInteface {
    void requestNetWork(String target, ConversationActivity activity);
}
