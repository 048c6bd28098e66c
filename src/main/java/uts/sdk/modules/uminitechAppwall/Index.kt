/*
 * Reads a channel string on the io dispatcher and returns it on the caller's dispatcher;
 * readDataByJs turns a script UTSCallback into a Kotlin function, stored in fnJS, and passes it to
 * readData.
 */
package uts.sdk.modules.uminitechAppwall

import com.baidu.appwalle.ChannelReader

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback

fun readData(callback : (data: String) -> Unit) {
    // This dispatcher is captured before the hop, so the result is posted back to the caller's
    // dispatcher.
    val currentDispatcher = UTSAndroid.getDispatcher();
    val ioDispatcher = UTSAndroid.getDispatcher("io");
    ioDispatcher.async({ _ ->
        var data = "";
        val context = UTSAndroid.getAppContext();
        if (context != null) {
            data = ChannelReader.get(context);
        }
        currentDispatcher.async({ _ ->
            callback(data);
        }, null);
    }, null);
};

fun readDataByJs(callback : UTSCallback) {
    if (callback.fnJS == null) {
        callback.fnJS = fun(data : String) {
            callback.invoke(data);
        };
    }
    readData(callback.fnJS as (data: String) -> Unit);
};
