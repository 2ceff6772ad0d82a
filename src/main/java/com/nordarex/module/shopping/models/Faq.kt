package com.nordarex.module.shopping.models

/**
 * The shopping's FAQ file (faq/faq.json under its urlInfo): its name, phone and questions.
 */
class Faq(
    var name: String? = null,
    var phone: String? = null,
    var faq: List<FaqItem> = ArrayList()
) {
    /**
     * A question with its answer, the steps that explain it and an optional action (see
     * ActionFaqEnum) with its label and info.
     */
    class FaqItem(
        var question: String = "",
        var answer: String = "",
        var action: String? = null,
        var actionLabel: String? = null,
        var actionInfo: String? = null,
        var steps: ArrayList<String>? = null
    )
}
