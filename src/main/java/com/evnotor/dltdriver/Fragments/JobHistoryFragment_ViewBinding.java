/*
 * Assigns JobHistoryFragment's two history panels from the inflated layout, throwing when either
 * id is missing, and clears both on unbind; a second unbind throws IllegalStateException.
 */
package com.evnotor.dltdriver.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnotor.dltdriver.R;

public class JobHistoryFragment_ViewBinding implements Unbinder {
  private JobHistoryFragment target;

  public JobHistoryFragment_ViewBinding(JobHistoryFragment target, View source) {
    this.target = target;

    target.frameCompletedTrip = Utils.findRequiredViewAsType(source, R.id.frameCompletedTrip, "field 'frameCompletedTrip'", LinearLayout.class);
    target.frameCanceledTrip = Utils.findRequiredViewAsType(source, R.id.frameCanceledTrip, "field 'frameCanceledTrip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JobHistoryFragment target = this.target;
    // A null target marks a binding that was already cleared, and it is the only guard against a
    // double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameCompletedTrip = null;
    target.frameCanceledTrip = null;
  }
}
