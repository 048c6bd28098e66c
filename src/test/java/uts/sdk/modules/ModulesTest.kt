/*
 * Drives the channel and OAID functions through callByJs under Robolectric: one test points the
 * app's sourceDir at a temporary APK carrying a zip comment, and the others set or leave unset the
 * device's ANDROID_ID and compare what each function answers.
 */
package uts.sdk.modules

import android.provider.Settings
import java.io.File
import java.util.zip.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uts.sdk.modules.uminitechAppwall.readDataByJs
import uts.sdk.modules.uminitechOaid.*

@RunWith(RobolectricTestRunner::class)
class ModulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun channelIsTheApkComment() {
        val apk = File.createTempFile("app", ".apk")
        // ZipOutputStream refuses to finish an archive with no entries, so one entry is written
        // before the comment.
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("a")); it.setComment("store_a") }
        app.applicationInfo.sourceDir = apk.path
        assertEquals("store_a", callByJs(::readDataByJs))
    }

    @Test
    fun oaidIsTheDeviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "A1B2")
        for (function in listOf(::getHonorOAIDByJs, ::getHuaweiOAIDByJs, ::getOAIDByUmengByJs)) {
            assertEquals("A1B2", callByJs(function))
        }
    }

    @Test
    fun withoutDeviceIdEachGivesItsMarker() {
        assertEquals("Honor error", callByJs(::getHonorOAIDByJs))
        assertEquals("huawei error", callByJs(::getHuaweiOAIDByJs))
        assertEquals("", callByJs(::getOAIDByUmengByJs))
    }
}
