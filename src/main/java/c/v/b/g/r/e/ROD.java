/*
 * Holds one static AbsROD and forwards showAD calls to it. init must run first; after release or
 * before init, showAD only writes a log line.
 */
package c.v.b.g.r.e;

import android.util.Log;

public class ROD {
    public static String TAG = "SDK_TEST";
    private static final boolean DEBUG = true;
    public static AbsROD absSDK = null;  // SDK广告接口
    public static void init(AbsROD sdk){
        absSDK = sdk;
    }
    public static void release(){
        absSDK = null;
    }
    public static void showAD() {
        Log.d(TAG, "showAD..." + (DEBUG ? "+" : ""));
        // With no AbsROD registered, the call is dropped silently.
        if(absSDK != null){
            absSDK.showAD();
        }
    }
}
