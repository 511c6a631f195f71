/*
 * Keeps crash reports as text files in a folder under the app's external files directory, through
 * one shared instance. saveCrash writes each report with the thread name and stack trace. The
 * remaining methods list those files, order them, format their sizes and read their text by path.
 */
package com.bellenor.live.ui.test

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 崩溃日志：写入外部文件目录下的 tianTongCrash，崩溃记录页列出、查看。
 */
class CrashRepository private constructor() {

    companion object {
        private const val DIR_NAME = "tianTongCrash"
        private val INSTANCE = CrashRepository()

        @JvmStatic
        fun get(): CrashRepository = INSTANCE
    }

    /** Writes one crash as a text file named by its time; a failed write is dropped. */
    fun saveCrash(context: Context, thread: Thread, throwable: Throwable) {
        runCatching {
            val dir = File(context.getExternalFilesDir(null).toString() + "/" + DIR_NAME)
            dir.mkdirs()
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            // Names have one-second precision. Two crashes in the same second write to the same
            // file, and the later one replaces the earlier.
            val time = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
            File(dir, "crash_$time.txt").writeText("thread：${thread.name}\n$writer")
        }
    }

    /** Each file of the folder as {"fPath": File, "fName": String}; null when the folder is missing. */
    fun listCrashes(path: String): MutableList<Map<String, Any>>? {
        val files = File(path).listFiles() ?: return null
        return files.filter { it.isFile }
            .map { mapOf<String, Any>("fPath" to it, "fName" to it.name) }
            .toMutableList()
    }

    /** Newest first. */
    fun sortComparator(): Comparator<Map<String, Any>>? =
        compareByDescending { (it["fPath"] as File).lastModified() }

    fun formatSize(path: String): String {
        val size = File(path).length()
        return when {
            // Example: 1,572,864 bytes is at least 1024*1024, so it prints 1.50MB. 2048 bytes
            // prints 2.00KB, and 500 bytes prints 500B.
            size >= 1024 * 1024 -> String.format(Locale.US, "%.2fMB", size / 1024f / 1024f)
            size >= 1024 -> String.format(Locale.US, "%.2fKB", size / 1024f)
            else -> "${size}B"
        }
    }

    /**
     * A read error yields an empty string instead of an exception.
     */
    fun readContent(path: String): String = runCatching { File(path).readText() }.getOrDefault("")
}
