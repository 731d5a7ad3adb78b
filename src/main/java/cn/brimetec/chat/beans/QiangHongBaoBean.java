/*
 * Gson model of a red packet's detail answer. Beside DeaultBean's code and message, it holds the
 * conversation type and a result with the viewer's received amount, the packet count, the sender's
 * nickname and one record per share taken.
 */
package cn.brimetec.chat.beans;

import java.util.List;

/**
 * A red packet's details: what the viewer received, the packet and who took a share.
 */
public class QiangHongBaoBean extends DeaultBean {
    private int conversationType;
    private ResultBean result;

    public int getConversationType() {
        return conversationType;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Amounts are read as doubles. A missing field stays 0, because Gson leaves primitives at
         * their default.
         */
        private double receiveAmount;
        private int totalPacket;
        private String sendUserNickName;
        private List<RedPacketRecordsBean> redPacketRecords;

        public double getReceiveAmount() {
            return receiveAmount;
        }

        public int getTotalPacket() {
            return totalPacket;
        }

        public String getSendUserNickName() {
            return sendUserNickName;
        }

        public List<RedPacketRecordsBean> getRedPacketRecords() {
            return redPacketRecords;
        }

        /**
         * One entry per share taken: the taker's name and amount, plus url and updateDate kept as
         * the server's text.
         */
        public static class RedPacketRecordsBean {
            private String userName;
            private double amount;
            private String url;
            private String updateDate;

            public String getUserName() {
                return userName;
            }

            public double getAmount() {
                return amount;
            }

            public String getUrl() {
                return url;
            }

            public String getUpdateDate() {
                return updateDate;
            }
        }
    }
}
