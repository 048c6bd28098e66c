// Plain stand-in for the Umeng SDK: calls back on its own thread with the device's ANDROID_ID, or null.
package com.umeng.commonsdk

import android.content.Context
import android.provider.Settings
import com.umeng.commonsdk.listener.OnGetOaidListener

object UMConfigure {
    fun getOaid(context: Context, listener: OnGetOaidListener) = Thread {
        listener.onGetOaid(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
    }.start()
}
