package com.nordarex.shopping.bourbon

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * React Native's maps and arrays for JavaScript are native (JNI) objects, which cannot load under
 * Robolectric: here Arguments makes their Java-only forms, which the JS host reads the same way.
 */
@Implements(Arguments::class)
object ShadowArguments {
    @JvmStatic
    @Implementation
    fun createMap(): WritableMap = JavaOnlyMap()

    @JvmStatic
    @Implementation
    fun createArray(): WritableArray = JavaOnlyArray()
}
