/*
 * Turns second- and millisecond-based values into display strings: clock-style durations, Chinese
 * relative-time labels, greetings by hour and calendar dates. Both formatDurationMillis overloads
 * divide by 1000 and delegate to formatDuration. formatMonthDay reshapes the output of formatDate.
 * Calendar and SimpleDateFormat here use the device's default time zone and locale.
 */
package app.crypto

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeFormatter {
    @JvmStatic
    fun formatDuration(time: Long): String {
        val stringBuilder = StringBuffer("")
        val hour = time / 60 / 60
        val minute = time / 60 % 60
        val second = time % 60

        if (hour >= 10) {
            stringBuilder.append(hour)
            stringBuilder.append(":")
        } else if (hour > 0 && hour < 10) {
            stringBuilder.append("0").append(hour).append(":")
        }
        if (minute >= 10) {
            stringBuilder.append(minute).append(":")
        } else {
            stringBuilder.append("0").append(minute).append(":")
        }
        if (second >= 10) {
            stringBuilder.append(second)
        } else {
            stringBuilder.append("0").append(second)
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun elapsedSecondsSince(timeStamp: Long): Long {
        val nowTime = (Date().time) / 1000
        return nowTime - timeStamp
    }

    @JvmStatic
    fun formatRelativeTime(duration: Long): String {
        val stringBuilder = StringBuffer()
        return duration.toFloat().let {
            when {
                it / 60 < 1 -> { stringBuilder.append("刚刚").toString() }
                it / (60 * 60) < 1 -> { stringBuilder.append(duration / 60).append("分钟前").toString() }
                it / (60 * 60 * 24) < 1 -> { stringBuilder.append(duration / 3600).append("小时前").toString() }
                it / (60 * 60 * 24 * 7) <= 1 -> { stringBuilder.append(duration / 86400).append("天前").toString() }
                else -> {
                    val calendar = Calendar.getInstance()
                    // Past a week, subtracts the duration from now and shows only the resulting
                    // month and day.
                    calendar.timeInMillis = (calendar.timeInMillis / 1000 - duration) * 1000
                    val simpleDateFormat = SimpleDateFormat("MM-dd")
                    return simpleDateFormat.format(calendar.time)
                }
            }
        }
    }

    fun formatDurationMillis(duration: Int): String {
        return formatDuration((duration / 1000).toLong())
    }

    fun greetingFor(timeMillisSec: Long): CharSequence? {
        val c = Calendar.getInstance()
        c.timeInMillis = timeMillisSec
        // Uses the hour in the default time zone: 5–10 gives morning, 11–13 noon, 14–16 afternoon,
        // and any other hour evening.
        val hour = c.time.hours
        return if (hour >= 5 && hour < 11) "上午好"
        else if (hour >= 11 && hour < 14) "中午好"
        else if (hour >= 14 && hour < 17) "下午好"
        else "晚上好"
    }

    fun formatMonthDay(timeMillisSec: Long): String {
        var string = formatDate(timeMillisSec)
        // Drops the four-digit year and its dash, then one leading zero of the month, so month 03
        // and day 07 yield "3月07日"; the day keeps its zero.
        string = string.substring(5)
        if (string.startsWith("0")) {
            string = string.substring(1)
        }
        string = string.replace("-", "月")
        return "${string}日"
    }

    fun formatDate(timeMillisSec: Long): String {
        val date = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillisSec
        return date.format(calendar.time)
    }

    fun formatDurationMillis(duration: Long): String {
        return formatDuration(duration / 1000)
    }
}
