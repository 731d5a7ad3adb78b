/*
 * Shows the withdrawal-type screen by binding fragment_tixian_type to a TixianTypeViewModel that
 * lives as long as the fragment.
 */
package cn.brimetec.chat.app.fragments;

import android.view.View;

import cn.brimetec.chat.app.models.TixianTypeViewModel;
import cn.brimetec.chat.kit.widget.ProgressFragment;

import com.mirono.chatlallghgl.R;
import com.mirono.chatlallghgl.databinding.FragmentTixianTypeBinding;

import androidx.databinding.DataBindingUtil;

public class TixianTypeFragment extends ProgressFragment {


    @Override
    protected int contentLayout() {
        return R.layout.fragment_tixian_type;
    }
    private FragmentTixianTypeBinding binding;
    private TixianTypeViewModel viewModel=new TixianTypeViewModel();

    @Override
    protected void afterViews(View view) {
        super.afterViews(view);
        showContent();
        // The binding is made from the root view after showContent, so the model is attached to
        // the visible layout.
        binding= DataBindingUtil.bind(getRootView());
        binding.setModel(viewModel);
    }

}
