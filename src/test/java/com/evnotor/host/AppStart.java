package com.evnotor.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app's launcher screen under Robolectric against the backend stand-in and
 * prints the screen it lands on, then plays the user's steps (-Dsteps="step; step; ...") and prints the
 * screen after each. Steps: type ID TEXT | tap ID-or-TEXT | back | menu ID | nav ID | wait SECONDS |
 * gps LAT LNG | push k=v,k=v | stub /stub/path?query | open k=v,k=v (launch again with notification extras) |
 * db push|update PATH JSON / db PATH (the passenger's app writes / a node is printed) |
 * call incoming user:ID k=v,... / call answer / call hangup (the passenger's phone) |
 * allow|deny PERMISSION (in the settings, or as the answer to the screen's permission dialog) |
 * otp ID TO (types the last OTP the stand-in sent to TO) |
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
                case "otp": host.otp(w[1], w[2]); break;
                case "open": host.launch(Host.pairs(step.substring(4).trim())); break;
                case "db": if (w.length > 2) { String[] d = step.split("\\s+", 4); host.db(d[1], d[2], d[3]); } else System.out.println(new com.google.gson.Gson().toJson(host.db(w[1]))); break;
                case "call": host.call(w[1], w.length > 2 ? w[2] : ""); break;
                case "allow": case "deny": host.permission(w[1], w[0].equals("allow")); break;
                case "scroll": host.scroll(w[1]); break;
                case "rate": host.rate(w[1], Float.parseFloat(w[2])); break;
                case "network": host.network(w[1].equals("on")); break;
                case "boot": host.boot(); break;
                case "home": host.home(); break;
                case "return": host.returnToApp(); break;
                case "notification": host.tapNotification(); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.print(host.describe());
        }
    }
}
