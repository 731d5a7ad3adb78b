/*
 * Reads a pinned-message item from the launching Intent and fills two text views with its content
 * and creation time. Nothing is refreshed after afterViews runs.
 */
package cn.brimetec.chat.kit.conversation;

import android.widget.TextView;

import cn.brimetec.chat.beans.TopListBean;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;

/**
 * Shows the pinned message it got under "data".
 */
public class DetailMessageActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.detail_message_activity;
    }

    @Override
    protected void afterViews() {
        // The caller must put a TopListBean.ResultBean under "data"; any other type fails this
        // cast.
        TopListBean.ResultBean item = (TopListBean.ResultBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.contentTextView)).setText(item.getContent());
        ((TextView) findViewById(R.id.timeTextView)).setText(item.getCreateTime());
    }
}
