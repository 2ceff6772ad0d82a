/*
 * Hands out a path for a new file in a private scratch folder under the app's files directory.
 */
package br.com.selvenex.smartpromo.util

import android.content.Context

import java.io.File
import java.util.UUID

object FSPFileUtil {

    private const val prefix = "smartPromo"

    fun createTempFile(context: Context,
                       fileName: String = UUID.randomUUID().toString(),
                       ext: String): File {

        val folder = File(context.filesDir, "$prefix/tmp")
        // The folder is wiped on every call, so a file returned by an earlier call is deleted when
        // the next one is created.
        folder.deleteRecursively()
        folder.mkdirs()

        return File(folder, "$fileName.$ext")
    }
}
