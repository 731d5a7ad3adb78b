/*
 * Shows one red packet's detail list in a RecyclerView as a single flat list of RedPacketRecord
 * rows. Each record's own itemType decides whether it is drawn as the summary header, a
 * per-recipient row or one of two footers. Callers fill the list through the add and remove
 * methods, and each one notifies the view at the matching index. Binding fills only header and
 * item rows, while footers stay as inflated layouts. The mode given at construction is compared
 * against "SEND" to choose between sender and receiver wording in the header status line.
 */
package com.ralnebex.redpacketui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnebex.redpacketsdk.bean.RedPacketRecord;
import com.ralnebex.redpacketui.R;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnebex.redpacketui.utils.AvatarTransformation;
import com.ralnebex.redpacketui.utils.MoneyUtils;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds header, item and footer records in display order, so an adapter position indexes
     * straight into this list and every add or remove must notify at the same index to keep them
     * in step.
     */
    private ArrayList<RedPacketRecord> items = new ArrayList<>();
    /**
     * Used for the Glide loads and for reading the status and money format strings while binding.
     */
    private Context context;
    /**
     * Only the exact value "SEND" selects the sender wording in bindHeader; any other value gets
     * the receiver wording.
     */
    private String mode;

    /**
     * Removes the record at the given adapter position and animates only that row; a position
     * outside the list throws from ArrayList.remove.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Header views are looked up once when the holder is created and reused on every rebind.
     */
    private static class DetailHeaderHolder extends RecyclerView.ViewHolder {
        TextView sender;
        TextView greeting;
        TextView amount;
        TextView status;
        TextView moneyUse;
        ImageView avatar;
        ImageView randomIcon;

        private void initViews(View itemView) {
            sender = itemView.findViewById(R.id.tv_money_sender);
            greeting = itemView.findViewById(R.id.tv_greeting);
            status = itemView.findViewById(R.id.tv_money_status);
            amount = itemView.findViewById(R.id.tv_money_amount);
            avatar = itemView.findViewById(R.id.iv_avatar);
            moneyUse = itemView.findViewById(R.id.tv_money_use);
            randomIcon = itemView.findViewById(R.id.iv_group_random);
        }

        DetailHeaderHolder(View headerView) {
            super(headerView);
            initViews(headerView);
        }

    }

    private static class DetailItemHolder extends RecyclerView.ViewHolder {
        TextView toUser;
        TextView time;
        TextView amount;
        TextView bestIcon;
        ImageView avatar;

        private void initViews(View itemView) {
            avatar = itemView.findViewById(R.id.iv_item_avatar_icon);
            toUser = itemView.findViewById(R.id.tv_money_to_user);
            time = itemView.findViewById(R.id.tv_time);
            amount = itemView.findViewById(R.id.tv_item_money_amount);
            bestIcon = itemView.findViewById(R.id.tv_best_icon);
        }

        DetailItemHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }
    }

    /**
     * Holds the details footer; it has no views to look up and nothing is bound into it, and the
     * record footer below is built the same way.
     */
    private static class DetailFooterHolder extends RecyclerView.ViewHolder {

        private void initViews(View footerView) {

        }

        DetailFooterHolder(View footerView) {
            super(footerView);
            initViews(footerView);
        }
    }

    private static class RecordFooterHolder extends RecyclerView.ViewHolder {

        private void initViews(View footerView) {

        }

        RecordFooterHolder(View footerView) {
            super(footerView);
            initViews(footerView);
        }
    }

    /**
     * Appends at the end and reports only the new last index, e.g. with 3 records already held the
     * new one is announced at position 3.
     */
    public void addItem(RedPacketRecord record) {
        items.add(record);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Adds all the given records and redraws the whole list, because the inserted range is not
     * reported.
     */
    public void addItems(ArrayList<RedPacketRecord> records) {
        items.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Puts the record at position 0, which shifts every existing row down by one.
     */
    public void addFirstItem(RedPacketRecord record) {
        items.add(0, record);
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is not derived from the position but read from the record, so each record
        // must carry a type from 0 to 3 for onCreateViewHolder to build a holder.
        return items.get(position).itemType;
    }

    // view types: 0 header, 1 item, 2 record footer, 3 details footer
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Types 2 and 3 match neither branch, so footer holders are left exactly as inflated.
        int type = getItemViewType(pos);
        if (type == 0) {
            bindHeader((DetailHeaderHolder) holder, pos);
        } else if (type == 1) {
            bindItem((DetailItemHolder) holder, pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Stays null for any type other than 0 to 3.
        RecyclerView.ViewHolder holder = null;
        if (type == 0) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rp_details_list_header, parent, false);
            holder = new DetailHeaderHolder(headerView);
        } else if (type == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rp_details_list_item, parent, false);
            holder = new DetailItemHolder(itemView);
        } else if (type == 2) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rp_record_list_footer, parent, false);
            holder = new RecordFooterHolder(footerView);
        } else if (type == 3) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rp_details_list_footer, parent, false);
            holder = new DetailFooterHolder(footerView);
        }
        return holder;
    }

    private void bindHeader(DetailHeaderHolder holder, int position) {
        RedPacketRecord data = items.get(position);
        holder.sender.setText(data.senderName);
        // With no sender avatar no load is started, so the image view keeps whatever drawable it
        // already holds.
        if (!TextUtils.isEmpty(data.senderAvatar)) {
            Glide.with(context).load(data.senderAvatar).error(R.drawable.rp_avatar)
                    .placeholder(R.drawable.rp_avatar)
                    .transform(new AvatarTransformation(context)).into(holder.avatar);
        }
        holder.greeting.setText(data.greeting);
        // The amount and the text under it are shown or hidden together; an amount of "8.88" is
        // shown as "￥8.88".
        if (TextUtils.isEmpty(data.myAmount)) {
            holder.amount.setVisibility(View.GONE);
            holder.moneyUse.setVisibility(View.GONE);
        } else {
            holder.amount.setVisibility(View.VISIBLE);
            holder.amount.setText(String.format("￥%s", data.myAmount));
            holder.moneyUse.setVisibility(View.VISIBLE);
        }
        // "rand" and "member" packets each get their own badge on the same image view, and any
        // other type hides it so a recycled header does not keep a stale badge.
        if (data.packetType.equals("rand")) {
            holder.randomIcon.setVisibility(View.VISIBLE);
            holder.randomIcon.setBackgroundResource(R.drawable.rp_random_icon);
        } else if (data.packetType.equals("member")) {
            holder.randomIcon.setVisibility(View.VISIBLE);
            holder.randomIcon.setBackgroundResource(R.drawable.rp_exclusive_icon);
        } else {
            holder.randomIcon.setVisibility(View.GONE);
        }

        // Stays empty for a status other than 0, 1 or -1, which clears any earlier status text on
        // the reused view.
        String status = "";
        // Status 0 in "SEND" mode fills four placeholders in order: total count, received count,
        // received money and total money. The receiver variant gets only the two counts, each
        // turned into a string by concatenating it with an empty string.
        if (data.status == 0) {
            if (mode.equals("SEND")) {
                status = String.format(context.getString(R.string.group_money_available_sender),
                        "" + data.totalCount, "" + data.receivedCount, data.receivedMoney, data.money);
            } else {
                status = String.format(context.getString(R.string.group_money_available_receiver),
                        "" + data.totalCount, "" + data.receivedCount);
            }
        } else if (data.status == 1) {
            // For status 1 the arguments depend on the packet type: "rand" packets also pass
            // takenTime, while every other type passes only the count, plus the money for the
            // sender.
            if (data.packetType.equals("rand")) {
                if (mode.equals("SEND")) {
                    status = String.format(context.getString(R.string.group_money_unavailable_rand_sender),
                            "" + data.receivedCount, data.money, data.takenTime);
                } else {
                    status = String.format(context.getString(R.string.group_money_unavailable_rand_receiver),
                            "" + data.receivedCount, data.takenTime);
                }
            } else {
                if (mode.equals("SEND")) {
                    status = String.format(context.getString(R.string.group_money_unavailable_avg_sender),
                            "" + data.receivedCount, data.money);
                } else {
                    status = String.format(context.getString(R.string.group_money_unavailable_avg_receiver),
                            "" + data.receivedCount);
                }
            }
        } else if (data.status == -1) {
            // Expired packets use one wording for both modes, with the same four arguments as the
            // sender's status 0 text.
            status = String.format(context.getString(R.string.group_money_expired),
                    "" + data.totalCount, "" + data.receivedCount, data.receivedMoney, data.money);
        }
        holder.status.setText(status);
    }

    private void bindItem(DetailItemHolder holder, int position) {
        RedPacketRecord data = items.get(position);
        holder.toUser.setText(data.userName);
        // The row amount goes through a format string resource instead of the fixed prefix that
        // the header uses.
        holder.amount.setText(String.format(context.getString(R.string.money_detail_money_unit), data.money));
        holder.time.setText(MoneyUtils.formatTime(data.date));
        // An empty userAvatar is replaced with "none" in the record itself, so Glide always
        // receives a non-empty source and a failed load falls back to the default avatar; the
        // record keeps this value after binding.
        if (TextUtils.isEmpty(data.userAvatar)) {
            data.userAvatar = "none";
        }
        Glide.with(context).load(data.userAvatar).error(R.drawable.rp_avatar)
                .placeholder(R.drawable.rp_avatar)
                .transform(new AvatarTransformation(context)).into(holder.avatar);
        // The best-pick mark shows only on the best pick of a "rand" packet; a reused row loses it otherwise.
        if (data.packetType.equals("rand")) {
            if (data.isBest) {
                holder.bestIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bestIcon.setVisibility(View.GONE);
            }
        } else {
            holder.bestIcon.setVisibility(View.GONE);
        }
    }

    /**
     * bindHeader reads both values, so they are set here before any row can bind.
     */
    public DetailAdapter(Context context, String mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
