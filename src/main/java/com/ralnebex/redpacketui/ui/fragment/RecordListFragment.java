/*
 * Shows red packet records for one time range in a vertical RecyclerView. A subclass's newInstance
 * stores the range in the fragment's arguments through withRange. initViews sets up the list and
 * asks the presenter for records. The presenter answers through showRecords, which each subclass
 * fills with its own adapter.
 */
package com.ralnebex.redpacketui.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnebex.redpacketui.R;
import com.ralnebex.redpacketui.presenter.RecordPresenter;
import com.ralnebex.redpacketui.ui.base.PresenterFragment;

/**
 * A list of red packet records over the time range given to newInstance; the presenter fills it.
 */
public abstract class RecordListFragment extends PresenterFragment<RecordPresenter.RecordView, RecordPresenter>
        implements RecordPresenter.RecordView {
    protected RecyclerView recyclerView;

    /**
     * Generic in F so each subclass's newInstance gets its own type back without a cast.
     */
    static <F extends RecordListFragment> F withRange(F fragment, String startTime, String endTime) {
        Bundle args = new Bundle();
        args.putString("start_time", startTime);
        args.putString("end_time", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fragment_record;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The inflated root of rp_fragment_record is cast straight to RecyclerView, so that
        // layout's root must be the list itself.
        recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Loads as soon as the list has its layout manager; ReceivedRecordFragment calls
        // loadRecords again after the bound account changes.
        loadRecords();
    }

    protected void loadRecords() {
        // Reads back the range stored by withRange; getArguments is null for a fragment built
        // without it.
        presenter.loadRecords(getArguments().getString("start_time"), getArguments().getString("end_time"));
    }
}
