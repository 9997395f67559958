/*
 * Binds NewJobActivity's trip list, exit button and loading overlay to its fields. Each view is
 * looked up by id under the given root, which is the window's decor view by default, and
 * construction fails at once if any is missing. unbind nulls the three fields and throws on a
 * second call, because target is cleared on the first.
 */
package com.evnotor.dltdriver;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewJobActivity_ViewBinding implements Unbinder {
    private NewJobActivity target;

    public NewJobActivity_ViewBinding(NewJobActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewJobActivity_ViewBinding(NewJobActivity target, View source) {
        this.target = target;

        target.btnOut = Utils.findRequiredViewAsType(source, R.id.btnOut, "field 'btnOut'", Button.class);
        target.layoutLoadingAc = Utils.findRequiredViewAsType(source, R.id.layoutLoadingAc, "field 'layoutLoadingAc'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerTrip, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewJobActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOut = null;
        target.layoutLoadingAc = null;
        target.recycler = null;
    }
}
