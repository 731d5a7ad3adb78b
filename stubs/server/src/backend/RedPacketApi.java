// Part of the back-end stand-in (see BackEnd.java): its calls for sending red packets.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** Sending red packets: the sender pays the total, the packet is kept for its chat in "redPackets". */
class RedPacketApi {
    private static final BigDecimal LEAST_SHARE = new BigDecimal("0.01");

    static void register(BackEnd backEnd) {
        backEnd.register("/redPacket/send", body -> {
            String userId = BackEnd.text(body, "userId");
            int type = "1".equals(BackEnd.text(body, "type")) ? 1 : 0; // 1 normal: amountOne each; 0 random
            int count = count(BackEnd.text(body, "totalPacket"));
            BigDecimal amountOne = type == 1 ? BackEnd.amount(BackEnd.text(body, "amountOne")) : null;
            BigDecimal total = type == 1 ? amountOne.multiply(BigDecimal.valueOf(count)) : BackEnd.amount(BackEnd.text(body, "totalAmount"));
            if (total.compareTo(LEAST_SHARE.multiply(BigDecimal.valueOf(count))) < 0) {
                throw new BackEnd.Refused("单个红包金额不可低于0.01元");
            }
            backEnd.debit(userId, total);
            JsonArray packets = backEnd.array("redPackets");
            int id = 1;
            for (JsonElement other : packets) {
                id = Math.max(id, other.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject packet = new JsonObject();
            packet.addProperty("id", id);
            packet.addProperty("sender", userId);
            packet.addProperty("conversationType", "1".equals(BackEnd.text(body, "conversationType")) ? 1 : 0);
            packet.addProperty("target", BackEnd.text(body, "target"));
            packet.addProperty("type", type);
            packet.addProperty("totalPacket", count);
            packet.addProperty("total", total.setScale(2).toPlainString());
            packet.addProperty("amountOne", amountOne == null ? "" : amountOne.setScale(2).toPlainString());
            packet.addProperty("blessing", BackEnd.text(body, "blessing"));
            packet.addProperty("time", System.currentTimeMillis());
            packet.add("shares", new JsonArray());
            packets.add(packet);
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.addProperty("balance", backEnd.balance(userId).setScale(2).toPlainString());
            return result;
        });
    }

    /** The number of packets, at least 1, else refused. */
    private static int count(String text) {
        try {
            int count = Integer.parseInt(text);
            if (count >= 1) {
                return count;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new BackEnd.Refused("请填写红包个数");
    }
}
