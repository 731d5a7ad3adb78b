package com.ralnebex.redpacketui.ui.fragment;

import com.ralnebex.redpacketsdk.bean.RedPacketRecord;
import com.ralnebex.redpacketui.adapter.DetailAdapter;
import com.ralnebex.redpacketui.presenter.RecordPresenter;

import java.util.ArrayList;

/**
 * The sent packets, each as a header with its status and a row per share taken (DetailAdapter, sender
 * wording).
 */
public class SendRecordFragment extends RecordListFragment {

    public static SendRecordFragment newInstance(String startTime, String endTime) {
        return withRange(new SendRecordFragment(), startTime, endTime);
    }

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter(true);
    }

    @Override
    public void showRecords(ArrayList<RedPacketRecord> records) {
        DetailAdapter adapter = new DetailAdapter(getContext(), "SEND");
        adapter.addItems(records);
        recyclerView.setAdapter(adapter);
    }
}
