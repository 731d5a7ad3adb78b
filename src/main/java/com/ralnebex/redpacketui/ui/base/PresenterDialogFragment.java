/*
 * Base dialog fragment that owns a presenter: onCreate builds it through createPresenter and
 * attaches this fragment as its view, and onDestroy detaches it and drops it. The dialog is
 * created without a title and gets a transparent window background on each resume. Helper methods
 * show toasts, toggle loading, and add a tip dialog or any other fragment to an activity with
 * commitAllowingStateLoss.
 */
package com.ralnebex.redpacketui.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnebex.redpacketui.base.BaseDialogFragment;
import com.ralnebex.redpacketui.ui.fragment.TipDialogFragment;
import presenter.BasePresenter;

public abstract class PresenterDialogFragment<V,P extends BasePresenter<V>> extends BaseDialogFragment {

    public P presenter;
    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null presenter is allowed, and then attach and detach are both skipped. The cast to V
        // is unchecked, so a subclass must implement V for the presenter to use it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature is requested here because a window only accepts requestFeature
        // before its content is set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 去除标题栏
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null){
            // This runs again on every resume, and the null check covers a fragment that has no
            // dialog.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(true);
            // Cleared after detach so the destroyed fragment keeps no presenter reference.
            presenter = null;
        }
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    protected void initViews(View target, Bundle savedInstanceState) {
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public void showLoading() {
        setLoading(true);
    }

    public void hideLoading() {
        setLoading(false);
    }

    public void showTipDialog(int position, String message, TipDialogFragment.TipListener listener) {
        TipDialogFragment dialog = TipDialogFragment.newInstance(position, message);
        dialog.setListener(listener);
        if (getActivity() != null) {
            FragmentManager fragmentManager = fragmentManagerOf(getActivity());
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The tag lets the tip dialog be found again through the fragment manager. When there
            // is no activity, nothing is shown.
            transaction.add(dialog, "rp_tip_dialog_tag");
            transaction.commitAllowingStateLoss();
        }
    }

    public void showDialogFragment(Fragment fragment, FragmentActivity activity) {
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, "rp_packet_dialog_tag");
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

}
