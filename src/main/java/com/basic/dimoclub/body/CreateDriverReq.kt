package com.basic.dimoclub.body

/**
 * driverName is the only property without a default, so every construction must supply it; all
 * other fields default to null and can be omitted. Dates are kept as plain strings, so no format
 * is checked here.
 */
data class CreateDriverReq (
    val accountAddress: String? = null,//户籍住址
    val areaName: String? = null,//区域名称
    val birthDate: String? = null,//生日
    val cardBeginTime: String? = null,//身份证开始时间
    val cardEndTime: String? = null,//身份证结束时间
    val createTime: String? = null,
    val driverLabelName: String? = null,
    val driverName: String,
    val firstReviceDate: String? = null,//驾驶证初次领证日期
    val id: Long? = null,//司机id
    val headImg: String? = null,//头像
    val idCardBack: String? = null,//身份证反面
    val idCardFront: String? = null,//身份证正面
    val idNumber: String? = null,//身份证号
    val licenceIssuing: String? = null,//发证机关
    val licenseBackImg: String? = null,//驾驶证反面照
    val licenseBeginTime: String? = null,//驾驶证开始时间
    val licenseEndTime: String? = null,//驾驶证结束时间
    val licenseFrontImg: String? = null,//驾驶证正面照
    val licenseNo: String? = null,//驾驶证号
    val nation: String? = null,//民族
    val personLicenseImg: String? = null,//资格证正面照
    val personLicenseNo: String? = null,//资格证号
    val personLlicenseFlag: Int? = null,//是否有资格证
    val phone: String? = null,//手机号
    val quasiDrivingVehicle: Int? = null,//准驾车型
    val realname: String? = null//真实姓名
)
