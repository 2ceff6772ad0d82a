/*
 * Preloads images with Glide and hands results back through callbacks. Both public methods launch
 * in GlobalScope, so their callbacks run on a background dispatcher. Both rely on the private
 * suspending getImage, which turns Glide's listener into a single resumed value. preCacheImages
 * starts one async load per URL and calls its optional handler after all of them finish.
 */
package br.com.selvenex.smartpromo.services

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FSPImageService {

    fun getImage(url: String, context: Context, handler: (Drawable?) -> Unit) {
        GlobalScope.launch { handler(getImage(url, context)) }
    }

    fun preCacheImages(urls: List<String>, context: Context, handler: (() -> Unit)? = null) {
        GlobalScope.launch {

            val deferreds = arrayListOf<Deferred<Drawable?>>()
            urls.forEach { url ->
                deferreds.add(GlobalScope.async { getImage(url, context) })
            }

            // A failed load resumes with null instead of throwing, so load errors don't cut this
            // wait short; an empty list finishes at once.
            deferreds.awaitAll()

            handler?.invoke()
        }
    }

    private suspend fun getImage(url: String, context: Context): Drawable? = suspendCoroutine { cont ->
        Glide.with(context)
                .load(url)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        cont.resume(null)
                        // Returning true marks the event as handled, so Glide doesn't pass it on
                        // to the preload target.
                        return true
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        cont.resume(resource)
                        return true
                    }
                })
                .preload()
    }
}
