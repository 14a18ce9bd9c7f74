package com.basic.dimoclub.body

/**
 * @Description 添加手机号
 */
data class AddPhoneReq(
    val driverId: Long,
    val phone: String
)
