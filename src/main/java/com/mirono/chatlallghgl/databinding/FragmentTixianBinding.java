/*
 * An abstract binding for fragment_tixian that exposes the layout's Button as a public field and
 * holds a TixianViewModel variable. Its static bind and inflate overloads go to the library's bind
 * or inflateInternal with R.layout.fragment_tixian. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). FragmentTixianBindingImpl provides setModel and the view
 * wiring.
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

public abstract class FragmentTixianBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views. The Impl class attaches the withdraw click
   * listener to it.
   */
  @NonNull
  public final Button button;

  @Bindable
  protected cn.brimetec.chat.app.models.TixianViewModel model;

  protected FragmentTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // The Impl class passes slot 2 of its mapped views array here.
    this.button = button;
  }

  public static FragmentTixianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTixianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the root tag is "layout/fragment_tixian_0". DataBinderMapperImpl
    // throws for any other tag.
    return (FragmentTixianBinding)bind(component, view, R.layout.fragment_tixian);
  }

  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root view.
    return (FragmentTixianBinding)inflateInternal(inflater, R.layout.fragment_tixian, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated unattached and without parent layout params.
    return (FragmentTixianBinding)inflateInternal(inflater, R.layout.fragment_tixian, null, false, component);
  }

  @Nullable
  public cn.brimetec.chat.app.models.TixianViewModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable cn.brimetec.chat.app.models.TixianViewModel model);
}
