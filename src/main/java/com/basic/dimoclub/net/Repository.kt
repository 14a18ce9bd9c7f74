/*
 * Wraps the app's network api service. Nearly every method is a one-line suspend forwarder: it
 * passes its arguments straight to an api call, or first packs them into a request object from the
 * body package. All methods go through the single api reference created with the Repository, and
 * the class keeps no other state between calls. File uploads build an OkHttp multipart part named
 * "file", optionally wrapped in ProgressRequestBody to report progress. uploadChunkedVideo splits
 * a file into 2 MB temporary chunk files and sends them one after another through uploadChunk. It
 * carries the server's uploadId from each chunk to the next and folds per-chunk progress into a
 * whole-file percentage.
 */
package com.basic.dimoclub.net

import android.util.Log

import com.basic.dimoclub.body.AddPhoneReq
import com.basic.dimoclub.body.AddUserToGroupChannel
import com.basic.dimoclub.body.AddUserToGroupOrganization
import com.basic.dimoclub.body.BdSysUserId
import com.basic.dimoclub.body.BindingCar
import com.basic.dimoclub.body.BindingPhone
import com.basic.dimoclub.body.CreateDriverPlatFormReq
import com.basic.dimoclub.body.CreateDriverReq
import com.basic.dimoclub.body.CreateWorkOrderReq
import com.basic.dimoclub.body.DriverListReq
import com.basic.dimoclub.body.DriverTagReq
import com.basic.dimoclub.body.EditChannelGroupReq
import com.basic.dimoclub.body.EditChannelInfo
import com.basic.dimoclub.body.EditChannelPermissionReq
import com.basic.dimoclub.body.EditChannelReq
import com.basic.dimoclub.body.EditPhoneReq
import com.basic.dimoclub.body.EditTissueGroupReq
import com.basic.dimoclub.body.LoginReq
import com.basic.dimoclub.body.PubCommentReq
import com.basic.dimoclub.body.PubFileItemReq
import com.basic.dimoclub.body.PubPostReq
import com.basic.dimoclub.body.ReportReq
import com.basic.dimoclub.body.SaveCarReq
import com.basic.dimoclub.body.SaveSortTab
import com.basic.dimoclub.body.SaveTopicReq
import com.basic.dimoclub.body.SaveUserBaseInfoReq
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.body.UpdatePhoneReq
import com.basic.dimoclub.body.VxLoginReq
import com.basic.dimoclub.body.WorkOrderEditReq
import com.basic.dimoclub.model.BaseResponse
import com.basic.dimoclub.model.ChunkFile
import com.basic.dimoclub.model.Permission
import com.basic.dimoclub.model.PostBlockRule
import com.basic.dimoclub.model.UpdateFile
import com.basic.dimoclub.utils.FileUtils

import network.ApiClient

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList

import kotlin.math.min

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Its only field is api. Each method's return type is inferred from the api method it calls, so
 * changing an api signature changes the type seen by callers without any edit to this class.
 */
class Repository {
    /**
     * Obtained once per Repository from ApiClient.getApiService(); every method below, including
     * the chunked upload through uploadChunk, goes through this reference.
     */
    private val api = ApiClient.getApiService()

    suspend fun loadHomeChannels() = api.selectHomeChannelList()

    /**
     * 邀请地址
     */
    suspend fun loadInviteUrl() = api.getInvitationUrl()

    /**
     * 首页信息提醒个数
     */
    suspend fun loadHomeMsgNum() = api.getHomeMsgNum()

    /**
     * 用户信息
     */
    suspend fun loadUserInfo() = api.getUserInfo()

    suspend fun loadSelectPlatForm() = api.selectPlatformList()

    suspend fun loadPlatFormDriverInfo(driverId: String) = api.getPlatformDriverInfo(driverId)

    suspend fun loadPlatFormDriverDetail(driverId: String) = api.getDriverInfoByWorkorderId(driverId)

    suspend fun loadLocationUser() = api.initTest()

    /**
     * Latitude comes before longitude, the same order getMapUserOnlineList receives them; swapping
     * them would still compile because both are Double.
     */
    suspend fun loadLocationByCoords(lat: Double, lng: Double) = api.getMapUserOnlineList(lat, lng)

    /**
     * 我的位置
     */
    suspend fun loadMyLocation() = api.getMapUserInfo()

    /**
     * 初始化车型列表
     */
    suspend fun loadCardModels(brandId: String) = api.selectModelList(brandId)

    suspend fun loadCarBrands() = api.selectBrandList()

