// Plain stand-in for the Umeng SDK's OAID listener.
package com.umeng.commonsdk.listener

interface OnGetOaidListener {
    fun onGetOaid(oaid: String?)
}
