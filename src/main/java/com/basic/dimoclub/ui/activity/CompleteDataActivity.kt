/*
 * Shows and edits the user's avatar, nickname and ID number, either as a registration step or as a
 * profile detail screen, chosen by the "type" extra. One result launcher serves every child screen
 * (image chooser, image preview, user editor). Its callback stores a returned image URL under its
 * action key, saves that URL through CompleteDataVM, and, when the result carries success=true,
 * reloads the profile and posts true on the "save_user_info" sticky channel. Each loaded profile
 * fills the views, seeds the avatar URL and binds the edit listeners. The launcher must be
 * registered in onCreate before any click can launch it.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.ActivityCompleteDataBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.viewmodel.CompleteDataVM
import com.basic.dimoclub.viewmodel.ProfileViewModel

/**
 *个人资料页面
 *
 *  type = 0 为注册流程第二步的完善个人信息页面
 *  type = 1 为个人中心二级页面的个人资料详情页
 *
 */
class CompleteDataActivity :
    BaseActivity<ActivityCompleteDataBinding>(){

    private val userInfoViewModel: CompleteDataVM by viewModels()
    private val uploadViewModel: ProfileViewModel by viewModels()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var pendingAction: String? = null
    /**
     * Maps an action key such as "Portrait" to its image URL; openImageScreen uses it to choose
     * between picking a new image and previewing the current one.
     */
    private val uploadedUrls = mutableMapOf<String, String>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityCompleteDataBinding {
        return ActivityCompleteDataBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered during onCreate because activity result callers must be registered before the
        // activity reaches STARTED.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    val imageUrl = it.getStringExtra("url")
                    val action = it.getStringExtra("action")

                    // Both extras are required; without either, no URL is stored or saved, but the
                    // success flag below is still checked.
                    if (!imageUrl.isNullOrEmpty() && !action.isNullOrEmpty()) {
                        uploadedUrls[action] = imageUrl
                        // Only "Portrait" has a preview view, so other actions are stored and
                        // saved without any view change or toast.
                        val previewImage: ImageView? = when (action) {
                            "Portrait" -> binding.ivAvatar
                            else -> null
                        }
                        previewImage?.apply {
                            background = null

                            scaleType = ImageView.ScaleType.CENTER_CROP
                            ToastUtils.showToast(applicationContext,resources.getString(R.string.toast_upload_success))
                        }
                        // The image URL goes in the first argument and the other two are left
                        // null.
                        userInfoViewModel.saveUserInfo(imageUrl,null,null)
                    }
                    // Checked independently of the URL branch, so an editor result with
                    // success=true and no URL still triggers a profile reload and a channel post.
                    val status = it.getBooleanExtra("success",false)
                    if (status) {
                        uploadViewModel.loadUserPageInfo(null)
                        StickyLiveDataBus.getChannel<Boolean>("save_user_info").postValue(true)
                    }
                }
            }
        }

        val type = intent.getIntExtra("type", 0)

        // Runs on every successful load, so the click listeners are bound again each time and
        // capture the newest nickname and number.
        uploadViewModel.userPageInfo.observe(this) { result ->
            result.onSuccess { it ->
                uploadedUrls["Portrait"] = it.avatar
                CoilImageLoader.loadRounded(binding.ivAvatar,it.avatar,DimenUtils.dpToPx(3f))
                binding.tvNikeName.text = it.nickName
                binding.tvDmId.text = it.dimoNo
                Log.d("id", "onCreate: ${it.dimoNo}")

                // The nickname row and the nickname text open the same editor with type 0 and the
                // current nickname.
                binding.clNikeName.setThrottleListener {
                    val intent = Intent(this@CompleteDataActivity, EditUserActivity::class.java)
                    intent.putExtra("type",0)
                    intent.putExtra("value",it.nickName)
                    resultLauncher.launch(intent)
                }

                binding.tvNikeName.setThrottleListener {
                    val intent = Intent(this@CompleteDataActivity, EditUserActivity::class.java)
                    intent.putExtra("type",0)
                    intent.putExtra("value",it.nickName)
                    resultLauncher.launch(intent)
                }

                // The number row and the number text open the editor with type 1 and the current
                // number.
                binding.clDmNumber.setThrottleListener {
                    val intent = Intent(this@CompleteDataActivity, EditUserActivity::class.java)
                    intent.putExtra("type",1)
                    intent.putExtra("value",it.dimoNo)
                    resultLauncher.launch(intent)
                }

                binding.tvDmId.setThrottleListener {
                    val intent = Intent(this@CompleteDataActivity, EditUserActivity::class.java)
                    intent.putExtra("type",1)
                    intent.putExtra("value",it.dimoNo)
                    resultLauncher.launch(intent)
                }
            }
            result.exceptionOrNull()?.let {
                ToastUtils.showToast(this, it.message.toString())
            }
        }

        // Only the profile-detail mode loads data up front; in mode 0 the views stay empty until a
        // child screen returns success=true.
        if(type == 1)
            uploadViewModel.loadUserPageInfo(null)
        setupTitleBar(type)

        userInfoViewModel.saveResult.observe(this){ result ->
            result.onSuccess {
                // In registration mode a successful save moves on to MainActivity; in detail mode
                // it notifies other screens through the sticky channel instead.
                if(type == 0) {
                    startActivity(Intent(this, MainActivity::class.java))
                }else{
                    StickyLiveDataBus.getChannel<Boolean>("save_user_info").postValue(true)
                }
            }
            result.exceptionOrNull()?.let {
                ToastUtils.showToast(this, it.message.toString())
            }
        }

        binding.clAvatar.setThrottleListener {
            openImageScreen("Portrait")
        }
    }

    private fun setupTitleBar(type:Int) {
        binding.appBar.apply {
            barTitle.text = if(type == 0) "请完善信息"  else "个人资料"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setThrottleListener {
                finish()
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * With no stored URL, or an empty one, the chooser opens; for example, after a profile load
     * has stored an avatar URL, tapping the avatar opens the preview with type 1 and
     * isBrowse=false.
     */
    private fun openImageScreen(action: String?) {
        val intent: Intent
        val url = uploadedUrls[action]
        if (url.isNullOrEmpty()) {
            intent = Intent(this@CompleteDataActivity, ChooseSingleImageActivity::class.java)
            intent.putExtra("action", action)
        } else {
            intent = Intent(this@CompleteDataActivity, PreviewSingleImageActivity::class.java)
            intent.putExtra("imageUrl", url)
            intent.putExtra("type", 1)
            intent.putExtra("isBrowse", false)
            intent.putExtra("action", action)
        }
        resultLauncher.launch(intent)
    }
}
