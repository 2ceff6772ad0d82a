/*
 * Single callback that receives an ActionEnum plus an untyped, nullable parameter.
 */
package com.nordarex.module.shopping.interfaces

import com.nordarex.module.shopping.enums.ActionEnum

interface IActionListener {
    fun doAction(
        action: ActionEnum,
        parameter: Any?
    )
}
