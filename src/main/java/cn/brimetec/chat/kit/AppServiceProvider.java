package cn.brimetec.chat.kit;

import java.util.Map;

import cn.wildfirechat.remote.EmptyResultCallback;
import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.GeneralCallback2;
import cn.wildfirechat.remote.StringListResultCallback;
import cn.wildfirechat.remote.StringResultCallback;

/**
 * The app server's calls that the kit makes; the app registers its implementation with WfcUIKit.
 * Every answer comes on the main thread.
 */
public interface AppServiceProvider {
    /**
     * Posts params to path and hands back the answer's JSON text.
     */
    void getResult(Map<String, Object> params, String path, GeneralCallback2 callback);

    void addGroupName(String groupName, EmptyResultCallback callback);

    void frendNameGroupList(StringListResultCallback callback);

    void editFriendGroupName(String groupName, String newName, GeneralCallback callback);

    void sendRedPackage(Map<String, Object> params, StringResultCallback callback);
}
