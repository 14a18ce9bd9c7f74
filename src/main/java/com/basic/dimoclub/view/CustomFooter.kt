/*
 * Extends the library's classic footer so its title text is drawn in color9 at 13sp from
 * construction onward; setTextNothingLocal lets callers replace the inherited mTextNothing text
 * directly.
 */
package com.basic.dimoclub.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.basic.dimoclub.R
import com.scwang.smart.refresh.footer.ClassicsFooter

class CustomFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs) {

    init {
        mTitleText?.setTextColor(ContextCompat.getColor(context, R.color.color9))
        mTitleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    fun setTextNothingLocal(text: String) {
        mTextNothing = text
    }


}
