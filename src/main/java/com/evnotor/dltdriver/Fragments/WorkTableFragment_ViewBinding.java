/*
 * Fills WorkTableFragment's five bound view fields by looking up their IDs in the inflated layout,
 * and sets them back to null on unbind. ButterKnife.bind in the fragment builds this object, and
 * the Unbinder it returns is the one that onDestroyView calls.
 */
package com.evnotor.dltdriver.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnotor.dltdriver.R;

public class WorkTableFragment_ViewBinding implements Unbinder {
  private WorkTableFragment target;

  @UiThread
  public WorkTableFragment_ViewBinding(WorkTableFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view has another type, and
    // the quoted field name goes into that error.
    target.soonJobRecyclerView = Utils.findRequiredViewAsType(source, R.id.soonJobRecyclerView, "field 'soonJobRecyclerView'", RecyclerView.class);
    target.laterJobRecyclerView = Utils.findRequiredViewAsType(source, R.id.laterJobRecyclerView, "field 'laterJobRecyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.imgListWork2 = Utils.findRequiredViewAsType(source, R.id.imgListWork2, "field 'imgListWork2'", ImageView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgressWork, "field 'layoutProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTableFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soonJobRecyclerView = null;
    target.laterJobRecyclerView = null;
    target.tvEmpty = null;
    target.imgListWork2 = null;
    target.layoutProgress = null;
  }
}
