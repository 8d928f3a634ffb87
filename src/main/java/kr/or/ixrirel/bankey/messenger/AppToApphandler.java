/*
 * Turns the bound service's replies into callback calls: command 0 reports a fixed string and
 * keeps the binding, while 97 and every other what value pass a string from the bundle to the
 * callback and then tear down the binding through the manager singleton. Built with the
 * no-argument Handler constructor, it runs on the looper of the thread that called init.
 */
package kr.or.ixrirel.bankey.messenger;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class AppToApphandler extends Handler {
    public Context context;

    public AppToAppDefine.AppToAppCallback callback;

    public AppToApphandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {

        // getData creates an empty Bundle when none was sent, so the getString calls below fall
        // back to their default values.
        Bundle bundle = msg.getData();

        switch(msg.what) {
            case 97: {

                Log.d(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));

                String data = bundle.getString(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));

                if (callback != null) {
                    callback.onComplete(data);
                }

                // Relies on the singleton having been created by a Context overload of
                // getInstance.
                AppToAppManager.getInstance().stopBindService();

            } break;
            // Does not stop the binding, so further replies can still arrive.
            case 0: {
                Log.d(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));

                if (callback != null) {
                    callback.onComplete(AppToAppManager.decodeString(""));
                }

            } break;
            // Unknown codes are handled exactly like 97.
            default: {

                Log.d(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));

                String data = bundle.getString(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));

                if (callback != null) {
                    callback.onComplete(data);
                }

                AppToAppManager.getInstance().stopBindService();

            } break;
        }
    }

    /**
     * Replaces any earlier callback; only one is held at a time.
     */
    public void setCallback(AppToAppDefine.AppToAppCallback callback) {
        this.callback = callback;
    }
}
