/*
 * Groups Model entries under a firstPinyin key that may be null.
 */
package com.basic.dimoclub.model

data class CardModelListItem(
    val firstPinyin: String?,
    val modelList: List<Model>
)
