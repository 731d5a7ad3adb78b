package com.ralnebex.redpacketui.callback;

import android.view.View;

import com.ralnebex.redpacketsdk.bean.RedPacketRecord;

/**
 * Clicks on the received list's header: binding an Alipay account, and the bound account.
 */
public interface RecordActionListener {
    void onBindAliAccountClick(View view, RedPacketRecord record);

    void onAliAccountClick(View view, RedPacketRecord record);
}
