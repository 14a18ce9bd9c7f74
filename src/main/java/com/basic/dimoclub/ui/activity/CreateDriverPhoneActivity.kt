/*
 * Lets the user enter a phone number for a driver, whose id arrives as the "driverId" extra, and
 * submit it through DriverPhoneViewModel. Each edit clears the hint rows and asks
 * DriverManagerViewModel whether the number is already in use. An in-use answer inserts a tappable
 * hint under the input that opens InfoTakeUpActivity; an OK result from it with "continue" set
 * lets the number through without further checks. The commit button runs the local checks and the
 * in-use check in a coroutine, then calls addPhone. The add result arrives through LiveData and
 * either finishes the screen or lets the user commit again.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.PhoneHasUse
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.isValidPhoneNumber as isValidPhone
import com.basic.dimoclub.utils.onTextChanged
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.basic.dimoclub.viewmodel.DriverPhoneViewModel
import app.binding.ActivityCreateDriverPhoneBinding
import app.binding.LayoutErrorViewBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CreateDriverPhoneActivity : BaseActivity<ActivityCreateDriverPhoneBinding>() {
    /**
     * Hint rows currently inserted into llParent, or null when none is shown; each is removed
     * before a new one of the same kind is added, so at most one of each kind is on screen.
     */
    private var phoneErrorView: View? = null
    private var phoneUsedView: View? = null
    private var shouldContinue = false

    // 提交进行中，期间忽略再次点击
    private var committing = false

    private val driverViewModel: DriverPhoneViewModel by viewModels()

    /**
     * Built by createViewModelFactory, which passes the Application into the
     * DriverManagerViewModel constructor.
     */
    private val phoneCheckViewModel: DriverManagerViewModel by viewModels {
        createViewModelFactory()
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        val activity = this
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Returns a DriverManagerViewModel whatever modelClass is requested; the unchecked
                // cast to T holds only because this factory is handed to the phoneCheckViewModel
                // delegate alone.
                return DriverManagerViewModel(activity.application) as T
            }
        }
    }

    /**
     * Sends the trimmed number for the live in-use check only when the text is non-empty, passes
     * isValidPhone and shouldContinue is false; an empty or malformed entry sends nothing.
     */
    private fun checkPhoneUsed() {
        binding.editPhone.text?.let {
            if (it.isNotEmpty() && binding.editPhone.text.toString().isValidPhone() && !shouldContinue)
                phoneCheckViewModel.checkPhoneHasUse(it.trim().toString()) { result ->
                    onPhoneCheckResult(result)
                }
        }
    }

    private fun onPhoneCheckResult(result: Result<PhoneHasUse>) {
        result.onSuccess {
            updatePhoneUsedHint(it.hasUse, it.phone)
        }.onFailure {
            // A failed check only toasts; the hint rows stay as the preceding text change left
            // them.
            Toast.makeText(this, it.message?: "网络请求失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityCreateDriverPhoneBinding {
        return ActivityCreateDriverPhoneBinding.inflate(inflater)
    }

    private fun setupToolbar() {
        binding.appBar.apply {
            barTitle.text = "新增手机号"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_back)
            // Widens the back icon's touch area through its parent; a click disables it for 500
            // ms, so taps in that window are ignored.
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setOnClickListener { v ->
                v.isClickable = false
                finish()
                v.postDelayed({
                    v.isClickable = true
                }, 500)
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * Removes any existing in-use hint. When hasUse is true it inserts a new one directly under
     * clPhone and returns false; otherwise it leaves the hint removed and returns true.
     */
    private fun updatePhoneUsedHint(hasUse: Boolean, phone: String): Boolean {
        phoneUsedView?.let {
            binding.llParent.removeView(it)
            phoneUsedView = null
        }
        return if (hasUse) {
            phoneUsedView =
                LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(this),
                    binding.llParent,
                    false
                ).apply {
                    tvTint.text =
                        "该手机号已被占用，点击此处前往查看"
                    root.setOnClickListener { v ->
                        v.isClickable = false
                        // Opens InfoTakeUpActivity for this number; its result goes to
                        // onInfoResult, which may set shouldContinue.
                        infoLauncher.launch(
                            Intent(
                                this@CreateDriverPhoneActivity,
                                InfoTakeUpActivity::class.java
                            ).apply {
                                putExtra("type", "phone")
                                putExtra("id", phone)
                            }
                        )
                        v.postDelayed({
                            v.isClickable = true
                        }, 500)
                    }
                }.root
            // Inserts the row right after the phone row: if clPhone is child 2, the hint becomes
            // child 3. If clPhone is not a child of llParent, the view is kept in the field but
            // never added.
            val index = binding.llParent.indexOfChild(binding.clPhone)
            if (index != -1) {
                binding.llParent.addView(phoneUsedView, index + 1)
            }
            false
        } else {
            true
        }
    }

    /**
     * Checks only local rules. Empty text adds the "enter a number" hint, and text failing
     * isValidPhone adds the format hint; each goes under clPhone and reopens the keyboard, and the
     * method returns false. Otherwise it returns true. It never touches the in-use hint.
     */
    private fun validateInput(): Boolean {
        phoneErrorView?.let {
            binding.llParent.removeView(it)
            phoneErrorView = null
        }
        return if (binding.editPhone.text.isNullOrEmpty()) {
            phoneErrorView =
                LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(this),
                    binding.llParent,
                    false
                ).apply {
                    tvTint.text =
                        "请输入手机号"
                    root.setOnClickListener { v ->
                        v.isClickable = false
                        showKeyboard(binding.editPhone)
                        v.postDelayed({
                            v.isClickable = true
                        }, 500)
                    }
                }.root
            val index = binding.llParent.indexOfChild(binding.clPhone)
            if (index != -1) {
                binding.llParent.addView(phoneErrorView, index + 1)
            }
            // Posted to the input's queue, so the keyboard is requested after the current handler
            // returns.
            binding.editPhone.post { focusPhoneInput() }
            false
        } else if (!binding.editPhone.text.toString().isValidPhone()) {
            phoneErrorView =
                LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(this),
                    binding.llParent,
                    false
                ).apply {
                    tvTint.text =
                        "格式错误，请修改"
                    root.setOnClickListener { v ->
                        v.isClickable = false
                        showKeyboard(binding.editPhone)
                        v.postDelayed({
                            v.isClickable = true
                        }, 500)
                    }
                }.root
            val index = binding.llParent.indexOfChild(binding.clPhone)
            if (index != -1) {
                binding.llParent.addView(phoneErrorView, index + 1)
            }
            binding.editPhone.post { focusPhoneInputLater() }
            false
        } else {
            phoneErrorView?.let {
                binding.llParent.removeView(it)
                phoneErrorView = null
            }
            true
        }
    }

    private fun focusPhoneInput() {
        showKeyboard(binding.editPhone)
    }

    private fun focusPhoneInputLater() {
        showKeyboard(binding.editPhone)
    }

    /**
     * On success it toasts, posts true on the sticky "refresh_phone_list" channel and finishes,
     * leaving committing true so the button stays blocked. On failure it clears committing so the
     * user can retry, and toasts the exception message.
     */
    private fun onAddResult(result: Result<Any?>) {
        if (result.isSuccess) {
            Toast.makeText(this@CreateDriverPhoneActivity, "新增成功", Toast.LENGTH_SHORT).show()
            StickyLiveDataBus.getChannel("refresh_phone_list").postValue(true)
            finish()
        }
        result.exceptionOrNull()?.let {
            committing = false
            Toast.makeText(this@CreateDriverPhoneActivity, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private val infoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onInfoResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the caller passed no driverId extra; the value is handed to
        // addPhone unchanged.
        val driverId = intent.getLongExtra("driverId", 0L)
        setupToolbar()
        // 注册添加电话结果的监听
        driverViewModel.addPhoneResultLiveData.observe(this) { result ->
            onAddResult(result)
        }
        binding.editPhone.onTextChanged { s, start, before, count ->
            onPhoneTextChanged(s, start, before, count)
        }
        // Two guards are at work. committing blocks re-entry until validation fails or the add
        // reports an error, while the 500 ms clickable toggle only throttles taps.
        binding.btnCommit.setOnClickListener { v ->
            if (committing) return@setOnClickListener
            committing = true
            v.isClickable = false
            lifecycleScope.launch {
                // validatePhone suspends on the network check, so committing stays true meanwhile;
                // any false result clears it and addPhone is not called.
                if (!validateInput() || !validatePhone()) {
                    committing = false
                    return@launch
                }
                // Sends the text as typed; the outcome comes back through addPhoneResultLiveData,
                // not here.
                driverViewModel.addPhone(driverId, binding.editPhone.text.toString())
            }
            v.postDelayed({
                v.isClickable = true
            }, 500)
        }
    }

    /**
     * Any edit discards both hints and an earlier choice to continue, then reruns the live in-use
     * check for the new text.
     */
    private fun onPhoneTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        phoneErrorView?.let {
            binding.llParent.removeView(it)
            phoneErrorView = null
        }
        phoneUsedView?.let {
            binding.llParent.removeView(it)
            phoneUsedView = null
        }
        shouldContinue = false
        checkPhoneUsed()
    }

    private fun onInfoResult(result: ActivityResult) {
        // Only RESULT_OK with data changes state; any other result leaves shouldContinue and the
        // in-use hint as they were.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            data?.let {
                it.getStringExtra("url")
                // Stays as set until another RESULT_OK comes back or the number is edited; while
                // true, both the live check and the commit-time check are skipped.
                shouldContinue = it.getBooleanExtra("continue", false)
                // Choosing to continue removes the in-use hint.
                if (shouldContinue){
                    phoneUsedView?.let {
                        binding.llParent.removeView(it)
                        phoneUsedView = null
                    }
                }
            }
        }
    }

    /**
     * Turns the callback-based in-use check into a suspend result. It is true when the local
     * checks pass and either shouldContinue is set or the server reports the number unused. It is
     * false when the number is in use, the check fails or an exception is thrown. The in-use hint
     * is refreshed along the way.
     */
    private suspend fun validatePhone(): Boolean {
        if (!validateInput()) return false
        if (shouldContinue) return true
        return try {
            suspendCancellableCoroutine { continuation ->
                phoneCheckViewModel.checkPhoneHasUse(binding.editPhone.text.trim().toString()) { result ->
                    result.onSuccess { checkResult ->
                        val isValid = !checkResult.hasUse
                        updatePhoneUsedHint(checkResult.hasUse, checkResult.phone)
                        continuation.resume(isValid)
                    }.onFailure { e ->
                        Toast.makeText(this, e.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                        continuation.resume(false)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the lifecycleScope job stops the coroutine instead of
            // being reported as a false result with a toast.
            throw e
        } catch (e: Exception) {
            // Exceptions thrown while starting the check count as a failed validation.
            Toast.makeText(this, e.message ?: "手机号校验异常", Toast.LENGTH_SHORT).show()
            false
        }
    }
}
