/*
 * Lets one list mix letter header rows and brand rows, and a `when` over these two sealed subtypes
 * needs no else branch.
 */
package com.basic.dimoclub.model

// 用于区分显示类型的数据包装类
sealed class BrandListItem {
    data class Title(val letter: String) : BrandListItem()  // 标题项，例如字母A、B等
    data class BrandItem(val brand: Brand) : BrandListItem() // 品牌项，显示实际品牌信息
}
