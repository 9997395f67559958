/*
 * Shows the driver's profile (name, email, phone number, credit) from the shared user model and
 * lets the driver change the email or phone number in place, with each change going through a
 * one-time-code request. initView fills the fields from Singleton's user model and sets both
 * editable rows to their locked state. It runs when the view is created and again on every
 * onResume, so coming back from another screen reloads the data and drops any unsaved edit.
 * onClick switches each row between locked (edit icon, gray background, disabled) and editable
 * (save icon, normal background, enabled). On save it validates the input, compares it with the
 * stored value, and either relocks the row or sends an OTP request whose success opens the
 * verification screen.
 */
package com.evnotor.dltdriver.Fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.dlt.Models.UserModel
import com.evnotor.dlt.Utils.Singleton
import com.evnotor.dltdriver.ChangePasswordActivity
import com.evnotor.dltdriver.EditProfileActivity
import com.evnotor.dltdriver.EditProfileVerificationActivity
import com.evnotor.dltdriver.R
import com.evnotor.dltdriver.retrofit.DriverApiFactory
import com.evnotor.dltdriver.retrofit.MyCallback
import com.evnotor.dltdriver.utils.DLTDialog
import com.evnotor.dltdriver.utils.DriverSingleton

class ProfileFragment : Fragment(), View.OnClickListener {

    lateinit private var etName: EditText
    lateinit private var etEmail: EditText
    lateinit private var etPhoneNumber: EditText
    lateinit private var tvCredit: TextView
    lateinit private var btnChangePassword: Button
    lateinit private var btnEditEmail: ImageView
    lateinit private var btnSaveEmail: ImageView
    lateinit private var btnEditPhoneNumber: ImageView
    lateinit private var btnSavePhoneNumber: ImageView
    lateinit private var layoutLoading: LinearLayout
    lateinit private var btnEditProfile: Button

    /**
     * Read from DriverSingleton when the view is created; sent with both OTP requests and passed
     * to the verification screen as the "driver_id" extra.
     */
    private var driverId: Int = 0

    private val emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"

    /**
     * Snapshot of the signed-in user, reloaded in initView; the save handlers compare the edited
     * text against it to decide whether an API call is needed at all.
     */
    lateinit private var userModel: UserModel.ItemEntity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        etName = view.findViewById(R.id.etName)
        etEmail = view.findViewById(R.id.etEmail)
        etPhoneNumber = view.findViewById(R.id.etPhoneNumber)
        tvCredit = view.findViewById(R.id.tvCredit)
        btnChangePassword = view.findViewById(R.id.btnChangePassword)
        btnEditEmail = view.findViewById(R.id.btnEditEmail)
        btnSaveEmail = view.findViewById(R.id.btnSaveEmail)
        btnEditPhoneNumber = view.findViewById(R.id.btnEditPhoneNumber)
        btnSavePhoneNumber = view.findViewById(R.id.btnSavePhoneNumber)
        layoutLoading = view.findViewById(R.id.layoutLoading)
        btnEditProfile = view.findViewById(R.id.btnEditProfile)

        driverId = DriverSingleton.getInstance().currentDriverId
        userModel = Singleton.getInstance().userModel.item


