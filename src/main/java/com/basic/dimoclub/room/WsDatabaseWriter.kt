package com.basic.dimoclub.room

import android.util.Log
import com.basic.dimoclub.dao.DeadLetterDao
import com.basic.dimoclub.dao.HomeChannelSummaryDao
import com.basic.dimoclub.dao.HomeMessageDao
import com.basic.dimoclub.dao.WorkOrderCountDao
import com.basic.dimoclub.model.DeadLetter
import com.basic.dimoclub.model.HomeChannelListItem
import com.basic.dimoclub.model.HomeChannelSummary
import com.basic.dimoclub.model.WorkOrderCount
import com.google.gson.Gson
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.selects.select
import org.json.JSONObject

/**
 * WebSocket -> Room 写入器
 *
 * 特性：
 * - 按批或按时间间隔批量处理
 * - 失败重试（指数回退）
 * - 最终落盘到 deadLettterDao
 * - 心跳消息忽略
 * - 协程驱动
 * - 可停止
 */
class WsDatabaseWriter(
    val gson: Gson,
    val homeMessageDao: HomeMessageDao,
    val homeSummaryDao: HomeChannelSummaryDao,
    val workOrderSummaryDao:WorkOrderCountDao,
    val deadLetterDao: DeadLetterDao,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    val batchSize: Int = 1000,  // 接收通道容量
    val flushDelayMillis: Duration = 200.milliseconds,  // 定时刷新
    val maxRetries: Int = 5,
    val initialBackoffMillis: Duration = 500.milliseconds,
    val maxBackoffMillis: Duration = 5000.milliseconds,

) {
    /**
     * Capacity is batchSize, so trySend in offerRawJson fails instead of suspending once this many
     * messages are waiting.
     */
    private val incomingChannel = Channel<String>(capacity = batchSize)

    private val running = AtomicBoolean(false)

    private suspend fun batchLoop() {
        val buffer = mutableListOf<String>()

        // The first tick comes one interval after start, then every flushDelayMillis; a tick only
        // wakes the loop so the buffer is flushed.
        val tickerCh = ticker(delayMillis = flushDelayMillis.inWholeMilliseconds, initialDelayMillis = flushDelayMillis.inWholeMilliseconds)

        while (running.get()) {
            select<Unit> {
                incomingChannel.onReceive { rawJson ->
                    buffer.add(rawJson)
                }

                tickerCh.onReceive {
                    // time to flush
                }

            }

            // Every wake-up, from a message or a tick, flushes whatever is buffered; an empty
            // buffer just waits again.
            if (buffer.isEmpty()) continue

            val batch = buffer.toList()
            buffer.clear()

            processBatch(batch)
        }
    }


    private suspend fun processBatch(batch: List<String>) {
        for (rawJson in batch) {
            try {
                val obj = JSONObject(rawJson)
                // Heartbeats are skipped before messageContent is read, so they never reach the
                // dead-letter path.
                if (obj.has("type") && obj.optString("type") == "HEARTBEAT") continue


                val  messageType = obj.optString("messageType")

                // optLong gives 0 when organizationId is missing.
                val organizationId = obj.optLong("organizationId")


                // getJSONObject throws when messageContent is missing, which sends the message to
                // the dead-letter path.
                val messageContentJsonObject =  obj.getJSONObject("messageContent")

                // This runs whatever messageType is, so an unknown type can still update the
                // unread count and then also be dead-lettered.
                if (messageContentJsonObject.has("allMsgNum")){ //这个消息是专门用来更新未读消息的数字
                        val newUnReadMessage = messageContentJsonObject.optInt("allMsgNum")
                        retryWithBackoff {
                            updateHomeSummary(organizationId, newUnReadMessage)
                        }
                }

                val handled = when (messageType) {

                    "DELETE_CHANNEL" -> {
                        val item = gson.fromJson<HomeChannelListItem>(
                            messageContentJsonObject.toString(),
                            HomeChannelListItem::class.java
                        )

                        Log.d("数据库", "processBatch: 删除频道 ${item.id} ")

                        retryWithBackoff {
                            deleteChannel(item)
                        }
                        true
                    }


                    "PUSH_CHANNEL_INFO" -> {
                        Log.d("数据库", "processBatch: 写入单条消息 ")
                        val item = gson.fromJson<HomeChannelListItem>(
                            messageContentJsonObject.toString(),
                            HomeChannelListItem::class.java
                        ).copy(organizationId = organizationId)
                        retryWithBackoff {
                            pushChannelInfo(item)
                        }
                        true
                    }

                    "PUSH_CHANNEL_ALL" -> {
                        Log.d("数据库", "processBatch: 写入PUSH_CHANNEL_ALL消息 ")
                        val channelListArray = messageContentJsonObject.getJSONArray("channelList")
                        val list = mutableListOf<HomeChannelListItem>()
                        for (i in 0 until channelListArray.length()) {
                            list.add(
                                gson.fromJson<HomeChannelListItem>(
                                    channelListArray.getJSONObject(i).toString(),
                                    HomeChannelListItem::class.java
                                ).copy(organizationId = organizationId)
                            )
                        }
                        retryWithBackoff {
                            saveChannelList(
                                organizationId,
                                list
                            )
                        }
                        true
                    }

                    "WORKORDER_STATISTICS" -> {
                        val item = gson.fromJson<WorkOrderCount>(
                            messageContentJsonObject.toString(),
                            WorkOrderCount::class.java
                        )
                        Log.d("数据库", "processBatch: 工单数量 ${item.workOrderCount} ")
                        retryWithBackoff {
                            saveWorkOrderCount(item)
                        }
                        true
                    }


                    else -> {
                        false
                    }

                }

                if(!handled){
                    // The dead letter is written in its own coroutine so the batch does not wait
                    // for it.
                    scope.launch {
                        saveDeadLetter(rawJson)
                    }
                }



            } catch (e: Exception) {
                // 解析或写入全局失败，直接入死信
                Log.d("数据库", "processBatch: 写入失败 ${e.message}")
                scope.launch {
                    saveDeadLetter( rawJson)
                }

            }
        }
    }


    /**
     * After maxRetries failed attempts this returns without rethrowing, so the caller counts the
     * message as handled and writes no dead letter.
     */
    private suspend fun retryWithBackoff(block: suspend () -> Unit) {
        var attempt = 0
        var delayTime = initialBackoffMillis.inWholeMilliseconds



        while (true) {

            try {
                block()
                return
            } catch (e: Exception) {
                attempt++
                if (attempt < maxRetries) {

                    delay(delayTime)
                    // With the defaults the waits are 500, 1000, 2000 and 4000 ms, then the fifth
                    // failure returns; the cap of 5000 ms is not reached.
                    delayTime = (delayTime * 2).coerceAtMost(maxBackoffMillis.inWholeMilliseconds)
                } else {
                    return
                }
            }
        }
    }

    private suspend fun updateHomeSummary(organizationId: Long, allMsgNum: Int) =
        homeSummaryDao.insertHomeChannelSummary(HomeChannelSummary(organizationId, allMsgNum))

    private suspend fun deleteChannel(item: HomeChannelListItem) = homeMessageDao.deleteChannel(item.id)

    private suspend fun pushChannelInfo(item: HomeChannelListItem) = homeMessageDao.insert(item)

    private suspend fun saveChannelList(organizationId: Long, list: List<HomeChannelListItem>) =
        homeMessageDao.replaceAllByOrgId(organizationId, list)

    private suspend fun saveWorkOrderCount(item: WorkOrderCount) = workOrderSummaryDao.insertWorkOrderCount(item)

    private suspend fun saveDeadLetter(rawJson: String) = deadLetterDao.insertDeadLetter(DeadLetter(raw = rawJson))

    private fun sendRawJson(rawJson: String) {
        Log.d("数据库", "offerRawJson: $rawJson")
    }

    // 对外：提交一条 rawJson（最终会被入库）
    fun offerRawJson(rawJson: String) {
        val result = incomingChannel.trySend(rawJson)
        if(!result.isFailure){
            scope.launch {
                sendRawJson(rawJson)
            }
        }

    }

    // 启动写入器（协程）
    fun start() {
        // getAndSet lets only the first call launch the loop.
        if (running.getAndSet(true)) return
        // 启动 batchLoop
        scope.launch { batchLoop() }
    }

    // 停止写入器（可被外部调用，也能取消的）
    fun stop() {
        running.set(false)
        // A cancelled scope runs no new launches, so a later start sets running but starts no
        // loop.
        scope.cancel()
    }

}
