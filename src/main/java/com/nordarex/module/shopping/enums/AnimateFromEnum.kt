package com.nordarex.module.shopping.enums

/**
 * from which the animation should start
 */
enum class AnimateFromEnum {
    /**
     * Four edges only; unlike the lookup enums, there is no NOT_FOUND fallback.
     */
    TOP, BOTTOM, LEFT, RIGHT
}
