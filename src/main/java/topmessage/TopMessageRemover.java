package topmessage;

import cn.brimetec.chat.beans.TopListBean;

/**
 * A screen listing pinned messages that can remove one of them.
 */
public interface TopMessageRemover {
    void remove(TopListBean.ResultBean item);
}
