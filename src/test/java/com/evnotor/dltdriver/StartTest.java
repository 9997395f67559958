/*
 * Checks the launch path through Host: with no login, the splash loads the about data and lands on
 * sign-in; back from there leaves no activity; and sign-in with car registration reaches
 * MainActivity.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchWithNoLoginAsksAboutThenLandsOnSignIn() {
        Host host = new Host();
        // Null means a plain launch with no notification fields.
        host.launch(null);
        assertEquals(SignInActivity.class, host.top().getClass());
        assertNotNull(DriverSingleton.getInstance().getAboutModel());
        host.view("etEmail");
        host.view("etPassword");
        host.view("btnSignIn");
    }

    @Test
    public void backFromTheScreenTheSplashRoutedToLeavesTheApp() {
        Host host = new Host();
        host.launch(null);
        host.back();
        // No activity on top means going back left the app.
        assertNull(host.top());
    }

    @Test
    public void signInAndCarRegistrationReachTheMainScreen() {
        Host host = new Host();
        host.signInWithCar();
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
