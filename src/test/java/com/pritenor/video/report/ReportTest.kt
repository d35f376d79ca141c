package com.pritenor.video.report

import com.pritenor.video.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BI reporting: what the app sends to /report/bi/v1, /report/recommend and /api/report reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    @Test
    fun theMainScreenReportsTheAppStart() {
        val sent = { AppRun.server.stored("bi").map { it.getAsJsonObject("content") }.filter { it.get("moduleInfo")?.asString == "app" } }
        val before = sent().size
        AppRun.startMain()
        AppRun.waitFor("the app-start report") { sent().size > before }
        val start = sent().last()
        assertEquals("start", start.get("functionInfo").asString)
        assertEquals("v1", start.get("version").asString)
        assertFalse(start.getAsJsonObject("ext").get("login").asBoolean)
    }
}
