/*
 * Lets a driver sign in, and lets a driver ask for a password reset by phone number or e-mail. A
 * tap on the sign-in button checks that both fields are filled in, then sends them through
 * ApiServiceManager.onGetLogin. When the answer is OK, it stores the token, driver ID and an
 * offline flag through DriverSingleton and replaces this screen with CarUsageVerifyActivity. A tap
 * on the forgot-password link opens a bottom sheet with a phone choice and an e-mail choice. Each
 * choice opens an input dialog and sends a request through DriverApiFactory, with the loading
 * overlay shown until the answer arrives. On OK it opens VerificationActivity with the
 * verification type, the value typed in and the driver ID.
 */
package com.evnotor.dltdriver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Models.DriverForgotPwOtpModel;
import com.evnotor.dlt.Models.UserModel;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DLTDialog;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import retrofit.RetrofitError;

/**
 * Implements View.OnClickListener so that one onClick method handles both the sign-in button and
 * the forgot-password link, told apart by view ID.
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.btnSignIn)
    Button btnSignIn;
    @BindView(R.id.tvForgotPw)
    TextView tvForgotPw;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Overlay that only the two forgot-password requests show and hide; the sign-in request never
     * changes it.
     */
    @BindView(R.id.layoutLoading)
    LinearLayout layoutLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Must run after setContentView, because the bound fields are looked up in the inflated
        // layout; before this call every @BindView field is null.
        ButterKnife.bind(this);

        // set app version
        tvVersion.setText("V.1.0.6");

        // set analytics
        setAnalyticsScreenName(getString(R.string.title_activity_sign_in));

        // Both listeners point at this activity, so the switch in onClick must have a case for
        // every view ID registered here.
        btnSignIn.setOnClickListener(this);
        tvForgotPw.setOnClickListener(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sign_in, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is marked as handled but does nothing, so the superclass never
            // sees it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignIn:
                // The consecutive-unbid-trip counter is reset to 0 on every tap, before the fields
                // are checked, so even a tap with empty fields resets it.
                DriverSingleton.getInstance().setSharedPrefInt(SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), 0);
                // Only empty text is rejected. A value of just spaces, such as " ", passes this
                // check and is sent to the server as it is.
                if (etEmail.getText().toString().equals("") || etPassword.getText().toString().equals("")) {
                    DLTDialog.buildDialogSignInInvalid(this, getString(R.string.toast_invalid_user_or_password)).show();
                } else {
                    // The login call is asynchronous, and its result arrives in onGetLoginResponse
                    // below. When the response is null, nothing happens: no dialog and no
                    // navigation.
                    ApiServiceManager.onGetLogin(this, etEmail.getText().toString(), etPassword.getText().toString(), new ApiServiceListener() {
                        @Override
                        public void onGetLoginResponse(UserModel response) {
                            super.onGetLoginResponse(response);
                            if (response != null) {
                                // The status is compared without regard to case, so "ok" counts as
                                // success as well.
                                if (response.getStatus().equalsIgnoreCase("OK")) {
                                    // These literal keys are shared with SplashScreenActivity,
                                    // which treats a non-empty "TOKEN" as a signed-in driver on
                                    // the next launch.
                                    DriverSingleton.getInstance().setSharedPrefString("TOKEN", response.getToken());
                                    DriverSingleton.getInstance().setSharedPrefInt("DRIVER_ID", response.getItem().getID());
                                    // Every new sign-in starts the driver offline, whatever was
                                    // stored before.
                                    DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);
                                    // An analytics failure is caught here so it cannot stop the
                                    // navigation below.
                                    try {
                                        // FirebaseAnalytics event
                                        sendAnalyticsEvent("Authentication", "Login", "Message : " + response.getStatus());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // With CLEAR_TOP | NEW_TASK and the finish() after it, the
                                    // sign-in screen leaves the back stack, so Back from the next
                                    // screen does not return here.
                                    startActivity(new Intent(SignInActivity.this, CarUsageVerifyActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                                    finish();
                                } else if (response.getStatus().equalsIgnoreCase("CASE_LOGIN")) {
                                    DLTDialog.buildDialogSignInInvalid(SignInActivity.this, getString(R.string.toast_invalid_specified_case_login)).show();
                                } else {
                                    DLTDialog.buildDialogSignInInvalid(SignInActivity.this, getString(R.string.toast_invalid_user_or_password)).show();
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.tvForgotPw:
                // show dialog verification
                BottomSheetDialog bottomSheetVerifyDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
                View layoutVerifyDialog = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_forgot_pass_dialog, (LinearLayout) findViewById(R.id.bottomSheetContainerVerification));
                // The try covers only finding the views and wiring the listeners. If one of these
                // steps throws, the stack trace is printed and the sheet is still shown below with
                // whatever listeners were already set.
                try {
                    TextView tvViaPhoneNumber = layoutVerifyDialog.findViewById(R.id.tvVerificationViaPhoneNumber);
                    TextView tvViaEmail = layoutVerifyDialog.findViewById(R.id.tvVerificationViaEmail);
                    TextView tvCancel = layoutVerifyDialog.findViewById(R.id.tvVerificationCancel);
                    tvViaPhoneNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // dialog verification via phone number
                            MaterialDialog materialDialogVerifyPhoneNumber = DLTDialog.buildForgotPasswordDialogViaPhoneNumber(SignInActivity.this, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {
                                    // Empty input is ignored, and the bottom sheet stays open.
                                    if (input.length() == 0) return;
                                    // The sheet is dismissed before the overlay is shown, so the
                                    // overlay is not hidden under it while the request runs.
                                    bottomSheetVerifyDialog.dismiss();
                                    layoutLoading.setVisibility(View.VISIBLE);
                                    // drop the leading '0'; '66' is sent as the country code
                                    String inputStr = input.toString();
                                    String phoneNumberValue;
                                    // Only one leading zero is removed. For example, "0812345678"
                                    // becomes "812345678", "812345678" stays as it is, and "00812"
                                    // becomes "0812".
                                    if (inputStr.startsWith("0")) {
                                        phoneNumberValue = inputStr.substring(1);
                                    } else {
                                        phoneNumberValue = inputStr;
                                    }
                                    // The result comes back in ok() or failure(), and both hide
                                    // the overlay again.
                                    DriverApiFactory.getInterface().forgotPasswordViaPhoneNumber("66", phoneNumberValue, new MyCallback<DriverForgotPwOtpModel>() {
                                        @Override
                                        public void ok(DriverForgotPwOtpModel response) {
                                            // Here the status must equal "OK" exactly, unlike the
                                            // case-insensitive check used for login.
                                            if (response.getStatus().equals("OK")) {
                                                // phone number exists in system
                                                Intent intentVerification = new Intent(SignInActivity.this, VerificationActivity.class);
                                                intentVerification.putExtra("verification_type", "phone_number");
                                                // The extra carries the number as typed, leading
                                                // zero included, not the trimmed phoneNumberValue
                                                // that was sent to the server.
                                                intentVerification.putExtra("verification_field", input.toString());
                                                // The driver ID from the response data tells
                                                // VerificationActivity which account the OTP belongs
                                                // to.
                                                intentVerification.putExtra("driver_id", response.getData().getID());
                                                startActivity(intentVerification);
                                            } else {
                                                // The "wait before a new OTP" case is found by
                                                // matching the server message word for word against
                                                // a local string resource. Any other message is
                                                // shown to the user in the correction dialog.
                                                if (response.getMessage().equals(getString(R.string.verification_request_new_otp_callback_from_server))) {
                                                    // show msg request otp
                                                    DLTDialog.buildDialogWaitToSendOTP(SignInActivity.this).show();
                                                } else {
                                                    // invalid phone number
                                                    DLTDialog.buildCancelDialog(SignInActivity.this, R.string.toast_correction_phone_number, response.getMessage(), R.string.dialog_positive_ok)
                                                            .getBuilder().onPositive((dialog, which) -> dialog.dismiss()).show();
                                                }
                                            }
                                            // ok() and failure() hide the loading overlay that was
                                            // shown before the request.
                                            layoutLoading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            // The base MyCallback handling of the error runs
                                            // first, and only then is the overlay hidden.
                                            super.failure(error);
                                            layoutLoading.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            });
                            // The input dialog opens on top of the bottom sheet, which closes only
                            // once a non-empty value is submitted.
                            materialDialogVerifyPhoneNumber.show();
                        }
                    });

                    tvViaEmail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // dialog verification via e-mail
                            MaterialDialog materialDialogVerifyEmail = DLTDialog.buildForgotPasswordDialogViaEmail(SignInActivity.this, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {
                                    // Same flow as the phone path, except the input is sent
                                    // unchanged as the e-mail address.
                                    if (input.length() == 0) return;
                                    bottomSheetVerifyDialog.dismiss();
                                    // start progressbar loading
                                    layoutLoading.setVisibility(View.VISIBLE);
                                    DriverApiFactory.getInterface().forgotPasswordViaEmail(input.toString(), new MyCallback<DriverForgotPwOtpModel>() {
                                        @Override
                                        public void ok(DriverForgotPwOtpModel response) {
                                            if (response.getStatus().equals("OK")) {
                                                // e-mail exists in system
                                                Intent intentVerification = new Intent(SignInActivity.this, VerificationActivity.class);
                                                // VerificationActivity tells the two paths apart
                                                // with "email" versus "phone_number" under the same
                                                // verification_type key.
                                                intentVerification.putExtra("verification_type", "email");
                                                intentVerification.putExtra("verification_field", input.toString());
                                                intentVerification.putExtra("driver_id", response.getData().getID());
                                                startActivity(intentVerification);
                                            } else {
                                                // Same server-message match as the phone path; any
                                                // other message opens the e-mail correction dialog.
                                                if (response.getMessage().equals(getString(R.string.verification_request_new_otp_callback_from_server))) {
                                                    // show msg request otp
                                                    DLTDialog.buildDialogWaitToSendOTP(SignInActivity.this).show();
                                                } else {
                                                    // invalid e-mail
                                                    DLTDialog.buildCancelDialog(SignInActivity.this, R.string.toast_correction_email, response.getMessage(), R.string.dialog_positive_ok)
                                                            .getBuilder().onPositive((dialog, which) -> dialog.dismiss()).show();
                                                }
                                            }
                                            // close progressbar loading
                                            layoutLoading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            super.failure(error);
                                            layoutLoading.setVisibility(View.GONE);
                                        }
                                    });

                                }
                            });
                            materialDialogVerifyEmail.show();
                        }
                    });

                    // Cancel only closes the sheet; no request is made.
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomSheetVerifyDialog.dismiss();
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The content view is set after the listeners are wired, and the sheet is shown
                // even if the wiring above threw.
                bottomSheetVerifyDialog.setContentView(layoutVerifyDialog);
                bottomSheetVerifyDialog.show();
                break;
        }
    }

    /**
     * Shows an invalid phone-or-email dialog with a try-again text; its only button closes it.
     */
    private void showDialogInvalidAccount() {
        DLTDialog.buildCancelDialog(this, R.string.toast_invalid_phone_or_email,
                getString(R.string.text_please_try_again), R.string.dialog_positive_ok)
                .getBuilder().onPositive((dialog, which) -> dialog.dismiss()).show();
    }
}
