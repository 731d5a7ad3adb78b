/*
 * Base fragment that creates a presenter in onCreate through createPresenter and attaches itself
 * as the presenter's view, then detaches and drops it in onDestroy. It also forwards message and
 * loading calls to the base class helpers.
 */
package com.ralnebex.redpacketui.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralnebex.redpacketui.base.BaseFragment;
import presenter.BasePresenter;

public abstract class PresenterFragment<V, P extends BasePresenter<V>> extends BaseFragment {

    public P presenter;

    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // The cast is unchecked, so the subclass must implement V. A null presenter skips both
            // attach and detach.
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(true);
            presenter = null;
        }
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showLoading() {
        setLoading(true);
    }

    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public void onPause() {
        super.onPause();

    }


}
