/*
 * Shows the work hours screen: it applies the module theme, inflates activity_work_hours through
 * data binding and binds two view models. The same CustomOfflineErrorMessageViewModel instance is
 * set on the binding and passed to WorkHoursActivityViewModel, so the layout and the work hours
 * view model share one instance. The toolbar and recycler view getters need onCreate to have run,
 * because binding is lateinit.
 */
package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityWorkHoursBinding
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel
import com.nordarex.module.shopping.viewmodels.WorkHoursActivityViewModel

/**
 * View class implemented as requested by the DataBinding architecture
 */
class WorkHoursActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWorkHoursBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting the theme before super.onCreate and inflation lets the inflated views use
        // ShoppingModule.styleId.
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_work_hours
            )
        val errorViewModel =
            CustomOfflineErrorMessageViewModel(
                this
            )
        binding.offlineErrorViewModel = errorViewModel
        binding.viewModel =
                WorkHoursActivityViewModel(this,errorViewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home acts like back, and the call still returns super's result.
        if(item?.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun getToolbar(): Toolbar {
        return binding.actionBar.toolbar
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recyclerViewWorkHours
    }
}
