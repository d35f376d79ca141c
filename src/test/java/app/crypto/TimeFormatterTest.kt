/*
 * Checks TimeFormatter against fixed inputs, each one a rounding edge or a padding rule: durations
 * as zero-padded fields, relative times in truncated buckets, and a month-day without the year.
 */
package app.crypto

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeFormatterTest {
    @Test
    fun durationDropsAZeroHourAndPadsEachField() {
        assertEquals("01:05", TimeFormatter.formatDuration(65))
        assertEquals("01:02:05", TimeFormatter.formatDuration(3725))
        assertEquals("10:00:00", TimeFormatter.formatDuration(36000))
        // 1999 ms is cut to 1 s rather than rounded to 2.
        assertEquals("00:01", TimeFormatter.formatDurationMillis(1999))
    }

    @Test
    fun relativeTimeTruncatesIntoItsBuckets() {
        assertEquals("刚刚", TimeFormatter.formatRelativeTime(59))
        // 3599 s is 59.98 minutes, cut to 59; likewise 7199 s gives 1 hour and 86399 s gives 23
        // hours.
        assertEquals("59分钟前", TimeFormatter.formatRelativeTime(3599))
        assertEquals("1小时前", TimeFormatter.formatRelativeTime(7199))
        assertEquals("23小时前", TimeFormatter.formatRelativeTime(86399))
        assertEquals("7天前", TimeFormatter.formatRelativeTime(7 * 86400))
    }

    @Test
    fun monthDayDropsTheYearAndTheMonthsLeadingZero() {
        // Calendar months count from 0, so 2 is March. The date is built in the default time zone,
        // as the expected text assumes.
        val millis = java.util.Calendar.getInstance().apply { set(2020, 2, 5, 12, 0) }.timeInMillis
        assertEquals("3月05日", TimeFormatter.formatMonthDay(millis))
    }
}
