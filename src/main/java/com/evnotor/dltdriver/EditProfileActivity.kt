/*
 * Edits a driver's contact details, where a change is confirmed with a one-time code. onCreate
 * binds the views and sets up the toolbar and buttons. Save runs validateField, and when the
 * e-mail and phone fields are filled, callApi asks the server to send a code for exactly one
 * field. A reply with status "OK" opens EditProfileVerificationActivity with the field type, its
 * new value and the driver id. Any other non-null reply shows its message in a dialog.
 */
package com.evnotor.dltdriver

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evnotor.dlt.Models.UserModel
import com.evnotor.dlt.Utils.Singleton
import com.evnotor.dltdriver.retrofit.DriverApiFactory
import com.evnotor.dltdriver.retrofit.MyCallback
import com.evnotor.dltdriver.utils.DLTDialog
import com.evnotor.dltdriver.utils.DriverSingleton

class EditProfileActivity : BaseActivity() {

    private lateinit var etName: EditText
    private lateinit var etEmail: EditText
    private lateinit var etPhoneNumber: EditText
    private lateinit var tvCredit: TextView
    private lateinit var btnChangePassword: Button
    private lateinit var btnSave: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        etName = findViewById(R.id.etName)
        etEmail = findViewById(R.id.etEmail)
        etPhoneNumber = findViewById(R.id.etPhoneNumber)
        tvCredit = findViewById(R.id.tvCredit)
        btnChangePassword = findViewById(R.id.btnChangePassword)
        btnSave = findViewById(R.id.btnSave)

        initToolbar()
        initView()
    }

    private fun initView() {
        // Opens the password screen on top of this one; ChangePasswordActivity finishes itself
        // after a successful change, which lands the driver back here.
        btnChangePassword.setOnClickListener { startActivity(Intent(this, ChangePasswordActivity::class.java)) }
        // call api editprofile
        btnSave.setOnClickListener {
            if (validateField()) {
                callApi()
            } else {
                showDialogPleaseFillData()
            }

        }
    }

    private fun showDialogPleaseFillData() {
        DLTDialog.buildCancelDialog(
            this,
            R.string.edit_profile_please_fill_data,
            getString(R.string.toast_try_again),
            R.string.dialog_positive_ok
        ).builder
            .onPositive { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Only the e-mail and phone number are required; callApi neither checks nor sends the name
     * field.
     */
    private fun validateField(): Boolean {
        if (etEmail.text.toString().isEmpty()) {
            return false
        }
        if (etPhoneNumber.text.toString().isEmpty()) {
            return false
        }
        return true
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    private fun callApi() {
        val token = DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", "")
        val driverId = DriverSingleton.getInstance().currentDriverId
        val email = etEmail.text.toString().trim()
        // The input is trimmed, then one leading zero is dropped: " 0812345678 " becomes
        // "812345678". removePrefix strips only a single "0".
        val phoneNo = etPhoneNumber.text.toString().trim().removePrefix("0")
        // As on the profile page: a new e-mail or phone number is confirmed with an OTP sent to it.
        val verify = { type: String, field: String ->
            object : MyCallback<UserModel>() {
                override fun ok(model: UserModel?) {
                    if (model?.status == "OK") startActivity(Intent(this@EditProfileActivity, EditProfileVerificationActivity::class.java)
                            .putExtra("verification_type", type).putExtra("verification_field", field).putExtra("driver_id", driverId))
                    else if (model != null) DLTDialog.buildCancelDialog(this@EditProfileActivity, R.string.edit_profile_please_fill_data, model.message, R.string.dialog_positive_ok)
                            .builder.onPositive { dialog, _ -> dialog.dismiss() }.show()
                }
            }
        }
        // The e-mail takes priority. If it differs from the cached profile e-mail, only an e-mail
        // code is requested. Otherwise a phone code is requested, even when the number is
        // unchanged, with "66" passed as the third argument beside the stripped number.
        if (email != Singleton.getInstance().userModel.item.email) DriverApiFactory.getInterface().editProfileSendOTPViaEmail(token, driverId, email, verify("email", email))
        else DriverApiFactory.getInterface().editProfileSendOTPViaPhoneNo(token, driverId, "66", phoneNo, verify("phone_number", phoneNo))
    }

}
