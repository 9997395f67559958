/*
 * Lets a driver claim a car by entering a plate prefix and number and picking a province, then
 * confirms the claim with the server. On start, the province names are fetched and loaded into the
 * spinner. Picking a province copies its name into a text view. Save checks that all three values
 * are present, then sends them with the stored driver id and token. A reply carrying a message
 * opens an error dialog. A reply without one stores the car as verified, changes the car's status,
 * and only after that callback returns opens the main screen.
 */
package com.evnotor.dltdriver

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.dlt.Models.CarModel
import com.evnotor.dlt.Models.CarProvinceModel
import com.evnotor.dlt.Models.CarUseModel
import com.evnotor.dlt.Utils.Enum.SHARE_PREF
import com.evnotor.dltdriver.retrofit.DriverApiFactory
import com.evnotor.dltdriver.retrofit.MyCallback
import com.evnotor.dltdriver.services.ApiServiceManager
import com.evnotor.dltdriver.utils.ApiServiceListener
import com.evnotor.dltdriver.utils.DLTDialog
import com.evnotor.dltdriver.utils.DriverSingleton
import com.tiper.MaterialSpinner

class CarUsageVerifyActivity : BaseActivity() {
    lateinit var etCategory: EditText
    lateinit var etLicense: EditText
    /**
     * Holds the chosen province name; validation and the request read the province from here, not
     * from the spinner.
     */
    lateinit var tvProvince: TextView
    lateinit var provinceSpinner: MaterialSpinner
    lateinit var btnSave: Button

    private var listProvinceArray : CarProvinceModel.ItemsEntity? = null

    private var selProvinceValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_usage_verify)
        initView()
    }


    /**
     * Views must be bound before callApiProvince, because its callback builds the spinner through
     * provinceSpinner.
     */
    private fun initView(){
        etCategory = findViewById(R.id.etCategory)
        etLicense = findViewById(R.id.etLicense)
        tvProvince = findViewById(R.id.tvProvince)
        provinceSpinner = findViewById(R.id.provinceSpinner)
        btnSave = findViewById(R.id.btnSave)
        callApiProvince()
        btnSave.setOnClickListener{
            validateInput()
        }
    }

    private fun validateInput(){
        val category = etCategory.text.toString()
        val license = etLicense.text.toString()
        val province = tvProvince.text.toString()

        // Only empty strings are rejected; text made only of spaces passes this check and is sent
        // as typed.
        if(!category.isEmpty() && !license.isEmpty() && !province.isEmpty()){
            callApiCarUsageVerify()
        }else{
            showDialogNotCorrect()
        }
    }

    private fun callApiCarUsageVerify(){
        var carModel = CarUseModel()
        // The driver id falls back to 0 if "DRIVER_ID" was never stored.
        carModel.id = DriverSingleton.getInstance().getSharedPref(this@CarUsageVerifyActivity).getInt("DRIVER_ID", 0)
        carModel.platePrefix = etCategory.text.toString()
        carModel.plateNumber = etLicense.text.toString()
        carModel.plateProvince = tvProvince.text.toString()

        // A missing token is sent as an empty string rather than skipping the call.
        val token = DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN","")
        DriverApiFactory.getInterface().driverUseCar(token, carModel, object : MyCallback<CarModel>(){
            override fun ok(model: CarModel?){
                // A null reply does nothing, so no dialog appears and the screen stays as it is.
                model?.run {
                    message?.apply {
                        // The exact text "Car not found" gives the incorrect-input dialog; any
                        // other message is treated as the car being in use.
                        if(model.message == "Car not found"){
                            showDialogNotCorrect()
                        }else{
                            showDialogCarInUse()
                        }
                    }?:run {
                        // This branch runs only when the reply has no message, which is read as a
                        // successful claim.
                        DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_REGISTER_CAR_VERIFY.stringValue, true)
                        DriverSingleton.getInstance().setSharedPrefInt("CAR_ID", model.data.id)
                        // The car status is changed with false, and navigation waits for this
                        // callback, so the main screen opens only after a car response arrives.
                        ApiServiceManager.onChangeCarStatus(model.data.id, false, object  : ApiServiceListener<Any>(){
                            override fun onGetCarResponse(model: CarModel) {
                                super.onGetCarResponse(model)
                                // CLEAR_TOP with NEW_TASK plus finish() removes this screen, so
                                // Back does not return to it.
                                startActivity(Intent(this@CarUsageVerifyActivity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                                finish()
                            }
                        })
                    }
                }
            }
        })
    }

    fun showDialogNotCorrect(){
        DLTDialog.buildCancelDialog(this,
                R.string.car_usage_incorrect, getString(R.string.car_usage_incorrect_content), R.string.dialog_positive_ok).apply {
            this.builder.onPositive { dialog, _ ->
                dialog.dismiss()
            }.show()
        }

    }

    private fun showDialogCarNotFound(){
        DLTDialog.buildCancelDialog(this,
                R.string.car_usage_car_in_use, getString(R.string.car_usage_car_in_use), R.string.dialog_positive_ok).apply {
            this.builder.onPositive { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    fun showDialogCarInUse(){
        DLTDialog.buildCancelDialog(this,
                R.string.car_usage_car_in_use, getString(R.string.car_usage_car_in_use_content), R.string.dialog_positive_ok).apply {
            this.builder.onPositive { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    private fun callApiProvince(){
        // The list is filled inside the callback, in server order, and the spinner is built only
        // after a successful reply; otherwise it has no adapter.
        val params = ArrayList<String>()
        val token = DriverSingleton.getInstance().getSharedPref(this@CarUsageVerifyActivity).getString("TOKEN", "")
        DriverApiFactory.getInterface().getCarProvince(token,object : MyCallback<CarProvinceModel>(){
            override fun ok(model: CarProvinceModel?){
                model?.run {
                    for (province in items) {
                        params.add(province.nameTh)
                    }
                    initProvinceSpinner(params)
                }
            }
        })
    }

    private fun initProvinceSpinner(provinceData: List<String>) {
        // The same row layout serves both the closed spinner and its dropdown rows.
        val adapter = ArrayAdapter(applicationContext, R.layout.item_province_dropdown, provinceData)
        adapter.setDropDownViewResource(R.layout.item_province_dropdown)
        provinceSpinner.setAdapter(adapter)
        provinceSpinner.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {

                // The item's string form is copied as displayed, and the colour switch marks the
                // field as filled.
                tvProvince.text = "${parent.selectedItem}"
                tvProvince.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorTextBlack))

            }
            override fun onNothingSelected(parent: MaterialSpinner) {

            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }
}
