/*
 * Plain value holder for one contact application; every field may be null.
 */
package com.basic.dimoclub.contact.model

data class ContactApplyData(
    val uid: String?,
    var avatar: String?,
    val name: String?,
    val postscript: String?,
    val applyStatus: Int?,
    val time: Long?,
)
