package com.evnotor.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app's launcher screen under Robolectric against the backend stand-in and
 * prints the screen it lands on, then plays the user's steps (-Dsteps="step; step; ...") and prints the
 * screen after each. Steps: type ID TEXT | tap ID-or-TEXT | back | menu ID | nav ID | wait SECONDS |
 * gps LAT LNG | push k=v,k=v | stub /stub/path?query | open k=v,k=v (launch again with notification extras) |
 * notification (tap the newest notification).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Host.backend();
        Host host = new Host();
        host.launch(null);
        System.out.print(host.describe());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            String[] w = step.split("\\s+", 3);
            switch (w[0]) {
                case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "tap": host.tap(step.substring(4).trim()); break;
                case "back": host.back(); break;
                case "menu": host.menu(w[1]); break;
                case "nav": host.nav(w[1]); break;
                case "wait": host.waitSeconds(Double.parseDouble(w[1])); break;
                case "gps": host.gps(Double.parseDouble(w[1]), Double.parseDouble(w[2])); break;
                case "push": host.push(Host.pairs(step.substring(4).trim())); break;
                case "stub": System.out.println(Host.stub(w[1])); host.settle(); break;
                case "open": host.launch(Host.pairs(step.substring(4).trim())); break;
                case "notification": host.tapNotification(); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.print(host.describe());
        }
    }
}
