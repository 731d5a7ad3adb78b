// Stand-in for the red packet SDK's RecordCallback (the SDK is not served by any registry).
package com.ralnebex.redpacketsdk;

/**
 * Answer of RedPacketManager.loadRecords, on the main thread.
 */
public interface RecordCallback {
    void onLoadSuccess();

    /** The load failed: the back end's code and message, or code "-1" when it can't be reached. */
    void onDataLoaded(String code, String message);

    void onUserChanged();
}
