/*
 * Lets a driver choose a new password and sends it to the server. onCreate reads the "driver_id"
 * and "token" extras. Tapping Save checks the two fields: an empty password or two different
 * entries open a not-similar dialog, and a password under 8 characters opens a format dialog.
 * Otherwise callApi sends the id and new password together with the token. When the callback's ok
 * runs, SignInActivity is started with new-task and clear-top flags.
 */
package com.evnotor.dltdriver

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.evnotor.dlt.Models.BaseModel
import com.evnotor.dlt.Models.DriverResetPasswordModel
import com.evnotor.dltdriver.retrofit.DriverApiFactory
import com.evnotor.dltdriver.retrofit.MyCallback
import com.evnotor.dltdriver.utils.DLTDialog

class SetPasswordActivity : BaseActivity() {
    lateinit var etPassword: EditText
    lateinit var etConfirmPassword: EditText
    lateinit var btnSave: Button

    private var driverId: Int = 0
    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)
        ButterKnife.bind(this)
        intent.extras?.run {
            driverId = getInt("driver_id")
            // A missing token turns into the text "null" through toString, not an empty string.
            token = getString("token").toString()
        }

        initToolbar()
        initView()

    }


    private fun initView() {
        etPassword = findViewById(R.id.etPassword)
        etConfirmPassword = findViewById(R.id.etConfirmPassword)
        btnSave = findViewById(R.id.btnSave)
        btnSave.setOnClickListener {
            when {
                // Matching is checked before length. For example, "abc" typed twice fails the
                // length check and shows the format dialog, while "abcdefgh" against "abcdefgi"
                // shows the not-similar dialog.
                validateField() -> if (validatePassWordCharacter(etPassword.text.toString())) callApi()
                else showDialogIncorrectFormatPassword()
                else -> showDialogPasswordNotSimilar()
            }
        }

    }

    private fun callApi() {
        val driverResetPasswordModel = DriverResetPasswordModel()
        driverResetPasswordModel.id = driverId
        driverResetPasswordModel.newPassword = etPassword.text.toString()
        // The token is passed as its own argument, and the driver id and new password travel in
        // the model.
        DriverApiFactory.getInterface().resetPassword(token, driverResetPasswordModel, object : MyCallback<BaseModel>() {
            override fun ok(model: BaseModel?) {
                // The received model is not read here. CLEAR_TOP removes any activities above an
                // existing SignInActivity in the task.
                startActivity(Intent(this@SetPasswordActivity, SignInActivity::class.java).setFlags((Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)))
            }
        })
    }

    private fun showDialogPasswordNotSimilar() {
        DLTDialog.buildCancelDialog(this, R.string.set_password_not_similar, getString(R.string.toast_try_again), R.string.dialog_positive_ok)
                .builder
                .onPositive { dialog, _ -> dialog.dismiss() }.show()
    }

    private fun showDialogIncorrectFormatPassword() {
        DLTDialog.buildCancelDialog(this, R.string.set_password_incorrect, getString(R.string.set_password_not_correct_character_length), R.string.dialog_positive_ok)
                .builder
                .onPositive { dialog, _ -> dialog.dismiss() }.show()
    }

    private fun validatePassWordCharacter(value: String): Boolean {
        // Exactly 8 characters passes and 7 fails; there is no upper limit and no rule on which
        // characters are used.
        if (value.length >= 8) {
            return true

        } else
            return false
    }

    /**
     * True only when the password is non-empty and equal to the confirmation. Two empty fields
     * fail the length check even though they match.
     */
    private fun validateField(): Boolean = etPassword.text.toString().length != 0 && etPassword.text.toString().length != 0 && etPassword.text.toString() == etConfirmPassword.text.toString()

    private fun initToolbar() {
        val toolbarSetPassword = findViewById<Toolbar>(R.id.toolbarSetPassword)
        toolbarSetPassword?.run {
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        toolbarSetPassword?.run { setNavigationOnClickListener { onBackPressed() } }
    }


}
