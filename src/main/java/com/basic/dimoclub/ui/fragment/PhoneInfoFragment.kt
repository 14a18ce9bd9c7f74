/*
 * Shows one phone record's number, status and remark, and switches between a browse mode, where
 * taps copy values to the clipboard, and an edit mode, where the remark is editable and a status
 * is picked from the phone_status_dic dictionary. onViewCreated registers observers on the phone
 * view model, then requests the record. A successful load fills the views, binds the edit button
 * and enters browse mode. Both mode methods rebind the same click listeners, so the mode entered
 * last decides what a tap does. A save or delete posts true on the refresh_phone_list channel.
 */
package com.basic.dimoclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.github.gzuliyujiang.wheelpicker.OptionPicker as OptionPickerDialog
import app.base.BaseBindingFragment
import app.binding.PhoneInfoBinding
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener as OptionPickedListener
import com.basic.dimoclub.dialog.MessageDialog
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.copyTextToClipboard
import com.basic.dimoclub.utils.copyTextViewToClipboard
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.bindEditText as setEditTextEditable
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverPhoneViewModel

class PhoneInfoFragment : BaseBindingFragment<PhoneInfoBinding>() {

    private val statusViewModel by viewModels<DictByCodeViewModel>()

    private val phoneViewModel by viewModels<DriverPhoneViewModel>()

    /**
     * Starts true and is flipped only by the two mode methods; updateButtonVisibility reads it to
     * choose which controls are shown.
     */
    private var browseMode = true

