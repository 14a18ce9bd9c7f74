package com.basic.dimoclub.utils

/** Where an AppBarLayout stands, as reported by observeAppBarState. */
enum class AppBarState { EXPANDED, COLLAPSED, IDLE }
