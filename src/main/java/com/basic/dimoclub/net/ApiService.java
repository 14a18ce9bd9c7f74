/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method pairs an HTTP verb and a
 * server path with query, body or multipart arguments, and Retrofit generates the code that sends
 * the request and decodes the reply. Every method takes a trailing Kotlin Continuation and returns
 * Object, which is how a Kotlin suspend function looks from Java, so Kotlin callers simply await
 * the decoded BaseResponse wrapper. Arguments marked @Query become URL parameters, @Body objects
 * are serialized by the converter configured on the Retrofit instance, and @Part values form a
 * multipart request. The methods share no state and need no call order of their own. They are
 * grouped by server controller: channel, organization, map, common, user, post, complaint, login,
 * share, and the CRM sections for platforms, drivers, cars, phones and work orders.
 */
package com.basic.dimoclub.net;

import com.basic.dimoclub.body.AddPhoneReq;
import com.basic.dimoclub.body.AddUserToGroupChannel;
import com.basic.dimoclub.body.AddUserToGroupOrganization;
import com.basic.dimoclub.body.BdSysUserId;
import com.basic.dimoclub.body.BindingCar;
import com.basic.dimoclub.body.BindingPhone;
import com.basic.dimoclub.body.CreateDriverPlatFormReq;
import com.basic.dimoclub.body.CreateDriverReq;
import com.basic.dimoclub.body.CreateWorkOrderReq;
import com.basic.dimoclub.body.DriverListReq;
import com.basic.dimoclub.body.DriverTagReq;
import com.basic.dimoclub.body.EditChannelGroupReq;
import com.basic.dimoclub.body.EditChannelInfo;
import com.basic.dimoclub.body.EditChannelPermissionReq;
import com.basic.dimoclub.body.EditChannelReq;
import com.basic.dimoclub.body.EditPhoneReq;
import com.basic.dimoclub.body.EditTissueGroupReq;
import com.basic.dimoclub.body.LoginReq;
import com.basic.dimoclub.body.PubCommentReq;
import com.basic.dimoclub.body.PubPostReq;
import com.basic.dimoclub.body.ReportReq;
import com.basic.dimoclub.body.SaveCarReq;
import com.basic.dimoclub.body.SaveSortTab;
import com.basic.dimoclub.body.SaveTopicReq;
import com.basic.dimoclub.body.SaveUserBaseInfoReq;
import com.basic.dimoclub.body.UpdatePhoneReq;
import com.basic.dimoclub.body.VxLoginReq;
import com.basic.dimoclub.body.WorkOrderEditReq;
import com.basic.dimoclub.model.BaseResponse;
import com.basic.dimoclub.model.CarBrandList;
import com.basic.dimoclub.model.CarInfo;
import com.basic.dimoclub.model.CarNumberHasUse;
import com.basic.dimoclub.model.CardModelList;
import com.basic.dimoclub.model.ChannelGroupListPermission;
import com.basic.dimoclub.model.ChannelGroupUser;
import com.basic.dimoclub.model.ChannelInfo;
import com.basic.dimoclub.model.ChannelInfoEdit;
import com.basic.dimoclub.model.ChannelList;
import com.basic.dimoclub.model.ChannelMsgList;
import com.basic.dimoclub.model.ChannelName;
import com.basic.dimoclub.model.ChannelPermission;
import com.basic.dimoclub.model.ChannelPostList;
import com.basic.dimoclub.model.CheckChannelPermission;
import com.basic.dimoclub.model.CheckOrganization;
import com.basic.dimoclub.model.CheckVersionData;
import com.basic.dimoclub.model.ChunkFile;
import com.basic.dimoclub.model.CreateDriverData;
import com.basic.dimoclub.model.CreateVehicleData;
import com.basic.dimoclub.model.DictByCode;
import com.basic.dimoclub.model.DriverHasUse;
import com.basic.dimoclub.model.DriverInfo;
import com.basic.dimoclub.model.DriverList;
import com.basic.dimoclub.model.DriverPhoneDriverList;
import com.basic.dimoclub.model.DriverPhoneList;
import com.basic.dimoclub.model.DriverPlatFormInfo;
import com.basic.dimoclub.model.DriverPlatFormList;
import com.basic.dimoclub.model.DriverTagItem;
import com.basic.dimoclub.model.DriverTagList;
import com.basic.dimoclub.model.DriverVehicleList;
import com.basic.dimoclub.model.DriverWorkOrderList;
import com.basic.dimoclub.model.EditTissueInfo;
import com.basic.dimoclub.model.GmvList;
import com.basic.dimoclub.model.GroupByList;
import com.basic.dimoclub.model.GroupList;
import com.basic.dimoclub.model.HomeChannelList;
import com.basic.dimoclub.model.HomeMsgNum;
import com.basic.dimoclub.model.IdNumberHasUse;
import com.basic.dimoclub.model.InviteData;
import com.basic.dimoclub.model.InviteUrl;
import com.basic.dimoclub.model.LocationMy;
import com.basic.dimoclub.model.LocationUser;
import com.basic.dimoclub.model.MenuList;
import com.basic.dimoclub.model.OcrInfo;
import com.basic.dimoclub.model.OrganizationList;
import com.basic.dimoclub.model.PermissionData;
import com.basic.dimoclub.model.PhoneCodeData;
import com.basic.dimoclub.model.PhoneHasUse;
import com.basic.dimoclub.model.PhoneInfo;
import com.basic.dimoclub.model.PhoneList;
import com.basic.dimoclub.model.PhoneRetrievalList;
import com.basic.dimoclub.model.PlatFormDriverInfo;
import com.basic.dimoclub.model.PlatFormHas;
import com.basic.dimoclub.model.PlatFormList;
import com.basic.dimoclub.model.PostBlockRule;
import com.basic.dimoclub.model.PostCommentList;
import com.basic.dimoclub.model.PostInfo;
import com.basic.dimoclub.model.PostNavigationList;
import com.basic.dimoclub.model.PubCommentData;
import com.basic.dimoclub.model.SelectPlatFormList;
import com.basic.dimoclub.model.SelectStaffList;
import com.basic.dimoclub.model.SelectTeamList;
import com.basic.dimoclub.model.StatisticsData;
import com.basic.dimoclub.model.TissueDesc;
import com.basic.dimoclub.model.TopMsgInfo;
import com.basic.dimoclub.model.TopicBlockList;
import com.basic.dimoclub.model.TopicBlockListItem;
import com.basic.dimoclub.model.TransferList;
import com.basic.dimoclub.model.UpdateFile;
import com.basic.dimoclub.model.UserInfoData;
import com.basic.dimoclub.model.UserPageInfo;
import com.basic.dimoclub.model.VehicleCarInfoList;
import com.basic.dimoclub.model.VehicleList;
import com.basic.dimoclub.model.WorkOrderInfo;
import com.basic.dimoclub.model.WorkOrderList;
import com.basic.dimoclub.model.WorkOrderNum;
import com.basic.dimoclub.model.WorkOrderNumData;
import com.basic.dimoclub.model.WorkOrderTypeList;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Because each path starts with a slash, Retrofit resolves it against the base URL's host and
 * drops any path segment the base URL carries, so the base URL only supplies scheme, host and
 * port.
 */
