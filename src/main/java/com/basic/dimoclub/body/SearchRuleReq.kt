/*
 * Bundles four required non-null strings: field, rules, searchValue and type.
 */
package com.basic.dimoclub.body

data class SearchRuleReq(
    val field: String,
    val rules: String,
    val searchValue: String,
    val type: String
)
