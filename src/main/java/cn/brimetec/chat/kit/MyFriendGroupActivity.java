package cn.brimetec.chat.kit;

/**
 * The friend groups where each name can be edited or deleted (FriendNameBeanItem.isShowEdit).
 */
public class MyFriendGroupActivity extends FriendGroupActivity {
}