public interface ApiService {

    /** =============== Channel -------- channel controller start------------------------------ */

    @GET("/api/channel/getHomeMsgNum")
    Object getHomeMsgNum(Continuation<? super BaseResponse<HomeMsgNum>> continuation);

    /**
     * A GET with no query string; besides the continuation there is no argument, so the request
     * carries nothing that selects which channels come back.
     */
    @GET("/api/channel/selectHomeChannelList")
    Object selectHomeChannelList(Continuation<? super BaseResponse<HomeChannelList>> continuation);

    /**
     * topicId is a String here while channelId elsewhere is a long; Retrofit formats either with
     * String.valueOf into the query, and a null topicId omits the parameter entirely.
     */
    @GET("/api/channel/getTopicInfo")
    Object getTopicInfo(@Query("topicId") String topicId, Continuation<? super BaseResponse<TopicBlockListItem>> continuation);

    /**
     * The primitive long channelId can never be null, so the parameter is always present; a call
     * with 12 yields ?channelId=12.
     */
    @GET("/api/channel/getTopMsgInfo")
    Object getTopMsgInfo(@Query("channelId") long channelId, Continuation<? super BaseResponse<TopMsgInfo>> continuation);

    @GET("/api/channel/getChannelRule")
    Object getChannelRule(@Query("channelId") long id,Continuation<? super BaseResponse<PostBlockRule>> continuation);

    /**
     * Decodes the ChannelInfo model; getChannelBaseInfo below uses the same channelId key on a
     * different path and decodes a different model.
     */
    @GET("/api/channel/getChannelInfo")
    Object getChannelInfo(@Query("channelId") long id, Continuation<? super BaseResponse<ChannelInfo>> continuation);

    /**
     * Same channelId key as getChannelInfo, but the reply is decoded as ChannelName, so the two
     * calls are not interchangeable for callers.
     */
    @GET("/api/channel/getChannelBaseInfo")
    Object getChannelBaseInfo(@Query("channelId") long id, Continuation<? super BaseResponse<ChannelName>> continuation);

    /**
     * Decodes into GroupList, the same model getGroupOrganization returns, so channel and
     * organization group lists share one type.
     */
    @GET("/api/channel/getChannelGroupInfo")
    Object getChannelGroupInfo(@Query("channelId") long channelId,Continuation<? super BaseResponse<GroupList>> continuation);

    /**
     * Reads the channel's permission settings as ChannelPermission; setChannelPermission posts
     * edits back through EditChannelPermissionReq.
     */
    @GET("/api/channel/getChannelPermission")
    Object getChannelPermission(@Query("channelId") long channelId,Continuation<? super BaseResponse<ChannelPermission>> continuation);

    /**
     * Decodes a CheckChannelPermission result for the given channel; a non-success HTTP status
     * surfaces as an exception from the suspend call rather than as this model.
     */
    @GET("/api/channel/checkHasPermissionViewChannel")
    Object checkHasPermissionViewChannel(@Query("channelId") long channelId,Continuation<? super BaseResponse<CheckChannelPermission>> continuation);

    /**
     * Lists topics for one channel as TopicBlockList; getTopicInfo fetches a single
     * TopicBlockListItem by its String id.
     */
    @GET("/api/channel/selectTopicList")
    Object selectTopicList(@Query("channelId") long channelId,Continuation<? super BaseResponse<TopicBlockList>> continuation);

    /**
     * Paged call: for channelId 5, pageNum 1 and pageSize 20, Retrofit builds
     * /api/channel/selectChannelMsgList?channelId=5&pageNum=1&pageSize=20, keeping the parameter
     * order of the signature.
     */
    @GET("/api/channel/selectChannelMsgList")
    Object selectChannelMsgList(@Query("channelId") long channelId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<ChannelMsgList>> continuation);

    /**
     * Paged members of one group; groupId is a String and, if null, is left out of the query while
     * pageNum and pageSize are always sent.
     */
    @GET("/api/channel/selectMemberListByGroupId")
    Object selectMemberListByGroupId(@Query("groupId") String groupId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<GroupByList>> continuation);

