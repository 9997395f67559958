package com.evnotor.dltdriver.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Otto bus that may be used from any thread. Events posted off the main thread are delivered on
 * the main thread.
 */
public class AnyThreadBus extends Bus {

    public AnyThreadBus() {
        super(ThreadEnforcer.ANY);
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AnyThreadBus.super.post(event);
                }
            });
        }
    }
}
