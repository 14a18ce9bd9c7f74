/*
 * Immutable value holding the two integer counts bdNum and unBdNum together.
 */
package com.basic.dimoclub.model

data class StatisticsData(
    val bdNum: Int,
    val unBdNum: Int
)
