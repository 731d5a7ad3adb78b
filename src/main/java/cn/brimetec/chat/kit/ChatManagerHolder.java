/*
 * Static fields holding one shared ChatManager and one AVEngineKit reference; both stay null until
 * assigned.
 */
package cn.brimetec.chat.kit;

import cn.wildfirechat.avenginekit.AVEngineKit;
import cn.wildfirechat.remote.ChatManager;

public class ChatManagerHolder {
    public static ChatManager gChatManager;

    public static AVEngineKit gAVEngine;
}
