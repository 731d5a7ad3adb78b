// Stand-in for the IM client SDK's message: its conversation, sender and text.
package cn.wildfirechat.model;

public class Message {
    public Conversation conversation;
    public String sender;
    public String content;
}
