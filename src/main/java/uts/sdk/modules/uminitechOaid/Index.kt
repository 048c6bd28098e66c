/*
 * Fetches an OAID from one of three sources (Honor, Huawei or Umeng). Each one does the lookup on
 * the io dispatcher and posts the string back on the dispatcher that was current when the call
 * began. The Honor and Huawei paths catch exceptions and return a fixed marker string instead,
 * while the Umeng path delivers its result through a listener. The three ByJs functions adapt a
 * script UTSCallback in the same way: they store a forwarding function in fnJS only when none is
 * set, then cast fnJS and pass it on.
 */
package uts.sdk.modules.uminitechOaid

import com.hihonor.ads.identifier.AdvertisingIdClient
import com.huawei.hms.ads.identifier2.HMSAdvertisingIdClient
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.console

fun getHonorOAID(callback: (oaid: String) -> Unit) {
  //获取荣耀的oaid
    val currentDispatcher = UTSAndroid.getDispatcher();
    val ioDispatcher = UTSAndroid.getDispatcher("io");
    ioDispatcher.async({ _ ->
		var data = "";
		val context = UTSAndroid.getAppContext();
		if(context != null) {
            // If this throws, the callback gets "Honor error" instead of an empty string, so a
            // failed lookup differs from a null context.
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                data = info.id
            } catch (e: Exception) {
                console.log("getAdvertisingIdInfo failed " + e)
                data = "Honor error"
            }
		}
        currentDispatcher.async({ _ ->
            callback(data);
        }, null);
    }, null);
};


fun getHuaweiOAID(callback: (oaid: String) -> Unit) {
    //获取华为的oaid
    val currentDispatcher = UTSAndroid.getDispatcher();
    val ioDispatcher = UTSAndroid.getDispatcher("io");
    ioDispatcher.async({ _ ->
        var data = "";
        val context = UTSAndroid.getAppContext();
        if(context != null) {
            try {
                val info = HMSAdvertisingIdClient.getAdvertisingIdInfo(context)
                data = info.getId()
            } catch (e: Exception) {
                console.log("get HMSAdvertisingIdInfo failed " + e)
                data = "huawei error"
            }
        }
        currentDispatcher.async({ _ ->
            callback(data);
        }, null);
    }, null);
};


fun getOAIDByUmeng(callback: (oaid: String) -> Unit) {
	// 通过友盟获取oaid，返回null时结果保持为空字符串
	val currentDispatcher = UTSAndroid.getDispatcher();
	val ioDispatcher = UTSAndroid.getDispatcher("io");
	ioDispatcher.async({ _ ->
		var data = "";
		val context = UTSAndroid.getAppContext();
		if(context != null) {
			// The callback is posted from inside the listener, so the result is delivered only
			// when onGetOaid runs; if the oaid is null, the callback receives an empty string.
			UMConfigure.getOaid(context, object: OnGetOaidListener {
				override fun onGetOaid(oaid: String?) {
					oaid?.let{
						data = it;
					}
					currentDispatcher.async({ _ ->
						callback(data);
					}, null);
				}
			})
		}
	}, null);
};

fun getHonorOAIDByJs(callback: UTSCallback) {
  // The wrapper is installed only when fnJS is null; an fnJS that is already set is cast to a
  // String callback as it is.
  if (callback.fnJS == null) {
    callback.fnJS = fun(oaid : String) {
      callback.invoke(oaid);
    };
  }
  getHonorOAID(callback.fnJS as (oaid: String) -> Unit);
};

fun getHuaweiOAIDByJs(callback: UTSCallback) {
  if (callback.fnJS == null) {
    callback.fnJS = fun(oaid : String) {
      callback.invoke(oaid);
    };
  }
  getHuaweiOAID(callback.fnJS as (oaid: String) -> Unit);
};

fun getOAIDByUmengByJs(callback: UTSCallback) {
  if (callback.fnJS == null) {
    callback.fnJS = fun(oaid : String) {
      callback.invoke(oaid);
    };
  }
  getOAIDByUmeng(callback.fnJS as (oaid: String) -> Unit);
};
