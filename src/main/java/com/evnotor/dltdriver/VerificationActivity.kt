/*
 * Runs the one-time-code step of a driver's password reset. onCreate first reads the verification
 * type, the email or phone value and the driver id from the intent extras, then builds the toolbar
 * and views, which both depend on those values. A completed code goes to verifyOTP with the driver
 * id. An "OK" status opens SetPasswordActivity carrying that id and the returned token, while any
 * other status shows a retry dialog. The request-new-code link resends by email or by phone
 * depending on the type.
 */
package com.evnotor.dltdriver

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.broooapps.otpedittext2.OnCompleteListener
import com.broooapps.otpedittext2.OtpEditText
import com.evnotor.dlt.Models.DriverForgotPwOtpModel
import com.evnotor.dltdriver.retrofit.DriverApiFactory
import com.evnotor.dltdriver.retrofit.MyCallback
import com.evnotor.dltdriver.utils.DLTDialog

class VerificationActivity : BaseActivity() {
    private var verificationType: String = "" // verify by email || phone_number
    private var verificationField: String = "" // email address || phone number
    var driverId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)

        // With no extras at all, every field keeps its initial value: the type is empty, so the
        // phone path is used; the field is empty; and the id is 0.
        intent.extras?.let { bundle ->
            verificationType = bundle.getString("verification_type", "phone_number")
            // If the key is missing, toString() turns the null into the text "null". That text is
            // then displayed and sent to the resend APIs.
            verificationField = bundle.getString("verification_field").toString()
            // getInt yields 0 when the key is absent.
            driverId = bundle.getInt("driver_id")
        }

        // Must follow the extras read, because the title is chosen from verificationType.
        initToolbar()
        initView()
    }

    private fun initView() {
        val inputOTP = findViewById<OtpEditText>(R.id.otpEditText)
        val tvRequestNewOtp = findViewById<TextView>(R.id.tvRequestNewOtp)
        val tvVerificationField = findViewById<TextView>(R.id.tvVerificationField)

        tvVerificationField.text = verificationField

        // Fires once the code box is filled. Each completion sends a new verifyOTP request.
        inputOTP.setOnCompleteListener(object : OnCompleteListener {
            override fun onComplete(otp: String) {
                // Send OTP to server api, and retrieve token from response
                // Open SetPasswordActivity
                DriverApiFactory.getInterface().verifyOTP(driverId, otp, object : MyCallback<DriverForgotPwOtpModel>() {
                    override fun ok(model: DriverForgotPwOtpModel?) {
                        // A null model is ignored, so the user sees nothing and can only edit the
                        // code again.
                        model?.let {
                            when(it.status){
                                "OK" ->{
                                    val intent = Intent(this@VerificationActivity, SetPasswordActivity::class.java)
                                    intent.putExtra("driver_id", driverId)
                                    // SetPasswordActivity receives the token returned by
                                    // verifyOTP, together with the driver id.
                                    intent.putExtra("token", it.data.token)
                                    startActivity(intent)
                                }
                                else -> {
                                    DLTDialog.buildCancelDialog(this@VerificationActivity, R.string.verification_otp_incorrect, getString(R.string.toast_try_again), R.string.dialog_positive_ok)
                                            .builder
                                            .onPositive(object :MaterialDialog.SingleButtonCallback{
                                                override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                                                    dialog.dismiss()
                                                    // Clearing the box lets the user type a fresh code,
                                                    // whose completion triggers another verification.
                                                    inputOTP.text?.clear()
                                                }
                                            }).show()
                                }
                            }
                        }

                    }

                })
            }

        })

        tvRequestNewOtp.setOnClickListener{
            if (verificationType == "email") {
                callApiForgotPwViaEmail()
            } else {
                callApiForgotPwViaPhoneNumber()
            }
        }
    }/* End of initView method */

    private fun callApiForgotPwViaPhoneNumber() {
        // Sends the fixed "66" together with the stored number after subStringPhoneNumber strips
        // one leading zero.
        DriverApiFactory.getInterface().forgotPasswordViaPhoneNumber("66", subStringPhoneNumber(verificationField),
                object : MyCallback<DriverForgotPwOtpModel>() {
                    override fun ok(model: DriverForgotPwOtpModel) {
                        // An "OK" status shows nothing. Any other status opens the wait-to-send
                        // dialog.
                        when(model.status){
                            "OK" ->{
                                // Dialog Success to request new OTP
                            }else -> {
                                DLTDialog.buildDialogWaitToSendOTP(this@VerificationActivity).show()
                            }
                        }
                    }
                })
    }

    private fun callApiForgotPwViaEmail(){
        DriverApiFactory.getInterface().forgotPasswordViaEmail(verificationField,
                object : MyCallback<DriverForgotPwOtpModel>() {
                    override fun ok(model: DriverForgotPwOtpModel) {
                        // Mirrors the phone path: nothing happens on "OK", and the wait dialog
                        // appears otherwise.
                        when(model.status){
                            "OK"->{

                            }else ->{
                                DLTDialog.buildDialogWaitToSendOTP(this@VerificationActivity).show()
                            }
                        }
                    }
                })
    }

    /**
     * Removes at most one leading zero. For example, "0812345678" becomes "812345678", "00123"
     * becomes "0123", and an empty string is returned unchanged.
     */
    private fun subStringPhoneNumber(phoneNo: String): String {
        var phoneNumber = phoneNo
        if(phoneNumber.startsWith("0")) phoneNumber = phoneNumber.substring(1)
        return phoneNumber
    }

    /**
     * Builds an OK-only dialog whose button just dismisses it.
     */
    private fun showDialogWaitToSendOTP() {
        DLTDialog.buildCancelDialog(this, R.string.verification_request_new_otp_title, getString(R.string.verification_request_new_otp_content), R.string.dialog_positive_ok)
                .builder
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog.dismiss()
                    }

                }).show()
    }



    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarSetPassword)
        // The safe call skips setup if the layout lacks this toolbar. Back navigation then comes
        // only from the system button.
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        val textTitle = toolbar?.findViewById<TextView>(R.id.toolbarVerificationTitle)
        // Same test as the resend link: "email" selects the email title, and anything else selects
        // the phone title.
        val toolbarTitle = if (verificationType == "email") getString(R.string.verification_by_email) else getString(R.string.verification_by_phone_number)
        textTitle?.text = toolbarTitle
    }
}
