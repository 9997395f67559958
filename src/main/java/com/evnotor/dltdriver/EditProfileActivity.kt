package com.evnotor.dltdriver

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evnotor.dltdriver.utils.DLTDialog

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
        // Views are bound before initView(), which uses btnSave directly. Binding later would
        // throw UninitializedPropertyAccessException.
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
     * Only email and phone are required, and only non-empty. Name may stay blank, and no format is
     * checked.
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
        // A missing toolbar leaves navigation unset rather than crashing.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    private fun callApi() {

    }

}
