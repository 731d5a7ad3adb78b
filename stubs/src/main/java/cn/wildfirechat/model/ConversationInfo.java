// Stand-in for the IM client SDK's conversation list entry, with this app's online mark.
package cn.wildfirechat.model;

public class ConversationInfo {
    public Conversation conversation;
    public String title;
    public Message lastMessage;
    private boolean line;

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }
}
