// Part of the back-end stand-in (see BackEnd.java): its calls for wallet and withdrawal.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Balance, saved payment ways and withdrawal. */
class WalletApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackEnd backEnd) {
        backEnd.register("/wallet/balance", body -> {
            String userId = BackEnd.text(body, "userId");
            JsonObject result = new JsonObject();
            result.addProperty("userId", userId);
            result.addProperty("balance", backEnd.balance(userId).setScale(2).toPlainString());
            return result;
        });
        backEnd.register("/withdraw/paymentWay/list", body -> {
            String userId = BackEnd.text(body, "userId");
            backEnd.user(userId);
            JsonArray ways = new JsonArray();
            for (JsonElement way : backEnd.array("paymentWays")) {
                if (userId.equals(BackEnd.text(way.getAsJsonObject(), "userId"))) {
                    ways.add(way);
                }
            }
            return ways;
        });
        backEnd.register("/withdraw/paymentWay/add", body -> {
            String userId = BackEnd.text(body, "userId");
            backEnd.user(userId);
            JsonObject way = new JsonObject();
            for (String field : new String[]{"wayName", "accountNumber", "realName"}) {
                if (BackEnd.text(body, field).isEmpty()) {
                    throw new BackEnd.Refused("请填写完整的提现方式信息");
                }
                way.addProperty(field, BackEnd.text(body, field));
            }
            if (way(backEnd, userId, BackEnd.text(body, "accountNumber")) != null) {
                throw new BackEnd.Refused("该账号已添加");
            }
            int id = 1;
            for (JsonElement other : backEnd.array("paymentWays")) {
                id = Math.max(id, other.getAsJsonObject().get("id").getAsInt() + 1);
            }
            String now = LocalDateTime.now().format(TIME);
            way.addProperty("id", id);
            way.addProperty("isValid", 1);
            way.addProperty("userId", userId);
            way.addProperty("createDate", now);
            way.addProperty("updateDate", now);
            backEnd.array("paymentWays").add(way);
            return way;
        });
        backEnd.register("/withdraw/paymentWay/delete", body -> {
            String userId = BackEnd.text(body, "userId");
            backEnd.array("paymentWays").remove(existingWay(backEnd, userId, BackEnd.text(body, "accountNumber")));
            return null;
        });
        backEnd.register("/withdraw/apply", body -> {
            String userId = BackEnd.text(body, "userId");
            BigDecimal amount = BackEnd.amount(BackEnd.text(body, "amount"));
            JsonObject way = existingWay(backEnd, userId, BackEnd.text(body, "accountNumber"));
            backEnd.debit(userId, amount);
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("userId", userId);
            withdrawal.addProperty("accountNumber", BackEnd.text(way, "accountNumber"));
            withdrawal.addProperty("amount", amount.setScale(2).toPlainString());
            withdrawal.addProperty("createDate", LocalDateTime.now().format(TIME));
            backEnd.array("withdrawals").add(withdrawal);
            JsonObject result = new JsonObject();
            result.addProperty("balance", backEnd.balance(userId).toPlainString());
            return result;
        });
    }

    private static JsonObject way(BackEnd backEnd, String userId, String accountNumber) {
        for (JsonElement element : backEnd.array("paymentWays")) {
            JsonObject way = element.getAsJsonObject();
            if (userId.equals(BackEnd.text(way, "userId")) && accountNumber.equals(BackEnd.text(way, "accountNumber"))) {
                return way;
            }
        }
        return null;
    }

    private static JsonObject existingWay(BackEnd backEnd, String userId, String accountNumber) {
        JsonObject way = way(backEnd, userId, accountNumber);
        if (way == null) {
            throw new BackEnd.Refused("提现账号不存在");
        }
        return way;
    }
}