    /**
     * searchText is a nullable String, so passing null drops that parameter and only channelId,
     * pageNum and pageSize go out.
     */
    @GET("/api/channel/selectChannelGroupMemberList")
    Object selectChannelGroupMemberList(@Query("channelId") long channelId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("searchText") String searchText,Continuation<? super BaseResponse<ChannelGroupUser>> continuation);

    /**
     * The response type is written fully qualified because the simple name EditChannelInfo is
     * already imported from the body package for setChannelInfo; the two classes share a name but
     * not a package.
     */
    @GET("/api/channel/getGroupDetail")
    Object getGroupDetail(@Query("groupId") String id,Continuation<? super BaseResponse<com.basic.dimoclub.model.EditChannelInfo>> continuation);

    /**
     * Decodes ChannelGroupListPermission, a different model from the GroupList that
     * getChannelGroupInfo returns for the same channelId key.
     */
    @GET("/api/channel/selectChannelGroupList")
    Object selectChannelGroupList(@Query("channelId") long channelId,Continuation<? super BaseResponse<ChannelGroupListPermission>> continuation);

    /**
     * The SaveTopicReq body is serialized by the Retrofit converter; BaseResponse<Object> means
     * any data field is decoded without a specific model.
     */
    @POST("/api/channel/saveTopic")
    Object saveTopic(@Body SaveTopicReq req,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * PostBlockRule serves both as the reply of getChannelRule and as this request body, so a
     * fetched rule object can be edited and posted back with the same type.
     */
    @POST("/api/channel/saveChannelRule")
    Object saveChannelRule(@Body PostBlockRule req,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Adds users to a channel group via AddUserToGroupChannel; removal goes through
     * removeGroupChannel, which passes its ids in the query instead of a body.
     */
    @POST("/api/channel/addGroupChannel")
    Object addGroupChannel(@Body AddUserToGroupChannel req,Continuation<? super BaseResponse<Object>> continuation);


    /**
     * Sends EditChannelPermissionReq as the request body through the configured converter, with an
     * untyped reply.
     */
    @POST("/api/channel/setChannelPermission")
    Object setChannelPermission(@Body EditChannelPermissionReq req,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Takes the body-package EditChannelInfo, not the model-package class used by getGroupDetail;
     * the import at the top decides which one this simple name means.
     */
    @POST("/api/channel/setChannelInfo")
    Object setChannelInfo(@Body EditChannelInfo body,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Posts EditChannelGroupReq with an untyped reply; the matching delete call is deleteGroup,
     * keyed only by groupId.
     */
    @POST("/api/channel/saveGroup")
    Object saveGroup(@Body EditChannelGroupReq body,Continuation<? super BaseResponse<Object>> continuation);

    @GET("/api/channel/removeGroupChannel")
    Object removeGroupChannel(@Query("channelId") long channelId, @Query("groupId") String groupId, @Query("userId") long userId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Deletes by the same String topicId that getTopicInfo works with, sent as a query parameter
     * of a GET.
     */
    @GET("/api/channel/deleteTopic")
    Object deleteTopic(@Query("topicId") String topicId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Only groupId is sent; unlike removeGroupChannel, no channelId accompanies it.
     */
    @GET("/api/channel/deleteGroup")
    Object deleteGroup(@Query("groupId") String groupId,Continuation<? super BaseResponse<Object>> continuation);

    /** =============== Channel -------- channel controller end------------------------------ */




    /** =============== Organization -------- tissue controller start------------------------------ */

    @GET("/api/organization/getOrganizationInfo")
    Object getOrganizationInfo(Continuation<? super BaseResponse<TissueDesc>> continuation);

    /**
     * Checks one organization by numeric id and decodes a CheckOrganization result.
     */
    @GET("/api/organization/checkOrganization")
    Object checkOrganization(@Query("organizationId") long organizationId,Continuation<? super BaseResponse<CheckOrganization>> continuation);


    /**
     * Paged, searchable member list keyed by organizationId; it decodes into ChannelGroupUser, the
     * same model as selectChannelGroupMemberList, and a null searchText is left out of the query.
     */
    @GET("/api/organization/selectGroupOrganizationMemberList")
    Object selectGroupOrganizationMemberList(@Query("organizationId") long organizationId,
                      @Query("pageNum") int pageNum,
                      @Query("pageSize") int pageSize,
                      @Query("searchText") String searchText,
                      Continuation<? super BaseResponse<ChannelGroupUser>> continuation);

    /**
     * Same parameters and GroupByList result as selectMemberListByGroupId, but under the
     * organization path.
     */
    @GET("/api/organization/selectJoinOrganizationMemberList")
    Object selectJoinOrganizationMemberList(@Query("groupId") String groupId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<GroupByList>> continuation);

    /**
     * No arguments; decodes the GroupList model shared with getChannelGroupInfo.
     */
    @GET("/api/organization/getGroupOrganization")
    Object getGroupOrganization(Continuation<? super BaseResponse<GroupList>> continuation);

    /**
     * Decodes OrganizationList and takes no paging parameters, unlike selectChannelList below.
     */
    @GET("/api/organization/selectJoinOrganizationList")
    Object selectJoinOrganizationList(Continuation<? super BaseResponse<OrganizationList>> continuation);

    /**
     * Pages through channels with pageNum and pageSize only; no organization id is passed.
     */
    @GET("/api/organization/selectChannelList")
    Object selectChannelList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<ChannelList>> continuation);

    /**
     * The Java name must differ from getChannelInfo above: both take a long and a Continuation,
     * which erase to the same signature, so overloading is impossible; this one decodes
     * ChannelInfoEdit.
     */
    @GET("/api/organization/getChannelInfo")
    Object getOrganizationChannelInfo(@Query("channelId") long channelId,Continuation<? super BaseResponse<ChannelInfoEdit>> continuation);


    /**
     * Posts AddUserToGroupOrganization; removeGroupOrganization undoes membership with groupId and
     * userId in the query.
     */
    @POST("/api/organization/addGroupOrganization")
    Object addGroupOrganization(@Body AddUserToGroupOrganization body,Continuation<? super BaseResponse<Object>> continuation);



    /**
     * Fetches one organization group as EditTissueInfo; saving goes through saveGroupOrganization
     * with a separate request type.
     */
    @GET("/api/organization/getEditOrganizationGroupInfo")
    Object getEditOrganizationGroupInfo(@Query("groupId") String groupId,Continuation<? super BaseResponse<EditTissueInfo>> continuation);



    /**
     * Sent as GET with both ids in the query, for example ?groupId=g1&userId=42; userId is a
     * primitive long, so it is always present.
     */
    @GET("/api/organization/removeGroupOrganization")
    Object removeGroupOrganization(@Query("groupId") String groupId, @Query("userId") long userId, Continuation<? super BaseResponse<Object>>continuation);


    /**
     * The Java name getInvitationUrl maps to the path segment getInvitionUrl; only the annotation
     * string reaches the server, so renaming the method is harmless but editing the path changes
     * the endpoint.
     */
    @GET("/api/organization/getInvitionUrl")
    Object getInvitationUrl(Continuation<? super BaseResponse<InviteUrl>> continuation);

    /**
     * Posts EditChannelReq to the organization controller, while setChannelInfo edits a channel
     * under the channel controller with a different body type.
     */
    @POST("/api/organization/saveChannel")
    Object saveChannel(@Body EditChannelReq body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Posts EditTissueGroupReq; deleting such a group is deleteGroupOrganization below.
     */
    @POST("/api/organization/saveGroupOrganization")
    Object saveGroupOrganization(@Body EditTissueGroupReq body, Continuation<? super BaseResponse<Object>> continuation);


    /**
     * Deletes a channel by numeric id through a GET query.
     */
    @GET("/api/organization/deleteChannel")
    Object deleteChannel(@Query("channelId") long channelId,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Deletes an organization group by its String groupId through a GET query.
     */
    @GET("/api/organization/deleteGroupOrganization")
    Object deleteGroupOrganization(@Query("groupId") String groupId,Continuation<? super BaseResponse<Object>> continuation);

    /** =============== Organization -------- tissue controller end------------------------------ */


    /**=============== Map -------- map controller start------------------------------ */

    @GET("/api/map/initTest")
    Object initTest(Continuation<? super BaseResponse<LocationUser>> continuation);

    /**
     * Coordinates are doubles formatted with String.valueOf, so 31.23 and 121.47 produce
     * ?latitude=31.23&longitude=121.47; very small values would appear in exponent form such as
     * 1.0E-5.
     */
    @GET("/api/map/getMapUserOnlineList")
    Object getMapUserOnlineList(@Query("latitude") double latitude, @Query("longitude") double longitude, Continuation<? super BaseResponse<LocationUser>> continuation);

    /**
     * Decodes the caller's map state as LocationMy with no arguments; editMapUserInfo is the call
     * that posts changes.
     */
    @GET("/api/map/getMapUserInfo")
    Object getMapUserInfo(Continuation<? super BaseResponse<LocationMy>> continuation);

    @POST("/api/map/reportMapInfo")
    Object reportMapInfo(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("invisibleFlag") int invisibleFlag, @Query("address") String address, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Both flags are primitive ints sent as query parameters on a POST with no body, so each is
     * always present in the URL.
     */
    @POST("/api/map/editMapUserInfo")
    Object editMapUserInfo(@Query("interactionStatus") int interactionStatus, @Query("invisibleFlag") int invisibleFlag, Continuation<? super BaseResponse<Object>> continuation);


    /**=============== Map -------- map controller end------------------------------ */



    /** =============== Common -------- common controller start------------------------------ */

    @GET("/api/common/getApkVersion")
    Object getApkVersion(@Query("version") String version, Continuation<? super BaseResponse<CheckVersionData>> continuation);

    /**
     * Searches system users by realname; a null realname drops the parameter from the query.
     */
    @GET("/api/common/selectSysUserList")
    Object selectSysUserList(@Query("realname") String realname, Continuation<? super BaseResponse<SelectStaffList>> continuation);

    /**
     * Decodes MenuList with no arguments.
     */
    @GET("/api/common/selectSysMenuList")
    Object selectSysMenuList(Continuation<? super BaseResponse<MenuList>> continuation);

    /**
     * Reads the saved tab order for one menuTab; saveTableSort posts the same SaveSortTab type
     * back, so a fetched order can be modified and resent.
     */
    @GET("/api/common/getTableSort")
    Object getTableSort(@Query("menuTab") String menuTab, Continuation<? super BaseResponse<SaveSortTab>> continuation);

    /**
     * Posts a BdSysUserId body through the converter; the reply carries no typed data.
     */
    @POST("/api/common/bdSysUserId")
    Object bdSysUserId(@Body BdSysUserId body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Looks up dictionary entries by code and decodes them as DictByCode.
     */
    @GET("/api/common/selectDictByCode")
    Object selectDictByCode(@Query("code") String code,Continuation<? super BaseResponse<DictByCode>> continuation);

    /**
     * Both imageUrl and type go in the query string; Retrofit URL-encodes them, so characters such
     * as ? or & inside imageUrl do not break the query.
     */
    @GET("/api/common/getOcrInfo")
    Object getOcrInfo(@Query("imageUrl") String imageUrl,@Query("type") String type,Continuation<? super BaseResponse<OcrInfo>> continuation);

    /**
     * Posts the SaveSortTab type that getTableSort returns, closing the read-modify-write cycle
     * for a tab order.
     */
    @POST("/api/common/saveTableSort")
    Object saveTableSort(@Body SaveSortTab body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Only the permission string is sent; the verdict is decoded as PermissionData.
     */
    @GET("/api/common/checkHasPermission")
    Object checkHasPermission(@Query("permission") String permission,Continuation<? super BaseResponse<PermissionData>> continuation);

    @Multipart
    @POST("/api/common/uploadImage")
    Object uploadImage(@Part()  MultipartBody.Part file, Continuation<? super BaseResponse<UpdateFile>> continuation);

    /**
     * All eight chunk values travel as query parameters while only the file data is a multipart
     * part; the String ones (dir, filename, identifier, uploadId) are omitted when null, the
     * numeric ones are always sent, and each chunk's reply is decoded as ChunkFile.
     */
    @Multipart
    @POST("/api/common/uploadChunk")
    Object uploadChunk(@Query("chunkNumber")  int chunkNumber ,
                      @Query("chunkSize")  long chunkSize ,
                      @Query("currentChunkSize")  long currentChunkSize ,
                      @Query("dir")  String dir ,
                      @Query("filename") String filename ,
                      @Query("identifier") String identifier ,
                      @Query("totalChunks")  int totalChunks ,
                      @Query("uploadId") String uploadId ,
                      @Part()  MultipartBody.Part file,
                      Continuation<? super BaseResponse<ChunkFile>> continuation);
    /** =============== Common -------- common controller end------------------------------ */


    /** =============== User -------- user controller start------------------------------ */

    @GET("/api/user/getUserInfo")
    Object getUserInfo(Continuation<? super BaseResponse<UserInfoData>> continuation);

    /**
     * userId is a boxed Long, unlike the primitive ids elsewhere, so a null userId omits the
     * parameter and sends a bare GET.
     */
    @GET("/api/user/getUserPageInfo")
    Object getUserPageInfo(@Query("userId") Long userId,Continuation<? super BaseResponse<UserPageInfo>> continuation);

    /**
     * Posts SaveUserBaseInfoReq with an untyped reply; getUserInfo and getUserPageInfo are the
     * matching reads.
     */
    @POST("/api/user/saveUserBaseInfo")
    Object saveUserBaseInfo(@Body SaveUserBaseInfoReq body, Continuation<? super BaseResponse<Object>> continuation);

    /** =============== User -------- user controller end------------------------------ */




    /** =============== Post -------- post controller start------------------------------ */

    @GET("/api/post/deletePost")
    Object deletePost(@Query("postId") long postId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * A POST with only commentId in the query and no body; commentId is a String while postId
     * elsewhere is a long.
     */
    @POST("/api/post/priseComment")
    Object priseComment(@Query("commentId") String commentId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Publishing decodes BaseResponse<Object>, so no typed post data comes back; pubComment, by
     * contrast, returns PubCommentData.
     */
    @POST("/api/post/pubPost")
    Object pubPost(@Body PubPostReq body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Unlike pubPost, decodes a typed PubCommentData from the reply.
     */
    @POST("/api/post/pubComment")
    Object pubComment(@Body PubCommentReq body, Continuation<? super BaseResponse<PubCommentData>> continuation);

    /**
     * Same shape as priseComment but keyed by the numeric postId.
     */
    @POST("/api/post/prisePost")
    Object prisePost(@Query("postId") long postId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Lists topics for post navigation as PostNavigationList; selectTopicList under the channel
     * controller uses the same channelId key but a different model.
     */
    @GET("/api/post/selectTopicListForPost")
    Object selectTopicListForPost(@Query("channelId") long channelId, Continuation<? super BaseResponse<PostNavigationList>> continuation);


    /**
     * The Java parameter topId is sent under the key topicId; a null value drops the topic filter
     * from the query while channelId, pageNum and pageSize are always sent.
     */
    @GET("/api/post/selectChannelPostList")
    Object selectChannelPostList(@Query("channelId") long channelId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("topicId") String topId, Continuation<? super BaseResponse<ChannelPostList>> continuation);

    /**
     * Top-level comments of one post, paged; selectSubCommentList adds a commentId and returns the
     * same PostCommentList model.
     */
    @GET("/api/post/selectCommentList")
    Object selectCommentList(@Query("postId") long postId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<PostCommentList>> continuation);


    /**
     * Sends postId, commentId, pageNum and pageSize in that order; decoding into PostCommentList
     * lets replies reuse the top-level comment model.
     */
    @GET("/api/post/selectSubCommentList")
    Object selectSubCommentList(@Query("postId") long postId, @Query("commentId") String commentId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<PostCommentList>> continuation);

    /**
     * Deletes by the String commentId that priseComment and selectSubCommentList also use.
     */
    @GET("/api/post/deleteComment")
    Object deleteComment(@Query("commentId") String commentId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Fetches one post as PostInfo by numeric postId.
     */
    @GET("/api/post/getPostInfo")
    Object getPostInfo(@Query("postId") long postId, Continuation<? super BaseResponse<PostInfo>> continuation);

    /** =============== Post -------- post controller end------------------------------ */



    /** =============== IM -------- im controller start------------------------------ */

    @POST("/api/im/complaint/saveComplaint")
    Object saveComplaint(@Body ReportReq req, Continuation<? super BaseResponse<Object>> continuation);

    /** =============== IM -------- im controller end------------------------------ */



    /** =============== Login -------- login controller start------------------------------ */

    @POST("/api/login/appLogin")
    Object appLogin(@Body VxLoginReq body, Continuation<? super BaseResponse<PhoneCodeData>> continuation);

    /**
     * Posts LoginReq and decodes PhoneCodeData, the same model appLogin and getPhoneCode return.
     */
    @POST("/api/login/phoneLogin")
    Object phoneLogin(@Body LoginReq req,Continuation<? super BaseResponse<PhoneCodeData>> continuation);

    /**
     * Posts UpdatePhoneReq; the reply carries no typed data.
     */
    @POST("/api/login/updatePhone")
    Object updatePhone(@Body UpdatePhoneReq body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The phone number travels in the query string of a GET, URL-encoded by Retrofit, and the
     * reply is decoded as PhoneCodeData.
     */
    @GET("/api/login/getPhoneCode")
    Object getPhoneCode(@Query("phone") String phone,Continuation<? super BaseResponse<PhoneCodeData>> continuation);

    /** =============== Login -------- login controller end------------------------------ */


    /** =============== Shared -------- shared controller start------------------------------ */

    @GET("/api/share/getShareInfo")
    Object getShareInfo(Continuation<? super BaseResponse<InviteData>> continuation);

    /** =============== Shared -------- shared controller end------------------------------ */


    /** =============== Crm - platform  controller start------------------------------ */

    @GET("/api/crm/platform/checkDriverPlatformHasRepeat")
    Object checkDriverPlatformHasRepeat(@Query("id") String id, @Query("identificationNumber") String identificationNumber, @Query("driverId") long driverId, @Query("platformId") String platformId, Continuation<? super BaseResponse<PlatFormHas>> continuation);

    /**
     * Pages GMV rows for one ddpId; getDriverPlatformInfo and getPlatformDriverInfo take the same
     * String key.
     */
    @GET("/api/crm/platform/selectPlatformGmvList")
    Object selectPlatformGmvList(@Query("ddpId") String ddpId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<GmvList>> continuation);


    /**
     * Filters are sent as a DriverListReq body on a POST; the same request type drives
     * selectDriverList, selectCarList, selectPhoneList and selectWorkorderList, each decoding a
     * different list model.
     */
    @POST("/api/crm/platform/selectDriverPlatformList")
    Object selectDriverPlatformList(@Body DriverListReq body,Continuation<? super BaseResponse<PlatFormList>> continuation);

    /**
     * Decodes SelectTeamList with no arguments.
     */
    @GET("/api/crm/platform/selectTeamList")
    Object selectTeamList(Continuation<? super BaseResponse<SelectTeamList>> continuation);

    /**
     * Decodes SelectPlatFormList with no arguments; checkDriverPlatformHasRepeat takes a
     * platformId as a String.
     */
    @GET("/api/crm/platform/selectPlatformList")
    Object selectPlatformList(Continuation<? super BaseResponse<SelectPlatFormList>> continuation);

    /**
     * The Java name differs from the path's selectDriverPlatfromList spelling; only the annotation
     * string reaches the server, so the path must stay as written to reach the endpoint.
     */
    @GET("/api/crm/platform/selectDriverPlatfromList")
    Object selectDriverPlatformListByDriverId(@Query("driverId") long driverId,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<DriverPlatFormList>> continuation);

    /**
     * Posts CreateDriverPlatFormReq with an untyped reply.
     */
    @POST("/api/crm/platform/saveDriverPlatform")
    Object saveDriverPlatform(@Body CreateDriverPlatFormReq body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Decodes DriverPlatFormInfo for one ddpId, a different model from getPlatformDriverInfo with
     * the same key.
     */
    @GET("/api/crm/platform/getDriverPlatformInfo")
    Object getDriverPlatformInfo(@Query("ddpId") String ddpId, Continuation<? super BaseResponse<DriverPlatFormInfo>> continuation);

    /**
     * Decodes PlatFormDriverInfo, the same model getDriverInfoByWorkorderId returns, so driver
     * details reached from a platform record or a work order share one type.
     */
    @GET("/api/crm/platform/getPlatformDriverInfo")
    Object getPlatformDriverInfo(@Query("ddpId") String ddpId,Continuation<? super BaseResponse<PlatFormDriverInfo>> continuation);

    /** =============== Crm - platform  controller end------------------------------ */


    /** =============== Crm - driver  controller start------------------------------ */


    @POST("/api/crm/driver/selectDriverList")
    Object selectDriverList(@Body DriverListReq body,Continuation<? super BaseResponse<DriverList>> continuation);

    /**
     * Despite the list-style path, decodes a DriverHasUse result for the given phone string.
     */
    @GET("/api/crm/driver/selectDriverPhoneList")
    Object selectDriverPhoneList(@Query("phone") String phone,Continuation<? super BaseResponse<DriverHasUse>> continuation);

    /**
     * Sends one phone number, URL-encoded in the query, and decodes PhoneHasUse.
     */
    @GET("/api/crm/driver/checkPhoneHasUse")
    Object checkPhoneHasUse(@Query("phone") String phone,Continuation<? super BaseResponse<PhoneHasUse>> continuation);

    /**
     * Unlike most save calls here, decodes a typed CreateDriverData reply instead of
     * BaseResponse<Object>.
     */
    @POST("/api/crm/driver/saveDriverInfo")
    Object saveDriverInfo(@Body CreateDriverReq body, Continuation<? super BaseResponse<CreateDriverData>> continuation);

    /**
     * Fetches DriverInfo by the primitive driverId, which is always present in the query.
     */
    @GET("/api/crm/driver/getDriverInfo")
    Object getDriverInfo(@Query("driverId") long driverId, Continuation<? super BaseResponse<DriverInfo>> continuation);

    /**
     * Deletion is a GET carrying only driverId.
     */
    @GET("/api/crm/driver/deleteDriverInfo")
    Object deleteDriverInfo(@Query("driverId") long driverId,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * delFlag is a boxed Integer, so null leaves it out of the query and only driverId, pageNum
     * and pageSize go out; any int value is sent as given.
     */
    @GET("/api/crm/driver/selectDriverCarList")
    Object selectDriverCarList(@Query("delFlag") Integer delFlag, @Query("driverId") long driverId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<DriverVehicleList>> continuation);

    /**
     * Pages driver labels as DriverTagList; the label-level endpoints below use a String labelId.
     */
    @GET("/api/crm/driver/selectDriverLabelList")
    Object selectDriverLabelList(@Query("driverId") long driverId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<DriverTagList>> continuation);

    /**
     * Decodes StatisticsData, the same model getDriverPhoneStatistics returns for the same
     * driverId key.
     */
    @GET("/api/crm/driver/getDriverCarStatistics")
    Object getDriverCarStatistics(@Query("driverId") long driverId,Continuation<? super BaseResponse<StatisticsData>> continuation);

    /**
     * Deletes one label by String labelId via GET.
     */
    @GET("/api/crm/driver/deleteDriverLabelInfo")
    Object deleteDriverLabelInfo(@Query("labelId") String labelId,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Posts DriverTagReq; getDriverLabelInfo reads a label back as DriverTagItem.
     */
    @POST("/api/crm/driver/saveDriverLabelInfo")
    Object saveDriverLabelInfo(@Body DriverTagReq body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Reads one label as DriverTagItem by its String labelId.
     */
    @GET("/api/crm/driver/getDriverLabelInfo")
    Object getDriverLabelInfo(@Query("labelId") String labelId,Continuation<? super BaseResponse<DriverTagItem>> continuation);

    /**
     * workOrderStatus is a primitive int and therefore always sent, so this call cannot omit the
     * status filter the way delFlag can be omitted elsewhere.
     */
    @GET("/api/crm/driver/selectDriverWorkorderList")
    Object selectDriverWorkorderList(@Query("workOrderStatus") int workOrderStatus, @Query("driverId") long driverId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<DriverWorkOrderList>> continuation);

    /**
     * Decodes the same StatisticsData model as getDriverCarStatistics.
     */
    @GET("/api/crm/driver/getDriverPhoneStatistics")
    Object getDriverPhoneStatistics(@Query("driverId") long driverId, Continuation<? super BaseResponse<StatisticsData>> continuation);

    /**
     * Sends the idCard string, URL-encoded in the query, and decodes IdNumberHasUse.
     */
    @GET("/api/crm/driver/checkCardHasUse")
    Object checkCardHasUse(@Query("idCard") String idCard,Continuation<? super BaseResponse<IdNumberHasUse>> continuation);

    /**
     * Pages rows for one phoneId, decoded as DriverPhoneDriverList.
     */
    @GET("/api/crm/driver/selectDriverPhoneListByPhoneId")
    Object selectDriverPhoneListByPhoneId(@Query("phoneId") long phoneId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<DriverPhoneDriverList>> continuation);


    /** =============== Crm - driver  controller end------------------------------ */


    /** =============== Crm - Car  controller start------------------------------ */

    @POST("/api/crm/car/saveCarInfo")
    Object saveCarInfo(@Body SaveCarReq body,Continuation<? super BaseResponse<CreateVehicleData>> continuation);

    /**
     * Decodes CarBrandList with no arguments; selectModelList takes a String brandId.
     */
    @GET("/api/crm/car/selectBrandList")
    Object selectBrandList(Continuation<? super BaseResponse<CarBrandList>> continuation);

    /**
     * Shares DriverListReq with the other list filters but decodes VehicleList.
     */
    @POST("/api/crm/car/selectCarList")
    Object selectCarList(@Body DriverListReq body, Continuation<? super BaseResponse<VehicleList>> continuation);

    /**
     * Models for one brand, keyed by a String brandId in the query and decoded as CardModelList.
     */
    @GET("/api/crm/car/selectModelList")
    Object selectModelList(@Query("brandId") String brandId, Continuation<? super BaseResponse<CardModelList>> continuation);

    /**
     * licensePlateNumber is URL-encoded by Retrofit, so non-ASCII characters in a plate are
     * percent-encoded as UTF-8 bytes.
     */
    @GET("/api/crm/car/checkLicensePlateNumberHasUse")
    Object checkLicensePlateNumberHasUse(@Query("licensePlateNumber") String licensePlateNumber, Continuation<? super BaseResponse<CarNumberHasUse>> continuation);


    /**
     * Posts a BindingCar body; the reply is untyped.
     */
    @POST("/api/crm/car/bdCar")
    Object bdCar(@Body BindingCar body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Fetches CarInfo by numeric carId.
     */
    @GET("/api/crm/car/getCarInfo")
    Object getCarInfo(@Query("carId") long carId, Continuation<? super BaseResponse<CarInfo>> continuation);

    /**
     * Pages rows for one car, decoded as VehicleCarInfoList.
     */
    @GET("/api/crm/car/selectCarDriverList")
    Object selectCarDriverList(@Query("carId") long carId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<VehicleCarInfoList>> continuation);

    /**
     * Deletes a car through a GET with only carId in the query.
     */
    @GET("/api/crm/car/deleteCarInfo")
    Object deleteCarInfo(@Query("carId") long carId,Continuation<? super BaseResponse<Object>> continuation);

    /** =============== Crm - Car  controller end------------------------------ */



    /** =============== Crm - Phone  controller start------------------------------ */
    @POST("/api/crm/phone/selectPhoneList")
    Object selectPhoneList(@Body DriverListReq body,Continuation<? super BaseResponse<PhoneList>> continuation);

    /**
     * Posts a BindingPhone body, parallel to bdCar's BindingCar, with an untyped reply.
     */
    @POST("/api/crm/phone/bdPhone")
    Object bdPhone(@Body BindingPhone body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * addPhone and editPhone post separate request types, AddPhoneReq and EditPhoneReq, to
     * separate paths.
     */
    @POST("/api/crm/phone/addPhone")
    Object addPhone(@Body AddPhoneReq body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Posts EditPhoneReq with an untyped reply.
     */
    @POST("/api/crm/phone/editPhone")
    Object editPhone(@Body EditPhoneReq body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Pages PhoneRetrievalList rows for one phoneId.
     */
    @GET("/api/crm/phone/selectPhoneRetrievalList")
    Object selectPhoneRetrievalList(@Query("phoneId") long phoneId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<PhoneRetrievalList>> continuation);

    /**
     * Same parameter shape as selectDriverCarList, including the nullable Integer delFlag, but
     * under the phone path and decoding DriverPhoneList.
     */
    @GET("/api/crm/phone/selectDriverInfoList")
    Object selectDriverInfoList(@Query("delFlag") Integer delFlag, @Query("driverId") long driverId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<DriverPhoneList>> continuation);

    /**
     * Deletes a phone by phoneId via GET.
     */
    @GET("/api/crm/phone/deletePhone")
    Object deletePhone(@Query("phoneId") long phoneId,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Fetches PhoneInfo by numeric phoneId.
     */
    @GET("/api/crm/phone/getPhoneInfo")
    Object getPhoneInfo(@Query("phoneId") long phoneId, Continuation<? super BaseResponse<PhoneInfo>> continuation);
    /** =============== Crm - Phone  controller end------------------------------ */

    /** =============== Crm - workorder  controller start------------------------------ */

    @POST("/api/crm/workorder/selectWorkorderList")
    Object selectWorkorderList(@Body DriverListReq body, Continuation<? super BaseResponse<WorkOrderList>> continuation);

    /**
     * Decodes WorkOrderTypeList with no arguments.
     */
    @GET("/api/crm/workorder/selectWorkorderTypeList")
    Object selectWorkorderTypeList(Continuation<? super BaseResponse<WorkOrderTypeList>> continuation);

    /**
     * Posts CreateWorkOrderReq; later changes go through operateWorkorder with WorkOrderEditReq.
     */
    @POST("/api/crm/workorder/saveWorkorder")
    Object saveWorkorder(@Body CreateWorkOrderReq body, Continuation<? super BaseResponse<Object>>continuation);

    /**
     * workOrderId is a String here, as in deleteWorkorder and getDriverInfoByWorkorderId, whereas
     * selectWorkorderTransferList sends it as a long.
     */
    @GET("/api/crm/workorder/getWorkorderInfo")
    Object getWorkorderInfo(@Query("workOrderId") String id, Continuation<? super BaseResponse<WorkOrderInfo>> continuation);

    /**
     * Deletes by String workOrderId through GET.
     */
    @GET("/api/crm/workorder/deleteWorkorder")
    Object deleteWorkorder(@Query("workOrderId") String id,Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Decodes WorkOrderNumData, the same model getWorkorderIngStatistics returns without a driver
     * filter.
     */
    @GET("/api/crm/workorder/getDriverWorkorderStatistics")
    Object getDriverWorkorderStatistics(@Query("driverId")long id, Continuation<? super BaseResponse<WorkOrderNumData>> continuation);
    /**
     * Sends workOrderId as a primitive long, so a caller holding the String id used by
     * getWorkorderInfo must convert it first; the Java name differs from the path's spelling, and
     * only the path reaches the server.
     */
    @GET("/api/crm/workorder/selectWorkorderTranferList")
    Object selectWorkorderTransferList(@Query("workOrderId") long id,Continuation<? super BaseResponse<TransferList>> continuation);

    /**
     * Decodes WorkOrderNum, a different model from the WorkOrderNumData of the two other
     * statistics calls.
     */
    @GET("/api/crm/workorder/getWorkorderStatistics")
    Object getWorkorderStatistics(Continuation<? super BaseResponse<WorkOrderNum>> continuation);

    /**
     * No arguments; decodes WorkOrderNumData like getDriverWorkorderStatistics.
     */
    @GET("/api/crm/workorder/getWorkorderIngStatistics")
    Object getWorkorderIngStatistics(Continuation<? super BaseResponse<WorkOrderNumData>> continuation);

    /**
     * Posts WorkOrderEditReq with an untyped reply.
     */
    @POST("/api/crm/workorder/operateWorkorder")
    Object operateWorkorder(@Body WorkOrderEditReq body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Looks up by String workOrderId and decodes PlatFormDriverInfo, the model
     * getPlatformDriverInfo also returns.
     */
    @GET("/api/crm/workorder/getDriverInfoByWorkorderId")
    Object getDriverInfoByWorkorderId(@Query("workOrderId") String id,Continuation<? super BaseResponse<PlatFormDriverInfo>> continuation);

    /** =============== Crm - workorder  controller end------------------------------ */



}
