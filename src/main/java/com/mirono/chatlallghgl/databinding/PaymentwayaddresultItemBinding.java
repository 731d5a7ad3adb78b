/*
 * Declares the item variable of a payment-way row. The Impl subclass stores it in setItem and
 * binds the views from it. getItem returns whatever was last set, possibly null.
 */
package com.mirono.chatlallghgl.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for paymentwayaddresult_item: one saved payment way.
 */
public abstract class PaymentwayaddresultItemBinding extends ViewDataBinding {
  @Bindable
  protected cn.brimetec.chat.app.beans.PaymentWayAddResultBean item;

  protected PaymentwayaddresultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public cn.brimetec.chat.app.beans.PaymentWayAddResultBean getItem() {
    return item;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable cn.brimetec.chat.app.beans.PaymentWayAddResultBean item);
}
