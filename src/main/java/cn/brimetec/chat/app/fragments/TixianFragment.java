/*
 * Shows the withdrawal screen by binding fragment_tixian to a TixianViewModel created along with
 * the fragment.
 */
package cn.brimetec.chat.app.fragments;

import android.view.View;

import cn.brimetec.chat.app.models.TixianViewModel;
import cn.brimetec.chat.kit.widget.ProgressFragment;

import com.mirono.chatlallghgl.R;
import com.mirono.chatlallghgl.databinding.FragmentTixianBinding;

import androidx.databinding.DataBindingUtil;

/**
 * 提现
 */
public class TixianFragment extends ProgressFragment {
    private TixianViewModel viewModel=new TixianViewModel();

    @Override
    protected int contentLayout() {
        return R.layout.fragment_tixian;
    }

    private FragmentTixianBinding binding;

    @Override
    protected void afterViews(View view) {
        super.afterViews(view);
        showContent();
        // Binding runs after showContent, on the root view built from contentLayout, and then
        // hands the model to the layout.
        binding=DataBindingUtil.bind(getRootView());
        binding.setModel(viewModel);
    }

}
