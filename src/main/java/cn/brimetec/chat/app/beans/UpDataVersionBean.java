package cn.brimetec.chat.app.beans;

import cn.brimetec.chat.beans.DeaultBean;

/**
 * Answer of /appVersion/check: code 0 with the newer version, else the server's message.
 */
public class UpDataVersionBean extends DeaultBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String version;
        private String remark;
        /** 1: the update can't be put off. */
        private int forceUpdate;
        private String downloadLink;

        public String getVersion() {
            return version;
        }

        public String getRemark() {
            return remark;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public String getDownloadLink() {
            return downloadLink;
        }
    }
}
