/*
 * Binds the fare summary screen's views by id onto the activity's fields, and clears them again.
 * The constructor looks up each view inside a source view, which is the window's decor view by
 * default, and casts it to the field's type. unbind nulls the same fields. No click listeners are
 * set here; the activity attaches its own to the two buttons in onCreate.
 */
package com.evnotor.dltdriver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FareSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private FareSummaryActivity target;

  /**
   * Uses the decor view, so the content view must already be set when this runs.
   */
  public FareSummaryActivity_ViewBinding(FareSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent or the view has another class,
   * and the description string names the field in the message.
   */
  public FareSummaryActivity_ViewBinding(FareSummaryActivity target, View source) {
    this.target = target;

    target.tvRatingTitle = Utils.findRequiredViewAsType(source, R.id.tvRatingTitle, "field 'tvRatingTitle'", TextView.class);
    target.tvDistanceTime = Utils.findRequiredViewAsType(source, R.id.tvDistanceTime, "field 'tvDistanceTime'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tvFare, "field 'tvFare'", TextView.class);
    target.tvRideFare = Utils.findRequiredViewAsType(source, R.id.tvRideFare, "field 'tvRideFare'", TextView.class);
    target.tvPromoCode = Utils.findRequiredViewAsType(source, R.id.tvPromoCode, "field 'tvPromoCode'", TextView.class);
    target.tvSurcharge = Utils.findRequiredViewAsType(source, R.id.tvSurcharge, "field 'tvSurcharge'", TextView.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.boxCountry = Utils.findRequiredViewAsType(source, R.id.boxCountry, "field 'boxCountry'", LinearLayout.class);
    // The field ivCountry is bound to the id ivCountryFlag; here the field name and the layout id
    // differ.
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountryFlag, "field 'ivCountry'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.btnOffline = Utils.findRequiredViewAsType(source, R.id.btnOffline, "field 'btnOffline'", Button.class);
    target.btnOnline = Utils.findRequiredViewAsType(source, R.id.btnOnline, "field 'btnOnline'", Button.class);
    target.tvPaymentChannel = Utils.findRequiredViewAsType(source, R.id.tvPaymentChannel, "field 'tvPaymentChannel'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call throws, because target is nulled on the first. Afterwards every view field on
    // the activity is null and must not be used.
    FareSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRatingTitle = null;
    target.tvDistanceTime = null;
    target.tvFare = null;
    target.tvRideFare = null;
    target.tvPromoCode = null;
    target.tvSurcharge = null;
    target.ivDriver = null;
    target.tvUsername = null;
    target.tvRate = null;
    target.boxCountry = null;
    target.ivCountry = null;
    target.tvCountry = null;
    target.rating = null;
    target.btnOffline = null;
    target.btnOnline = null;
    target.tvPaymentChannel = null;
  }
}
