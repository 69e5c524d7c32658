/*
 * Abstract data-binding holder for the item_language_first_open_app layout. It exposes the
 * layout's icon, its selection image, the root ConstraintLayout and two text views as final
 * fields. Callers get an instance by inflating the layout through one of the static inflate
 * overloads, or by attaching to an already inflated view through bind. The non-deprecated
 * overloads pass the default binding component to the deprecated ones, which hand the layout id to
 * the data-binding runtime. The runtime builds the concrete subclass and passes in the views it
 * found, so the fields are set once in the constructor.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrevo.videoandtvcast.R;

public abstract class ItemLanguageFirstOpenAppBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgIconLanguage;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtInternationalLanguage;

  @NonNull
  public final TextView txtNationalLanguage;

  /**
   * The subclass calls this with views already found in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass watches, and the concrete class passes zero.
   */
  protected ItemLanguageFirstOpenAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgIconLanguage, ImageView imgSelect, ConstraintLayout rootView,
      TextView txtInternationalLanguage, TextView txtNationalLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconLanguage = imgIconLanguage;
    this.imgSelect = imgSelect;
    this.rootView = rootView;
    this.txtInternationalLanguage = txtInternationalLanguage;
    this.txtNationalLanguage = txtNationalLanguage;
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads resolve
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageFirstOpenAppBinding>inflateInternal(inflater, R.layout.item_language_first_open_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and takes
    // no layout params from a parent until one adds it.
    return ViewDataBinding.<ItemLanguageFirstOpenAppBinding>inflateInternal(inflater, R.layout.item_language_first_open_app, null, false, component);
  }

  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view, and the
    // cast assumes it returns this type.
    return (ItemLanguageFirstOpenAppBinding)bind(component, view, R.layout.item_language_first_open_app);
  }
}