        initView()
        return view
    }

    private fun initView() {
        // Re-read on every call rather than reusing the field, so data updated by the edit or
        // verification screens shows up after returning here.
        userModel = Singleton.getInstance().userModel.item

        etName.setText(userModel.name)
        etEmail.setText(userModel.email)
        // The stored number is shown without its leading prefix, e.g. "66812345678" appears as
        // "812345678".
        etPhoneNumber.setText(splitPhoneNumber(userModel.phoneNo))
        tvCredit.text = "${userModel.creditAmount} บาท"

        // Both rows start locked: edit icon visible, save icon hidden, field disabled with the
        // gray background; onClick reverses this per row.
        btnEditEmail.visibility = View.VISIBLE
        btnSaveEmail.visibility = View.GONE
        etEmail.background = resources.getDrawable(R.drawable.background_edit_text_gray)
        etEmail.isEnabled = false

        btnEditPhoneNumber.visibility = View.VISIBLE
        btnSavePhoneNumber.visibility = View.GONE
        etPhoneNumber.background =
            resources.getDrawable(R.drawable.background_edit_text_phone_number_no_line)
        etPhoneNumber.isEnabled = false

        btnChangePassword.setOnClickListener {
            val intent = Intent(activity, ChangePasswordActivity::class.java)
            startActivity(intent)
        }

        btnEditProfile.setOnClickListener {
            val intent = Intent(activity, EditProfileActivity::class.java)
            startActivity(intent)
        }


        // The four icons share onClick, which tells them apart by view id.
        btnEditEmail.setOnClickListener(this)
        btnSaveEmail.setOnClickListener(this)

        btnEditPhoneNumber.setOnClickListener(this)
        btnSavePhoneNumber.setOnClickListener(this)
    }


    /**
     * Drops a leading "0" or a leading "66" and returns the rest unchanged; both checks test the
     * original string, so "0812345678" and "66812345678" both give "812345678", and an empty
     * string stays empty.
     */
    private fun splitPhoneNumber(phoneNo: String): String {
        var split = phoneNo
        if (phoneNo.startsWith("0")) {
            split = phoneNo.substring(1)
        }
        if (phoneNo.startsWith("66")) {
            split = phoneNo.substring(2)
        }
        return split
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnEditEmail -> {
                btnEditEmail.visibility = View.GONE
                btnSaveEmail.visibility = View.VISIBLE
                etEmail.background = resources.getDrawable(R.drawable.background_edit_text)
                etEmail.isEnabled = true

            }

            // An invalid address shows a dialog and leaves the field editable; a valid one that
            // equals the stored email just relocks the row without any request.
            R.id.btnSaveEmail -> {
                val email = etEmail.text.toString().trim()
                if (!isValidEmail(email)) {
                    showDialogEmailNotFound()
                } else {
                    if (email == userModel.email) {
                        btnEditEmail.visibility = View.VISIBLE
                        btnSaveEmail.visibility = View.GONE
                        etEmail.background = resources.getDrawable(R.drawable.background_edit_text_gray)
                        etEmail.isEnabled = false
                    } else {
                        callApiSendOtpViaEmail(email)
                    }
                }
            }

            R.id.btnEditPhoneNumber -> {
                btnEditPhoneNumber.visibility = View.GONE
                btnSavePhoneNumber.visibility = View.VISIBLE
                etPhoneNumber.background = resources.getDrawable(R.drawable.background_edit_text)
                etPhoneNumber.isEnabled = true
            }

            // The input is normalized before checking, so the rule is exactly 9 characters after
            // the prefix is removed: "0812345678" passes, "081234567" (8 left) shows the error
            // dialog.
            R.id.btnSavePhoneNumber -> {
                val phoneNo = splitPhoneNumber(etPhoneNumber.text.toString().trim())
                if (phoneNo == "" || phoneNo.length != 9) {
                    showDialogPhoneNotFound()
                } else {
                    // The stored number is normalized the same way, so entering it with "0" or
                    // with "66" in front counts as unchanged and only relocks the row.
                    if (phoneNo == splitPhoneNumber(userModel.phoneNo)) {
                        btnEditPhoneNumber.visibility = View.VISIBLE
                        btnSavePhoneNumber.visibility = View.GONE
                        etPhoneNumber.background =
                            resources.getDrawable(R.drawable.background_edit_text_phone_number_no_line)
                        etPhoneNumber.isEnabled = false
                    } else {
                        callApiSendOtpViaPhoneNo(phoneNo)
                    }
                }
            }

        }
    }

    private fun callApiSendOtpViaPhoneNo(phoneNo: String) {
        // The auth token comes from shared preferences under "TOKEN", falling back to an empty
        // string when absent.
        val token = DriverSingleton.getInstance().getSharedPref(context).getString("TOKEN", "")

        DriverApiFactory.getInterface().editProfileSendOTPViaPhoneNo(
            token, driverId, "66", phoneNo,
            object : MyCallback<UserModel>() {
                override fun ok(model: UserModel?) {
                    // A null model does nothing; any status other than "OK" shows the server's
                    // message under the phone-number title.
                    if (model != null) {
                        when (model.status) {
                            "OK" -> {
                                val intent = Intent(context, EditProfileVerificationActivity::class.java)
                                intent.putExtra("verification_type", "phone_number")
                                // This extra carries the field's text as typed, not the normalized
                                // phoneNo that was sent to the API.
                                intent.putExtra("verification_field", etPhoneNumber.text.toString() )
                                intent.putExtra("driver_id", driverId)
                                startActivity(intent)
                            }
                            else -> {
                                showDialogDuplicateInputError(R.string.toast_correction_phone_number, model.message)
                            }
                        }
                    }
                }
            }
        )
    }


    /**
     * Same dialog layout as the email variant; only the title resource differs, and the positive
     * button just dismisses.
     */
    private fun showDialogPhoneNotFound() {
        val dltDialog = DLTDialog.buildCancelDialog(
            context, R.string.toast_correction_phone_number,
            getString(R.string.toast_try_again),
            R.string.dialog_positive_ok
        )

        val builder = dltDialog.builder
        builder.onPositive { dialog, which -> dialog.dismiss() }
        builder.show()
    }


    private fun showDialogEmailNotFound() {
        val dltDialog = DLTDialog.buildCancelDialog(
            context, R.string.toast_correction_email,
            getString(R.string.toast_try_again),
            R.string.dialog_positive_ok
        )

        val builder = dltDialog.builder
        builder.onPositive { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * The title resource says which field failed, and the message is whatever text the server
     * returned in the response.
     */
    private fun showDialogDuplicateInputError(title: Int, message: String) {
        val dltDialog = DLTDialog.buildCancelDialog(context, title, message, R.string.dialog_positive_ok)

        val builder = dltDialog.builder
        builder.onPositive { dialog, which -> dialog.dismiss() }
        builder.show()
    }


    /**
     * Re-running initView here resets both rows to locked and refreshes the shown values each time
     * the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        // Empty input is rejected before Android's Patterns.EMAIL_ADDRESS check runs; this check,
        // not the class's own pattern string, decides validity.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    /**
     * Mirrors the phone flow: the same token lookup, then on "OK" opens verification with type
     * "email" and the trimmed address, otherwise shows the server message under the email title.
     */
    private fun callApiSendOtpViaEmail(email: String) {
        val token = DriverSingleton.getInstance().getSharedPref(context).getString("TOKEN", "")

        DriverApiFactory.getInterface().editProfileSendOTPViaEmail(
            token, driverId, email,
            object : MyCallback<UserModel>() {
                override fun ok(model: UserModel?) {
                    // A null response model is ignored, so neither a dialog nor navigation
                    // happens.
                    if (model != null) {
                        when (model.status) {
                            "OK" -> {
                                val intent = Intent(context, EditProfileVerificationActivity::class.java)
                                intent.putExtra("verification_type", "email")
                                intent.putExtra("verification_field", email)
                                intent.putExtra("driver_id", driverId)
                                startActivity(intent)
                            }
                            else -> {
                                showDialogDuplicateInputError(R.string.toast_correction_email, model.message)
                            }
                        }
                    }
                }
            }
        )

    }//End callApi


}
