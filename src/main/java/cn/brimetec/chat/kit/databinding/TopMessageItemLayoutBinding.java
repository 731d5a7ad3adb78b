package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.beans.TopListBean;

/**
 * Binding for top_message_item_layout: one pinned message, which opens on a tap and has a delete button.
 */
public abstract class TopMessageItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected TopListBean.ResultBean mItem;

    protected TopMessageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TopListBean.ResultBean item);

    @Nullable
    public TopListBean.ResultBean getItem() {
        return mItem;
    }
}
