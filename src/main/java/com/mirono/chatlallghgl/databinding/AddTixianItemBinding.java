/*
 * An abstract binding for the add_tixian_item layout that holds a tixian.TixianItemModel variable.
 * Every static bind and inflate overload ends in the library's bind or inflateInternal with
 * R.layout.add_tixian_item. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). AddTixianItemBindingImpl provides setModel and the view
 * wiring.
 */
package com.mirono.chatlallghgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirono.chatlallghgl.R;

public abstract class AddTixianItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setModel writes this field. A null value leaves the row with no click
   * listener after the next binding pass.
   */
  @Bindable
  protected tixian.TixianItemModel model;

  protected AddTixianItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AddTixianItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTixianItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns an AddTixianItemBindingImpl for this
    // layout id. A view whose root tag is not "layout/add_tixian_item_0" makes the mapper throw
    // before any cast happens.
    return (AddTixianItemBinding)bind(component, view, R.layout.add_tixian_item);
  }

  @NonNull
  public static AddTixianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTixianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddTixianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to a
    // parent itself.
    return (AddTixianItemBinding)inflateInternal(inflater, R.layout.add_tixian_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddTixianItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return (AddTixianItemBinding)inflateInternal(inflater, R.layout.add_tixian_item, null, false, component);
  }

  @Nullable
  public tixian.TixianItemModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable tixian.TixianItemModel model);
}
