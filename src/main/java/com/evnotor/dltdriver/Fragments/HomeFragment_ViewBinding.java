/*
 * Finds the four views that HomeFragment marks with BindView in the inflated layout and assigns
 * them to its fields, throwing at once when an id is missing or has the wrong type; unbind sets
 * them back to null.
 */
package com.evnotor.dltdriver.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnotor.dltdriver.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.ivOffline = Utils.findRequiredViewAsType(source, R.id.ivOffline, "field 'ivOffline'", ImageView.class);
    target.btnOnline = Utils.findRequiredViewAsType(source, R.id.btnOnline, "field 'btnOnline'", Button.class);
    target.btnCurrentLocation = Utils.findRequiredViewAsType(source, R.id.btnCurrentLocation, "field 'btnCurrentLocation'", ImageButton.class);
    target.frameMap = Utils.findRequiredViewAsType(source, R.id.frameMap, "field 'frameMap'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOffline = null;
    target.btnOnline = null;
    target.btnCurrentLocation = null;
    target.frameMap = null;
  }
}
