/*
 * Builds the list on each call: 80 emoji strings, each a surrogate pair, then the delete key as
 * item 81.
 */
package com.basic.dimoclub.chat.util

/**
 * The chat's emoji panel: the Unicode smileys (U+1F600–U+1F64F), then "/DEL", the key that deletes
 * before the cursor.
 */
class EmojiProvider {
    fun getData(): List<String> = (0x1F600..0x1F64F).map { String(Character.toChars(it)) } + "/DEL"
}
