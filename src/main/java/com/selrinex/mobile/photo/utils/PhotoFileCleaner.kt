@file:JvmName("PhotoFileCleaner")

package com.selrinex.mobile.photo.utils

import java.io.File

/**
 * Cleans the "backing" photo files. It accepts an array of strings, which represents file names, and will
 * check for the correct prefix, and then issue the delete call with the file path.
 */
fun deleteStalePhotoFiles(files: Array<String>) {
    // Only names carrying the photo copy prefix are deleted; others are left untouched.
    for (index in files.indices) {
        if (files[index].startsWith("meijerphotoprint-")) {
            // Names are used as paths as given, so callers must pass paths that resolve to the
            // intended files; delete failures are ignored.
            File(files[index])
                .delete()
        }
    }
}
