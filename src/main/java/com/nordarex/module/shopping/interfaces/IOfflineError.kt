package com.nordarex.module.shopping.interfaces

/**
 * Handles the retry after an offline error.
 * */
interface IOfflineError {
    /**
     * handle the retry offline action
     * */
    fun requestRetry()
}
