/*
 * Binds the views in MainActivity's layout to the activity's fields, and clears those fields again
 * on unbind. The constructor looks up each of the twelve ids under the given root view, which is
 * the window's decor view by default, and casts each view to its field's type. unbind sets the
 * same twelve fields to null and may run only once.
 */
package com.evnotor.dltdriver;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind. unbind treats null as the sign that the bindings are
     * already gone.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // The whole window is the search root, so the activity must call setContentView before
        // this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the quoted field when
        // the id is not found under source. A layout that lacks any of these views therefore fails
        // here rather than at first use.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.navView, "field 'navView'", NavigationView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.navVersion = Utils.findRequiredViewAsType(source, R.id.nav_version, "field 'navVersion'", TextView.class);
        target.navSignOut = Utils.findRequiredViewAsType(source, R.id.nav_sign_out, "field 'navSignOut'", TextView.class);
        target.navSwitchPassCode = Utils.findRequiredViewAsType(source, R.id.navSwitchPassCode, "field 'navSwitchPassCode'", SwitchCompat.class);
        target.ivDriverPhoto = Utils.findRequiredViewAsType(source, R.id.ivDriverPhoto, "field 'ivDriverPhoto'", CircleImageView.class);
        target.tvDriverNameInfo = Utils.findRequiredViewAsType(source, R.id.tvDriverNameInfo, "field 'tvDriverNameInfo'", TextView.class);
        target.tvDriverCarPlate = Utils.findRequiredViewAsType(source, R.id.tvDriverCarPlate, "field 'tvDriverCarPlate'", TextView.class);
        target.frameDriverInfo = Utils.findRequiredViewAsType(source, R.id.frameDriverInfo, "field 'frameDriverInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a second unbind call fails the check
        // above instead of running again.
        this.target = null;

        target.myToolbar = null;
        target.fragmentContainer = null;
        target.drawerLayout = null;
        target.navView = null;
        target.ivLogo = null;
        target.navVersion = null;
        target.navSignOut = null;
        target.navSwitchPassCode = null;
        target.ivDriverPhoto = null;
        target.tvDriverNameInfo = null;
        target.tvDriverCarPlate = null;
        target.frameDriverInfo = null;
    }
}
