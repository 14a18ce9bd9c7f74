/*
 * Checks where SplashActivity sends the user: after setup, the main looper runs 600 ms ahead so
 * anything the splash posts in that time runs. The started activity must be LoginActivity with no
 * saved token and MainActivity once App.tokenManager holds one.
 */
package com.basic.dimoclub.ui.activity

import android.os.Looper
import com.basic.dimoclub.App
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher routes by the saved session. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun tearDown() {
        // Starting Koin while a context is already running throws, so the global context is
        // cleared after each test.
        stopKoin()
    }

    private fun nextScreen(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Null when nothing started within the 600 ms, which fails either assertion.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutTokenOpensLogin() {
        assertEquals(LoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun withTokenOpensMain() {
        App.tokenManager.setAuthToken("saved-token")
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
