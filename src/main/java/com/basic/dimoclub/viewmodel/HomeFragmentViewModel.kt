/*
 * Exposes the home screen's locally stored channel list, channel summary and work-order count as
 * LiveData, and runs two network requests whose outcomes are posted as Result values. The
 * organization ID held in a MutableLiveData drives both switchMap chains, so each new ID swaps the
 * observed database query, while the work-order count stays a single fixed query. Network calls
 * run in viewModelScope and write to private MutableLiveData fields that are exposed read-only.
 * setOrganizationId must be called on the main thread because it uses setValue.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.App
import com.basic.dimoclub.model.HomeChannelListItem
import com.basic.dimoclub.model.HomeChannelSummary
import com.basic.dimoclub.model.InviteUrl
import com.basic.dimoclub.model.WorkOrderNum
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 首页 ViewModel：
 * - [channelList] / [channelSummary] 随机构 ID 切换而切换；[workOrderCount] 与机构无关。三者均来自 Room Flow -> LiveData。
 * - [requestInviteUrl] / [requestWorkOrderStatistics] 为网络操作，结果通过 Result 分发。
 */
class HomeFragmentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 网络数据仓库。
     */
    private val repository = Repository()

    /**
     * Source of the three DAOs below; every LiveData built from them reads local data, not the
     * network.
     */
    private val database = AppDatabase.getDatabase(application)

    /**
     * 会话列表 DAO，按机构查询首页会话项。
     */
    private val channelDao = database.getHomeChannelListDao()

    /**
     * 首页会话摘要 DAO，按机构查询。
     */
    private val summaryDao = database.getHomeChannelSummaryDao()

    /**
     * 工单计数 DAO。
     */
    private val workOrderDao = database.getWorkOrderCountDao()

    /**
     * 当前机构 ID，取自 [App] 中的机构信息，没有时为 0。
     */
    private val organizationId: Long = App.instance.getOrganizationInfo()?.id ?: 0

    /**
     * 内部可变数据源，驱动下面两个 switchMap 重新执行 DAO 查询。
     */
    private val organizationIdLiveData = MutableLiveData<Long>().apply {
        // Seeded at construction so both switchMaps run their first query as soon as they gain an
        // observer; with no organization info, this first query uses ID 0.
        value = organizationId
    }

    /**
     * 首页「会话列表」：
     * 订阅 [organizationIdLiveData]；机构 ID 每变一次，就切到对应机构的会话列表数据流。
     */
    val channelList = organizationIdLiveData.switchMap { orgId ->
        channelListFor(orgId)
    }

    /**
     * 首页会话摘要，同样随 [organizationIdLiveData] 中的机构 ID 切换。
     */
    val channelSummary: LiveData<HomeChannelSummary> =
        organizationIdLiveData.switchMap { orgId ->
            channelSummaryFor(orgId)
        }

    /**
     * 工单计数，独立于机构 ID。
     * [Dispatchers.IO]：与 [flowOn] 配合，保证查询在 IO 线程执行，避免阻塞 UI。
     */
    val workOrderCount = workOrderDao.getData()
        .flowOn(Dispatchers.IO)
        .asLiveData()

    /**
     * 邀请链接请求结果：成功为接口返回的 [InviteUrl]，失败为异常或业务错误信息。
     */
    private val inviteUrlSource = MutableLiveData<Result<InviteUrl>>()
    /**
     * Read-only view; only this class posts values.
     */
    val inviteUrl: LiveData<Result<InviteUrl>> = inviteUrlSource

    /**
     * Holds the outcome of requestWorkOrderStatistics, the network count, kept apart from the
     * Room-backed workOrderCount.
     */
    private val workOrderNumSource = MutableLiveData<Result<WorkOrderNum>>()
    val workOrderNum: LiveData<Result<WorkOrderNum>> = workOrderNumSource

    /**
     * 按机构 ID 订阅会话列表 Flow，设为 LiveData 并做 distinctUntilChanged，
     * 相同数据不会重复触发观察者。
     */
    private fun channelListFor(orgId: Long): LiveData<List<HomeChannelListItem>> {
        // asLiveData collects the flow only while the LiveData has active observers, and keeps
        // collecting for a short timeout after the last one leaves.
        val flow = channelDao.observeByOrgId(orgId)
            .flowOn(Dispatchers.IO)
            .asLiveData()
        // Lists equal by equals to the previous one are dropped after a table change; the first
        // value always passes.
        return flow.distinctUntilChanged()
    }

    /**
     * 按机构 ID 订阅摘要 Flow，设为 LiveData。
     */
    private fun channelSummaryFor(orgId: Long): LiveData<HomeChannelSummary> {
        // Unlike the list, there is no distinctUntilChanged here, so every emission of the summary
        // query reaches observers.
        return summaryDao.observeHomeChannelSummary(orgId)
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /**
     * 拉取「邀请加入」链接/信息。
     * - 成功：[inviteUrlSource] 为 [Result.success]（[InviteUrl]）
     * - 失败：[Result.failure]（异常或业务 msg）
     */
    fun requestInviteUrl() {
        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                repository.loadInviteUrl().let {
                    if (it.code == 200) {
                        // A 200 reply with null data throws here, and the catch below turns that
                        // into a failure.
                        val data = it.data!!
                        inviteUrlSource.postValue(Result.success(data))
                    } else {
                        // Any code other than 200 becomes a failure carrying the server message.
                        inviteUrlSource.postValue(Result.failure(Exception(it.msg)))
                    }
                }
            } catch (e: Exception) {
                // Network errors and the null-data case above both end here.
                inviteUrlSource.postValue(Result.failure(e))
            }
        }
    }

    /**
     * 拉取工单统计数字，结果发布到 [workOrderNum]。
     * - 成功：[Result.success]（[WorkOrderNum]）。
     * - 失败：[Result.failure]（业务 msg 或网络异常）。
     */
    fun requestWorkOrderStatistics() {
        // Same flow as requestInviteUrl, posting to workOrderNumSource.
        viewModelScope.launch {
            try {
                repository.loadWorkOrderNum().let {
                    if (it.code == 200) {
                        val data = it.data!!
                        workOrderNumSource.postValue(Result.success(data))
                    } else {
                        workOrderNumSource.postValue(Result.failure(Exception(it.msg)))
                    }
                }

            } catch (e: Exception) {
                // postValue delivers only the latest pending value if several are posted before
                // the main thread runs.
                workOrderNumSource.postValue(Result.failure(e))
            }

        }
    }

    /**
     * 外部指定机构 ID 时调用。若值变化，[organizationIdLiveData] 会触发，两个 switchMap 自动用新 ID 重新查询。
     */
    fun setOrganizationId(id: Long) {
        // Without this check, the same ID would still fire the switchMaps, which build new
        // LiveData each time and so rerun both queries. Example: with the current ID 5, setting 5
        // does nothing, while setting 7 makes both queries run again for 7.
        if (organizationIdLiveData.value != id) {
            // This uses setValue, so it must run on the main thread.
            organizationIdLiveData.value = id
        }
    }
}
