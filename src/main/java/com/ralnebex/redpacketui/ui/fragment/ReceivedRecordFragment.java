package com.ralnebex.redpacketui.ui.fragment;

import android.view.View;

import com.kongzue.dialogx.dialogs.InputDialog;
import com.ralnebex.redpacketsdk.bean.RedPacketRecord;
import com.ralnebex.redpacketui.R;
import com.ralnebex.redpacketui.adapter.RecordAdapter;
import com.ralnebex.redpacketui.callback.RecordActionListener;
import com.ralnebex.redpacketui.presenter.RecordPresenter;

import java.util.ArrayList;

import manager.UserInfoManager;

/**
 * The received packets (RecordAdapter: the user's totals, then a row per share taken).
 * Binding an Alipay account here is a plain stand-in: no Alipay authorisation runs; the account name
 * typed into a dialog is kept in UserInfoManager while the app runs, and unbinding clears it.
 */
public class ReceivedRecordFragment extends RecordListFragment implements RecordActionListener {

    public static ReceivedRecordFragment newInstance(String startTime, String endTime) {
        return withRange(new ReceivedRecordFragment(), startTime, endTime);
    }

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter(false);
    }

    @Override
    public void showRecords(ArrayList<RedPacketRecord> records) {
        RecordAdapter adapter = new RecordAdapter(getContext(), records.get(0).userName, records.get(0).userAvatar, this);
        adapter.addItems(records);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBindAliAccountClick(View view, RedPacketRecord record) {
        new InputDialog(getString(R.string.rp_bind_ali_account), getString(R.string.rp_ali_account),
                getString(R.string.confirm), getString(R.string.rp_cancel))
                .setOkButton((dialog, v, input) -> {
                    UserInfoManager.getInstance().setAliAccountName(input.trim());
                    loadRecords();
                    return false;
                }).show();
    }

    @Override
    public void onAliAccountClick(View view, RedPacketRecord record) {
        TipDialogFragment dialog = TipDialogFragment.newInstance(0, getString(R.string.rp_unbind_ali_account));
        dialog.setListener(position -> {
            UserInfoManager.getInstance().setAliAccountName("");
            loadRecords();
        });
        dialog.show(getChildFragmentManager(), "rp_tip_dialog_tag");
    }
}
