/*
 * Binds HistoryTripActivity's recycler view and empty-state text by view id, and clears both again
 * on unbind.
 */
package com.evnotor.dltdriver;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryTripActivity_ViewBinding implements Unbinder {
  private HistoryTripActivity target;

  /**
   * Looks the views up in the window's decor view.
   */
  public HistoryTripActivity_ViewBinding(HistoryTripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryTripActivity_ViewBinding(HistoryTripActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.soonJobRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryTripActivity target = this.target;
    // A second call throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
