/*
 * Pairs a file with its md5 string, compared by value.
 */
package com.hn.library.ext

import java.io.File

data class VideoInfo(
    val file: File,
    val md5: String
)
