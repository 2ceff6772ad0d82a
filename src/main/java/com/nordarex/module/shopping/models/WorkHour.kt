package com.nordarex.module.shopping.models

/**
 * One line of the operating hours: a title (such as a day range), its hours and its place in the
 * list.
 */
class WorkHour(
    var title: String? = null,
    var desc: String? = null,
    var position: Int = 0
)
