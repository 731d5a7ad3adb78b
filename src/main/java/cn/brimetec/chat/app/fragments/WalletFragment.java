/*
 * Shows the wallet screen bound to a WalletViewModel. It reloads the balance each time the
 * fragment resumes and whenever WalletActivity.refresh calls refreshBalance.
 */
package cn.brimetec.chat.app.fragments;

import android.view.View;

import cn.brimetec.chat.app.models.WalletViewModel;
import cn.brimetec.chat.kit.widget.ProgressFragment;

import com.mirono.chatlallghgl.R;
import com.mirono.chatlallghgl.databinding.FragmentWalletBinding;

import androidx.databinding.DataBindingUtil;

public class WalletFragment extends ProgressFragment {
    @Override
    protected int contentLayout() {
        return R.layout.fragment_wallet;
    }
    private FragmentWalletBinding binding;
    private WalletViewModel viewModel=new WalletViewModel();

    @Override
    protected void afterViews(View view) {
        super.afterViews(view);
        showContent();
        binding=DataBindingUtil.bind(getRootView());
        binding.setModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not just once, means the balance is fetched again after each
        // return to this screen.
        viewModel.loadBalance();
    }

    public void refreshBalance(){
        viewModel.loadBalance();
    }

}
