/*
 * Sealed list row that is either a letter header or a Model entry.
 */
package com.basic.dimoclub.model

sealed class ModelListItem {
    data class Title(val letter: String) : ModelListItem()
    data class ModelItem(val model: Model) : ModelListItem()
}
