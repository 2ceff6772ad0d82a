/*
 * Wraps one Faq.FaqItem for a list row, and on tap copies its question, answer, steps and action
 * fields into extras and opens FaqDetailActivity.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Intent
import android.view.View
import com.nordarex.module.shopping.models.Faq
import com.nordarex.module.shopping.views.activities.FaqDetailActivity

internal class ItemFaqViewModel(val faq: Faq.FaqItem) {

    fun onClick(view: View) {
        val intent = Intent(view.context, FaqDetailActivity::class.java)

        intent.putExtra("answer", faq.answer)
        intent.putExtra("action", faq.action)
        intent.putExtra("actionLabel", faq.actionLabel)
        intent.putExtra("question", faq.question)
        // The steps go in as a string ArrayList extra, so faq.steps must be an ArrayList of String
        // or null.
        intent.putStringArrayListExtra("steps", faq.steps)
        intent.putExtra("actionInfo", faq.actionInfo)

        view.context.startActivity(intent)
    }

}
