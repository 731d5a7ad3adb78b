// Stand-in for the red packet SDK's RedPacketRecord (the SDK is not served by any registry).
package com.ralnebex.redpacketsdk.bean;

/**
 * One entry of a record list (itemType 0 header, 1 row, 2 and 3 footers), or, from
 * RecordManager.getRecord(), whose records to show (userId) over which time (epoch millis, empty: open).
 * Money is text with two decimals, date epoch millis; packetType "rand" (random amounts) or "avg".
 */
public class RedPacketRecord {
    public String userId;
    public String startTime;
    public String endTime;

    public int itemType;
    /** Header of the received list: the user's totals and Alipay binding (1 not bound, 2 bound). */
    public int receivedCount;
    public int bestCount;
    public String totalMoney;
    public int aliBindStatus;
    /** Header of a sent packet: status 0 open, 1 all taken (takenTime: how long it took), -1 expired. */
    public String senderName;
    public String senderAvatar;
    public String greeting;
    public String myAmount;
    public int status;
    public int totalCount;
    public String receivedMoney;
    public String takenTime;
    /** Shared by rows and headers. */
    public String packetType;
    public String money;
    public String date;
    public String userName;
    public String userAvatar;
    public String message;
    public boolean isBest;
}
