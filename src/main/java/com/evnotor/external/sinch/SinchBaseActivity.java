/*
 * Binds in onCreate with BIND_AUTO_CREATE, which creates the service if it is not running, and
 * unbinds in onDestroy. The binding therefore lasts the whole life of the screen. The connection
 * stores the binder before it calls the hooks, so an overriding subclass can already use
 * getSinchServiceInterface inside onServiceConnected.
 */
package com.evnotor.external.sinch;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the call screens. Binds SinchService for the life of the screen; subclasses use the
 * service from onServiceConnected on.
 */
public class SinchBaseActivity extends AppCompatActivity {

    private SinchService.SinchServiceInterface mSinchServiceInterface;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mSinchServiceInterface = (SinchService.SinchServiceInterface) iBinder;
            SinchBaseActivity.this.onServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared when the service disconnects unexpectedly, so getSinchServiceInterface can
            // go back to null after it has returned the binder.
            mSinchServiceInterface = null;
            SinchBaseActivity.this.onServiceDisconnected();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindService(new Intent(this, SinchService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    protected void onServiceConnected() {
    }

    protected void onServiceDisconnected() {
    }

    protected SinchService.SinchServiceInterface getSinchServiceInterface() {
        // Null until the connection arrives.
        return mSinchServiceInterface;
    }
}
