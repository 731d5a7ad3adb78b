package cn.brimetec.chat.beans;

/**
 * An app server answer read only for its code (0: accepted) and message.
 */
public class DeaultBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
