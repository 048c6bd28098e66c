// Plain stand-in for Honor's advertising id SDK: gives the device's ANDROID_ID, and throws without one.
package com.hihonor.ads.identifier

import android.content.Context
import android.provider.Settings

object AdvertisingIdClient {
    class Info(val id: String)

    fun getAdvertisingIdInfo(context: Context) =
        Info(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!)
}
