package com.mirono.chatlallghgl.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_wallet: the balance and the list of payment ways of a WalletViewModel.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @Bindable
  protected cn.brimetec.chat.app.models.WalletViewModel model;

  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public cn.brimetec.chat.app.models.WalletViewModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable cn.brimetec.chat.app.models.WalletViewModel model);
}
