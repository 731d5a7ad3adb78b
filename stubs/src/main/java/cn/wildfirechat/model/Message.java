// Stand-in for the IM client SDK's message: its conversation and text.
package cn.wildfirechat.model;

public class Message {
    public Conversation conversation;
    public String content;
}