    /**
     * 车辆列表
     */
    suspend fun loadVehicleList(searchType: Int, hasLabel: Boolean, pageNo: Int, pageSize: Int, ruleList: ArrayList<SearchRuleReq>) =
        api.selectCarList(DriverListReq(searchType, hasLabel, null, pageNo, pageSize, ruleList))

    /**
     * Shares DriverListReq with the vehicle, work-order, platform and phone list loaders. Only
     * this one fills the third slot with hasPhone; the others pass null there, and the work-order,
     * platform and phone loaders also pass null for hasLabel.
     */
    suspend fun loadDriverList(searchType: Int, hasLabel: Boolean, hasPhone: Boolean, pageNo: Int, pageSize: Int, ruleList: ArrayList<SearchRuleReq>) =
        api.selectDriverList(DriverListReq(searchType, hasLabel, hasPhone, pageNo, pageSize, ruleList))

    /**
     * Only carModel and idCard lack defaults, so callers should name every other argument they
     * set. The request is built positionally in the order of CreateDriverReq's constructor, not
     * the order of these parameters. idCard leads, carBrand sits after location, and avatar comes
     * just before driverId2, so a change to either list has to be mirrored in the other.
     */
    suspend fun createDriver(
        avatar: String? = null,
        carBrand: Long? = null,
        carModel: String,
        idCard: String,
        channelId: String? = null,
        channelUserId: String? = null,
        channelName: String? = null,
        operateType: String? = null,
        organizationId: String? = null,
        permissionGroup: String? = null,
        location: String? = null,
        licensePlate: String? = null,
        licensePlateColor: String? = null,
        licensePlateType: String? = null,
        flagInsurance: String? = null,
        wechatId: String? = null,
        gender: String? = null,
        realName: String? = null,
        remark: String? = null,
        phoneNumber: String? = null,
        visibleRange: String? = null,
        tagId: String? = null,
        teamId: String? = null,
        vehicleSource: String? = null,
        driverId: Int? = null,
        driverId2: Int? = null,
        driverService: String? = null,
    ) = api.saveDriverInfo(
        CreateDriverReq(
            idCard,
            channelId,
            channelUserId,
            channelName,
            operateType,
            organizationId,
            permissionGroup,
            carModel,
            location,
            carBrand,
            licensePlate,
            licensePlateColor,
            licensePlateType,
            flagInsurance,
            wechatId,
            gender,
            realName,
            remark,
            phoneNumber,
            visibleRange,
            tagId,
            teamId,
            vehicleSource,
            driverId,
            avatar,
            driverId2,
            driverService
        )
    )

    /**
     * 添加号码
     */
    suspend fun addPhone(id: Long, phone: String) =
        api.addPhone(AddPhoneReq(id, phone))

    suspend fun editChannelInfo(id: Long, type: Int, flagAutoUpdateDriverInfo: Int) =
        api.setChannelInfo(EditChannelInfo(id, type, flagAutoUpdateDriverInfo))

    /**
     * 私信设置
     */
    suspend fun editChannelPermission(id: Long, ruleType: String?, flagPrivateChat: Boolean) =
        api.setChannelPermission(EditChannelPermissionReq(id, ruleType, flagPrivateChat))

    /**
     * type and driverId are required and go first in CreateDriverPlatFormReq, while platformName
     * moves to third place and phoneNumber to sixth. id stays null for callers that omit it.
     */
    suspend fun createDriverPlatForm(
        platformName: String? = null,
        type: Int,
        driverId: Long,
        phoneNumber: String,
        price: String? = null,
        priceUnit: String? = null,
        status: String? = null,
        statusRemark: String? = null,
        id: String? = null
    ) = api.saveDriverPlatform(
        CreateDriverPlatFormReq(
            type,
            driverId,
            platformName,
            price,
            status,
            phoneNumber,
            priceUnit,
            statusRemark,
            id
        )
    )

    suspend fun loadCardHasUse(cardNumber: String) =
        api.checkLicensePlateNumberHasUse(cardNumber)

    suspend fun loadIdNumberHasUse(idNumber: String) =
        api.checkCardHasUse(idNumber)

    suspend fun loadGmv(date: String, pageNo: Int, pageSize: Int) =
        api.selectPlatformGmvList(date, pageNo, pageSize)

    suspend fun loadPostBlockRule(channelId: Long) =
        api.getChannelRule(channelId)

    suspend fun loadStatistics(userId: Long) =
        api.getDriverCarStatistics(userId)

    suspend fun loadDriverPhoneStatistics(userId: Long) =
        api.getDriverPhoneStatistics(userId)

