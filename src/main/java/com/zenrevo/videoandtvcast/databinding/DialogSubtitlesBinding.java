/*
 * Gives typed access to two radio buttons and two text views inside the dialog_subtitles layout,
 * whose root must be a LinearLayout. Inflation always goes through bind, which looks up each
 * required child by id and throws, naming the first one absent. Once built, the object only keeps
 * the references.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class DialogSubtitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbVideoSubtitles;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvOpenFrom;

  private DialogSubtitlesBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbNone,
      @NonNull RadioButton rbVideoSubtitles, @NonNull TextView tvDownload,
      @NonNull TextView tvOpenFrom) {
    this.rootView = rootView;
    this.rbNone = rbNone;
    this.rbVideoSubtitles = rbVideoSubtitles;
    this.tvDownload = tvDownload;
    this.tvOpenFrom = tvOpenFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand, so the value passed to bind is
    // the layout's own root, not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubtitlesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found and
    // the message below names that view.
    missingId: {
      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_video_subtitles;
      RadioButton rbVideoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (rbVideoSubtitles == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_open_from;
      TextView tvOpenFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFrom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSubtitlesBinding((LinearLayout) rootView, rbNone, rbVideoSubtitles, tvDownload,
          tvOpenFrom);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
