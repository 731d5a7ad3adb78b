/*
 * A confirmation dialog built from its arguments: newInstance stores a position and a message, and
 * initViews shows the message and wires both buttons. Cancel only dismisses. OK dismisses and
 * then, if a listener was set, hands it the stored position.
 */
package com.ralnebex.redpacketui.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnebex.redpacketui.R;
import com.ralnebex.redpacketui.base.BaseDialogFragment;

/**
 * A tip with OK and cancel; OK tells the listener, with the position the tip was made for.
 */
public class TipDialogFragment extends BaseDialogFragment {

    public interface TipListener {
        void onTipConfirm(int position);
    }

    /**
     * Kept only in a field, not in the arguments, so callers set it after newInstance, and a
     * recreated fragment has none.
     */
    private TipListener listener;

    public static TipDialogFragment newInstance(int position, String message) {
        TipDialogFragment fragment = new TipDialogFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViews(View target, Bundle savedInstanceState) {
        ((TextView) target.findViewById(R.id.tv_tip_message)).setText(getArguments().getString("message"));
        target.findViewById(R.id.btn_tip_cancel).setOnClickListener(v -> dismiss());
        // Dismisses before calling the listener, so the listener's work, such as a reload, runs
        // with the dialog already closing.
        target.findViewById(R.id.btn_tip_ok).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // The position comes from the arguments; ReceivedRecordFragment passes 0 and
                // ignores it.
                listener.onTipConfirm(getArguments().getInt("position"));
            }
        });
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_dialog_tip;
    }
}
