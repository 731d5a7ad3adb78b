/*
 * Gson model of the online-state answer: DeaultBean's code and message, plus one ResultBean per
 * user the server knows.
 */
package cn.brimetec.chat.beans;

import java.util.List;

/**
 * Answer of /user/onlineState: each asked user's state.
 */
public class OnlineBean extends DeaultBean {
    /**
     * Stays null when the answer has no result field, since Gson leaves a missing field unset.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String userId;
        /** "1" online, anything else offline. */
        private String onlineStatus;
        /** In seconds. */
        private long lastAccessTime;

        public String getUserId() {
            return userId;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public long getLastAccessTime() {
            return lastAccessTime;
        }
    }
}
