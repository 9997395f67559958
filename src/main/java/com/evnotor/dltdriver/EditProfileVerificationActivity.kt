/*
 * Runs the code check that confirms a changed phone number or email on a driver's profile. Extras
 * from the launching intent decide which kind of check runs, which value is shown and which driver
 * id is sent. When the code field is full, the code goes to the server. An accepted code leads to
 * a fresh fetch of the driver, which is stored in the shared Singleton before the screen closes. A
 * link lets the user ask for a new code through the phone or email endpoint, and each response is
 * reported by a toast or a dialog.
 */
package com.evnotor.dltdriver

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.broooapps.otpedittext2.OnCompleteListener
import com.broooapps.otpedittext2.OtpEditText
import com.evnotor.dlt.Models.DriverForgotPwOtpModel
import com.evnotor.dlt.Models.UserModel
import com.evnotor.dlt.Utils.Singleton
import com.evnotor.dltdriver.retrofit.DriverApiFactory
import com.evnotor.dltdriver.retrofit.MyCallback
import com.evnotor.dltdriver.utils.DLTDialog
import com.evnotor.dltdriver.utils.DriverSingleton

/**
 * Fields are filled from the intent in onCreate before initToolbar and initView read them, so that
 * order must be kept.
 */
class EditProfileVerificationActivity : BaseActivity() {
    /**
     * "email" picks the email path for the title and the new-code request; any other value is
     * handled as phone.
     */
    private var verificationType = ""
    private var verificationField = ""
    var driverId =0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        val extras = intent.extras
        extras?.let {
            // A missing key falls back to "phone_number", so the screen then acts as a phone
            // check.
            verificationType = it.getString("verification_type", "phone_number")
            verificationField = it.getString("verification_field").toString()
            // Without a "driver_id" extra this stays 0, and that 0 is what every request sends.
            driverId = (it.getInt("driver_id"))
        }
        initToolbar()
        initView()
    }

    private fun initView() {
        val otpEditText = findViewById<OtpEditText>(R.id.otpEditText)
        val tvRequestNewOtp = findViewById<TextView>(R.id.tvRequestNewOtp)
        val tvVerificationField = findViewById<TextView>(R.id.tvVerificationField)
        // Phone numbers are shown with a leading zero
        val verificationDescription = if (verificationType == "phone_number" && !verificationField.startsWith("0")) {
            "0$verificationField"
        } else {
            verificationField
        }
        // For example, type "phone_number" with "812345678" shows "0812345678", while an email or
        // "0812345678" is shown as given.
        tvVerificationField.setText(verificationDescription)
        // Fires once the code field is full, and the entered code goes straight to the server with
        // no local check.
        otpEditText.setOnCompleteListener(object : OnCompleteListener {
            override fun onComplete(otp: String?) {
                DriverApiFactory.getInterface().verifyOTP(driverId, otp, object : MyCallback<DriverForgotPwOtpModel>() {
                    override fun ok(body: DriverForgotPwOtpModel?) {
                        // A null body does nothing, so the user sees no response and the field
                        // keeps its code.
                        if (body != null) {
                            if (body.status == "OK") {
                                // Only an accepted code refreshes the driver, and this is the only
                                // path that closes the screen.
                                callGetDriver()
                            } else {
                                run {
                                    val dialog = DLTDialog.buildCancelDialog(
                                        this@EditProfileVerificationActivity,
                                        R.string.verification_otp_incorrect,
                                        getString(R.string.toast_try_again),
                                        R.string.dialog_positive_ok
                                    )
                                    dialog.builder
                                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                                            override fun onClick(
                                                dialog: MaterialDialog,
                                                which: DialogAction
                                            ) {
                                                dialog.dismiss()
                                                // Clearing the field lets the user type a fresh
                                                // code, which fires the complete listener again.
                                                otpEditText.getText()?.clear()
                                            }
                                        })
                                        .show()
                                }
                            }
                        }
                    }
                })
            }
        });
        // Only "email" uses the email endpoint; every other type, including the default, sends to
        // the phone value.
        tvRequestNewOtp.setOnClickListener { if (verificationType == "email") {
            callApiSendOtpViaEmail()
        }else{
            callApiSendOtpViaPhoneNo()
        } }

    }

    /**
     * Reloads the driver after a successful code check, so the stored user reflects the newly
     * verified value. A null body or a status other than "OK" leaves the screen open with no
     * message.
     */
    fun callGetDriver() {

        DriverApiFactory.getInterface().getDriver(driverId, object : MyCallback<UserModel?>() {
            override fun ok(body: UserModel?) {
                if (body != null) {

                    if (body.status == "OK") {
                        Singleton.toast(this@EditProfileVerificationActivity, "OK", Toast.LENGTH_SHORT)

                        // The user model is stored before finish so the screen that resumes can
                        // read the updated profile.
                        Singleton.getInstance().setUserModel(body);
                        finish()
                    }
                }
            }
        })
    }

    private fun callApiSendOtpViaPhoneNo() {
        // The saved "TOKEN" is sent with the request, and the empty default is sent if none is
        // saved.
        val token = DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", "")
        DriverApiFactory.getInterface().editProfileSendOTPViaPhoneNo(
                token,
            driverId,
            "66", verificationField,
            object : MyCallback<UserModel?>() {
            override fun ok(body: UserModel?) {
                if (body!!.status != "OK") {
                    // A message equal to this string resource gets the wait dialog instead of the
                    // error dialog. The match is on exact text, so it depends on the server
                    // wording and on the string for the current locale.
                    if (body.message == getString(R.string.verification_request_new_otp_callback_from_server)) {
                        val dialog = DLTDialog.buildDialogWaitToSendOTP(this@EditProfileVerificationActivity)
                        dialog.show()
                    } else {
                        // Any other failure shows the server's own message under the
                        // phone-correction title.
                        val dialog = DLTDialog.buildCancelDialog(
                            this@EditProfileVerificationActivity,
                            R.string.toast_correction_phone_number,
                            body.message,
                            R.string.dialog_positive_ok
                        )
                        dialog.builder
                            .onPositive { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                } else {
                    // A status of "OK" means the request succeeded, so only a toast follows and
                    // the code field is left as it is.
                    Singleton.toast(this@EditProfileVerificationActivity, getString(R.string.verification_request_new_pw_success), Toast.LENGTH_LONG)
                }
            }
        })
    }

    private fun callApiSendOtpViaEmail() {
        val token = DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", "")

        // Follows the same response handling as the phone request, but the email endpoint takes no
        // extra argument before the field value.
        DriverApiFactory.getInterface().editProfileSendOTPViaEmail(token, driverId, verificationField, object : MyCallback<UserModel?>() {
            override fun ok(body: UserModel?) {
                if (body!!.status != "OK") {
                    if (body.message == getString(R.string.verification_request_new_otp_callback_from_server)) {
                        val dialog = DLTDialog.buildDialogWaitToSendOTP(this@EditProfileVerificationActivity)
                        dialog.show()
                    } else {
                        val dialog = DLTDialog.buildCancelDialog(
                            this@EditProfileVerificationActivity,
                            R.string.toast_correction_email,
                                body.message,
                            R.string.dialog_positive_ok
                        )
                        dialog.builder
                            .onPositive { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                } else {
                    Singleton.toast(this@EditProfileVerificationActivity, getString(R.string.verification_request_new_pw_success), Toast.LENGTH_LONG)
                }
            }
        })
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarSetPassword)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        val title = toolbar?.findViewById<TextView>(R.id.toolbarVerificationTitle)
        // The title follows the same rule as the new-code link, so only "email" gets the email
        // title.
        val titleContent = if (verificationType == "email") getString(R.string.verification_by_email) else getString(R.string.verification_by_phone_number)
        title?.text = titleContent
    }

}
