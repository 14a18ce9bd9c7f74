/*
 * Holds the fields of a work order request; every property is nullable with a null default, so
 * callers pass only the fields they set.
 */
package com.basic.dimoclub.body

data class CreateWorkOrderReq(
    val backTime:String?=null,
    val backType:Int?=null,
    val businessSegment:Int?=null,
    val countdown:String?=null,
    val driverId:Long?=null,
    val imageFile:String?=null,
    val remark:String?=null,
    val transfer:String?=null,
    val videoUrl:String?=null,
    val workOrderStatus:Int?=null,
    val workOrderTypeId:String?=null,
    val id:String?=null,
)
