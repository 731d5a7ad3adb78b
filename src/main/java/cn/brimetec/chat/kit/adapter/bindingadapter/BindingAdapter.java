/*
 * A RecyclerView adapter whose view type is each item's layout id. onCreateViewHolder inflates
 * that layout through data binding, and onBindViewHolder sets the row as the binding's item
 * variable. The list is held by reference, so its owner changes it and then calls
 * notifyDataSetChanged. A long-press listener, if one is set, receives the row's position.
 */
package cn.brimetec.chat.kit.adapter.bindingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.BR;

/**
 * Shows a list of BindingAdapterItems, each through the binding of its own layout.
 */
public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingHolder> {
    private List<? extends BindingAdapterItem> items = new ArrayList<>();
    private OnLangClick onLangClick;

    public BindingAdapter setItems(List<? extends BindingAdapterItem> items) {
        // The list is kept, not copied, so later changes to the caller's list appear after a
        // notify.
        this.items = items;
        return this;
    }

    public void setOnLangClick(OnLangClick onLangClick) {
        this.onLangClick = onLangClick;
    }

    @Override
    public int getItemViewType(int position) {
        // This value is also the layout id that onCreateViewHolder inflates, so each item's
        // getViewType must return a layout resource.
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(BR.item, items.get(position));
        // Binds now rather than at the next frame, so the row is measured with its data already in
        // place.
        holder.binding.executePendingBindings();
        holder.itemView.setOnLongClickListener(v -> {
            if (onLangClick == null) {
                return false;
            }
            // The position is read when the press happens, because the row may have moved since it
            // was bound.
            onLangClick.langClick(v, holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnLangClick {
        void langClick(View view, int position);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
