package com.basic.dimoclub.model

//团队
data class SelectTeamListItem(
    val id: String,
    val logo: String?,
    val teamName: String
)
