/*
 * Base for red packet dialogs. onCreateView takes getLayoutView, else inflates getLayoutId, and
 * calls initViews only when a view exists. Toasts go through ToastUtils, and the loading state
 * uses the same wait dialog as BaseFragment.
 */
package com.ralnebex.redpacketui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.brimetec.chat.kit.utils.ToastUtils;

/**
 * Base of the red packet dialogs: getLayoutView, else the layout of getLayoutId (0: none), then
 * initViews on it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract void initViews(View target, Bundle savedInstanceState);

    /**
     * Checked first; returning null falls back to getLayoutId.
     */
    protected abstract View getLayoutView();

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutView();
        // getLayoutId 0 means no layout, so with no layout view the method returns null and the
        // dialog has no content view.
        if (view == null && getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        if (view != null) {
            initViews(view, savedInstanceState);
        }
        return view;
    }

    protected FragmentManager fragmentManagerOf(FragmentActivity activity) {
        return activity.getSupportFragmentManager();
    }

    protected void showToast(String message) {
        ToastUtils.showToast(message);
    }

    protected void setLoading(boolean loading) {
        // Uses the shared wait dialog, so a dialog and a fragment that both set loading show or
        // dismiss the same indicator.
        BaseFragment.showWaiting(loading);
    }
}
