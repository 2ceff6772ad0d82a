/*
 * Stores one received notification with its read flag, and turns its text timestamp into a
 * localized "time ago" label. Instances are Serializable, so every field must stay serializable.
 */
package com.nordarex.module.shopping.models

import android.content.Context
import com.nordarex.module.shopping.R
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Notification(
        var id: Long = 0,
        var url: String? = null,
        var title: String? = null,
        var image: String? = null,
        var message: String? = null,
        var deepLink: String? = null,
        var timestamp: String? = null,
        var oneSignalId: String? = null,
        var read: Boolean = false
) : Serializable {

    /**
     * Parses timestamp as dd/MM/yyyy HH:mm:ss in Brazilian Portuguese and throws ParseException
     * when the text does not match. It then compares that moment's calendar fields with the
     * current ones, from year down to minute.
     */
    @Throws(ParseException::class)
    fun timeAgo(context: Context): String {

        val locale = Locale("PT", "BR")
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale)
        val notificationTimestamp = Calendar.getInstance(Locale("PT", "BR"))
        notificationTimestamp.time = Date(format.parse(timestamp).time)
        val notificationDay = notificationTimestamp.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so one is added; both sides get the same shift, so
        // differences are unchanged.
        val notificationMonth = notificationTimestamp.get(Calendar.MONTH) + 1
        val notificationYear = notificationTimestamp.get(Calendar.YEAR)
        val notificationWeek = notificationTimestamp.get(Calendar.WEEK_OF_YEAR)
        val notificationHour = notificationTimestamp.get(Calendar.HOUR_OF_DAY)
        val notificationMinute = notificationTimestamp.get(Calendar.MINUTE)

        val calendar = Calendar.getInstance(Locale("PT", "BR"))
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentYear = calendar.get(Calendar.YEAR)
        val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        // The first field where now is larger picks the unit, and the count is only that field's
        // difference. For example, a stamp at 14:20 read at 16:05 on the same day has no larger
        // year, month, week or day, so hours give 16 - 14 = 2.
        return when {
            currentYear > notificationYear -> {
                // The difference is passed twice: once to choose the plural form and once as the
                // format argument.
                context.resources.getQuantityString(R.plurals.year_ago, currentYear - notificationYear, currentYear - notificationYear)
            }
            currentMonth > notificationMonth -> {
                context.resources.getQuantityString(R.plurals.month_ago, currentMonth - notificationMonth, currentMonth - notificationMonth)
            }
            currentWeek > notificationWeek -> {
                context.resources.getQuantityString(R.plurals.week_ago, currentWeek - notificationWeek, currentWeek - notificationWeek)
            }
            currentDay > notificationDay -> {
                context.resources.getQuantityString(R.plurals.day_ago, currentDay - notificationDay, currentDay - notificationDay)
            }
            currentHour > notificationHour -> {
                context.resources.getQuantityString(R.plurals.hour_ago, currentHour - notificationHour, currentHour - notificationHour)
            }
            // Equal minutes, or no larger field at all, fall through to the now_notification
            // string.
            currentMinute > notificationMinute -> {
                context.resources.getQuantityString(R.plurals.minute_ago, currentMinute - notificationMinute, currentMinute - notificationMinute)
            }
            else -> context.resources.getString(R.string.now_notification)
        }
    }
}
