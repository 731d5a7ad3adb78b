/*
 * Sets a conversation screen's action-bar title from the peer's online state. It asks
 * OnlineStateService about one target, then writes either "在线" or the formatted last-access time
 * followed by "在线".
 */
package cn.brimetec.chat.app.beans;

import cn.brimetec.chat.app.OnlineStateService;
import cn.brimetec.chat.beans.OnlineBean;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.net.SimpleCallback;
import cn.brimetec.chat.kit.utils.LastOnlineUIStateUtilsInteface;

import java.util.List;

import timeutil.TimeFormatUtils;

public class LastOnlineUIStateUtils implements LastOnlineUIStateUtilsInteface {
    @Override
    public void requestNetWork(String target, ConversationActivity activity) {
        OnlineStateService.getInstance().getOnLineSate(target, new SimpleCallback<List<OnlineBean.ResultBean>>() {
            @Override
            public void onUiSuccess(List<OnlineBean.ResultBean> resultBeans) {
                // Only the first result is used, and an empty list leaves the title unchanged.
                if (resultBeans.size()>0){
                    OnlineBean.ResultBean resultBean= resultBeans.get(0);
                    if (resultBean.getOnlineStatus().equals("1")){
                        activity.getSupportActionBar().setTitle("在线");
                    }else {
                        // The access time is read as seconds and scaled to milliseconds for
                        // TimeFormatUtils, so 90 becomes 90000.
                        long lastTime=  resultBean.getLastAccessTime()*1000L;
                        activity.getSupportActionBar().setTitle(TimeFormatUtils.format(lastTime)+"在线");
                    }
                }
            }

            // A failure leaves the title as it was.
            @Override
            public void onUiFailure(int code, String msg) {

            }
        });
    }
}
