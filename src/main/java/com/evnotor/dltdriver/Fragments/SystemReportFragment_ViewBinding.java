/*
 * Binds SystemReportFragment's list, empty-state text and send button from an inflated layout, and
 * clears them all on unbind.
 */
package com.evnotor.dltdriver.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnotor.dltdriver.R;

public class SystemReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, and is null afterwards.
   */
  private SystemReportFragment target;

  @UiThread
  public SystemReportFragment_ViewBinding(SystemReportFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the ID or the view has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sysLogRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.btnSendSystemReport = Utils.findRequiredViewAsType(source, R.id.btnSendSystemReport, "field 'btnSendSystemReport'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemReportFragment target = this.target;
    // Calling unbind twice throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment finds null, so they must only be read
    // while the view exists.
    target.recyclerView = null;
    target.tvEmpty = null;
    target.btnSendSystemReport = null;
  }
}
