/*
 * Hosts WalletFragment in the shared container and exposes refresh so other code can reload the
 * balance shown.
 */
package cn.brimetec.chat.app.activitys;

import cn.brimetec.chat.app.fragments.WalletFragment;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.mirono.chatlallghgl.R;

public class WalletActivity extends WfcBaseActivity {
    private WalletFragment fragment;

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        fragment=new WalletFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout,fragment).commit();
    }

    /**
     * This needs afterViews to have created fragment first; the call ends in
     * WalletViewModel.loadBalance.
     */
    public void refresh(){
        fragment.refreshBalance();
    }
}
