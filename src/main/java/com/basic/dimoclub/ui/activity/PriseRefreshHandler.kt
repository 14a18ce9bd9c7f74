/*
 * Handles the answer to a like request sent from the post detail's bottom bar. On success it flips
 * hasPrise between 0 and 1 and moves priseNum one step in the same direction. It then redraws the
 * bar's icon and count and the popup menu's icon. On failure it only shows a toast.
 */
package com.basic.dimoclub.ui.activity

import android.widget.Toast
import app.binding.PopupMenuPostBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.PostInfo

/**
 * The like result of the bottom bar's button: flips the post's like, recounts it and shows both in
 * the bar and in the popup menu's icon.
 */
class PriseRefreshHandler(
    private val activity: PostDescActivity,
    private val item: PostInfo,
    private val menuBinding: PopupMenuPostBinding,
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        val binding = activity.binding
        if (success) { item.hasPrise = if (item.hasPrise == 0) 1 else 0
            if (item.hasPrise == 1) item.priseNum += 1 else item.priseNum -= 1
            // 立即更新 UI
            binding.itemPriseIv.setImageResource(if (item.hasPrise == 0) R.mipmap.ic_unprise else R.mipmap.ic_prise)
            // A count of 0 or below shows the placeholder text instead of a number, so unliking a
            // post at 1 like shows the text rather than "0".
            binding.itemPriseNum.text = if(item.priseNum > 0) item.priseNum.toString() else "赞"
            // Keeps the popup menu's like icon in step with the bottom bar.
            menuBinding.ivPrise.setImageResource(if (item.hasPrise == 0) R.mipmap.ic_unlike_pop else R.mipmap.ic_like_pop)
            // The icon grows to 1.2 times its size over 100 ms, and the end action shrinks it back
            // over another 100 ms.
            binding.itemPriseIv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction { binding.itemPriseIv.animate().scaleX(1f).scaleY(1f).setDuration(100).start() }.start()
        } else { Toast.makeText(activity, "点赞失败", Toast.LENGTH_SHORT).show() }
    }
}
