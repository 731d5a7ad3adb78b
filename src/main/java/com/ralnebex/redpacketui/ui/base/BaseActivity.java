package com.ralnebex.redpacketui.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnebex.redpacketui.R;

import cn.brimetec.chat.kit.utils.ToastUtils;

/**
 * Base of the red packet screens: readIntent, the layout, then initViews. A status view (a line of text
 * and the progress bar progressBar1) lies hidden over the target view until showStatusView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    private View statusView;

    protected abstract void readIntent(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    /** The view that the status view covers (a ViewGroup), unless needsTargetLayout. */
    protected abstract View getTargetView();

    /** Where a screen sets its listeners, from initViews; none by default. */
    protected void initListeners() {
    }

    /** True: the base lays its own frame around the layout as the target view. */
    protected abstract boolean needsTargetLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        readIntent(savedInstanceState);
        View content = getLayoutInflater().inflate(getLayoutId(), null);
        ViewGroup target;
        if (needsTargetLayout()) {
            target = new FrameLayout(this);
            target.addView(content);
            setContentView(target);
        } else {
            setContentView(content);
            target = (ViewGroup) getTargetView();
        }
        statusView = getLayoutInflater().inflate(R.layout.rp_status_view, target, false);
        statusView.setVisibility(View.GONE);
        target.addView(statusView);
        initViews(savedInstanceState);
    }

    /**
     * Shows the status view with message, or for an error with an empty message the retry wording; a
     * click on it goes to listener.
     */
    protected void showStatusView(boolean error, String message, View.OnClickListener listener) {
        TextView text = statusView.findViewById(R.id.tv_status);
        text.setText(TextUtils.isEmpty(message) && error ? getString(R.string.rp_load_failed) : message);
        statusView.setOnClickListener(listener);
        statusView.setVisibility(View.VISIBLE);
    }

    protected void hideStatusView() {
        statusView.setVisibility(View.GONE);
    }

    protected void showMessage(String message) {
        ToastUtils.showToast(message);
    }
}
