/*
 * Builds a LottieAnimationView from an FSPLottie description and starts it playing right away.
 */
package br.com.selvenex.smartpromo.util

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.util.extensions.dp
import br.com.selvenex.smartpromo.view.ui.custom.FSPLottie

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FSPLottieUtil {
    companion object {
        fun createLottie(lottie: FSPLottie, context: Context) =
            LottieAnimationView(context).apply {
                lottie.run {
                    // The repeat count is changed only when loop is set, so a non-looping
                    // animation keeps the view's default.
                    if (loop) repeatCount = LottieDrawable.INFINITE

                    speed?.let { this@apply.speed = it }

                    val json = this.json
                    val rawRes = this.rawRes

                    // An inline JSON source takes precedence over rawRes; with neither set,
                    // playAnimation runs with no composition loaded.
                    if (json != null) {
                        setAnimationFromJson(json, null)
                    } else if (rawRes != null) {
                        setAnimation(rawRes)
                    }

                    playAnimation()

                    // The view fills its parent's width; its height is size converted through the
                    // dp extension, or the fsp_lottie_size dimension when size is null.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        MATCH_PARENT,
                        size?.dp ?: context.resources.getDimension(R.dimen.fsp_lottie_size).toInt()
                    )
                }
            }
    }
}
