package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityMovieDetailBinding
import com.nordarex.module.shopping.models.Movie
import com.nordarex.module.shopping.utils.setBackIconColor
import com.nordarex.module.shopping.viewmodels.MovieDetailActivityViewModel

/**
 * One movie (extra "idMovie"): its trailer or banner, genres, sessions and description.
 */
class MovieDetailActivity : BaseActivity() {

    companion object {
        /** Toolbar over the trailer or banner: transparent, white back arrow. */
        private const val TOOLBAR_OVER_MEDIA = 1
        /** Toolbar over the trailer's lower part: black, white back arrow. */
        private const val TOOLBAR_OVER_VIDEO = 2
        /** The title has scrolled under the toolbar: white, with the title and a black back arrow. */
        private const val TOOLBAR_WITH_TITLE = 3
    }

    private lateinit var binding: ActivityMovieDetailBinding
    /** None applied yet (0): the first state is applied once the movie is loaded. */
    private var toolbarState = 0

    /** The movie once loaded; null until then. */
    @JvmField
    var movie: Movie? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail)
        val viewModel = MovieDetailActivityViewModel(this, binding, intent.getLongExtra("idMovie", 0))
        binding.viewModel = viewModel
        setNetworkListener(viewModel)
    }

    /** Sets the toolbar for how far the detail has scrolled (1 to 3, see the constants). */
    fun eventToolbar(state: Int) {
        if (state == toolbarState || movie == null) return
        toolbarState = state
        val (background, arrow) = when (state) {
            TOOLBAR_OVER_VIDEO -> android.R.color.black to android.R.color.white
            TOOLBAR_WITH_TITLE -> android.R.color.white to android.R.color.black
            else -> android.R.color.transparent to android.R.color.white
        }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, background))
        binding.toolbar.title = if (state == TOOLBAR_WITH_TITLE) movie?.title else ""
        supportActionBar?.setBackIconColor(arrow, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
