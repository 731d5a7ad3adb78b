// Stand-in for the red packet SDK's RedPacketManager (the SDK is not served by any registry): a thin client
// of the back-end stand-in's /redPacket/records, with only the members that the red packet UI calls.
package com.ralnebex.redpacketsdk;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnebex.redpacketsdk.bean.RedPacketRecord;

import java.util.ArrayList;
import java.util.Collections;

import cn.brimetec.chat.kit.net.HttpHelper;
import cn.brimetec.chat.kit.utils.SpUtils;
import cn.wildfirechat.remote.GeneralCallback2;

public class RedPacketManager {
    private static final RedPacketManager INSTANCE = new RedPacketManager();
    private RecordManager recordManager;

    public static RedPacketManager getInstance() {
        return INSTANCE;
    }

    public synchronized RecordManager getRecordManager() {
        if (recordManager == null) {
            recordManager = new RecordManager();
        }
        return recordManager;
    }

    /** Loads the user's sent and received packets into the record manager. */
    public void loadRecords(String userId, RecordCallback callback) {
        RecordManager manager = getRecordManager();
        HttpHelper.post("/redPacket/records", Collections.singletonMap("userId", userId), new GeneralCallback2() {
            @Override
            public void onSuccess(String value) {
                JsonObject answer = JsonParser.parseString(value).getAsJsonObject();
                if (answer.get("code").getAsInt() != 0) {
                    callback.onDataLoaded(answer.get("code").getAsString(), answer.get("message").getAsString());
                    return;
                }
                manager.userId = userId;
                manager.result = answer.getAsJsonObject("result");
                callback.onLoadSuccess();
            }

            @Override
            public void onFail(int errorCode) {
                callback.onDataLoaded(String.valueOf(errorCode), "网络连接失败，请稍后重试");
            }
        });
    }

    /** Drops the loaded records and whose records to show. */
    public synchronized void release() {
        recordManager = null;
    }

    public static class RecordManager {
        private RedPacketRecord record;
        private String userId;
        private JsonObject result;

        public boolean isLoaded() {
            return result != null;
        }

        /** Whose records to show, by default the signed-in user's, over all time. */
        public RedPacketRecord getRecord() {
            if (record == null) {
                record = new RedPacketRecord();
                record.userId = SpUtils.getUserId();
            }
            return record;
        }

        /** The received list: a header with the user's totals, then a row per share taken in the range. */
        public ArrayList<RedPacketRecord> getReceivedRecords(String startTime, String endTime) {
            ArrayList<RedPacketRecord> records = new ArrayList<>();
            RedPacketRecord header = new RedPacketRecord();
            header.userName = text(result, "userName");
            header.userAvatar = text(result, "avatar");
            header.receivedCount = result.get("receivedCount").getAsInt();
            header.totalMoney = text(result, "receivedMoney");
            header.bestCount = result.get("bestCount").getAsInt();
            records.add(header);
            for (JsonElement element : result.getAsJsonArray("received")) {
                JsonObject packet = element.getAsJsonObject();
                JsonObject share = share(packet);
                if (inRange(share, startTime, endTime)) {
                    RedPacketRecord row = row(packet, share);
                    row.userName = text(packet, "senderName");
                    row.senderAvatar = text(packet, "senderAvatar");
                    row.message = text(packet, "blessing");
                    records.add(row);
                }
            }
            return records;
        }

        /** The sent list: for each packet sent in the range a header, then a row per share taken. */
        public ArrayList<RedPacketRecord> getSendRecords(String startTime, String endTime) {
            ArrayList<RedPacketRecord> records = new ArrayList<>();
            for (JsonElement element : result.getAsJsonArray("sent")) {
                JsonObject packet = element.getAsJsonObject();
                if (!inRange(packet, startTime, endTime)) {
                    continue;
                }
                RedPacketRecord header = new RedPacketRecord();
                header.senderName = text(packet, "senderName");
                header.senderAvatar = text(packet, "senderAvatar");
                header.greeting = text(packet, "blessing");
                JsonObject own = share(packet);
                header.myAmount = own == null ? "" : text(own, "amount");
                header.packetType = type(packet);
                header.status = packet.get("status").getAsInt();
                header.totalCount = packet.get("totalPacket").getAsInt();
                header.receivedCount = packet.getAsJsonArray("shares").size();
                header.receivedMoney = text(packet, "receivedMoney");
                header.money = text(packet, "total");
                header.takenTime = text(packet, "takenTime");
                records.add(header);
                for (JsonElement share : packet.getAsJsonArray("shares")) {
                    records.add(row(packet, share.getAsJsonObject()));
                }
            }
            return records;
        }

        private JsonObject share(JsonObject packet) {
            for (JsonElement share : packet.getAsJsonArray("shares")) {
                if (userId.equals(text(share.getAsJsonObject(), "uid"))) {
                    return share.getAsJsonObject();
                }
            }
            return null;
        }

        private static RedPacketRecord row(JsonObject packet, JsonObject share) {
            RedPacketRecord row = new RedPacketRecord();
            row.itemType = 1;
            row.packetType = type(packet);
            row.userName = text(share, "name");
            row.userAvatar = text(share, "avatar");
            row.money = text(share, "amount");
            row.date = text(share, "time");
            row.isBest = share.get("best").getAsBoolean();
            return row;
        }

        private static String type(JsonObject packet) {
            return packet.get("type").getAsInt() == 0 ? "rand" : "avg";
        }

        private static boolean inRange(JsonObject timed, String startTime, String endTime) {
            long time = timed.get("time").getAsLong();
            return (TextUtils.isEmpty(startTime) || time >= Long.parseLong(startTime))
                    && (TextUtils.isEmpty(endTime) || time <= Long.parseLong(endTime));
        }

        private static String text(JsonObject object, String name) {
            return object.get(name).getAsString();
        }
    }
}
