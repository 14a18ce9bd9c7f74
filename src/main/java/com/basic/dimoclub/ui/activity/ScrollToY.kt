package com.basic.dimoclub.ui.activity

import androidx.core.widget.NestedScrollView

/** Scrolls the form so that the child at [y] comes to the top. */
internal fun NestedScrollView.scrollToY(y: Int) = smoothScrollTo(0, y)
