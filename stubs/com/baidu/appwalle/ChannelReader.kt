// Small working replacement for the channel reader: the channel is the comment of the app's own APK.
package com.baidu.appwalle

import android.content.Context
import java.util.zip.ZipFile

object ChannelReader {
    fun get(context: Context): String = try {
        ZipFile(context.applicationInfo.sourceDir).use { it.comment ?: "" }
    } catch (e: Exception) {
        ""
    }
}
