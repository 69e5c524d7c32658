/*
 * Abstract data-binding class for the item_audio layout. It exposes a CardView, an ImageView and
 * title and description TextViews as final fields set by the generated subclass. It declares no
 * binding variables, so callers fill the views directly. All factory overloads route to the
 * data-binding runtime with R.layout.item_audio. The variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAudio;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called by the runtime-created subclass with the views it has already resolved from the layout.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAudio, ImageView imgAudio, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAudio = cvAudio;
    this.imgAudio = imgAudio;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates item_audio into root, attaching it only when attachToRoot is true, and
    // returns the matching implementation.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the implementation by layout id. The cast relies on that id being
    // item_audio.
    return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
  }
}
