package com.evnotor.dltdriver;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds JobHistoryActivity's ten view fields by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches the view it is
 * given. The activity reference is held only until the first unbind.
 */
public class JobHistoryActivity_ViewBinding implements Unbinder {

  private JobHistoryActivity target;

  public JobHistoryActivity_ViewBinding(JobHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field in the description string, so a view that is absent or of another
   * type can be traced to the field. The layout must contain every id here with the matching type.
   */
  public JobHistoryActivity_ViewBinding(JobHistoryActivity target, View source) {
    this.target = target;

    target.historyToolbar = Utils.findRequiredViewAsType(source, R.id.history_toolbar, "field 'historyToolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarRate = Utils.findRequiredViewAsType(source, R.id.toolbar_rate, "field 'toolbarRate'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tvPassengerName, "field 'tvPassengerName'", TextView.class);
    target.tvPickUpLocation = Utils.findRequiredViewAsType(source, R.id.tvPickUpLocation, "field 'tvPickUpLocation'", TextView.class);
    target.tvDropOffLocation = Utils.findRequiredViewAsType(source, R.id.tvDropOffLocation, "field 'tvDropOffLocation'", TextView.class);
    target.tvTripDate = Utils.findRequiredViewAsType(source, R.id.tvTripDate, "field 'tvTripDate'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    JobHistoryActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any later use of them in the activity
    // gets null.
    target.historyToolbar = null;
    target.toolbarTitle = null;
    target.toolbarSubtitle = null;
    target.toolbarRate = null;
    target.fragmentContainer = null;
    target.tvPassengerName = null;
    target.tvPickUpLocation = null;
    target.tvDropOffLocation = null;
    target.tvTripDate = null;
    target.ivUser = null;
  }
}
