/*
 * Feeds raw socket frames to a WsDatabaseWriter that writes into an in-memory Room database, then
 * reads the results back through the DAOs. The frames are a heartbeat, a full channel push for
 * organisation 5, a delete of one channel and a work-order count. The test polls until the last
 * frame's count appears, stops the writer, and checks the channels and summary left behind.
 */
package com.basic.dimoclub.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WsDatabaseWriterTest {

    /** Pushed socket frames land in Room and the DAOs read them back. */
    @Test
    fun pushedMessagesReachTheDaos() = runBlocking {
        // The database lives only in memory and disappears with db.close().
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        val writer = WsDatabaseWriter(
            Gson(),
            db.getHomeChannelListDao(),
            db.getHomeChannelSummaryDao(),
            db.getWorkOrderCountDao(),
            db.getDeadLetterDao(),
            CoroutineScope(Dispatchers.IO + SupervisorJob())
        )
        writer.start()
        // The heartbeat uses "type" and has no messageType, and nothing checked below depends on
        // it.
        writer.offerRawJson("""{"type":"HEARTBEAT","payload":""}""")
        writer.offerRawJson(
            """{"messageType":"PUSH_CHANNEL_ALL","organizationId":5,"messageContent":{"allMsgNum":3,"channelList":[""" +
                """{"id":1,"channelName":"News","channelType":"TOPIC","showTime":"09:00","unReadNum":2},""" +
                """{"id":2,"channelName":"Deals","channelType":"COUPON","showTime":"08:00","unReadNum":1}]}}"""
        )
        // Deleting channel 2 must leave only News of the two pushed channels.
        writer.offerRawJson("""{"messageType":"DELETE_CHANNEL","organizationId":5,"messageContent":{"id":2}}""")
        writer.offerRawJson("""{"messageType":"WORKORDER_STATISTICS","messageContent":{"id":1,"workOrderCount":4}}""")

        // Polls every 50 ms, for up to 10 s, for the last frame's count of 4; the checks below
        // therefore rely on earlier frames having been applied by then.
        withTimeout(10_000) {
            while (db.getWorkOrderCountDao().getData().first()?.workOrderCount != 4) delay(50)
        }
        writer.stop()

        assertEquals(listOf("News"), db.getHomeChannelListDao().getByOrgId(5).map { it.channelName })
        // The delete leaves the summary's allMsgNum at the pushed value of 3.
        assertEquals(3, db.getHomeChannelSummaryDao().observeHomeChannelSummary(5).first().allMsgNum)
        db.close()
    }
}
