/*
 * Handles the answer to a like request sent from the post's popup menu. On success it flips
 * hasPrise, moves priseNum to match, closes the popup and resets the bottom bar's like icon. On
 * failure a toast is shown and the popup stays open.
 */
package com.basic.dimoclub.ui.activity

import android.widget.PopupWindow
import android.widget.Toast
import app.binding.PopupMenuPostBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.PostInfo

/**
 * The like result of the popup menu's item: flips the post's like, recounts it, closes the popup
 * and shows the like in the bottom bar's icon.
 */
class PriseToggleHandler(
    private val activity: PostDescActivity,
    private val item: PostInfo,
    binding: PopupMenuPostBinding,
    private val popupWindow: PopupWindow,
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) { item.hasPrise = if (item.hasPrise == 0) 1 else 0
            // The count follows the new state: becoming 1 adds one and becoming 0 subtracts one,
            // so unliking at 5 gives 4.
            if (item.hasPrise == 1) item.priseNum += 1 else item.priseNum -= 1
            popupWindow.dismiss()
            activity.binding.itemPriseIv.setImageResource(if (item.hasPrise == 0) R.mipmap.ic_unprise else R.mipmap.ic_prise)
        } else { Toast.makeText(activity, "点赞失败", Toast.LENGTH_SHORT).show() }
    }
}
