/*
 * Binds the activity_full_access_v1 layout, whose root is a NestedScrollView, to 20 typed child
 * fields. These include three LinearLayout rows with current and old price texts, privacy and
 * terms texts, a close image and three images. inflate creates the layout and passes its root to
 * bind. bind resolves each child id in field order and either builds the binding or throws naming
 * the first id it could not find. Most layout ids are snake_case while the fields are camelCase,
 * so each field's source id is the one in its lookup step in bind, not the field name.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class ActivityFullAccessV1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentAccess;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LinearLayout linerPrivacy;

  @NonNull
  public final LinearLayout llLifetime;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llYear;

  /**
   * A RelativeLayout, unlike the LinearLayout rows. The layout must use that class for id rlYear
   * or bind's assignment fails.
   */
  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final AppCompatTextView sale50;

  /**
   * Declared as AppCompatImageView despite its name, so the view with id super_sale_text must be
   * that type.
   */
  @NonNull
  public final AppCompatImageView superSaleText;

  @NonNull
  public final ImageView text1;

  @NonNull
  public final ImageView text2;

  @NonNull
  public final ImageView text3;

  /**
   * Each price comes as a pair, the plain field and its Old counterpart, bound from ids such as
   * tv_price_life_time and tv_price_life_time_old. Both members of each pair are required by bind.
   */
  @NonNull
  public final AppCompatTextView tvPriceLifeTime;

  @NonNull
  public final AppCompatTextView tvPriceLifeTimeOld;

  @NonNull
  public final AppCompatTextView tvPriceMonthly;

  @NonNull
  public final AppCompatTextView tvPriceMonthlyOld;

  @NonNull
  public final AppCompatTextView tvPriceYear;

  @NonNull
  public final AppCompatTextView tvPriceYearOld;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTerms;

  /**
   * Private, so bind is its only caller. Since bind null-checks every argument first, all public
   * fields of a constructed binding are non-null, and argument order here must match bind's call.
   */
  private ActivityFullAccessV1Binding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentAccess, @NonNull AppCompatImageView icClose,
      @NonNull LinearLayout linerPrivacy, @NonNull LinearLayout llLifetime,
      @NonNull LinearLayout llMonthly, @NonNull LinearLayout llYear, @NonNull RelativeLayout rlYear,
      @NonNull AppCompatTextView sale50, @NonNull AppCompatImageView superSaleText,
      @NonNull ImageView text1, @NonNull ImageView text2, @NonNull ImageView text3,
      @NonNull AppCompatTextView tvPriceLifeTime, @NonNull AppCompatTextView tvPriceLifeTimeOld,
      @NonNull AppCompatTextView tvPriceMonthly, @NonNull AppCompatTextView tvPriceMonthlyOld,
      @NonNull AppCompatTextView tvPriceYear, @NonNull AppCompatTextView tvPriceYearOld,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvTerms) {
    this.rootView = rootView;
    this.contentAccess = contentAccess;
    this.icClose = icClose;
    this.linerPrivacy = linerPrivacy;
    this.llLifetime = llLifetime;
    this.llMonthly = llMonthly;
    this.llYear = llYear;
    this.rlYear = rlYear;
    this.sale50 = sale50;
    this.superSaleText = superSaleText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvPriceLifeTime = tvPriceLifeTime;
    this.tvPriceLifeTimeOld = tvPriceLifeTimeOld;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceMonthlyOld = tvPriceMonthlyOld;
    this.tvPriceYear = tvPriceYear;
    this.tvPriceYearOld = tvPriceYearOld;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullAccessV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullAccessV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the NestedScrollView root itself rather than parent,
    // which bind needs for its cast. parent still provides layout parameters, and addView below
    // performs any attach.
    View root = inflater.inflate(R.layout.activity_full_access_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullAccessV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, and a null result breaks past the return to the throw, so
    // the message reports only the first missing view. For example, if tv_price_monthly is absent,
    // the later price, privacy and terms lookups never run.
    missingId: {
      id = R.id.content_access;
      LinearLayout contentAccess = ViewBindings.findChildViewById(rootView, id);
      if (contentAccess == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.liner_privacy;
      LinearLayout linerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linerPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_lifetime;
      LinearLayout llLifetime = ViewBindings.findChildViewById(rootView, id);
      if (llLifetime == null) {
        break missingId;
      }

      id = R.id.ll_monthly;
      LinearLayout llMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llMonthly == null) {
        break missingId;
      }

      // llYear, rlYear and text1 to text3 keep the same spelling in the id and the field; the
      // other ids here are snake_case.
      id = R.id.llYear;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.sale_50;
      AppCompatTextView sale50 = ViewBindings.findChildViewById(rootView, id);
      if (sale50 == null) {
        break missingId;
      }

      id = R.id.super_sale_text;
      AppCompatImageView superSaleText = ViewBindings.findChildViewById(rootView, id);
      if (superSaleText == null) {
        break missingId;
      }

      id = R.id.text1;
      ImageView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      ImageView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      ImageView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_price_life_time;
      AppCompatTextView tvPriceLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLifeTime == null) {
        break missingId;
      }

      id = R.id.tv_price_life_time_old;
      AppCompatTextView tvPriceLifeTimeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLifeTimeOld == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      AppCompatTextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly_old;
      AppCompatTextView tvPriceMonthlyOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyOld == null) {
        break missingId;
      }

      id = R.id.tv_price_year;
      AppCompatTextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tv_price_year_old;
      AppCompatTextView tvPriceYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearOld == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Runs only after all 20 lookups returned views. The root cast to NestedScrollView happens
      // here too, so a wrong root type surfaces only once every child was found.
      return new ActivityFullAccessV1Binding((NestedScrollView) rootView, contentAccess, icClose,
          linerPrivacy, llLifetime, llMonthly, llYear, rlYear, sale50, superSaleText, text1, text2,
          text3, tvPriceLifeTime, tvPriceLifeTimeOld, tvPriceMonthly, tvPriceMonthlyOld,
          tvPriceYear, tvPriceYearOld, tvPrivacy, tvTerms);
    }
    // getResourceName gives the id's full package:type/entry name so the exception identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