    suspend fun loadDriverTag(tagId: String) =
        api.getDriverLabelInfo(tagId)

    /**
     * 标签列表
     */
    suspend fun loadDriverTags(orgId: Long, pageNo: Int, pageSize: Int) =
        api.selectDriverLabelList(orgId, pageNo, pageSize)

    /**
     * 论坛回复列表
     */
    suspend fun loadCommemts(postId: Long, pageNum: Int, pageSize: Int) =
        api.selectCommentList(postId, pageNum, pageSize)

    suspend fun loadPostCommentsByPage(postId: Long, lastId: String, pageNum: Int, pageSize: Int) =
        api.selectSubCommentList(postId, lastId, pageNum, pageSize)

    /**
     * topicId occupies the first DriverListReq slot, which the driver and vehicle loaders fill
     * with searchType.
     */
    suspend fun loadWorkOrderList(topicId: Int, pageNum: Int, pageSize: Int, ruleList: ArrayList<SearchRuleReq>) =
        api.selectWorkorderList(DriverListReq(topicId, null, null, pageNum, pageSize, ruleList))

    suspend fun loadPhoneRetrieval(orgId: Long, pageNo: Int, pageSize: Int) =
        api.selectPhoneRetrievalList(orgId, pageNo, pageSize)

    suspend fun loadDriverPlatFormList(orgId: Long, pageNo: Int, pageSize: Int) =
        api.selectDriverPlatformListByDriverId(orgId, pageNo, pageSize)

    suspend fun cancelRecord(id: Long) =
        api.prisePost(id)

    suspend fun createPubPost(recordId: Long, recordText: String, imagesList: ArrayList<PubFileItemReq>?, categoryId: String?) = api.pubPost(
        PubPostReq(recordId, recordText, imagesList, categoryId)
    )

    /**
     * name and flagPublicChannel are required. EditTissueGroupReq takes flagPublicChannel first
     * and avatar fourth, so its constructor order differs from this parameter list.
     */
    suspend fun editTissueGroup(
        avatar: String? = null,
        name: String,
        remark: String? = null,
        flagPublicChannel: Boolean,
        permissionGroup: ArrayList<Permission>,
    ) = api.saveGroupOrganization(EditTissueGroupReq(flagPublicChannel, name, remark, avatar, permissionGroup))

    /**
     * PubCommentReq receives the values in another order: commentText, commentType, cureUserId,
     * batchId, cureParentId and finally recordId. The nullable cureParentId, cureUserId and
     * batchId are forwarded as given.
     */
    suspend fun createPubComment(cureParentId: String?, recordId: Long, cureUserId: Long?, batchId: String?, commentType: Int, commentText: String) = api.pubComment(
        PubCommentReq(commentText, commentType, cureUserId, batchId, cureParentId, recordId)
    )

    suspend fun deleteByName(wxId: String) =
        api.priseComment(wxId)

    /**
     * 版块列表
     */
    suspend fun loadChannelList(pageNum: Int, pageSize: Int) =
        api.selectChannelList(pageNum, pageSize)

    suspend fun loadPhoneCode(phone: String) =
        api.getPhoneCode(phone)

    /**
     * wxUserId and unionId are nullable and travel with phone and password in one LoginReq.
     */
    suspend fun loginByPassword(phone: String, password: String, wxUserId: String?, unionId: String?) =
        api.phoneLogin(LoginReq(phone, password, wxUserId, unionId))

    suspend fun loginVx(code: String, unionId: String?) =
        api.appLogin(VxLoginReq(code, unionId))

    suspend fun bindBdSysUser(sysUserId: String?) =
        api.bdSysUserId(BdSysUserId(sysUserId))

    suspend fun loadWorkOrderNumData() =
        api.getWorkorderIngStatistics()

    suspend fun loadUserWorkOrderNumData(userId: Long) =
        api.getDriverWorkorderStatistics(userId)

    suspend fun loadWorkOrderNum() =
        api.getWorkorderStatistics()

    /**
     * Sends the file in one request without progress reporting, as a multipart part named "file"
     * carrying the file's own name. uploadFileWithProgress builds the same part, but through
     * ProgressRequestBody.
     */
    suspend fun uploadFile(
        file: File,
    ): BaseResponse<UpdateFile> {
        val compressFile = file
        // asRequestBody reads the file contents when OkHttp writes the request, so the file must
        // still exist until uploadImage has sent it.
        val requestBody = compressFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("file", compressFile.name, requestBody)
        return api.uploadImage(multipartBody)
    }

    suspend fun deleteByToken(tissueId: String) =
        api.deleteGroupOrganization(tissueId)

