/*
 * Builds parameters for a single red packet, adding to the base class's empty map. It always sends
 * type 1 and one packet, with the entered amount as both totalAmount and amountOne, whatever the
 * normal flag says.
 */
package cn.brimetec.chat.models;

import cn.wildfirechat.model.Conversation;

import java.util.Map;

public class SingleRedPacketModel extends RedPacketModel {

    public SingleRedPacketModel(Conversation conversation) {
        super(conversation);
    }

    @Override
    protected Map<String, Object> buildParams() {
        Map<String, Object> params = super.buildParams();
        params.put("type", 1);
        params.put("totalPacket", 1); // 发多少个包
        params.put("totalAmount", getAmountOrEmpty()); // 总金额
        params.put("blessing", getBlessing() == null || getBlessing().length() == 0 ? defaultBlessing : getBlessing());
        params.put("cover", ""); // 传一个空字符串


        params.put("amountOne", getAmountOrEmpty());


        // The conversation is dereferenced here, so building params with the no-argument base
        // constructor state would throw a NullPointerException.
        params.put("conversationType", getConversation().type.getValue());
        params.put("target", getConversation().target);

        return params;
    }
}
