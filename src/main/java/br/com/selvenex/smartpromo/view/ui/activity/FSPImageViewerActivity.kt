/*
 * Shows one image, loaded from a URL, in a zoomable view with a close button. Callers build the
 * launch Intent with init, which stores the URL under the same extra key that onCreate reads back.
 */
package br.com.selvenex.smartpromo.view.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.selvenex.smartpromo.databinding.FspActivityImageViewerBinding
import br.com.selvenex.smartpromo.util.extensions.setImageUrl
import br.com.selvenex.smartpromo.view.FSPActivity

class FSPImageViewerActivity : FSPActivity<FspActivityImageViewerBinding>() {

    override val binding: FspActivityImageViewerBinding by lazy { FspActivityImageViewerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.fspImageView.setMaxZoom(10f)

        // If the extra is missing, nothing is loaded and the image view stays empty.
        intent.getStringExtra(IMAGE_URL)?.let {
            binding.fspImageView.setImageUrl(it)
        }
        binding.fspBtnClose.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {

        /**
         * Intent extra key written by init and read in onCreate; both must use it for the URL to
         * arrive.
         */
        private const val IMAGE_URL = "consumer"

        fun init(context: Context, imageUrl: String) = Intent(context, FSPImageViewerActivity::class.java).apply {
            putExtra(IMAGE_URL, imageUrl)
        }
    }
}
