/*
 * Builds the request parameters for a multi-packet red packet. Normal mode (type 1) sends the
 * entered amount as the per-packet amountOne and leaves totalAmount empty. Random mode (type 0)
 * sends the amount as totalAmount and leaves amountOne empty.
 */
package cn.brimetec.chat.models;

import cn.wildfirechat.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class MultiRedPacketModel extends RedPacketModel {
    public MultiRedPacketModel(Conversation conversation) {
        super(conversation);
    }

    @Override
    protected Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", isNormal() ? 1 : 0);
        // An empty count is sent as 0; any other non-numeric text throws NumberFormatException
        // here.
        params.put("totalPacket", getPacketCount().length() == 0 ? 0 : Integer.parseInt(getPacketCount())); // 发多少个包

        if (!isNormal()) {  // 随机红包总金额
            params.put("totalAmount", getAmountOrEmpty());
        } else {
            params.put("totalAmount", "");
        }
        // A null or empty blessing falls back to the inherited defaultBlessing.
        params.put("blessing", getBlessing() == null || getBlessing().length() == 0 ? defaultBlessing : getBlessing());
        params.put("cover", ""); // 传一个空字符串

        if (isNormal()) {   // 普通红包金额
            params.put("amountOne", getAmountOrEmpty());
        } else {
            params.put("amountOne", "");
        }

        params.put("conversationType", getConversation().type.getValue());
        params.put("target", getConversation().target);
        return params;
    }
}
