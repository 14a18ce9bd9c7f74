/*
 * Maps comparison operators between Chinese display labels and short ids, with lookups by either.
 */
package com.basic.dimoclub.model

enum class FilterTypeEnum(val displayName: String, val id: String) {
    EQ("等于", "eq"), LIKE("包含", "like"), NE("不等于", "ne"), GT("大于", "gt"), GE("大于等于", "ge"),
    LT("小于", "lt"), LE("小于等于", "le");

    companion object {
        fun fromDisplayName(displayName: String?): FilterTypeEnum? {
            // Linear exact-match search; a null or unknown label returns null, e.g.
            // fromDisplayName("包含") gives LIKE.
            return entries.find { it.displayName == displayName }
        }

        // 通过id获取枚举对象
        fun fromId(id: String?): FilterTypeEnum? {
            return entries.find { it.id == id }
        }
    }
}
