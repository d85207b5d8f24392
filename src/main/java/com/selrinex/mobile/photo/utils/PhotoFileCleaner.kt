@file:JvmName("PhotoFileCleaner")

package com.selrinex.mobile.photo.utils

import java.io.File

/**
 * Cleans the "backing" photo files. It accepts an array of strings, which represents file names in filesDir, and will
 * check for the correct prefix, and then issue the delete call with the file path.
 */
fun deleteStalePhotoFiles(filesDir: File, files: Array<String>) {
    // Only names carrying the photo copy prefix are deleted; others are left untouched.
    for (index in files.indices) {
        if (files[index].startsWith("meijerphotoprint-")) {
            // Names resolve in filesDir, the folder whose file list they come from; delete failures
            // are ignored.
            File(filesDir, files[index])
                .delete()
        }
    }
}
