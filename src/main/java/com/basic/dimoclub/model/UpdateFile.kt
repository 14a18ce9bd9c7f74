/*
 * Holds a URL with integer width and height, compared by value.
 */
package com.basic.dimoclub.model

data class UpdateFile(
    val height: Int,
    val url: String,
    val width: Int
)
