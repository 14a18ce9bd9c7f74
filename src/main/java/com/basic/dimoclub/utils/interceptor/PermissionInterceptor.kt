package com.basic.dimoclub.utils.interceptor

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.basic.dimoclub.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements OnPermissionInterceptor: launchPermissionRequest starts the request and, depending on orientation and
 * permissions, either shows a blocking explanation dialog first or starts straight away with a
 * delayed top popup. finishPermissionRequest clears that state.
 */
class PermissionInterceptor(
    var fragmentActivity: FragmentActivity,
    var description: String? = "",
) :
    OnPermissionInterceptor {

    private var popupWindow: PopupWindow? = null

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String?>,
        callback: OnPermissionCallback?,
    ) {
        // Set before the request starts so the delayed popup check below sees it; only finishPermissionRequest clears
        // it.
        requesting = true
        // Taken before the request, so Cancel reports the list as it stood on entry.
        val deniedPermissions: List<String?> = XXPermissions.getDenied(
            activity,
            allPermissions
        )
        val rootView: ViewGroup = activity.window.decorView as ViewGroup

        // 判断是否处于竖屏状态
        val context: Context = activity
        val isPortrait: Boolean =
            (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        // Landscape always takes the dialog path below.
        var isCanUseNativeSystemDenyDialog: Boolean = isPortrait
        // A permission is skipped when isSpecial rejects it, isGranted accepts it for this activity, or
        // it is MANAGE_EXTERNAL_STORAGE below API 30. The first permission that meets none of
        // these forces the dialog path. A null entry throws here.
        for (s: String? in allPermissions) {
            if (!XXPermissions.isSpecial(s!!) || XXPermissions.isGranted(
                    activity,
                    s
                )
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.R && TextUtils.equals(
                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                    s
                )
            ) continue
            isCanUseNativeSystemDenyDialog = false
            break
        }
        // The dialog cannot be dismissed by back or an outside tap. Confirm continues with PermissionFragment.launch,
        // and Cancel reports deniedPermissions with false. No popup is shown on this path.
        if (!isCanUseNativeSystemDenyDialog) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.permission_description_title)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.confirm,
                ) { dialog, which ->
                    dialog.dismiss()
                    PermissionFragment.launch(
                        activity,
                        allPermissions,
                        callback,
                        this
                    )
                }
                .setNegativeButton(
                    R.string.cancel,
                ) { dialog, which ->
                    dialog.dismiss()
                    callback?.onDenied(deniedPermissions, false)
                }
                .show()
            // Returning here keeps PermissionFragment.launch from running a second time and skips the popup.
            return
        }
        PermissionFragment.launch(
            activity,
            allPermissions,
            callback,
            this
        )


        // If finishPermissionRequest runs within the 300 ms, requesting is false and no popup appears. The scope
        // belongs to fragmentActivity, not activity, so activity's own state is checked
        // separately.
        fragmentActivity.lifecycleScope.launch {
            // 短暂延迟后，仍在请求中才显示权限说明弹窗
            delay(300)
            if (requesting) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showPopupWindow(activity, rootView, description)
                }
            }
        }


    }

    /**
     * Only hides the popup; the callback is not called from here.
     */
    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: List<String?>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?,
    ) {
        requesting = false
        dismissPopup()
    }

    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: List<String?>,
        grantedPermissions: List<String?>,
        allGranted: Boolean,
        callback: OnPermissionCallback?,
    ) {
        callback?.onGranted(grantedPermissions, allGranted)
    }

    private var requesting = false

    private fun dismissPopup() {
        // Dismisses only a popup that is currently showing; a null or hidden popup is left alone.
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    private fun showPopupWindow(context: Activity, parentView: ViewGroup, message: String?): Unit {
        // Built once and reused. Title and message are refreshed on every show.
        if (popupWindow == null) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.popup_permission_description, parentView, false)
            popupWindow = PopupWindow(context)
            popupWindow!!.contentView = view
            popupWindow!!.width = WindowManager.LayoutParams.MATCH_PARENT
            popupWindow!!.height = WindowManager.LayoutParams.WRAP_CONTENT
            popupWindow!!.animationStyle = R.style.alphaDialogAnim
            popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow!!.isTouchable = true
            // With a background set, a touch outside the popup dismisses it.
            popupWindow!!.isOutsideTouchable = true
        }
        val contentView = popupWindow!!.contentView
        contentView.findViewById<TextView>(R.id.permission_description_title)!!.text =
            context.resources.getString(R.string.permission_description_title)
        contentView.findViewById<TextView>(R.id.permission_description_message)!!.text =
            message
        // Full width, pinned to the top of the decor view.
        popupWindow?.showAtLocation(parentView, Gravity.TOP, 0, 0)
    }
}
