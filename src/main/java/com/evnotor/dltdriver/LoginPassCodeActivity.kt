/*
 * Gates entry to the main screen behind either a biometric check or a stored passcode. The
 * biometric prompt opens as soon as the views are bound, and the code field stays usable
 * underneath it. A biometric success starts MainActivity and closes this screen. A typed code
 * equal to the one saved under LOGIN_PASS_CODE in shared preferences does the same.
 */
package com.evnotor.dltdriver

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.broooapps.otpedittext2.OnCompleteListener
import com.broooapps.otpedittext2.OtpEditText
import com.evnotor.dlt.Utils.Enum.SHARE_PREF
import com.evnotor.dltdriver.utils.DLTDialog
import com.evnotor.dltdriver.utils.DriverSingleton

import java.util.concurrent.Executor

class LoginPassCodeActivity : BaseActivity() {

    private lateinit var tvPasscodeDescription: TextView
    private lateinit var otpEditText: OtpEditText
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_pass_code)
        initView()
    }

    private fun initView() {
        otpEditText = findViewById(R.id.otpEditText)
        tvPasscodeDescription = findViewById(R.id.tvPassCodeDescription)
        // Called when the code field is full, and the comparison itself happens in signIn.
        otpEditText.setOnCompleteListener(object : OnCompleteListener {
            override fun onComplete(otp: String?) {
                signIn()
            }

        })
        // Runs after the views are bound, so the prompt appears over a ready screen on every
        // start.
        fingerPrintDisplayDialog()
    }
    private fun fingerPrintDisplayDialog(){
        executor = ContextCompat.getMainExecutor(this)
        biometricPrompt = BiometricPrompt(this as FragmentActivity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // BiometricPrompt also reports the negative button and cancellation through this
                // callback. Choosing the app password therefore shows this toast and leaves the
                // code field open for input.
                Toast.makeText(applicationContext, "Authentication error: $errString", Toast.LENGTH_SHORT).show()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                goToMainActivity()
            }

            // A failed match only calls super, so the prompt stays open for another try.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }
        })
        // No confirmation is required, so a passive biometric such as face succeeds without an
        // extra tap. The negative button offers the app passcode instead.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.title_signin_with_biometrics))
            .setSubtitle(getString(R.string.content_signin_with_biometrics))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(R.string.prompt_info_use_app_password))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    private fun signIn() {
        val loginPassCode = DriverSingleton.getInstance().getSharedPref(this).getString(SHARE_PREF.LOGIN_PASS_CODE.stringValue, "")
        // This is plain string equality against the saved code, and any mismatch shows the dialog
        // below.
        if (otpEditText.otpValue == loginPassCode) {
            goToMainActivity()
        } else {
            val dialog = DLTDialog.buildCancelDialog(
                this,
                R.string.title_wrong_passcode,
                getString(R.string.toast_try_again),
                R.string.dialog_positive_ok
            )
            dialog.builder
                .onPositive { dialog, which ->
                    dialog.dismiss()
                    // The field is cleared so that the next full entry triggers signIn again.
                    otpEditText.text?.clear()
                }
                .show()
        }
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes this screen, so pressing back from MainActivity does not return here.
        finish()
    }
}
