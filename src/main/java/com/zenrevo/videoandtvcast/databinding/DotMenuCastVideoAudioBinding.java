/*
 * Binds the dot_menu_cast_video_audio layout, a LinearLayout with two text views and one plain
 * view, to typed fields. The inflate overloads hand the built root to bind, which requires all
 * three ids to be present and otherwise throws, naming the first one missing.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class DotMenuCastVideoAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final View viewHelp;

  private DotMenuCastVideoAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHelp,
      @NonNull TextView tvSettings, @NonNull View viewHelp) {
    this.rootView = rootView;
    this.tvHelp = tvHelp;
    this.tvSettings = tvSettings;
    this.viewHelp = viewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotMenuCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotMenuCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout's
    // own top view. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dot_menu_cast_video_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotMenuCastVideoAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the three lookups, so a break leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.view_help;
      View viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; a root that is not a LinearLayout throws
      // here.
      return new DotMenuCastVideoAudioBinding((LinearLayout) rootView, tvHelp, tvSettings, viewHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
