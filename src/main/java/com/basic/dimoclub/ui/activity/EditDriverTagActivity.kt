/*
 * Screen for adding or editing one driver tag. onCreate reads isAdd, labelId and driverId from the
 * launching intent, sets the title, and registers observers on the edit view model before asking
 * it for the existing label. The tag name comes from SelectDriverTagActivity, whose result sets
 * both the shown text and the driverLabel code. Commit checks the fields and calls
 * saveDriverLabelInfo, and a successful saveLabelResult returns RESULT_OK and closes the screen.
 * driverLabel is state shared by the loaded label, the picker result and the commit check.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityEditDriverTagBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DriverTagItem
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getTextViewValueOrNull
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel

class EditDriverTagActivity : BaseActivity<ActivityEditDriverTagBinding>() {

    private val tagViewModel: DictByCodeViewModel by viewModels()
    /**
     * DriverManagerViewModel is built with the Application through a custom factory, while
     * tagViewModel uses the default factory.
     */
    private val editViewModel: DriverManagerViewModel by viewModels { createViewModelFactory() }

    /**
     * Holds the tag's code value, which is separate from the name shown in tvTagName. The loaded
     * label or the picker sets it, and commit is refused while it is null or empty.
     */
    private var driverLabel: String? = null

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DriverManagerViewModel(application) as T
            }
        }
    }

    /**
     * The launcher is registered as a property so that registration happens before the activity
     * starts, as the Activity Result API requires. A cancelled result, or one without data, leaves
     * both the shown name and driverLabel unchanged.
     */
    private val StartActivityForResult=registerForActivityResult(ActivityResultContracts.StartActivityForResult ())
    {
        if (it.resultCode== RESULT_OK)
        {
            val data=it.data
            if (data!=null)
            {
                val itemText=data.getStringExtra("itemText")
                driverLabel=data.getStringExtra("itemValue")
                binding.tvTagName.setText(itemText)
            }
        }
    }

    private fun setupTitleBar(isAdd: Boolean) {
        val appBar = binding.appBar
        appBar.barTitle.text = buildString {
            if (isAdd) {
                append("新增标签")
            } else {
                append("修改标签")
            }
        }
        appBar.barBackIv.visibility = View.VISIBLE
        appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        appBar.barBackIv.addTouchDelegateOnParent()
        appBar.barBackIv.setOnClickListener {
            // Clicks stay off for 500 ms, so a quick double tap cannot act twice. The same guard
            // is used on the other buttons.
            it.isClickable = false
            finish()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        appBar.barSetIv1.visibility = View.GONE
        appBar.barSetIv2.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If extras are missing, isAdd is false and driverId is 0. labelId is then null, so
        // nothing is loaded and the save receives a null id.
        val isAdd = intent.getBooleanExtra("isAdd", false)
        val labelId = intent.getStringExtra("labelId")
        val driverId = intent.getLongExtra("driverId", 0L)

        setupTitleBar(isAdd)

        editViewModel.labelInfo.observe(this) { result ->
            val driverTagItem = result.getOrNull()
            if (result.isSuccess) {
                binding.tvTagName.setText((driverTagItem as DriverTagItem).driverLabelName)
                // In edit mode, an empty stored name is looked up in the "driver_label" dictionary
                // by matching itemValue against the stored code. If nothing matches, the text is
                // set to null.
                if (driverTagItem.driverLabelName.isNullOrEmpty()&&!isAdd) {
                    tagViewModel.selectDictByCode("driver_label") { result1 ->
                        val dictByCode = result1.getOrNull()
                        if (result1.isSuccess) {
                            val driverLabel = (dictByCode as DictByCode)
                            val item = driverLabel.find { it.itemValue == driverTagItem.driverLabel }
                            val driverLabelName = item?.itemText
                            binding.tvTagName.setText(driverLabelName)

                        }
                        val throwable = result1.exceptionOrNull()
                        if (throwable != null) Toast.makeText(
                            this@EditDriverTagActivity,
                            throwable.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // The code is stored at once, even while the dictionary lookup above is still
                // pending.
                this.driverLabel = driverTagItem.driverLabel
                binding.editHint.setText(driverTagItem.remark)
            }
            // Success and failure are checked separately, so any failure shows its message in a
            // toast.
            val throwable = result.exceptionOrNull()
            if (throwable != null) Toast.makeText(
                this@EditDriverTagActivity,
                throwable.message,
                Toast.LENGTH_SHORT
            ).show()
        }

        editViewModel.saveLabelResult.observe(this) { result ->
            if (result.isSuccess) {
                // The result intent carries no extras, so the caller learns only that the save
                // succeeded.
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
            val throwable = result.exceptionOrNull()
            if (throwable != null) Toast.makeText(
                this@EditDriverTagActivity,
                throwable.message,
                Toast.LENGTH_SHORT
            ).show()
        }

        if (labelId != null) {
            editViewModel.getDriverLabelInfo(labelId)
        }

        binding.clTagName.setOnClickListener {
            it.isClickable = false
            val intent = Intent(this, SelectDriverTagActivity::class.java)
            // The picker gets the current name as "selected" and the dictionary type as "type".
            intent.putExtra("selected",binding.tvTagName.getTextViewValueOrNull())
            intent.putExtra("type","driver_label")
            StartActivityForResult.launch(intent)
            it.postDelayed({ it.isClickable = true }, 500)
        }

        binding.btnCommit.setOnClickListener {
            it.isClickable = false
            // Commit needs both the shown name and its code, and also a non-empty remark.
            if (binding.tvTagName.text.isNullOrEmpty()){
                Toast.makeText(this, "请选择标签名", Toast.LENGTH_SHORT).show()
            }else  if (driverLabel.isNullOrEmpty()){
                Toast.makeText(this, "请选择标签名", Toast.LENGTH_SHORT).show()
            }else if (binding.editHint.text.isNullOrEmpty()){
                Toast.makeText(this, "请输入备注", Toast.LENGTH_SHORT).show()
            }else{
                // In add mode labelId is null here.
                editViewModel.saveDriverLabelInfo(labelId, driverId, driverLabel,
                    binding.tvTagName.getTextViewValueOrNull(), binding.editHint.getEditTextValueOrNull())
            }
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }

    /**
     * Supplies the view binding that BaseActivity exposes as binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityEditDriverTagBinding {
        return ActivityEditDriverTagBinding.inflate(inflater)
    }
}
