/*
 * Shows a user's red packet records. At setup it copies the user id and time range from the SDK
 * record manager, asks RedPacketManager to load records for that user, and gets the outcome back
 * through the RecordCallback methods. After a successful load a received-records fragment goes
 * into the container. When the switch_record extra allows it, a popup menu in the title bar swaps
 * between sent and received fragments that use the same time range. The subtitle comes from
 * UserInfoManager, and both it and the manager are cleared when the activity is destroyed.
 */
package com.ralnebex.redpacketui.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;

import manager.UserInfoManager;
import com.ralnebex.redpacketsdk.RecordCallback;
import com.ralnebex.redpacketsdk.RedPacketManager;
import com.ralnebex.redpacketsdk.bean.RedPacketRecord;
import com.ralnebex.redpacketui.R;
import com.ralnebex.redpacketui.ui.base.BaseActivity;
import com.ralnebex.redpacketui.ui.fragment.ReceivedRecordFragment;
import com.ralnebex.redpacketui.ui.fragment.SendRecordFragment;
import com.ralnebex.redpacketui.widget.ChooseMenuPopup;
import com.ralnebex.redpacketui.widget.TitleBar;

public class RecordActivity extends BaseActivity implements RecordCallback {

    private TitleBar titleBar;
    private ChooseMenuPopup popupMenu;
    /**
     * Vertical screen offset for the popup, set once when the popup is first built.
     */
    private int menuOffsetY;
    private ProgressBar progressBar;
    /**
     * Tracks which onDataLoaded branch runs: 0 before its first call, 1 after it, and nothing sets
     * it back to 0.
     */
    private int loadState = 0;
    private String recordUserId;
    private String recordStartTime;
    private String recordEndTime;
    private boolean showRightMenu;

    @Override
    protected void readIntent(Bundle savedInstanceState) {
        // A missing extra counts as true, so the record switch menu shows unless the caller passes
        // false.
        this.showRightMenu = this.getIntent().getBooleanExtra("switch_record", true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_activity_record;
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        // The record is read once here, so every fragment created later, whether by the load
        // callback or by the menu, gets these same start and end times.
        RedPacketRecord record = RedPacketManager.getInstance().getRecordManager().getRecord();
        this.recordUserId = record.userId;
        this.recordStartTime = record.startTime;
        this.recordEndTime = record.endTime;
        this.titleBar = this.findViewById(R.id.title_bar);
        // 7dp becomes 21px at density 3.0, and the cast drops any fraction.
        final int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.0F, this.activity.getResources().getDisplayMetrics());
        this.progressBar = this.findViewById(R.id.progressBar1);
        // Must come after titleBar is found, since updateSubTitle writes to it.
        this.updateSubTitle();
        this.titleBar.setRightImageLayoutVisibility(View.GONE);
        this.titleBar.setLeftLayoutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordActivity.this.finish();
            }
        });
        if (this.showRightMenu) {
            this.titleBar.setRightTextLayoutVisibility(View.VISIBLE);
            this.titleBar.setRightTextLayoutClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup and its offset are built on the first tap and then reused, so a
                    // title bar that moves afterwards still gets the old offset.
                    if (RecordActivity.this.popupMenu == null) {
                        RecordActivity.this.popupMenu = new ChooseMenuPopup(RecordActivity.this.activity, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each menu choice retitles the bar and replaces whatever fragment
                                // is in the container; a tap on any other view only dismisses the
                                // popup.
                                if (v.getId() == R.id.tv_choose_send) {
                                    RecordActivity.this.titleBar.setTitle(RecordActivity.this.activity.getString(R.string.money_send_text));
                                    RecordActivity.this.getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.record_fragment_container,
                                        SendRecordFragment.newInstance(RecordActivity.this.recordStartTime, RecordActivity.this.recordEndTime))
                                        .commit();
                                }

                                if (v.getId() == R.id.tv_choose_received) {
                                    RecordActivity.this.titleBar.setTitle(RecordActivity.this.activity.getString(R.string.money_received_text));
                                    RecordActivity.this.getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.record_fragment_container,
                                            ReceivedRecordFragment.newInstance(RecordActivity.this.recordStartTime, RecordActivity.this.recordEndTime))
                                            .commit();
                                }

                                RecordActivity.this.popupMenu.dismiss();
                            }
                        });
                        int[] location = new int[2];
                        RecordActivity.this.titleBar.getLocationOnScreen(location);
                        // This is the bottom edge of the title bar on screen: a bar at y=72 with
                        // height 144 gives 216.
                        RecordActivity.this.menuOffsetY = location[1] + RecordActivity.this.titleBar.getHeight();
                    }

                    // With an offset of 216 and a 21px margin, the popup sits 21px from the right
                    // edge and 237px from the top.
                    RecordActivity.this.popupMenu.showAtLocation(RecordActivity.this.titleBar, Gravity.TOP | Gravity.RIGHT, margin, margin + RecordActivity.this.menuOffsetY);
                }
            });
        }

        this.initListeners();
        // The activity is its own callback, so the result arrives in onDataLoaded or
        // onLoadSuccess.
        RedPacketManager.getInstance().loadRecords(this.recordUserId, this);
    }

    @Override
    protected View getTargetView() {
        return this.findViewById(R.id.target_layout);
    }

    @Override
    protected boolean needsTargetLayout() {
        return false;
    }

    @Override
    public void onDataLoaded(String code, String message) {
        // Only the first call shows the status view with a retry action, which shows the progress
        // bar and reloads. Later calls just hide the progress bar and show the message.
        if (this.loadState == 0) {
            this.hideStatusView();
            this.loadState = 1;
            this.showStatusView(true, "", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecordActivity.this.showProgress();
                    RedPacketManager.getInstance().loadRecords(RecordActivity.this.recordUserId, RecordActivity.this);
                }
            });
        } else {
            this.hideProgress();
            this.showMessage(message);
        }

    }

    @Override
    public void onUserChanged() {
        this.updateSubTitle();
    }

    private void updateSubTitle() {
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getSubtitle())) {
            this.titleBar.setSubTitleVisibility(View.GONE);
        } else {
            this.titleBar.setSubTitleVisibility(View.VISIBLE);
            String subtitle = String.format(this.getString(R.string.subtitle_content), UserInfoManager.getInstance().getSubtitle());
            this.titleBar.setSubTitle(subtitle);
        }

    }

    public void hideProgress() {
        // Both methods only switch between VISIBLE and GONE, so a bar that is INVISIBLE is left as
        // it is.
        if (this.progressBar.getVisibility() == View.VISIBLE) {
            this.progressBar.setVisibility(View.GONE);
        }

    }

    public void showProgress() {
        if (this.progressBar.getVisibility() == View.GONE) {
            this.progressBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadSuccess() {
        this.hideStatusView();
        this.hideProgress();
        // The fragment is added, not replaced. commitAllowingStateLoss lets the commit go through
        // even if the callback arrives after the activity state was saved.
        if (!this.isFinishing()) {
            this.getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.record_fragment_container,
                ReceivedRecordFragment.newInstance(RecordActivity.this.recordStartTime, RecordActivity.this.recordEndTime))
                .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With the subtitle cleared, a later updateSubTitle finds it empty and hides the subtitle
        // until it is set again.
        RedPacketManager.getInstance().release();
        UserInfoManager.getInstance().setSubtitle("");
    }
}
