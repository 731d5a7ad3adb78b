/*
 * Hosts TixianFragment in the shared container layout and keeps the instance it commits during
 * afterViews. PaymentWayAddResultBean.itemClick starts this activity with a "bean" extra.
 */
package cn.brimetec.chat.app.activitys;

import cn.brimetec.chat.app.fragments.TixianFragment;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.mirono.chatlallghgl.R;

public class TxianActivity extends WfcBaseActivity {
    private TixianFragment fragment;

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        fragment=new TixianFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout,fragment).commit();
    }

}
