/*
 * Loads one fact by id and exposes it to data binding on FactDetailActivity as observables,
 * together with a formatted date line, a connectivity flag and a progress flag. Construction sets
 * up the toolbar and places the offline message fragment. If ConnectionUtil reports a connection,
 * it also calls RequestUtil.getFact with this object as the IRequest callback. onSucessRequest
 * then stores the parsed fact, wires the collapsing app bar and builds the date text, and while no
 * fact is loaded onNetworkConnectionChanged repeats the request. scheduleEvent writes a one-hour
 * entry for the fact into the device's primary calendar through CalendarContract.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.provider.CalendarContract

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.android.volley.VolleyError
import com.connection4all.volley.util.JsonUtil
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.enums.FactTypeEnum
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.Fact
import com.nordarex.module.shopping.services.ConnectionReceiver
import com.nordarex.module.shopping.utils.ConnectionUtil
import com.nordarex.module.shopping.utils.setBackIconColor
import com.nordarex.module.shopping.utils.RequestUtil
import com.nordarex.module.shopping.views.activities.FactDetailActivity
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.json.JSONArray

class FactDetailActivityViewModel(private val context: Context,
                                  private val idFact: Long) : IRequest, ConnectionReceiver.ConnectionReceiverListener {

    /**
     * The context must be a FactDetailActivity; any other context makes this cast throw at
     * construction.
     */
    private val activity = context as FactDetailActivity
    @JvmField
    var obsFact = ObservableField<Fact>()
    @JvmField
    var obsFieldFactDate = ObservableField<String>()
    @JvmField
    var hasInternet = ObservableBoolean(false)
    @JvmField
    var obsShowProgressBar = ObservableBoolean(false)


    /**
     * setupToolbar runs first because setBlackBackIcon works through activity.supportActionBar,
     * which is only set there; without a toolbar the icon calls do nothing.
     */
    init {
        setupToolbar()
        setOfflineErrorFragment()

        // The progress bar is raised only when a request is sent, and either onSucessRequest or
        // onErrorRequest lowers it again.
        if (ConnectionUtil.hasInternet(context)) {
            RequestUtil.getFact(idFact, this, "get_fact")
            obsShowProgressBar.set(true)
            hasInternet.set(true)
        } else {
            hasInternet.set(false)
            setBlackBackIcon()
        }
    }

    private fun setupToolbar() {
        if (activity.getToolbar() != null) {
            activity.getToolbar()?.run { title = "" }
            activity.setSupportActionBar(activity.getToolbar())
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupAppBar() {
        val collapsingToolbarLayout: CollapsingToolbarLayout? = activity.getCollapsingToolbarLayout()
        val appBarLayout: AppBarLayout? = activity.getAppBarLayout()

        // Color and typeface
        collapsingToolbarLayout?.setCollapsedTitleTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
        collapsingToolbarLayout?.let { it.setCollapsedTitleTypeface(Typeface.createFromAsset(it.context.assets, context.getString(R.string.font_regular))) }

        // Collapse and expand behaviour
        appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // scrollRange is captured on the first offset callback, once the bar has been
            // measured; isShow records whether the collapsed title is showing, so the expanded
            // branch resets the title only once.
            var isShow = false
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 when expanded to minus the full scroll range when
                // collapsed. With a range of 300, an offset of -300 sums to 0 and shows the fact
                // title with a black back icon, and a later offset such as -120 restores the empty
                // title and white icon.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout?.title = obsFact.get()?.title
                    setBlackBackIcon()
                    isShow = true
                } else if (isShow) {
                    collapsingToolbarLayout?.title = ""
                    setWhiteBackIcon()
                    isShow = false
                }
            }
        })
    }

    override fun onSucessRequest(response: JSONArray?, requestCode: Int, tag: String?) {
        // The white back icon matches the expanded header; the offset listener switches it to
        // black on collapse.
        setWhiteBackIcon()
        val fact = JsonUtil.toObject(response!![0].toString(), Fact::class.java)


        obsFact.set(fact)

        obsShowProgressBar.set(false)

        // App bar wiring and date formatting both read obsFact, so they run only once it holds a
        // fact.
        if (obsFact.get() != null) {
            setupAppBar()
            formatDate()
        }

    }

    /**
     * Failure only hides the progress bar; obsFact stays null, so a later connectivity change
     * sends the request again.
     */
    override fun onErrorRequest(error: VolleyError?, message: String?, requestCode: Int, tag: String?) {
        obsShowProgressBar.set(false)

    }

    /**
     * Parses the begin and optional end timestamps as dd/MM/yyyy HH:mm:ss and writes a
     * day-and-month label to obsFieldFactDate; a day of 5 yields "5 DE " followed by the
     * abbreviated month name in the default locale.
     */
    private fun formatDate() {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val formatter = SimpleDateFormat("d 'DE' MMM")

        var strDateBegin: Date? = null
        var strDateEnd: Date? = null
        try {
            strDateBegin = dateFormat.parse(obsFact.get()?.timestampBeginStr)
            // The end parse is nested, so a bad end still leaves the begin date usable, while a
            // bad begin skips the end parse entirely.
            try {
                obsFact.get()?.timestampEndStr?.let { strDateEnd = dateFormat.parse(it) }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (strDateBegin != null) {
            val begin = formatter.format(strDateBegin)
            // A missing or unparsable end falls back to the begin label, so both placeholders then
            // receive the same day.
            val end = strDateEnd?.let { formatter.format(it) } ?: begin

            // PROMO always shows a range. EVENT shows a range only when season is true and
            // otherwise shows the begin day alone. Any other type leaves obsFieldFactDate
            // unchanged.
            when (FactTypeEnum.getEnumValue(obsFact.get()?.factTypeId)) {
                FactTypeEnum.PROMO ->
                    obsFieldFactDate.set(context.getString(R.string.text_fact_date_hyphen, begin, end))
                FactTypeEnum.EVENT -> {
                    if (obsFact.get() != null && obsFact.get()!!.season) {
                        obsFieldFactDate.set(context.getString(R.string.text_fact_date_hyphen, begin, end))
                    } else {
                        obsFieldFactDate.set(begin)
                    }
                }
                else -> {}
            }
        }


    }

    /**
     * The isConnected argument is not read; connectivity is re-checked through ConnectionUtil, and
     * nothing happens once a fact is loaded.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (obsFact.get() == null) {
            if (ConnectionUtil.hasInternet(context)) {
                RequestUtil.getFact(idFact, this, "get_fact")
                obsShowProgressBar.set(true)
                hasInternet.set(true)
            } else {
                hasInternet.set(false)
                setBlackBackIcon()
            }

        }
    }


    /**
     * The offline message fragment is always placed in frame_fact_detail during construction,
     * whatever the connection state.
     */
    private fun setOfflineErrorFragment() {
        val fragment = ScreenSimpleMessageFragment()
        fragment.config(context.getString(R.string.text_you_are_offline), "")
        fragment.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_sad_cloud))
        fragment.setActionButtomVisible(false)
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frame_fact_detail, fragment, null).commit()
    }


    private fun setWhiteBackIcon() {
        activity.supportActionBar?.let { it.setBackIconColor(android.R.color.white, context) }
    }

    private fun setBlackBackIcon() {
        activity.supportActionBar?.let { it.setBackIconColor(android.R.color.black, context) }
    }

    /**
     * Copies day, month, year, hour and minute from the given calendar into a start and builds an
     * end one hour later; seconds and milliseconds keep the current clock's values. At 23:30 the
     * add carries over to 00:30 on the next day. Returns the inserted event's row id, or null when
     * no primary calendar is found or the insert yields no URI.
     */
    fun scheduleEvent(calendar: Calendar): Long? {
        val beginTime = Calendar.getInstance()
        beginTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        beginTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        beginTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        beginTime.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
        beginTime.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        val endTime = Calendar.getInstance()
        endTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        endTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        endTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        endTime.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
        endTime.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        endTime.add(Calendar.HOUR_OF_DAY, 1)
        val beginTimeInMillis = beginTime.timeInMillis
        val endTimeInMillis = endTime.timeInMillis
        val calendarId = getDefaultCalendarId(context.contentResolver)

        val timeZone = TimeZone.getDefault()

        if (calendarId != null) {
            val calEvent = ContentValues()
            calEvent.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            calEvent.put(CalendarContract.Events.DTSTART, beginTimeInMillis)
            calEvent.put(CalendarContract.Events.DTEND, endTimeInMillis)
            calEvent.put(CalendarContract.Events.TITLE, obsFact.get()?.title)
            // The calendar provider requires an event time zone for timed events, so the device's
            // default zone id is stored.
            calEvent.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)

            val uri = context.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, calEvent)

            return uri?.lastPathSegment?.toLong()

        }

        return null

    }

    /**
     * Returns the _ID of the visible primary calendar with the lowest id. It returns null when the
     * resolver is null, when no cursor comes back or when no row matches.
     */
    private fun getDefaultCalendarId(contentResolver: ContentResolver?): String? {
        var calendarId: String? = null
        val columns = arrayOf<String>(CalendarContract.Calendars._ID)

        var cursor: Cursor? = null

        cursor = contentResolver?.query(CalendarContract.Calendars.CONTENT_URI, columns,
                CalendarContract.Calendars.VISIBLE + " = 1 AND " +
                        CalendarContract.Calendars.IS_PRIMARY + " = 1", null,
                CalendarContract.Calendars._ID + " ASC")
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                calendarId = cursor.getString(cursor.getColumnIndex(columns[0]))
            }
            cursor.close()
        }

        return calendarId
    }
}
