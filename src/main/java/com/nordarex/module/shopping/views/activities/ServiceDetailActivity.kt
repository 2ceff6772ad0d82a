/*
 * Shows one service's details, chosen by the "idService" long extra (0 when it is absent), through
 * a data-bound view model that also receives the base class's network change callbacks. The
 * toolbar and collapsing toolbar are exposed from the included app bar layout.
 */
package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityServiceDetailBinding
import com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel
import com.google.android.material.appbar.CollapsingToolbarLayout

class ServiceDetailActivity : BaseActivity() {

	lateinit var binding: ActivityServiceDetailBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme is set before super.onCreate so it applies to the inflated layout.
		setTheme(ShoppingModule.styleId)
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_service_detail)
		val idService = intent.getLongExtra("idService", 0)
		val viewModel = ServiceDetailActivityViewModel(this, idService)
		binding.viewModel = viewModel
		// The view model itself listens for connectivity changes.
		super.setNetworkListener(viewModel)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The home button acts like back, and the event is still passed to the superclass.
		if (item?.itemId == android.R.id.home)
			onBackPressed()
		return super.onOptionsItemSelected(item)
	}

	fun getToolbar() : Toolbar {
		return binding.layoutAppbarActivityServiceDetail.toolbar
	}

	fun getCollapsingToolbarLayout() : CollapsingToolbarLayout {
		return binding.layoutAppbarActivityServiceDetail.collapsingToolbarLayout
	}
}
