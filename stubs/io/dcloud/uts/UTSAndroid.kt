// Plain stand-in for the app runtime that loads these modules: only the members that they call.
package io.dcloud.uts

import android.app.ActivityThread
import android.content.Context
import android.os.Handler
import android.os.Looper

class Dispatcher(private val post: (() -> Unit) -> Unit) {
    fun async(action: (Any?) -> Unit, param: Any?) = post { action(param) }
}

object UTSAndroid {
    // "io" runs on a background thread; no name runs on the calling thread's Looper.
    fun getDispatcher(name: String? = null): Dispatcher {
        if (name == "io") return Dispatcher { Thread(it).start() }
        val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        return Dispatcher { handler.post(it) }
    }

    fun getAppContext(): Context? = ActivityThread.currentApplication()
}

abstract class UTSCallback {
    var fnJS: Any? = null
    abstract fun invoke(vararg args: Any?)
}

object console {
    fun log(vararg args: Any?) = println(args.joinToString(" "))
}
