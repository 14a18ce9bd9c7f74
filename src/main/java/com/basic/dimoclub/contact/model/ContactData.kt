/*
 * Holds one contact-list row, optionally wrapping an SDK V2NIMFriend record.
 */
package com.basic.dimoclub.contact.model

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend

data class ContactData(
    val type: Int,
    var applyCount: Int,
    val pinyin: String?,
    var indexTag: String?,
    val data: V2NIMFriend?
)
