/*
 * Base fragment that shows a spinner until the subclass has loaded its data. onCreateView wraps
 * the subclass layout in a FrameLayout, hides it, and centres a ProgressBar over it. It then hands
 * the frame to afterViews. showContent swaps the spinner for the content and may only be called
 * after onCreateView.
 */
package cn.brimetec.chat.kit.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that shows a progress bar until showContent; getRootView is the root of its content layout.
 */
public abstract class ProgressFragment extends Fragment {
    private ProgressBar progressBar;
    private View contentView;

    protected abstract int contentLayout();

    protected void afterViews(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The frame holds both views, so the spinner is drawn over the space the content will
        // fill.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // Inflated with the frame as parent so its layout params fit a FrameLayout, but not
        // attached, since addView follows.
        contentView = inflater.inflate(contentLayout(), frame, false);
        contentView.setVisibility(View.GONE);
        progressBar = new ProgressBar(inflater.getContext());
        frame.addView(contentView);
        frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // afterViews gets the frame, not contentView; views can be found by id through either, and
        // getRootView returns the content.
        afterViews(frame);
        return frame;
    }

    /**
     * The fields are null before onCreateView, so calling this earlier throws.
     */
    protected void showContent() {
        progressBar.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    protected View getRootView() {
        return contentView;
    }
}
