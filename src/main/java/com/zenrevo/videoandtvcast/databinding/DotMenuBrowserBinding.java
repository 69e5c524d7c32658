/*
 * Binds the dot_menu_browser layout, a LinearLayout holding six text views and five plain views,
 * to typed fields. inflate builds the tree detached, optionally adds it to a parent, and passes
 * the root to bind. bind checks eleven ids in a fixed order and stops at the first one absent with
 * a NullPointerException naming it. A returned instance therefore always has every field set, and
 * it keeps no other state.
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

public final class DotMenuBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddBookmarks;

  @NonNull
  public final TextView tvBlocker;

  @NonNull
  public final TextView tvBookmarks;

  @NonNull
  public final TextView tvHistory;

  /**
   * Unlike the other five text views, this one has no matching plain view field.
   */
  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvSearchEngine;

  @NonNull
  public final View viewAddBookmarks;

  @NonNull
  public final View viewBlocker;

  @NonNull
  public final View viewBookmarks;

  @NonNull
  public final View viewHistory;

  @NonNull
  public final View viewSearchEngine;

  /**
   * Parameters follow field order; only bind calls this, after every lookup succeeded.
   */
  private DotMenuBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddBookmarks, @NonNull TextView tvBlocker, @NonNull TextView tvBookmarks,
      @NonNull TextView tvHistory, @NonNull TextView tvHowToUse, @NonNull TextView tvSearchEngine,
      @NonNull View viewAddBookmarks, @NonNull View viewBlocker, @NonNull View viewBookmarks,
      @NonNull View viewHistory, @NonNull View viewSearchEngine) {
    this.rootView = rootView;
    this.tvAddBookmarks = tvAddBookmarks;
    this.tvBlocker = tvBlocker;
    this.tvBookmarks = tvBookmarks;
    this.tvHistory = tvHistory;
    this.tvHowToUse = tvHowToUse;
    this.tvSearchEngine = tvSearchEngine;
    this.viewAddBookmarks = viewAddBookmarks;
    this.viewBlocker = viewBlocker;
    this.viewBookmarks = viewBookmarks;
    this.viewHistory = viewHistory;
    this.viewSearchEngine = viewSearchEngine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotMenuBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotMenuBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so root is the layout's own top view. With
    // attach true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dot_menu_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotMenuBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and id always holds the one being tried. So if both
    // tv_blocker and view_history are absent, the message names tv_blocker, the earlier check.
    missingId: {
      id = R.id.tv_add_bookmarks;
      TextView tvAddBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookmarks == null) {
        break missingId;
      }

      id = R.id.tv_blocker;
      TextView tvBlocker = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocker == null) {
        break missingId;
      }

      id = R.id.tv_bookmarks;
      TextView tvBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarks == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use;
      TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tv_search_engine;
      TextView tvSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEngine == null) {
        break missingId;
      }

      // From here the checks are typed as View, so these succeed for any widget carrying the id.
      id = R.id.view_add_bookmarks;
      View viewAddBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBookmarks == null) {
        break missingId;
      }

      id = R.id.view_blocker;
      View viewBlocker = ViewBindings.findChildViewById(rootView, id);
      if (viewBlocker == null) {
        break missingId;
      }

      id = R.id.view_bookmarks;
      View viewBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarks == null) {
        break missingId;
      }

      id = R.id.view_history;
      View viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_search_engine;
      View viewSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchEngine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout, even after
      // all children were found.
      return new DotMenuBrowserBinding((LinearLayout) rootView, tvAddBookmarks, tvBlocker,
          tvBookmarks, tvHistory, tvHowToUse, tvSearchEngine, viewAddBookmarks, viewBlocker,
          viewBookmarks, viewHistory, viewSearchEngine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
