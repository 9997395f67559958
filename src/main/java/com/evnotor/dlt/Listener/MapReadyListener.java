/*
 * Callback base class whose onMapReady does nothing unless a subclass overrides it.
 */
package com.evnotor.dlt.Listener;

public abstract class MapReadyListener {
    public void onMapReady(){}
}
