/*
 * Wires the on-trip screen's views to the activity's fields and click handlers, and later undoes
 * that wiring. The constructor looks up each required view by id inside a source view, which is
 * the window's decor view by default. It casts each view and stores it on the activity. Five of
 * the views also get debounced listeners that call a method on the activity. Those five views are
 * kept here as well, so that unbind can detach their listeners and drop every reference; after
 * unbind, the activity's view fields are null.
 */
package com.evnotor.dltdriver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ncorti.slidetoact.SlideToActView;
import com.stfalcon.swipeablebutton.SwipeableButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverOnTripActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind. A null target means the bindings have
   * already been cleared.
   */
  private DriverOnTripActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners. The activity has
   * fields for the photo and the two cards, but the call and chat buttons are held only here.
   */
  private View ivPhotoView;

  private View parentPickupView;

  private View parentDropOffView;

  private View btnCallDriverView;

  private View btnChatDriverView;

  /**
   * Binds against the whole window, so setContentView must already have run or the required
   * lookups fail.
   */
  public DriverOnTripActivity_ViewBinding(DriverOnTripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws
   * IllegalStateException naming the field or method from the description string, so the layout
   * and the activity's fields must stay in step.
   */
  public DriverOnTripActivity_ViewBinding(final DriverOnTripActivity target, View source) {
    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    View view;
    // A view with both a field and a click handler is looked up once, cast for the field, kept for
    // unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'photoClicked'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", CircleImageView.class);
    ivPhotoView = view;
    // The debouncing listener ignores a further click until the main thread has re-enabled it
    // after the previous one, so a fast double tap calls photoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClicked();
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvNoteToDriver = Utils.findRequiredViewAsType(source, R.id.tvNoteToDriver, "field 'tvNoteToDriver'", TextView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tvPickup, "field 'tvPickup'", TextView.class);
    target.tvPickupLocation = Utils.findRequiredViewAsType(source, R.id.tvPickupLocation, "field 'tvPickupLocation'", TextView.class);
    target.ivPickup = Utils.findRequiredViewAsType(source, R.id.ivPickup, "field 'ivPickup'", ImageView.class);
    target.tvDropOff = Utils.findRequiredViewAsType(source, R.id.tvDropOff, "field 'tvDropOff'", TextView.class);
    target.tvDropOffLocation = Utils.findRequiredViewAsType(source, R.id.tvDropOffLocation, "field 'tvDropOffLocation'", TextView.class);
    target.ivDropOff = Utils.findRequiredViewAsType(source, R.id.ivDropOff, "field 'ivDropOff'", ImageView.class);
    target.btnStartFinish = Utils.findRequiredViewAsType(source, R.id.btnStartFinish, "field 'btnStartFinish'", Button.class);
    target.tvDropOffBtn = Utils.findRequiredViewAsType(source, R.id.tvDropOffBtn, "field 'tvDropOffBtn'", TextView.class);
    // Both location cards become clickable: parentPickup calls pickupClicked and parentDropOff
    // calls pickupDropOffClicked.
    view = Utils.findRequiredView(source, R.id.parentPickup, "field 'parentPickup' and method 'pickupClicked'");
    target.parentPickup = Utils.castView(view, R.id.parentPickup, "field 'parentPickup'", CardView.class);
    parentPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentDropOff, "field 'parentDropOff' and method 'pickupDropOffClicked'");
    target.parentDropOff = Utils.castView(view, R.id.parentDropOff, "field 'parentDropOff'", CardView.class);
    parentDropOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickupDropOffClicked();
      }
    });
    target.tvTimeDistance = Utils.findRequiredViewAsType(source, R.id.tvTimeDistance, "field 'tvTimeDistance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.pickupLeft = Utils.findRequiredViewAsType(source, R.id.pickupLeft, "field 'pickupLeft'", LinearLayout.class);
    target.dropOffLeft = Utils.findRequiredViewAsType(source, R.id.dropOffLeft, "field 'dropOffLeft'", LinearLayout.class);
    target.tvTextPickup = Utils.findRequiredViewAsType(source, R.id.tvTextPickup, "field 'tvTextPickup'", TextView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.btnSlideToAct = Utils.findRequiredViewAsType(source, R.id.btnSlideToAct, "field 'btnSlideToAct'", SlideToActView.class);
    target.btnSwipeAble = Utils.findRequiredViewAsType(source, R.id.btnSwipeAble, "field 'btnSwipeAble'", SwipeableButton.class);
    // These two buttons bind only a click handler. No activity field receives them, so the call
    // and chat views are reachable only through this binding.
    view = Utils.findRequiredView(source, R.id.btnCallDriver, "method 'callDriverClicked'");
    btnCallDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDriverClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChatDriver, "method 'chatDriverClicked'");
    btnChatDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatDriverClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // This can run only once, because target is cleared here and a second call throws.
    DriverOnTripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity must not touch them after
    // unbinding.
    target.myToolbar = null;
    target.ivPhoto = null;
    target.tvUsername = null;
    target.tvRate = null;
    target.ivCountry = null;
    target.tvCountry = null;
    target.tvNoteToDriver = null;
    target.tvPickup = null;
    target.tvPickupLocation = null;
    target.ivPickup = null;
    target.tvDropOff = null;
    target.tvDropOffLocation = null;
    target.ivDropOff = null;
    target.btnStartFinish = null;
    target.tvDropOffBtn = null;
    target.parentPickup = null;
    target.parentDropOff = null;
    target.tvTimeDistance = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.pickupLeft = null;
    target.dropOffLeft = null;
    target.tvTextPickup = null;
    target.tvUnread = null;
    target.btnSlideToAct = null;
    target.btnSwipeAble = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures through the final target parameter.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    parentPickupView.setOnClickListener(null);
    parentPickupView = null;
    parentDropOffView.setOnClickListener(null);
    parentDropOffView = null;
    btnCallDriverView.setOnClickListener(null);
    btnCallDriverView = null;
    btnChatDriverView.setOnClickListener(null);
    btnChatDriverView = null;
  }
}
