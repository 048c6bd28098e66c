// Plain stand-in for Huawei's advertising id SDK: gives the device's ANDROID_ID, and throws without one.
package com.huawei.hms.ads.identifier2

import android.content.Context
import android.provider.Settings

object HMSAdvertisingIdClient {
    class Info(private val id: String) {
        fun getId() = id
    }

    fun getAdvertisingIdInfo(context: Context) =
        Info(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!)
}
