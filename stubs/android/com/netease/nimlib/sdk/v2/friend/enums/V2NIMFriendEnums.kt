// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): the friend enums the app names.
package com.netease.nimlib.sdk.v2.friend.enums

/** value is the stand-in server's status number. */
enum class V2NIMFriendAddApplicationStatus(val value: Int) {
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT(0),
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED(1),
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED(2),
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED(3),
}

enum class V2NIMFriendAddMode { V2NIM_FRIEND_MODE_TYPE_APPLY }

enum class V2NIMFriendDeletionType { V2NIM_FRIEND_DELETION_TYPE_BY_SELF, V2NIM_FRIEND_DELETION_TYPE_BY_FRIEND }
