/*
 * Lets a signed-in driver replace their password. onCreate inflates the layout, reads the stored
 * token, then sets up the toolbar and the form. A Save click runs validateField first, then the
 * length check. Only when both pass are the old and new passwords sent through ApiServiceManager,
 * along with the driver id from shared preferences. A successful response shows a toast and closes
 * the screen.
 */
package com.evnotor.dltdriver

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.evnotor.dlt.Utils.Singleton
import com.evnotor.dltdriver.services.ApiServiceManager
import com.evnotor.dltdriver.utils.ApiServiceListener
import com.evnotor.dltdriver.utils.DLTDialog
import com.evnotor.dltdriver.utils.DriverSingleton

class ChangePasswordActivity : BaseActivity() {

    /**
     * Filled in onCreate from the "TOKEN" preference; an absent key gives an empty string.
     */
    private var token: String = ""
    lateinit var etOldPassword: EditText
    lateinit var etNewPassword: EditText
    lateinit var etConfirmNewPassword: EditText
    lateinit var btnSave: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        ButterKnife.bind(this)
        // get token
        token = DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", "").toString()
        initToolbar()
        // initView must come after setContentView, because its findViewById calls need the
        // inflated layout.
        initView()
    }

    private fun initView() {
        etOldPassword = findViewById(R.id.etOldPassword)
        etNewPassword = findViewById(R.id.etNewPassword)
        etConfirmNewPassword = findViewById(R.id.etConfirmNewPassword)
        btnSave = findViewById(R.id.btnSave)

        // Any validateField failure shows the not-matching dialog, including an empty old or new
        // password. The length check runs only once the fields are filled and match.
        btnSave.setOnClickListener {
            if (validateField()) {
                if (validatePassWordCharacter(etNewPassword.text.toString())) {
                    callApi()
                } else {
                    showDialogIncorrectFormatPassword()
                }
            } else showDialogPasswordNotSimilar()


        }
    }

    private fun showDialogIncorrectOldPassword() {
        DLTDialog.buildCancelDialog(
            this,
            R.string.change_password_old_pw_incorrect,
            getString(R.string.toast_try_again),
            R.string.dialog_positive_ok
        ).builder
            .onPositive { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun isCorrectOldPassword(oldPassword: String): Boolean {

        return oldPassword == "12345678"
    }

    private fun callApi() {
        // A missing DRIVER_ID preference gives 0, which is still sent as the user id.
        val userId: Int = DriverSingleton.getInstance().getSharedPref(this).getInt("DRIVER_ID", 0)
        val oldPassword: String = etOldPassword.text.toString()
        val newPassword: String = etNewPassword.text.toString()
        ApiServiceManager.onChangePassword(
            userId,
            oldPassword,
            newPassword,
            object : ApiServiceListener<Any>() {
                // Only the success callback is overridden here; every other outcome uses
                // ApiServiceListener's own handling.
                override fun onResponse() {
                    super.onResponse()
                    // show toast and finish()
                    Singleton.toast(
                        this@ChangePasswordActivity,
                        getString(R.string.toast_password_changed_success),
                        Toast.LENGTH_SHORT
                    )
                    // finish() is called only on this path, so after any other outcome the form
                    // stays open with the entered text.
                    finish()

                }
            })

    }

    private fun showDialogPasswordNotSimilar() {

        DLTDialog.buildCancelDialog(
            this,
            R.string.set_password_not_similar,
            getString(R.string.toast_try_again),
            R.string.dialog_positive_ok
        ).builder
            .onPositive { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showDialogIncorrectFormatPassword() {

        DLTDialog.buildCancelDialog(
            this,
            R.string.set_password_incorrect,
            getString(R.string.set_password_not_correct_character_length),
            R.string.dialog_positive_ok
        ).builder
            .onPositive { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Passes when the text has at least 8 characters, whatever they are: "abcdefg" (7) fails and
     * "abcdefgh" (8) passes.
     */
    private fun validatePassWordCharacter(text: String): Boolean {
        val charLength = 8
        val passLength: Int = text.length
        return passLength >= charLength
    }

    /**
     * Checks in order that the old password is non-empty, the new password is non-empty and the
     * confirmation equals the new one. Nothing is trimmed, so spaces count as content.
     */
    private fun validateField(): Boolean {
        if (etOldPassword.text.toString().isEmpty()) {
            return false
        }
        if (etNewPassword.text.toString().isEmpty()) {
            return false
        }
        if (etNewPassword.text.toString() != etConfirmNewPassword.text.toString()) {
            return false
        }
        return true
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Because of the ?. calls, a layout without a toolbar gets no back navigation and no
        // crash.
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

}