    companion object {

        @JvmStatic
        fun newInstance(onClickUnit: () -> Unit): PhoneInfoFragment {
            return PhoneInfoFragment()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhoneInfoBinding {
        return PhoneInfoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // phoneId is null only when there is no arguments bundle; later calls then fall back to 0.
        val phoneId = arguments?.getLong("phoneId")
        arguments?.getString("phone")

        phoneViewModel.phoneInfoLiveData.observe(viewLifecycleOwner) {
            it.onSuccess { info ->
                binding.editPhone.setText(info.phone)

                // The status label comes from the dictionary item whose itemValue, parsed as an
                // Int, equals info.status; for example status 2 matches itemValue "2". If no item
                // matches, itemText is null and the label is set to null.
                statusViewModel.selectDictByCode("phone_status_dic") {
                    it.onSuccess {
                        val name = it.find { it.itemValue.toIntOrNull() == info.status }
                        binding.tvStatus.text = name?.itemText
                    }
                }

                binding.editRemark.setText(info.remark)

                // The edit button is bound only after a successful load, so edit mode cannot be
                // entered before the record's data is shown.
                binding.ivEdit.setThrottleListener {
                    enterEditMode(phoneId ?: 0)
                }

                enterBrowseMode(phoneId ?: 0)
            }.onFailure {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // The request is sent after the observer is registered, and its result arrives through
        // phoneInfoLiveData.
        phoneViewModel.getPhoneInfo(phoneId ?: 0)

        phoneViewModel.editPhoneResultLiveData.observe(viewLifecycleOwner) {
            it.onSuccess {
                // Posting true on this channel lets listeners on refresh_phone_list reload the
                // phone list after the change.
                StickyLiveDataBus
                    .getChannel<Boolean>("refresh_phone_list")
                    .post(true)
                Toast.makeText(requireContext(), "保存成功", Toast.LENGTH_SHORT).show()
                enterBrowseMode(phoneId ?: 0)
            }.onFailure {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        phoneViewModel.deletePhoneResultLiveData.observe(viewLifecycleOwner) {
            it.onSuccess {
                StickyLiveDataBus
                    .getChannel<Boolean>("refresh_phone_list")
                    .post(true)
                Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                // The host activity is closed because the record it shows has been deleted.
                requireActivity().finish()
            }.onFailure {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.ivRemove.setThrottleListener {
            // The delete confirmation is offered only when an arguments bundle supplied the id;
            // confirming calls deletePhone, and cancelling does nothing.
            if (phoneId != null) {
                MessageDialog.newInstance()
                    .setTitle("确认删除手机号?")
                    .setListener(object : MessageDialog.Listener {
                        override fun onConfirm(dialog: MessageDialog) {
                            phoneViewModel.deletePhone(phoneId)
                        }

                        override fun onCancel(dialog: MessageDialog) {
                        }
                    }).showIn(childFragmentManager)
            }
        }
    }

    /**
     * Makes the screen read-only by replacing the row listeners, so taps on the status, remark or
     * phone rows copy their text to the clipboard.
     */
    fun enterBrowseMode(phoneId: Long) {
        browseMode = true
        updateButtonVisibility()

        binding.tvStatus.setThrottleListener {
            copyTextViewToClipboard(binding.tvStatus)
        }

        binding.llStatus.setThrottleListener {
            copyTextViewToClipboard(binding.tvStatus)
        }

        // 设置备注编辑框
        setEditTextEditable(binding.editRemark, false, "") {
            copyTextToClipboard(binding.editRemark)
        }

        binding.llRemark.setThrottleListener {
            copyTextToClipboard(binding.editRemark)
        }

        binding.llPhone.setThrottleListener {
            copyTextViewToClipboard(binding.editPhone)
        }
    }

    /**
     * Makes the remark editable, turns the status row into a picker and binds the commit button to
     * save the record.
     */
    fun enterEditMode(phoneId: Long) {
        browseMode = false
        updateButtonVisibility()

        setEditTextEditable(binding.editRemark, true, "请输入") { }

        // Empty listeners replace the copy actions set by browse mode, so these rows do nothing
        // while editing.
        binding.llPhone.setThrottleListener {

        }

        binding.llRemark.setThrottleListener {

        }

        // Both picker listeners and the commit button capture these values. statusInt stays null
        // until a status is picked, so a save without a pick sends a null status.
        val statusList = arrayListOf<String>()
        var statusInt: Int? = null

        binding.tvStatus.setThrottleListener {
            statusViewModel.selectDictByCode("phone_status_dic") {
                it.onSuccess { it ->
                    // Rebuild so picker indexes match the dictionary items
                    statusList.clear()
                    it.forEach {
                        statusList.add(it.itemText)
                    }
                    OptionPickerDialog(requireActivity()).apply {
                        setItems(statusList)
                        setOnOptionPickedListener(object : OptionPickedListener {
                            override fun onOptionPicked(i: Int, item: Any) {
                                binding.tvStatus.text = item.toString()
                                // i indexes statusList, which was filled in the same order as the
                                // dictionary list, so it[i] is the chosen item; itemValue "3"
                                // gives 3, and a non-numeric value gives null.
                                statusInt = it.get(i).itemValue.toIntOrNull()
                            }
                        })
                        show()
                    }
                }
            }
        }

        // Tapping anywhere on the status row opens the same picker as tapping the label.
        binding.llStatus.setThrottleListener {
            statusViewModel.selectDictByCode("phone_status_dic") {
                it.onSuccess { it ->
                    // Rebuild so picker indexes match the dictionary items
                    statusList.clear()
                    it.forEach {
                        statusList.add(it.itemText)
                    }
                    OptionPickerDialog(requireActivity()).apply {
                        setItems(statusList)
                        setOnOptionPickedListener(object : OptionPickedListener {
                            override fun onOptionPicked(i: Int, item: Any) {
                                binding.tvStatus.text = item.toString()
                                statusInt = it.get(i).itemValue.toIntOrNull()
                            }
                        })
                        show()
                    }
                }
            }
        }

        // Sends the id as a string, the remark value from getEditTextValueOrNull and the last
        // picked status. The outcome arrives through editPhoneResultLiveData.
        binding.btnCommit.setThrottleListener {
            phoneViewModel.editPhone(
                phoneId.toString(),
                getEditTextValueOrNull(binding.editRemark),
                statusInt
            )
        }
    }

    /**
     * Exactly one of the two is visible: the browse controls in browse mode, and the commit button
     * in edit mode.
     */
    private fun updateButtonVisibility() {
        binding.clBrowse.visibility = if (browseMode) View.VISIBLE else View.GONE
        binding.btnCommit.visibility = if (!browseMode) View.VISIBLE else View.GONE
    }
}
