/*
 * Shows a loading view when a StartRequestApi event arrives on the Otto bus and hides it on
 * EndRequestApi. The instance has to be registered on the bus for these handlers to run. Built
 * with the no-argument constructor, layoutLoading stays null and both handlers do nothing.
 */
package com.evnotor.dltdriver.services;

import android.view.View;

import com.evnotor.dltdriver.models.Bus.Event;
import com.squareup.otto.Subscribe;

public class FireApiService {
    private View layoutLoading;

    public FireApiService(View layoutLoading) {
        this.layoutLoading = layoutLoading;
    }

    public FireApiService() {
    }

    @Subscribe
    public void onStartRequestApi(Event.StartRequestApi requestApi) {
        try {
            if (layoutLoading != null) {
                layoutLoading.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe
    public void onEndRequestApi(Event.EndRequestApi requestApi) {
        try {
            if (layoutLoading != null) {
                layoutLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
