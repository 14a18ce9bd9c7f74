/*
 * Parcelable channel name, type and description, so it can travel inside Android Bundles and
 * Intents.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelType(
    val channelName: String,
    val channelType: String,
    val channelDesc: String
) : Parcelable
