package com.evnotor.host;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The host's part of Context.startService: as on a device, a started service gets its start command
 * ahead of the work queued after the start (such as the connection of a bind that follows it).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class HostContext extends ShadowContextImpl {
    static Host host;

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName started = super.startService(service);
        if (host != null) new Handler(Looper.getMainLooper()).postAtFrontOfQueue(host::startedServices);
        return started;
    }
}
