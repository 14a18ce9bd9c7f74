package com.basic.dimoclub.ui.fragment

/** HomeFragment's home child: the channel list under its other name. */
typealias HomeChildFragment = HomeChannelFragment
