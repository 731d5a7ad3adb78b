/*
 * An abstract binding for fragment_tixian_type that exposes the layout's Button as a public field
 * and holds a TixianTypeViewModel variable. Every static bind and inflate overload ends in the
 * library's bind or inflateInternal with R.layout.fragment_tixian_type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). FragmentTixianTypeBindingImpl provides
 * setModel, the field registration and the view wiring.
 */
package com.mirono.chatlallghgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirono.chatlallghgl.R;

public abstract class FragmentTixianTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views. The Impl class attaches the confirm click
   * listener to it.
   */
  @NonNull
  public final Button button;

  @Bindable
  protected cn.brimetec.chat.app.models.TixianTypeViewModel model;

  protected FragmentTixianTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // The Impl class passes slot 4 of its mapped views array here.
    this.button = button;
  }

  public static FragmentTixianTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTixianTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the root tag is "layout/fragment_tixian_type_0".
    // DataBinderMapperImpl throws for any other tag.
    return (FragmentTixianTypeBinding)bind(component, view, R.layout.fragment_tixian_type);
  }

  @NonNull
  public static FragmentTixianTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTixianTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTixianTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root view.
    return (FragmentTixianTypeBinding)inflateInternal(inflater, R.layout.fragment_tixian_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTixianTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated unattached and without parent layout params.
    return (FragmentTixianTypeBinding)inflateInternal(inflater, R.layout.fragment_tixian_type, null, false, component);
  }

  @Nullable
  public cn.brimetec.chat.app.models.TixianTypeViewModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable cn.brimetec.chat.app.models.TixianTypeViewModel model);
}
