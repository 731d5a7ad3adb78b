/*
 * Shows a user's received red packet records as one list of RedPacketRecord rows, where each
 * record's own itemType decides whether it is the summary header, a received packet row or a
 * loading footer. The header combines the record's totals with the user name and avatar given at
 * construction and the account name held by UserInfoManager. It passes its two account actions to
 * the RecordActionListener. Rows are added and removed through methods that notify the view at the
 * matching index, and bindHeader reads the list size to decide on the empty hint.
 */
package com.ralnebex.redpacketui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ralnebex.redpacketsdk.bean.RedPacketRecord;
import com.ralnebex.redpacketui.R;
import com.ralnebex.redpacketui.callback.RecordActionListener;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnebex.redpacketui.utils.AvatarTransformation;
import com.ralnebex.redpacketui.utils.MoneyUtils;

import manager.UserInfoManager;

import java.util.ArrayList;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header, rows and footer share this list in display order, so an adapter position indexes
     * straight into it.
     */
    private ArrayList<RedPacketRecord> records = new ArrayList<>();
    private Context context;
    private String userName;
    /**
     * Used only for the header avatar; rows load each record's senderAvatar instead.
     */
    private String avatarUrl;
    /**
     * Called from the header's two account click handlers.
     */
    private RecordActionListener listener;

    /**
     * Removes the record at the position and animates only that row.
     */
    public void removeItem(int position) {
        records.remove(position);
        notifyItemRemoved(position);
    }

    private static class ReceivedHeaderHolder extends RecyclerView.ViewHolder {
        TextView username;
        TextView receivedAmount;
        TextView receivedCount;
        TextView bestCount;
        TextView aliName;
        TextView aliHint;
        TextView noRecordHint;
        ImageView avatar;
        ImageView unbindAli;
        Button bindAliButton;
        LinearLayout bindAliLayout;
        LinearLayout showAliLayout;

        private void initViews(View view) {
            username = view.findViewById(R.id.tv_username);
            receivedCount = view.findViewById(R.id.tv_received_count);
            receivedAmount = view.findViewById(R.id.tv_received_money_amount);
            aliHint = view.findViewById(R.id.tv_ali_account_hint);
            aliName = view.findViewById(R.id.tv_ali_account_name);
            avatar = view.findViewById(R.id.iv_avatar);
            unbindAli = view.findViewById(R.id.iv_unbind_ali_account);
            bestCount = view.findViewById(R.id.tv_best_count);
            noRecordHint = view.findViewById(R.id.tv_record_no_rp);
            bindAliLayout = view.findViewById(R.id.ll_bind_ali);
            bindAliButton = view.findViewById(R.id.btn_bind_ali_account);
            showAliLayout = view.findViewById(R.id.ll_show_ali);
        }

        ReceivedHeaderHolder(View view) {
            super(view);
            initViews(view);
        }
    }

    private static class ReceivedItemHolder extends RecyclerView.ViewHolder {
        TextView toUser;
        TextView amount;
        TextView time;
        TextView message;
        ImageView avatar;
        ImageView randomIcon;
        View line;
        View lineNoHead;

        private void initViews(View itemView) {
            toUser = itemView.findViewById(R.id.tv_money_to_user);
            amount = itemView.findViewById(R.id.tv_item_money_amount);
            time = itemView.findViewById(R.id.tv_time);
            message = itemView.findViewById(R.id.tv_item_money_msg);
            avatar = itemView.findViewById(R.id.iv_record_avatar_icon);
            randomIcon = itemView.findViewById(R.id.iv_random_icon);
            line = itemView.findViewById(R.id.view_line);
            lineNoHead = itemView.findViewById(R.id.view_line_no_head);
        }

        ReceivedItemHolder(View view) {
            super(view);
            initViews(view);
        }
    }

    /**
     * Holder for the loading footer; its text view is looked up, but onBindViewHolder writes
     * nothing to it.
     */
    private static class RecordLoadingFooterHolder extends RecyclerView.ViewHolder {
        TextView loadingText;
        private void initViews(View footerView){
            loadingText = footerView.findViewById(R.id.tv_loading_msg);
        }
        RecordLoadingFooterHolder(View footerView){
            super(footerView);
            initViews(footerView);
        }
    }

    public RecordAdapter(Context context, String userName, String avatarUrl,
                         RecordActionListener listener) {
        this.context = context;
        this.avatarUrl = avatarUrl;
        // An empty or null name is stored as "[unknown]", so the header never shows a blank user
        // name.
        if (TextUtils.isEmpty(userName)) {
            this.userName = "[unknown]";
        } else {
            this.userName = userName;
        }
        this.listener = listener;
    }

    /**
     * Appends the record and reports the insert at the new last index, e.g. with 4 records held
     * before, it is reported at position 4.
     */
    public void addItem(RedPacketRecord record) {
        records.add(record);
        notifyItemInserted(records.size() - 1);
    }

    /**
     * Adds all the records and refreshes the whole list instead of reporting a range.
     */
    public void addItems(ArrayList<RedPacketRecord> records) {
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Inserts at position 0, which moves all existing rows down one.
     */
    public void addFirstItem(RedPacketRecord record) {
        records.add(0, record);
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the record, so each record must carry 0, 1 or 2 for a holder to be
        // built.
        return records.get(position).itemType;
    }

    // view types: 0 header, 1 item, 2 loading footer
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 2 matches neither branch, so the footer is left as inflated.
        int type = getItemViewType(position);
        if (type == 0) {
            bindHeader((ReceivedHeaderHolder) holder, position);
        } else if (type == 1) {
            bindItem((ReceivedItemHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Remains null for any type other than 0, 1 or 2.
        RecyclerView.ViewHolder holder = null;
        if (type == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rp_received_record_list_header, parent, false);
            holder = new ReceivedHeaderHolder(view);
        } else if (type == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rp_received_record_list_item, parent, false);
            holder = new ReceivedItemHolder(view);
        } else if (type == 2) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rp_record_list_footer, parent, false);
            holder = new RecordLoadingFooterHolder(footerView);
        }
        return holder;
    }

    private void bindHeader(ReceivedHeaderHolder holder, int position) {
        final RedPacketRecord data = records.get(position);
        holder.username.setText(userName);
        // Counts above zero use the darker grey and a zero count uses the light grey, so a user
        // with 0 best picks sees that number dimmed.
        holder.receivedCount.setTextColor(data.receivedCount > 0
                ? ContextCompat.getColor(context, R.color.rp_text_grey)
                : ContextCompat.getColor(context, R.color.rp_text_light_grey));
        holder.bestCount.setTextColor(data.bestCount > 0
                ? ContextCompat.getColor(context, R.color.rp_text_grey)
                : ContextCompat.getColor(context, R.color.rp_text_light_grey));
        // Total money is shown as "￥" plus the record's value, e.g. "12.50" becomes "￥12.50".
        holder.receivedAmount.setText(String.format("￥%s", data.totalMoney));
        holder.receivedCount.setText(String.valueOf(data.receivedCount));
        holder.bestCount.setText(String.valueOf(data.bestCount));
        // All account views are hidden and the name cleared first, so a recycled header shows only
        // what the current aliBindStatus selects; a status other than 1 or 2 leaves them all
        // hidden.
        holder.aliName.setText("");
        holder.aliHint.setVisibility(View.GONE);
        holder.showAliLayout.setVisibility(View.GONE);
        holder.bindAliLayout.setVisibility(View.GONE);
        // 1: no account bound yet, 2: account bound
        if (data.aliBindStatus == 1) {
            holder.bindAliLayout.setVisibility(View.VISIBLE);
            holder.bindAliButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler captures the final header record and passes it on with the
                    // clicked view.
                    listener.onBindAliAccountClick(v, data);
                }
            });
        } else if (data.aliBindStatus == 2) {
            holder.aliHint.setVisibility(View.VISIBLE);
            holder.showAliLayout.setVisibility(View.VISIBLE);
            // The account name comes from the UserInfoManager singleton, not from the record.
            holder.aliName.setText(UserInfoManager.getInstance().getAliAccountName());
            holder.showAliLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAliAccountClick(v, data);
                }
            });
        }
        // Without an avatar URL no load starts, and the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(context).load(avatarUrl).error(R.drawable.rp_avatar)
                    .placeholder(R.drawable.rp_avatar)
                    .transform(new AvatarTransformation(context)).into(holder.avatar);
        }
        // A list holding only the header shows the no-record hint; a longer one hides it.
        if (records.size() == 1) {
            holder.noRecordHint.setVisibility(View.VISIBLE);
        } else {
            holder.noRecordHint.setVisibility(View.GONE);
        }
    }

    private void bindItem(ReceivedItemHolder holder, int position) {
        RedPacketRecord data = records.get(position);
        holder.time.setText(MoneyUtils.formatTime(data.date));
        // The amount is the record's money with a fixed unit suffix appended.
        holder.amount.setText(String.format("%s元", data.money));
        holder.toUser.setText(data.userName);
        // Badge choice matches DetailAdapter: "rand" and "member" each get their own icon, and
        // other types hide it so a reused row loses the old badge.
        if (data.packetType.equals("rand")) {
            holder.randomIcon.setVisibility(View.VISIBLE);
            holder.randomIcon.setBackgroundResource(R.drawable.rp_random_icon);
        } else if (data.packetType.equals("member")) {
            holder.randomIcon.setVisibility(View.VISIBLE);
            holder.randomIcon.setBackgroundResource(R.drawable.rp_exclusive_icon);
        } else {
            holder.randomIcon.setVisibility(View.GONE);
        }
        holder.message.setText(data.message);
        // Only the final position shows the full divider, and every other row uses the variant
        // without a head. The check uses the full list size, so when a footer record sits at the
        // end, the last packet row gets the shorter line.
        if (position == records.size() - 1) {
            holder.line.setVisibility(View.VISIBLE);
            holder.lineNoHead.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.GONE);
            holder.lineNoHead.setVisibility(View.VISIBLE);
        }
        // An empty sender avatar is overwritten with "none" in the record, so the load fails over
        // to the default avatar; the record keeps that value afterwards.
        if (TextUtils.isEmpty(data.senderAvatar)) {
            data.senderAvatar = "none";
        }
        Glide.with(context).load(data.senderAvatar).error(R.drawable.rp_avatar)
                .placeholder(R.drawable.rp_avatar)
                .transform(new AvatarTransformation(context)).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
