package cn.brimetec.chat.beans;

/**
 * The item of the item layout, which shows none of it.
 */
public class ItemBean {
}
