// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): the message types the app shows. A
// class of constants, not an enum: the app's `when` statements over a type name only the types they handle,
// which Kotlin refuses on an enum subject.
package com.netease.nimlib.sdk.v2.message.enums

class V2NIMMessageType private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val V2NIM_MESSAGE_TYPE_TEXT = V2NIMMessageType("TEXT")
        @JvmField val V2NIM_MESSAGE_TYPE_IMAGE = V2NIMMessageType("IMAGE")
        @JvmField val V2NIM_MESSAGE_TYPE_AUDIO = V2NIMMessageType("AUDIO")
        /**
         * The SDK's enum also has video, file, custom and other types; only these four exist here.
         */
        @JvmField val V2NIM_MESSAGE_TYPE_LOCATION = V2NIMMessageType("LOCATION")

        /** The type of the stand-in server's name for it (TEXT, IMAGE, AUDIO, LOCATION), null for others. */
        internal fun of(name: String?) =
            listOf(V2NIM_MESSAGE_TYPE_TEXT, V2NIM_MESSAGE_TYPE_IMAGE, V2NIM_MESSAGE_TYPE_AUDIO, V2NIM_MESSAGE_TYPE_LOCATION).firstOrNull { it.name == name }
    }
}
