/*
 * Declares the data-binding type for a top bar with a back image, a cast button, a text field, an
 * icon and a title. The class is abstract, and its static inflate and bind methods delegate to
 * ViewDataBinding. That base class builds the concrete binding for layout_top_bar and returns it
 * typed as this class. The non-deprecated overloads pass DataBindingUtil's default component,
 * while the deprecated ones let the caller supply one.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public abstract class LayoutTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnCast;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ImageView icSubs;

  @NonNull
  public final TextView txtTitle;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the views are stored as the public
   * fields.
   */
  protected LayoutTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageButton btnCast, EditText editTextTextPersonName, ImageView icSubs,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCast = btnCast;
    this.editTextTextPersonName = editTextTextPersonName;
    this.icSubs = icSubs;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is handed through to inflateInternal, so
    // attaching is left to ViewDataBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_bar, null, false, component);
  }

  public static LayoutTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns its own base type for the given layout id, hence the cast to
    // this class.
    return (LayoutTopBarBinding)bind(component, view, R.layout.layout_top_bar);
  }
}
