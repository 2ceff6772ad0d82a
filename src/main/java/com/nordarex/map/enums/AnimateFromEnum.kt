package com.nordarex.map.enums

/**
 * Side of the screen an animation starts from: top, bottom, left or right.
 */
enum class AnimateFromEnum{
    /**
     * Declaration order sets the ordinals, TOP through RIGHT, 0 to 3.
     */
    TOP, BOTTOM, LEFT, RIGHT
}
