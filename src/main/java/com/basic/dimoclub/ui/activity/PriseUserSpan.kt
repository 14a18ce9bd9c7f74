/*
 * Makes one user's name in the prise list tappable. A tap opens UserInfoActivity for that user,
 * and the span draws its text without an underline in a fixed colour.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.basic.dimoclub.model.PriseItem

class PriseUserSpan(
    private val activity: PostDescActivity,
    private val item: PriseItem,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val context = activity
        val intent = Intent(activity, UserInfoActivity::class.java)
        // A userId string that does not parse as a Long gives null as the extra's value.
        val data = item.userId.toLongOrNull()
        intent.putExtra("userId", data)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#204A8A")
    }
}
