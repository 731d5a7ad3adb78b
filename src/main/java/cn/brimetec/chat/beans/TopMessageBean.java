/*
 * Serializable model of a pinned message, so it can travel in an Intent or Bundle. That only works
 * because the nested Content is Serializable too.
 */
package cn.brimetec.chat.beans;

import java.io.Serializable;

/**
 * A pinned message: its sender and its content.
 */
public class TopMessageBean implements Serializable {
    private String sender;
    private Content content;

    public String getSender() {
        return sender;
    }

    public Content getContent() {
        return content;
    }

    public static class Content implements Serializable {
        private String searchableContent;

        public String getSearchableContent() {
            return searchableContent;
        }
    }
}
