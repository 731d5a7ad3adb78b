package com.ralnebex.redpacketui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralnebex.redpacketui.R;

import cn.brimetec.chat.kit.utils.ToastUtils;

/**
 * Base of the red packet fragments: the layout of getLayoutId, then initViews on it.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initViews(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view, savedInstanceState);
        return view;
    }

    protected void showToast(String message) {
        ToastUtils.showToast(message);
    }

    protected void setLoading(boolean loading) {
        showWaiting(loading);
    }

    /** The loading wait dialog of the red packet screens, shown or dismissed. */
    static void showWaiting(boolean loading) {
        if (loading) {
            WaitDialog.show(R.string.rp_loading);
        } else {
            WaitDialog.dismiss();
        }
    }
}
