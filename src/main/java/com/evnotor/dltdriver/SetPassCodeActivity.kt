/*
 * Takes a six-digit pass code twice and saves it only when both entries match. The OTP field's
 * completion listener hands each finished entry to createPassCode until isConfirmPassCode is set,
 * then to confirmPassCode. A valid first entry is kept in firstPassCode, and setUIConfirmPassCode
 * clears the field and changes the prompt. A matching second entry stores a flag and the code in
 * shared preferences and closes the screen.
 */
package com.evnotor.dltdriver

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.broooapps.otpedittext2.OnCompleteListener
import com.broooapps.otpedittext2.OtpEditText
import com.evnotor.dlt.Utils.Enum.SHARE_PREF
import com.evnotor.dltdriver.utils.DLTDialog
import com.evnotor.dltdriver.utils.DriverSingleton

class SetPassCodeActivity : BaseActivity() {
    /**
     * Chooses which step handles the next completed entry; it is never set back to false, so after
     * a mismatch the user repeats only the confirmation.
     */
    private var isConfirmPassCode: Boolean = false
    private var firstPassCode: String? = null
    private lateinit var otpEditText: OtpEditText
    private lateinit var tvPassCodeDescription: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_pass_code)

        initToolbar()
        initView()
    }

    private fun initView() {
        otpEditText = findViewById(R.id.otpEditText)
        tvPassCodeDescription = findViewById(R.id.tvPassCodeDescription)
        otpEditText.setOnCompleteListener(OnCompleteListener { otpValue ->
            if (!isConfirmPassCode) {
                createPassCode(otpValue)
            } else {
                confirmPassCode(otpValue)
            }

        })
    }

    private fun createPassCode(otpValue: String?) {
        // An entry that is null or not exactly 6 characters only plays the error animation, and
        // the step stays the same.
        if (otpValue != null && otpValue.length == 6) {
            // Read from the field itself, so it must be stored before setUIConfirmPassCode clears
            // the field.
            firstPassCode = otpEditText.otpValue
            setUIConfirmPassCode()
        } else otpEditText.triggerErrorAnimation()
    }

    private fun confirmPassCode(otpValue: String?) {
        if (otpValue != null && otpValue.length == 6) {
            // First "123456" and second "123456" save the code; a second entry of "123457" opens
            // the wrong pass code dialog.
            if (firstPassCode.equals(otpValue)) {
                // Both preference writes happen before finish, so the flag and the code are saved
                // together.
                DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_SET_PASS_CODE.stringValue, true)
                DriverSingleton.getInstance().setSharedPrefString(SHARE_PREF.LOGIN_PASS_CODE.stringValue, firstPassCode.toString())
                finish()
            } else
                DLTDialog.buildCancelDialog(this@SetPassCodeActivity, R.string.title_wrong_passcode, getString(R.string.toast_try_again), R.string.dialog_positive_ok)
                        .builder
                        .onPositive { dialog, _ ->
                            dialog.dismiss()
                            // Clearing the field lets the user type the confirmation again while
                            // firstPassCode is kept.
                            otpEditText.text?.clear()
                        }.show()

        } else otpEditText.triggerErrorAnimation()
    }

    private fun setUIConfirmPassCode() {
        tvPassCodeDescription.text = getString(R.string.content_fill_passcode_confirm)
        otpEditText.setText(null)
        // From here on, every completed entry goes to confirmPassCode.
        isConfirmPassCode = true
    }


    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.run {
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        toolbar?.run {
            setNavigationOnClickListener { onBackPressed() }
        }
        val titleToolbar = toolbar?.findViewById<TextView>(R.id.toolbarVerificationTitle)

    }
}
