/*
 * Holds the one AnyThreadBus of the process; the static post sends StartRequestApi before every
 * event it is given.
 */
package com.evnotor.dltdriver.utils;

import com.evnotor.dltdriver.models.Bus.Event;

public class BusProvider {
    private static final AnyThreadBus BUS = new AnyThreadBus();

    private BusProvider() {
    }

    public static AnyThreadBus getInstance() {
        return BUS;
    }

    /**
     * Each call delivers two events in order: StartRequestApi first, which lets a registered
     * FireApiService show its loading view, and then the given event.
     */
    public static void post(Object event) {
        BUS.post(new Event.StartRequestApi());
        BUS.post(event);
    }
}
