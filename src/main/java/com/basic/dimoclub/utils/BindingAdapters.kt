/*
 * Data-binding adapters that layouts call through the attribute names in each annotation: one
 * turns an unread count into a badge, the other loads a URL into an image view.
 */
@file:JvmName("BindingAdapters")
package com.basic.dimoclub.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.basic.dimoclub.R
import com.basic.dimoclub.utils.CoilImageLoader.loadUrl

@BindingAdapter("bindingBadgeText")
fun bindBadgeText(view: TextView, count: Int) {
    // Zero hides the badge; any other value, negatives included, shows it.
    if (count == 0) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        // Above 99, such as 150, the text becomes "99+" with the wider background.
        view.text = if (count > 99) "99+" else count.toString()

        view.setBackgroundResource(
            if (count > 99) R.drawable.unread_point_max else R.drawable.unread_point_min
        )
    }
}
    @BindingAdapter("bindingImage")
fun bindImage(view: ImageView, url: String?) {
    view.loadUrl(url)
}
