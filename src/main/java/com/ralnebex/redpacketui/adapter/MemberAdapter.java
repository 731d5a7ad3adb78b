/*
 * Drives a member picker list with sticky letter headers. Members are grouped by the first
 * character of their sortLetters, and each group gets one header from the sticky header adapter. A
 * letter lookup gives the scroll position of a group. setMembers replaces the whole list, and a
 * registered listener receives taps on rows.
 */
package com.ralnebex.redpacketui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnebex.redpacketsdk.bean.RedPacketMember;
import com.ralnebex.redpacketui.R;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnebex.redpacketui.utils.AvatarTransformation;

import stickyheader.StickyHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter implements StickyHeaderAdapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * This is always the ArrayList created in the constructor, because setMembers only clears and
     * refills it; getMembers relies on that for its cast.
     */
    private List<RedPacketMember> members;
    private OnMemberClickListener listener;

    public MemberAdapter(Context context) {
        this.context = context;
        members = new ArrayList<>();
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the char code of the first sort letter, so consecutive members starting
        // with 'A' all share id 65 and one header.
        return members.get(position).sortLetters.charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rp_group_member_header, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        TextView textView = (TextView) viewholder.itemView;
        String letter = String.valueOf(members.get(position).sortLetters.charAt(0));
        // A "$" group shows a fixed label in place of the symbol.
        textView.setText("$".equals(letter) ? "任何人" : letter);
    }

    /**
     * Scans from the top and returns the first member whose upper-cased first sort letter equals
     * the given char, or -1 when none matches; for sort letters "$", "a", "B", a lookup of 'A'
     * gives 1. The argument itself is not upper-cased, so callers pass an upper-case letter.
     */
    public int getPositionForLetter(char letter) {
        for (int i = 0; i < getItemCount(); i++) {
            char firstLetter = members.get(i).sortLetters.toUpperCase().charAt(0);
            if (firstLetter == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember((MemberHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMemberHolder(parent, viewType);
    }

    public MemberHolder createMemberHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rp_group_member_item, parent, false);
        return new MemberHolder(v);
    }

    public ArrayList<RedPacketMember> getMembers() {
        return (ArrayList<RedPacketMember>) members;
    }

    public void bindMember(MemberHolder holder, final int position) {
        holder.nameView.setText(members.get(position).name);
        int imgRes = R.drawable.rp_avatar;
        // the first entry stands for everyone in the group
        if (position == 0) {
            imgRes = R.drawable.rp_group_everyone;
        }
        Glide.with(context).load(members.get(position).avatarUrl).error(imgRes).placeholder(imgRes)
                .transform(new AvatarTransformation(context)).into(holder.imageView);
        // The divider shows only when the next member has exactly the same sortLetters, so the
        // last row of each group and of the list has none.
        if (members.size() > position + 1 && members.get(position).sortLetters.equals(members.get(position + 1).sortLetters)) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
        // The listener field is read when the click happens, so a listener set after binding still
        // receives the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemberClick(members.get(position), position);
                }
            }
        });
    }

    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given members into the held list instead of keeping the caller's list, then
     * redraws everything.
     */
    public void setMembers(List<RedPacketMember> members) {
        if (this.members.size() > 0) {
            this.members.clear();
        }
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    class MemberHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView imageView;
        View lineView;

        MemberHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_name);
            imageView = itemView.findViewById(R.id.item_image);
            lineView = itemView.findViewById(R.id.item_line);
        }
    }

    public interface OnMemberClickListener {
        void onMemberClick(RedPacketMember member, int position);
    }
}
