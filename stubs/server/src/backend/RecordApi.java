// Part of the back-end stand-in (see BackEnd.java): its calls for red packet records.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Red packet records: the packets a user sent and those they took a share of (newest first), with the
 * senders' and takers' names, each packet's state, and the user's received totals.
 */
class RecordApi {
    /** A packet not taken up within a day has expired. */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    static void register(BackEnd backEnd) {
        backEnd.register("/redPacket/records", body -> {
            String userId = BackEnd.text(body, "userId");
            JsonObject user = backEnd.user(userId);
            JsonArray sent = new JsonArray();
            JsonArray received = new JsonArray();
            BigDecimal receivedMoney = BigDecimal.ZERO;
            int bestCount = 0;
            JsonArray packets = backEnd.array("redPackets");
            for (int i = packets.size() - 1; i >= 0; i--) {
                JsonObject packet = record(backEnd, packets.get(i).getAsJsonObject());
                if (userId.equals(BackEnd.text(packet, "sender"))) {
                    sent.add(packet);
                }
                for (JsonElement element : packet.getAsJsonArray("shares")) {
                    JsonObject share = element.getAsJsonObject();
                    if (userId.equals(BackEnd.text(share, "uid"))) {
                        received.add(packet);
                        receivedMoney = receivedMoney.add(new BigDecimal(BackEnd.text(share, "amount")));
                        bestCount += share.get("best").getAsBoolean() ? 1 : 0;
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("userName", BackEnd.text(user, "displayName"));
            result.addProperty("avatar", BackEnd.text(user, "portrait"));
            result.addProperty("receivedCount", received.size());
            result.addProperty("receivedMoney", receivedMoney.setScale(2).toPlainString());
            result.addProperty("bestCount", bestCount);
            result.add("sent", sent);
            result.add("received", received);
            return result;
        });
    }

    /** A copy of the packet with names and avatars, its status (0 open, 1 all taken, -1 expired), the
     * money taken so far and, once all is taken, how long that took. */
    private static JsonObject record(BackEnd backEnd, JsonObject packet) {
        JsonObject record = packet.deepCopy();
        JsonObject sender = backEnd.user(BackEnd.text(packet, "sender"));
        record.addProperty("senderName", BackEnd.text(sender, "displayName"));
        record.addProperty("senderAvatar", BackEnd.text(sender, "portrait"));
        BigDecimal taken = BigDecimal.ZERO;
        long last = packet.get("time").getAsLong();
        JsonArray shares = record.getAsJsonArray("shares");
        for (JsonElement element : shares) {
            JsonObject share = element.getAsJsonObject();
            JsonObject taker = backEnd.user(BackEnd.text(share, "uid"));
            share.addProperty("name", BackEnd.text(taker, "displayName"));
            share.addProperty("avatar", BackEnd.text(taker, "portrait"));
            taken = taken.add(new BigDecimal(BackEnd.text(share, "amount")));
            last = Math.max(last, share.get("time").getAsLong());
        }
        boolean allTaken = shares.size() >= packet.get("totalPacket").getAsInt();
        boolean expired = System.currentTimeMillis() - packet.get("time").getAsLong() > DAY;
        record.addProperty("status", allTaken ? 1 : expired ? -1 : 0);
        record.addProperty("receivedMoney", taken.setScale(2).toPlainString());
        record.addProperty("takenTime", duration((last - packet.get("time").getAsLong()) / 1000));
        return record;
    }

    private static String duration(long seconds) {
        return seconds < 60 ? seconds + "秒" : seconds < 3600 ? seconds / 60 + "分钟" : seconds / 3600 + "小时";
    }
}
