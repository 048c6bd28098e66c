// The start: plays the app runtime, calling each ...ByJs function and printing what it answers.
package uts.sdk.modules

import android.os.Looper
import android.provider.Settings
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.uminitechAppwall.readDataByJs
import uts.sdk.modules.uminitechOaid.*

// Idles the main Looper until the function answers, for five seconds at most.
fun callByJs(function: (UTSCallback) -> Unit): Any? {
    var value: Any? = null
    function(object : UTSCallback() {
        override fun invoke(vararg args: Any?) { value = args[0] }
    })
    repeat(500) { if (value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    return value
}

@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("apk")?.let { app.applicationInfo.sourceDir = it }
        System.getProperty("oaid")?.let { Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, it) }
        for (function in listOf(::readDataByJs, ::getHonorOAIDByJs, ::getHuaweiOAIDByJs, ::getOAIDByUmengByJs)) {
            println("${function.name}: ${callByJs(function)}")
        }
    }
}
