package com.ralnebex.redpacketui.presenter;

import android.text.TextUtils;

import com.ralnebex.redpacketsdk.RedPacketManager;
import com.ralnebex.redpacketsdk.bean.RedPacketRecord;

import java.util.ArrayList;

import manager.UserInfoManager;
import presenter.BasePresenter;

/**
 * Hands a record list the records that RedPacketManager has loaded: the sent ones, or the received ones
 * with the Alipay binding in their header.
 */
public class RecordPresenter extends BasePresenter<RecordPresenter.RecordView> {

    public interface RecordView {
        void showRecords(ArrayList<RedPacketRecord> records);
    }

    private final boolean sent;

    public RecordPresenter(boolean sent) {
        this.sent = sent;
    }

    /** Records within startTime..endTime (epoch millis; empty: open). */
    public void loadRecords(String startTime, String endTime) {
        RedPacketManager.RecordManager manager = RedPacketManager.getInstance().getRecordManager();
        if (!manager.isLoaded()) {
            // nothing has loaded yet (the first load failed or hasn't answered): the list stays empty
            return;
        }
        ArrayList<RedPacketRecord> records;
        if (sent) {
            records = manager.getSendRecords(startTime, endTime);
        } else {
            records = manager.getReceivedRecords(startTime, endTime);
            records.get(0).aliBindStatus = TextUtils.isEmpty(UserInfoManager.getInstance().getAliAccountName()) ? 1 : 2;
        }
        if (view != null) {
            view.showRecords(records);
        }
    }
}
