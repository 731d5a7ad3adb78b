package cn.brimetec.chat.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.mirono.chatlallghgl.R;

import cn.brimetec.chat.app.beans.LastOnlineUIStateUtils;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.utils.SpUtils;
import cn.wildfirechat.remote.ChatManager;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        DialogX.init(this);
        WfcUIKit.getWfcUIKit().setAppServiceProvider(new AppService());
        WfcUIKit.getWfcUIKit().setLastOnlineUIStateUtils(new LastOnlineUIStateUtils());
        signIn();
        ChatManagerHolder.gChatManager = ChatManager.Instance();
    }

    /**
     * Sign-in stand-in: no sign-in service is rebuilt here; the user is named by the setting "chat.user"
     * (a system property), else the string resource signed_in_user.
     */
    private void signIn() {
        String userId = System.getProperty("chat.user", getString(R.string.signed_in_user));
        SpUtils.setUserId(userId);
        ChatManager.Instance().connect(userId);
    }
}
