/*
 * Shows one fact, chosen by the "idFact" extra, through a data-bound layout and
 * FactDetailActivityViewModel. The schedule button needs calendar permission. Once it is granted,
 * the button opens a date picker and then a time picker; both write into one shared Calendar,
 * which is passed to scheduleEvent. Each time the view model's fact changes, the date picker's
 * range is clamped to the fact's begin and end. The share button builds a Branch short link for
 * the loaded fact and opens a share chooser with it.
 */
package com.nordarex.module.shopping.views.activities

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityFactDetailBinding
import com.nordarex.module.shopping.utils.isGrantedCalendarPermission
import com.nordarex.module.shopping.utils.requestPermission
import com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import java.util.Calendar

class FactDetailActivity : BaseActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Stays null until onCreate inflates the layout, so the getters below return null before then.
     */
    private var binding: ActivityFactDetailBinding? = null
    private lateinit var viewModel: FactDetailActivityViewModel
    /**
     * Starts at the current time and is shared by both pickers, so the picked date survives until
     * the time is set.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Built lazily on first use, so its initial date is whatever the calendar holds at that
     * moment.
     */
    private val datePickerDialog by lazy {
        DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
    }
    /**
     * The last argument makes the time picker use the 24-hour format.
     */
    private val timerPickerDialog by lazy {
        TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
            true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before the layout is inflated so that the inflated views pick it up.
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        // If the extra is missing, the id defaults to 0.
        val factId = intent.getLongExtra("idFact", 0)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fact_detail)
        // Made once the layout is set, as it sets the layout's toolbar up as the action bar.
        viewModel = FactDetailActivityViewModel(this, factId)
        binding?.viewModel = viewModel
        // While the activity is resumed, BaseActivity forwards connectivity changes to the view
        // model.
        setNetworkListener(viewModel)

        setupListeners()

        // DatePicker limits are epoch milliseconds, so the fact's timestamps are used as
        // milliseconds; a null fact leaves the range unchanged.
        viewModel.obsFact.addOnPropertyChanged {
            it.get()?.let { fact ->
                datePickerDialog.datePicker.minDate = fact.timestampBegin
                datePickerDialog.datePicker.maxDate = fact.timestampEnd
            }
        }
    }

    private fun setupListeners() {
        binding?.content?.ivScheduleEvent?.setOnClickListener {
            // Without permission, the tap only requests the two calendar permissions and does not
            // open the picker.
            if (isGrantedCalendarPermission(this)) {
                datePickerDialog.show()
            } else {
                // 3474: request code for the calendar permissions
                requestPermission(this, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), 3474)
            }
        }

        binding?.content?.ivShareEvent?.setOnClickListener {
            // Before the fact loads, the tap does nothing.
            val eventId = viewModel.obsFact.get()?.id?.toString() ?: return@setOnClickListener
            // Only the id is required; a missing title is shared as an empty string.
            val eventTitle = viewModel.obsFact.get()?.title ?: ""
            generateBranchDeepLink(eventId, eventTitle)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    fun getCollapsingToolbarLayout(): CollapsingToolbarLayout? = binding?.appBarFactDetail?.collapsingToolbarLayout

    fun getAppBarLayout(): AppBarLayout? = binding?.appBarFactDetail?.appbarLayout

    fun getToolbar(): Toolbar? = binding?.appBarFactDetail?.toolbar

    /**
     * DatePicker months are zero-based, like Calendar.MONTH, so the value is copied as is.
     * Scheduling happens only after the time picker also completes.
     */
    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        timerPickerDialog.show()
    }

    /**
     * Seconds and milliseconds are never reset, so they keep the values from when the calendar was
     * created.
     */
    override fun onTimeSet(p0: TimePicker?, hour: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        viewModel.scheduleEvent(calendar)
    }

    /**
     * Hands the callback the observable's own type, for example the field itself rather than a
     * plain Observable. The cast holds because the sender is the object the callback was
     * registered on. The callback is never removed.
     */
    fun <T: Observable> T.addOnPropertyChanged(callback: (T) -> Unit) {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                @Suppress("unchecked_cast")
                callback(sender as T)
            }
        })
    }

    /**
     * Every event shares the canonical identifier "share_event" and differs only by the "event_id"
     * metadata.
     */
    private fun generateBranchDeepLink(eventId: String, eventName: String) {
        val contentMetadata = ContentMetadata().addCustomMetadata(
            "event_id",
            eventId
        )
        val buo = BranchUniversalObject()
            .setTitle(eventName)
            .setCanonicalIdentifier("share_event")
            .setContentDescription(getString(R.string.share_event_description))
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
            .setContentMetadata(contentMetadata)

        val lp = LinkProperties()
            .setFeature(getString(R.string.share_event_feature))

        // The link is built asynchronously; if it fails, no share sheet appears.
        buo.generateShortUrl(this, lp) { url, error ->
            if (error == null) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, eventName)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_event_description, eventName, url)
                )
                startActivity(Intent.createChooser(intent, getString(R.string.share_with)))
            }
        }
    }
}
