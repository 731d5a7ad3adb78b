/*
 * Hosts TixianTypeFragment in the shared container layout; afterViews puts a new instance into
 * containerFrameLayout, and the fragment does all the work.
 */
package cn.brimetec.chat.app.activitys;

import cn.brimetec.chat.app.fragments.TixianTypeFragment;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.mirono.chatlallghgl.R;

public class TiXianTypeActivity extends WfcBaseActivity {


    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }





    @Override
    protected void afterViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout,new TixianTypeFragment()).commit();
    }
}
