package com.nordarex.module.shopping.viewmodels

/**
 * Holds the single url bound to one pager item.
 */
internal class ItemPagerInstagramViewModel(val url: String)
