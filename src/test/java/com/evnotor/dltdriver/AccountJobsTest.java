/*
 * Drives the driver app's account screens end to end through one Host per test. The test types
 * into and taps views found by id name or by visible text, then asserts which activity is on top
 * or which dialog title shows. Several tests read or change backend records directly through
 * Host.stub and Host.stubJson paths, either to check what a screen sent or to set up a case. The
 * signIn and dialogTitle helpers both work on that same host.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.evnotor.host.Host;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start and account jobs: splash routing, sign in, forgot password, car registration. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts from its own Host.
     */
    private final Host host = new Host();

    /**
     * The id card number goes into the field whose id is etEmail, then the password, then the
     * sign-in button is tapped.
     */
    private void signIn(String idCard, String password) {
        host.type("etEmail", idCard);
        host.type("etPassword", password);
        host.tap("btnSignIn");
    }

    /**
     * Reads the shown dialog's title from the md_title view; tests compare it with string
     * resources so the check follows the app's own text.
     */
    private String dialogTitle() {
        return ((TextView) host.view("md_title")).getText().toString();
    }

    @Test
    public void splashRoutesToCarCheckThenMainByStoredLogin() {
        // Three launches: the first leads to signing in, the second finds the stored login with no
        // car registered yet and lands on car check, and the third, after the car is saved, lands
        // on MainActivity.
        host.launch(null);
        signIn("1100000000002", "password2");
        host.launch(null);
        assertEquals(CarUsageVerifyActivity.class, host.top().getClass());
        host.type("etCategory", "ขค");
        host.type("etLicense", "5678");
        host.tap("provinceSpinner");
        host.tap("กรุงเทพมหานคร");
        host.tap("btnSave");
        host.launch(null);
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void signInFetchesThePushTokenAndRegistersIt() {
        host.launch(null);
        // Signing in with both fields still empty gets the same invalid user or password dialog as
        // the wrong password below.
        host.tap("btnSignIn");
        assertEquals(host.top().getString(R.string.toast_invalid_user_or_password), dialogTitle());
        host.tap(host.top().getString(R.string.dialog_positive_ok));
        signIn("1100000000001", "wrong-password");
        assertEquals(host.top().getString(R.string.toast_invalid_user_or_password), dialogTitle());
        host.tap(host.top().getString(R.string.dialog_positive_ok));
        signIn("1100000000001", "password1");
        assertEquals(CarUsageVerifyActivity.class, host.top().getClass());
        // The push token the app obtained must be the one now stored as GCMKey on driver 1's
        // record.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertNotNull(token);
        assertEquals(token, Host.stubJson("/stub/driver?driverID=1").getAsJsonObject("Item").get("GCMKey").getAsString());
    }

    @Test
    public void forgotPasswordByPhoneRefusesAWrongOtpAndSetsTheNewPassword() {
        host.launch(null);
        host.tap("tvForgotPw");
        host.tap("tvVerificationViaPhoneNumber");
        host.type("input", "0823456789");
        host.tap(host.top().getString(R.string.dialog_positive_confirmation));
        assertEquals(VerificationActivity.class, host.top().getClass());
        // Reads the OTP that was sent to this phone number, so a wrong one can be chosen and the
        // right one typed later.
        String otp = Host.stubJson("/stub/otp?to=0823456789").get("OTP").getAsString();
        // Picks an OTP that always differs from the real one: 000000, or 111111 when the real OTP
        // is 000000.
        host.type("otpEditText", otp.equals("000000") ? "111111" : "000000");
        assertEquals(host.top().getString(R.string.verification_otp_incorrect), dialogTitle());
        host.tap(host.top().getString(R.string.dialog_positive_ok));
        // After a new OTP is requested and its dialog confirmed, the test types the OTP read
        // earlier and expects it to pass to SetPasswordActivity.
        host.tap("tvRequestNewOtp");
        assertNotNull(host.dialog());
        host.tap(host.top().getString(R.string.dialog_positive_ok));
        host.type("otpEditText", otp);
        assertEquals(SetPasswordActivity.class, host.top().getClass());
        host.type("etPassword", "password2");
        host.type("etConfirmPassword", "password2");
        host.tap("btnSave");
        assertEquals(SignInActivity.class, host.top().getClass());
    }

    @Test
    public void forgotPasswordByEmailAsksWithATextKeyboardForAnAddress() {
        host.launch(null);
        host.tap("tvForgotPw");
        host.tap("tvVerificationViaEmail");
        // The input's type must combine the text class with the email-address variation flag.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, ((TextView) host.view("input")).getInputType());
    }

    @Test
    public void forgotPasswordThatCannotReachTheServerHidesTheLoadingAgain() {
        host.launch(null);
        host.tap("tvForgotPw");
        host.tap("tvVerificationViaEmail");
        host.type("input", "somsak@example.com");
        // The confirm tap runs inside OfferJobsTest.unreachable with the ForgetPasswordViaEmail
        // call named; afterwards the layoutLoading overlay must be GONE again.
        OfferJobsTest.unreachable("ForgetPasswordViaEmail", () -> host.tap(host.top().getString(R.string.dialog_positive_confirmation_email)));
        assertEquals(View.GONE, host.top().findViewById(R.id.layoutLoading).getVisibility());
    }

    @Test
    public void forgotPasswordByEmailThenSignInWithTheNewPassword() {
        host.launch(null);
        host.tap("tvForgotPw");
        host.tap("tvVerificationViaEmail");
        host.type("input", "somsak@example.com");
        host.tap(host.top().getString(R.string.dialog_positive_confirmation_email));
        host.otp("otpEditText", "somsak@example.com");
        host.type("etPassword", "changed123");
        host.type("etConfirmPassword", "changed123");
        host.tap("btnSave");
        // The reset went to driver 2's account, so its id card 1100000000002 now signs in with
        // changed123.
        signIn("1100000000002", "changed123");
        assertEquals(CarUsageVerifyActivity.class, host.top().getClass());
        String token = Host.stubJson("/stub/driver?driverID=2").get("Token").getAsString();
        // Changes driver 2's password from changed123 back to password2, the password the other
        // tests sign in with, using the token read from driver 2's record.
        Host.stub("/api/v1/DriverLogin/ChangePassword?api_key=" + token, "driverId=2&oldPassword=changed123&newPassword=password2");
    }

    @Test
    public void registerTheCarRefusesUnknownAndTakenCarsThenGoesOfflineOnMain() {
        host.launch(null);
        signIn("1100000000002", "password2");
        // The plate ฮฮ 9999 is refused with car_usage_incorrect.
        host.type("etCategory", "ฮฮ");
        host.type("etLicense", "9999");
        host.tap("provinceSpinner");
        host.tap("กรุงเทพมหานคร");
        host.tap("btnSave");
        assertEquals(host.top().getString(R.string.car_usage_incorrect), dialogTitle());
        host.tap(host.top().getString(R.string.dialog_positive_ok));
        // The plate กข 1234 is refused with car_usage_car_in_use; the province chosen before stays
        // selected, so it is not tapped again.
        host.type("etCategory", "กข");
        host.type("etLicense", "1234");
        host.tap("btnSave");
        assertEquals(host.top().getString(R.string.car_usage_car_in_use), dialogTitle());
        host.tap(host.top().getString(R.string.dialog_positive_ok));
        // Puts car 2 into service first, which gives it Status 2 as BackendApiTest sees for
        // isOn=true. The Status 1 asserted at the end therefore shows that reaching MainActivity
        // took the car out of service.
        Host.stub("/api/v1/Car/SetServiceStatus?carID=2&isOn=true&api_key=" + Host.stubJson("/stub/driver?driverID=2").get("Token").getAsString());
        host.type("etCategory", "ขค");
        host.type("etLicense", "5678");
        host.tap("btnSave");
        assertEquals(MainActivity.class, host.top().getClass());
        // CurrentDriverID 2 ties the car to the driver who registered it.
        JsonObject car = Host.stubJson("/stub/car?carID=2").getAsJsonObject("Item");
        assertEquals(2, car.get("CurrentDriverID").getAsInt());
        assertEquals(1, car.get("Status").getAsInt());
    }
}