    /**
     * ProgressRequestBody is handed the file, the content type and this Int callback. The
     * resulting body takes the place of the plain file body used in uploadFile.
     */
    suspend fun uploadFileWithProgress(
        file: File,
        onProgress: (Int) -> Unit,
    ): BaseResponse<UpdateFile> {
        val progressBody = ProgressRequestBody(file, "multipart/form-data", onProgress)
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, progressBody)
        return api.uploadImage(multipartBody)
    }

    suspend fun loadPagedList(pageNum: Int, pageSize: Int) =
        api.editMapUserInfo(pageNum, pageSize)

    suspend fun queryByKey(wxId: String) =
        api.deleteComment(wxId)

    suspend fun cancelGroup(id: String) =
        api.deleteTopic(id)

    suspend fun loadOcrInfo(type: String, image: String) =
        api.getOcrInfo(type, image)

    suspend fun syncKey(tissueId: String) =
        api.deleteGroup(tissueId)

    suspend fun loadWorkOrderInfo(workOrderId: String) =
        api.getWorkorderInfo(workOrderId)

    /**
     * Every parameter defaults to null, so a call can set any subset. CreateWorkOrderReq gets them
     * in its own order, with type moved second, driverId fifth and id last.
     */
    suspend fun createWorkOrder(
        content: String? = null,
        driverId: Long? = null,
        type: Int? = null,
        priority: Int? = null,
        status: Int? = null,
        title: String? = null,
        remark: String? = null,
        images: String? = null,
        handlerId: String? = null,
        deadline: String? = null,
        phoneNumber: String? = null,
        id: String? = null
    ) = api.saveWorkorder(
        CreateWorkOrderReq(content, type, status, title, driverId, images, deadline, phoneNumber, handlerId, priority, remark, id)
    )

    /**
     * All parameters default to null. SaveCarReq receives them positionally, plus two slots fixed
     * to null that no parameter fills: one right after licenseUrl and one right after carColor.
     * Reordering SaveCarReq's fields means updating these positions, because the compiler only
     * flags a mismatch when the types disagree.
     */
    suspend fun saveCar(
        platformId: String? = null,
        carSerial: String? = null,
        carNumberStatus: Int? = null,
        wechatId: String? = null,
        realName: String? = null,
        gender: String? = null,
        birthDate: String? = null,
        licenseUrl: String? = null,
        driverId: Long? = null,
        visibleRange: String? = null,
        carId: String? = null,
        idNumber: String? = null,
        phoneNumber: String? = null,
        carNumber: String? = null,
        thirdAccountId: Long? = null,
        thirdAccountName: String? = null,
        carBrandId: Int? = null,
        carBrand: String? = null,
        carModelId: String? = null,
        carModel: String? = null,
        carColorId: String? = null,
        carTypeId: Int? = null,
        carType: String? = null,
        carColor: String? = null,
        energyType: Int? = null,
        energyName: String? = null,
        remark: String? = null,
        teamId: String? = null
    ) =
        api.saveCarInfo(
            SaveCarReq(
                platformId,
                carSerial,
                carNumberStatus,
                wechatId,
                realName,
                gender,
                birthDate,
                licenseUrl,
                null,
                driverId,
                visibleRange,
                carId,
                idNumber,
                phoneNumber,
                carNumber,

                thirdAccountId,
                thirdAccountName,

                carBrandId,
                carBrand,
                carModelId,
                carModel,
                carColorId,
                carTypeId,
                carType,
                carColor,
                null,
                energyType,
                energyName,
                remark,
                teamId
            )
        )

    suspend fun deleteByKey(wxId: String?) =
        api.deleteDriverLabelInfo(wxId)

    suspend fun loadWorkOrderNumForCar(key: Long, driverId: Int, pageNo: Int) =
        api.selectCarDriverList(key, driverId, pageNo)

    /**
     * Sends all five values, including groupId, through EditChannelReq with intro and bzCover
     * first. editChannelSimple calls the same saveChannel endpoint without a groupId.
     */
    suspend fun editTissueInfo(id: Long, groupId: Long, name: String, intro: String, bzCover: String) =
        api.saveChannel(EditChannelReq(intro, bzCover, name, id, groupId))

    suspend fun deleteRecord(postId: Long) =
        api.deletePost(postId)

    suspend fun queryGroupByKey(tissueId: String?, groupId: Long) =
        api.removeGroupOrganization(tissueId, groupId)

    suspend fun addUserToOrganizationGroup(tissueId: String?, groupId: Long) =
        api.addGroupOrganization(AddUserToGroupOrganization(tissueId, groupId))

    suspend fun loadPlatFormList(id: Int, pageNo: Int, pageSize: Int, ruleList: ArrayList<SearchRuleReq>) =
        api.selectDriverPlatformList(DriverListReq(id, null, null, pageNo, pageSize, ruleList))

    suspend fun updatePhone(newPhoneId: String, oldPhoneId: String, userId: String) =
        api.updatePhone(UpdatePhoneReq(newPhoneId, oldPhoneId, userId))

    suspend fun deleteRecordEntry(phoneId: Long) =
        api.deletePhone(phoneId)

    suspend fun loadChannelPosts(groupId: Long, postType: Int, categoryId: Int, queryWxId: String?) =
        api.selectChannelPostList(groupId, postType, categoryId, queryWxId)

    suspend fun saveUserBaseInfo(openId: String?, realName: String?, wechatId: String?) =
        api.saveUserBaseInfo(SaveUserBaseInfoReq(openId, realName, wechatId))

    suspend fun verifyByCode(workOrderId: String) =
        api.deleteWorkorder(workOrderId)

    suspend fun removeByKey(orgId: Long) =
        api.deleteDriverInfo(orgId)

    suspend fun loadTransfers(permissionId: Long) =
        api.selectWorkorderTransferList(permissionId)

    /**
     * Passes four arguments, so EditChannelReq must allow construction without groupId.
     * permissionId fills the position that editTissueInfo fills with id.
     */
    suspend fun editChannelSimple(permissionId: Long, name: String, intro: String, bzCover: String) =
        api.saveChannel(EditChannelReq(intro, bzCover, name, permissionId))

    suspend fun loadTissueDesc() =
        api.getOrganizationInfo()

    suspend fun loadEditTissueInfo(tissueId: String?) =
        api.getEditOrganizationGroupInfo(tissueId)

    suspend fun loadEditChannelInfo(channelId: String?) =
        api.getGroupDetail(channelId)

    suspend fun loadOrganizations() =
        api.selectJoinOrganizationList()

    /**
     * updateFlag and flagVisible are required; EditChannelGroupReq places flagVisible before
     * remark.
     */
    suspend fun editChannelGroup(id: Long, name: String? = null, updateFlag: String, remark: String? = null, flagVisible: ArrayList<String>) =
        api.saveGroup(EditChannelGroupReq(id, name, updateFlag, flagVisible, remark))

    /**
     * All three ids default to null. bindCar builds the parallel BindingCar body with the same
     * three fields for the bdCar endpoint.
     */
    suspend fun bindPhone(bindType: Long? = null, sysMenuId: Long? = null, targetId: Long? = null) =
        api.bdPhone(BindingPhone(bindType, sysMenuId, targetId))

    suspend fun loadGroupList(orgId: Long) =
        api.getChannelGroupInfo(orgId)

    suspend fun loadDriverPlatForm(permissionId: String) =
        api.getDriverPlatformInfo(permissionId)

    suspend fun loadGroupByName(remark: String?, orgId: Int, groupType: Int) =
        api.selectJoinOrganizationMemberList(remark, orgId, groupType)

    suspend fun loadGroupMembers(name: String?, pageNum: Int, pageSize: Int) =
        api.selectMemberListByGroupId(name, pageNum, pageSize)

    suspend fun loadDriverPhones(groupType: Int? = null, type: Long, pageNo: Int, pageSize: Int) =
        api.selectDriverInfoList(groupType, type, pageNo, pageSize)

    suspend fun loadDriverVehicles(type: Int? = null, driverId: Long, pageNo: Int, pageSize: Int) =
        api.selectDriverCarList(type, driverId, pageNo, pageSize)

    suspend fun loadDriverWorkOrders(type: Int, driverId: Long, pageNo: Int, pageSize: Int) =
        api.selectDriverWorkorderList(type, driverId, pageNo, pageSize)

    suspend fun updateChannelMember(targetId: Long, ruleType: String?, userId: Long) =
        api.removeGroupChannel(targetId, ruleType, userId)

    suspend fun loadChannelName(orgId: Long) =
        api.getChannelBaseInfo(orgId)

    suspend fun bindCar(bindType: Long? = null, sysMenuId: Long? = null, targetId: Long? = null) =
        api.bdCar(BindingCar(bindType, sysMenuId, targetId))

    suspend fun reportContent(bzType: String) =
        api.saveComplaint(ReportReq(bzType))

    suspend fun loadCarInfo(carId: Long) =
        api.getCarInfo(carId)

    suspend fun editPhone(bzId: String, bzUserId: String?, bzUserName: Int?) =
        api.editPhone(EditPhoneReq(bzId, bzUserId, bzUserName))

    suspend fun loadDriverInfo(id: Long) =
        api.getDriverInfo(id)

    suspend fun deleteChannel(bzCover: Long) =
        api.deleteChannel(bzCover)

    suspend fun loadInviteData() =
        api.getShareInfo()

    /**
     * wxId is the first parameter here but the last argument to reportMapInfo; latitude, longitude
     * and locationRang keep their relative order.
     */
    suspend fun reportLocation(wxId: String, latitude: Double, longitude: Double, locationRang: Int) =
        api.reportMapInfo(latitude, longitude, locationRang, wxId)

    suspend fun markRead(orgId: Long) =
        api.deleteCarInfo(orgId)

    suspend fun loadTopMsg(id: Long) =
        api.getTopMsgInfo(id)

    suspend fun loadDriverPhoneDrivers(id: Long, pageNo: Int, pageSize: Int) =
        api.selectDriverPhoneListByPhoneId(id, pageNo, pageSize)

    suspend fun loadWorkOrderTypes() =
        api.selectWorkorderTypeList()

    suspend fun loadPhoneUse(phoneUseInit: String) =
        api.checkPhoneHasUse(phoneUseInit)

    suspend fun loadPhoneList(id: Int, pageNo: Int, pageSize: Int, ruleList: ArrayList<SearchRuleReq>) =
        api.selectPhoneList(DriverListReq(id, null, null, pageNo, pageSize, ruleList))

    suspend fun saveTopic(id: Long, bzCover: String?, bzTitle: String?, remark: String) =
        api.saveTopic(SaveTopicReq(id, bzCover, bzTitle, remark))

    suspend fun checkVersion(appVersionStr: String) =
        api.getApkVersion(appVersionStr)

    suspend fun saveSortTab(type: String?, sortBy: String?) =
        api.saveTableSort(SaveSortTab(type, sortBy))

    suspend fun loadChannelInfoEdit(orgId: Long) =
        api.getOrganizationChannelInfo(orgId)

    suspend fun loadPostInfo(postId: Long) =
        api.getPostInfo(postId)

    suspend fun loadPostNavigation(channelId: Long) =
        api.selectTopicListForPost(channelId)

    suspend fun loadChannelInfo(orgId: Long) =
        api.getChannelInfo(orgId)

    suspend fun loadTopicBlockList(postId: Long) =
        api.selectTopicList(postId)

    suspend fun loadTopicBlockItem(topicId: String) =
        api.getTopicInfo(topicId)

    /**
     * name defaults to null, so calling with no argument passes null to selectSysUserList.
     */
    suspend fun loadSelectStaff(name: String? = null) =
        api.selectSysUserList(name)

    /**
     * PostBlockRule receives pm first and orgId third, not in the parameter order. The two Boolean
     * values sit side by side, so swapping them would still compile.
     */
    suspend fun saveBlockRule(orgId: Long, isBlock: Boolean, pm: Boolean, lastId: String?) =
        api.saveChannelRule(PostBlockRule(pm, isBlock, orgId, lastId))

    suspend fun loadDictByCode(dictCode: String) =
        api.selectDictByCode(dictCode)

    /**
     * lastId defaults to null yet is the first parameter, so callers that omit it must name the
     * remaining arguments. In DriverTagReq it moves to fourth place.
     */
    suspend fun saveDriverTag(lastId: String? = null, permissionId: Long, sysUserId: String?, remark: String?, groupId: String?) =
        api.saveDriverLabelInfo(DriverTagReq(permissionId, sysUserId, remark, lastId, groupId))

    suspend fun loadSaveSortTab(type: String) =
        api.getTableSort(type)

    suspend fun loadPermissionData(name: String) =
        api.checkHasPermission(name)

    suspend fun loadChannelPermission(orgId: Long) =
        api.getChannelPermission(orgId)

    suspend fun checkChannelPermission(channelId: Long) =
        api.checkHasPermissionViewChannel(channelId)

    suspend fun checkOrganization(orgId: Long) =
        api.checkOrganization(orgId)

    suspend fun checkPlatFormHas(platformName: String?, phoneNumber: String?, driverId: Long, type: String) =
        api.checkDriverPlatformHasRepeat(platformName, phoneNumber, driverId, type)

    suspend fun loadChannelGroupPermissions(channelId: Long) =
        api.selectChannelGroupList(channelId)

    /**
     * keyword is nullable and is passed last, after the paging values. loadChannelGroupMembers
     * takes the same four values for selectChannelGroupMemberList.
     */
    suspend fun loadChannelGroupUsers(channelId: Long, pageNum: Int, pageSize: Int, keyword: String?) =
        api.selectGroupOrganizationMemberList(channelId, pageNum, pageSize, keyword)

    suspend fun loadChannelGroupMembers(channelId: Long, pageNum: Int, pageSize: Int, keyword: String?) =
        api.selectChannelGroupMemberList(channelId, pageNum, pageSize, keyword)

    suspend fun loadPhoneInfo(phoneId: Long) =
        api.getPhoneInfo(phoneId)

    suspend fun loadUserPageInfo(userId: Long?) =
        api.getUserPageInfo(userId)

    /**
     * AddUserToGroupChannel gets targetId, bzUserId and bzUserName in this same order; bzUserName
     * is typed Long here.
     */
    suspend fun addUserToChannelGroup(targetId: Long, bzUserId: String?, bzUserName: Long) =
        api.addGroupChannel(AddUserToGroupChannel(targetId, bzUserId, bzUserName))

    suspend fun loadMenus() =
        api.selectSysMenuList()

    /**
     * Uploads a file as sequential 2 MB chunks and reports whole-file progress as an integer
     * percentage. Each chunk is copied into its own temporary file next to the source, sent with
     * uploadChunk, then deleted. A response marking skipUpload or carrying a url ends the upload
     * at once with a success result. A non-200 code or null data throws an Exception naming the
     * 1-based chunk number.
     */
    suspend fun uploadChunkedVideo(file: File, onProgress: (percent: Int) -> Unit): BaseResponse<ChunkFile> {

        val chunkSize = 2 * 1024 * 1024L // 2MB
        val totalSize = file.length()
        // Example: a 5,242,880-byte file gives (5,242,880 + 2,097,151) / 2,097,152 = 3 chunks, of
        // 2,097,152, 2,097,152 and 1,048,576 bytes; a zero-length file gives 0.
        val totalChunks = ((totalSize + chunkSize - 1) / chunkSize).toInt() // 向上取整
        // The same identifier goes with every chunk of this file. filename is the original name,
        // not the temporary chunk name.
        val identifier = FileUtils.getPathHash(file)
        //获取文件唯一标记
        val filename = file.name
        // Starts null for the first chunk. It is replaced by the uploadId in each chunk response,
        // which is then sent with the next chunk.
        var uploadId: String? = null
        var lastChunk: ChunkFile? = null

        // Bytes of chunks the server has already accepted; the progress callback adds the
        // in-flight chunk's share to this.
        var totalChunkUploadedSize: Long = 0

        Log.d("uploadChunk", "${totalSize}")
        for (chunkIndex in 0 until totalChunks) {
            // chunkSize is a Long, so chunkIndex * chunkSize is computed as a Long and offsets
            // past the Int range do not wrap.
            val start = chunkIndex * chunkSize
            // Clamps the final chunk to the file end; in the 5 MB example chunk index 2 runs from
            // 4,194,304 to 5,242,880.
            val end = min(start + chunkSize, totalSize)
            // Temporary files are written in the source file's directory with a per-index name, so
            // that directory must be writable.
            val tempChunkFile = File(file.parent, "${file.name}_chunk_${chunkIndex}.temp")
            // 用 use{} 确保资源释放
            FileInputStream(file).use { input ->
                input.skip(start)
                // The buffer holds exactly one chunk of at most 2,097,152 bytes, so the toInt
                // conversion stays within Int range.
                val buffer = ByteArray((end - start).toInt())
                input.read(buffer)
                FileOutputStream(tempChunkFile).use { output ->
                    output.write(buffer)
                }
            }

            // chunkSize is always the nominal 2 MB. currentChunkSize is the length of this
            // temporary file, which is smaller only for a final partial chunk.
            val response = uploadChunk(
                file = tempChunkFile,
                chunkNumber = chunkIndex + 1,
                chunkSize = chunkSize,
                currentChunkSize = tempChunkFile.length(),
                totalChunks = totalChunks,
                uploadId = uploadId,
                identifier = identifier,
                filename = filename,
                uploadType = "DimoVideo"
            ) { percent ->
                // 子进度转总进度
                val progressInChunkUploaded = (percent / 100.0 * tempChunkFile.length()).toLong()
                // Example with the 5 MB file: after chunk 1, totalChunkUploadedSize is 2,097,152.
                // At 50% of chunk 2, progressInChunkUploaded is 1,048,576, so totalRealUpload is
                // 3,145,728 and totalPercent is 60. The Double result is truncated by toInt.
                val totalRealUpload = totalChunkUploadedSize + progressInChunkUploaded
                val totalPercent = ((totalRealUpload.toDouble() / totalSize) * 100).toInt()
                onProgress(totalPercent)
            }

            val data = response.data
            // A failure stops the whole upload by throwing, so callers must catch exceptions as
            // well as check the returned code.
            if (response.code != 200 || data == null) {
                throw Exception("第 ${chunkIndex + 1} 片上传失败: ${response.msg}")
            }
            // 服务器已跳过上传或已返回地址时结束
            if (data.skipUpload == true || !data.url.isNullOrEmpty()) {
                Log.d("uploadChunk", "chunk $data")
                // Progress is forced to 100 before returning, whatever the last in-chunk callback
                // reported.
                onProgress(100)
                // The chunk file is removed on this early return as well as at the end of each
                // loop pass.
                tempChunkFile.delete()
                return BaseResponse(
                    code = 200,
                    msg = "上传成功",
                    data = data
                )
            }
            // Counts the whole chunk only after the server accepted it, then reports the exact
            // cumulative percent. Example: 40 after chunk 1 of the 5 MB file, since 2,097,152 /
            // 5,242,880 = 0.4.
            totalChunkUploadedSize += tempChunkFile.length()
            onProgress((100 * (totalChunkUploadedSize.toDouble() / totalSize)).toInt())
            uploadId = data.uploadId
            lastChunk = data
            Log.d(
                "uploadChunk",
                "chunk ${chunkIndex + 1}/$totalChunks, size=${tempChunkFile.length()}, uploadId=$uploadId, chunkFileName=${tempChunkFile.name}"
            )
            // Each temporary chunk file is removed after its upload, so only one chunk is kept on
            // disk at a time while the loop runs.
            tempChunkFile.delete()
        }
        // Progress reaches 100 here even when the check below then returns code 500.
        onProgress(100)
        Log.d("uploadChunk", "最后一片 chunk $lastChunk")
        // Reached only when no response ended the loop early. So every chunk response, including
        // lastChunk, had neither skipUpload set to true nor a url, and this check then returns
        // code 500 with the last chunk data.
        if (lastChunk?.skipUpload != true && lastChunk?.url.isNullOrEmpty()) {
            return BaseResponse<ChunkFile>(code = 500, msg = "上传失败", data = lastChunk!!)
        }
        return BaseResponse<ChunkFile>(code = 200, msg = "上传成功", data = lastChunk!!)
    }

    suspend fun loadChannelMsgs(bzId: Long, pageNum: Int, pageSize: Int) =
        api.selectChannelMsgList(bzId, pageNum, pageSize)

    suspend fun loadDriverHasUse(leagueIdInit: String) =
        api.selectDriverPhoneList(leagueIdInit)

    suspend fun loadGroupListAll() =
        api.getGroupOrganization()

    suspend fun loadSelectTeamList() =
        api.selectTeamList()

    /**
     * WorkOrderEditReq receives wxId first and bzId third, with label, the only non-null Int,
     * last.
     */
    suspend fun updateWorkOrder(
        bzId: Long,
        wxId: String?,
        bzUserId: String?,
        bzUserName: String?,
        label: Int,
        topicIds: String?,
    ) =
        api.operateWorkorder(WorkOrderEditReq(wxId, bzUserId, bzId, topicIds, bzUserName, label))

    /**
     * Sends one chunk. The chunk file becomes a multipart part named "file" wrapped in
     * ProgressRequestBody. The numbering, sizes, upload type, original filename, identifier, chunk
     * count and uploadId go to api.uploadChunk. uploadType defaults to "DimoVideo", the same value
     * uploadChunkedVideo passes explicitly.
     */
    suspend fun uploadChunk(
        file: File,
        chunkNumber: Int,
        chunkSize: Long,
        currentChunkSize: Long,
        totalChunks: Int,
        uploadId: String?,
        identifier: String,
        filename: String,
        uploadType: String = "DimoVideo",
        onProgress: (percent: Int) -> Unit,
    ): BaseResponse<ChunkFile> {
        val progressBody = ProgressRequestBody(file, "multipart/form-data", onProgress)
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, progressBody)
        // uploadType is passed fourth, before filename and identifier, unlike the parameter list.
        // uploadId is null for the first chunk of an upload.
        return api.uploadChunk(chunkNumber, chunkSize, currentChunkSize, uploadType, filename, identifier, totalChunks, uploadId, multipartBody)
    }
}
