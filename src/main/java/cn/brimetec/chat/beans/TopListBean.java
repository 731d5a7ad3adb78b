/*
 * Holds the response for a list of pinned messages: a code, a message and a list of ResultBean
 * rows. Each ResultBean is a list item bound to top_message_item_layout. It is also Serializable,
 * so a click passes the whole row to DetailMessageActivity under the "data" extra. delete hands
 * the row to the top activity when that activity implements TopMessageRemover. getContent builds
 * the display line from a group member's display name and the pinned message's searchable content.
 */
package cn.brimetec.chat.beans;

import android.content.Intent;
import android.view.View;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.adapter.bindingadapter.BindingAdapterItem;
import cn.brimetec.chat.kit.conversation.DetailMessageActivity;
import cn.wildfirechat.remote.ChatManager;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.Serializable;
import java.util.List;

import topmessage.TopMessageRemover;

public class TopListBean {

    private int code;
    private String message;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements BindingAdapterItem, Serializable {

        @Override
        public int getViewType() {
            return R.layout.top_message_item_layout;
        }

        private String createTime;
        private String groupId;
        private int id;
        private long messageId;
        private String messageText;
        private long messageType;
        /**
         * getContent always reads this object's content, and reads its sender whenever userId is
         * null or empty.
         */
        private TopMessageBean topMessageBean;
        private String userId;

        public void onClick(View view){
            Intent intent = new Intent(ActivityUtils.getTopActivity(), DetailMessageActivity.class);
            // The whole row, including its pinned message, goes into the intent under the "data"
            // key.
            intent.putExtra("data", this);
            ActivityUtils.getTopActivity().startActivity(intent);
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public TopMessageBean getTopMessageBean() {
            return topMessageBean;
        }

        public void setTopMessageBean(TopMessageBean topMessageBean) {
            this.topMessageBean = topMessageBean;
        }

        public void delete(View view){
            // If the top activity does not implement TopMessageRemover, the click does nothing.
            if(ActivityUtils.getTopActivity() instanceof TopMessageRemover){
                ((TopMessageRemover)ActivityUtils.getTopActivity()).remove(this);
            }
        }

        // Uses the stored userId when present, otherwise the sender of the pinned message
        public String getContent(){
            StringBuilder stringBuilder=new StringBuilder();
            // For example, with an empty userId and a sender of "u2" whose display name in this
            // group is "Bob", and content "see you", the result is "Bob:see you".
            return stringBuilder.append(ChatManager.Instance().getGroupMemberDisplayName(groupId,userId!=null&& userId.length()!=0?userId:topMessageBean.getSender()))
                    .append(":").append(topMessageBean.getContent().getSearchableContent()).toString();
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getId() {
            return id;
        }

        public long getMessageId() {
            return messageId;
        }

        public String getMessageText() {
            return messageText;
        }

        public long getMessageType() {
            return messageType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Takes an int that is widened into the long field.
         */
        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public void setMessageText(String messageText) {
            this.messageText = messageText;
        }

        /**
         * Takes an int that is widened into the long field.
         */
        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }
    }
}
