/*
 * Pairs a list of brands with a single firstPinyin value, which may be null.
 */
package com.basic.dimoclub.model

data class CarBrandListItem(
    val brandList: List<Brand>,
    val firstPinyin: String?
)
