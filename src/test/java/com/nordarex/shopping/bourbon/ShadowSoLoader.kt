package com.nordarex.shopping.bourbon

import android.content.Context
import com.facebook.soloader.SoLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * React Native's native libraries cannot load under Robolectric, and SoLoader.init needs the
 * application's native library folder, which Robolectric leaves unset: here it does nothing.
 */
@Implements(SoLoader::class)
object ShadowSoLoader {
    @JvmStatic
    @Implementation
    fun init(context: Context, nativeExopackage: Boolean) {
    }
}
