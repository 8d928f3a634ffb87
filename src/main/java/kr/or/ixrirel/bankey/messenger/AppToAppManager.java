/*
 * Keeps one process-wide manager that binds to another app's service and exchanges Messenger
 * messages with it. startBindService issues the bind and sets the in-service flag; when
 * onServiceConnected fires, the first connection sends command 0 with a bundle and a reply
 * Messenger backed by AppToApphandler, whose replies reach the callback. stopBindService sends
 * command 99, unbinds, clears the flag and, when both permission checks pass, moves this app's
 * tasks to the front. A getInstance overload taking a Context must run first, since binding and
 * sending use the context and handler that init stores.
 */
package kr.or.ixrirel.bankey.messenger;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

public class AppToAppManager {
    /**
     * Created lazily by the Context overloads of getInstance; the no-argument overload returns it
     * unchanged, so it is null until one of those has run.
     */
    private static AppToAppManager instance = null;
    private Context context;
    /**
     * True from the first onServiceConnected until stopBindService or onServiceDisconnected; every
     * send is dropped while it is false.
     */
    private boolean bound;
    /**
     * replyMessenger is built once in init and reused for every request; serviceMessenger wraps
     * the binder from the latest connection and is cleared on disconnect.
     */
    private Messenger replyMessenger, serviceMessenger = null;
    private AppToAppDefine.AppToAppCallback callback;
    private AppToApphandler handler;

    /**
     * If this flag is false when a connection arrives, the connection is unbound at once instead
     * of being used.
     */
    private boolean inService = false;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(decodeString(""), decodeString("") + bound);

            if (AppToAppManager.this.callback == null) {
                Log.d(decodeString(""), decodeString(""));
            } else {
                Log.d(decodeString(""), decodeString(""));
            }

            // Replaced on every connection, but the handshake below runs only while bound is still
            // false.
            serviceMessenger = new Messenger(service);

            // 한번만 연결되게
            if(!bound) {
                // Must be set before send, because send returns early while bound is false.
                bound = true;
                if(isInService()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(decodeString(""),decodeString(""));

                    // The bundle overload is used so the message carries replyMessenger; the
                    // one-argument send leaves replyTo unset and the service could not answer.
                    send(0, bundle);
                }
                else {
                    // bound was just set to true, so stopBindService sends 99 and unbinds this
                    // connection.
                    stopBindService();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(decodeString(""), decodeString("")+name.toString());

            // All three values are reset so sends become no-ops and a later startBindService
            // starts from a clean state.
            serviceMessenger = null;
            bound = false;
            setInService(false);
        }
    };

    // Decodes a string by XOR-ing characters from the end, alternating between two keys.
    public static String decodeString(String str) {

        int len = str.length();
        char[] decode = new char[len];

        // Positions counted from the end alternate keys: for length 3, indices 2 and 0 use '-' and
        // index 1 uses 'h'. Because XOR is its own inverse, applying the method twice gives back
        // the input.
        for(int i = len-1 ; i >= 0; i--) {
            decode[i] = (char)(str.charAt(i) ^ (char)'-');
            if(--i < 0) break;
            decode[i] = (char)(str.charAt(i) ^ (char)'h');

        }

        return new String(decode);
    }

    public boolean isInService() {
        return inService;
    }

    /**
     * Does not call init, so a caller gets whatever context and callback were stored last.
     */
    public static AppToAppManager getInstance() {
        Log.d(decodeString(""), decodeString(""));
        return instance;
    }

    public static AppToAppManager getInstance(Context context) {

        Log.d(decodeString(""), decodeString(""));

        if(instance == null) {
            instance = new AppToAppManager();
        }

        // init runs on every call, not only on creation; a null callback leaves any earlier
        // callback in place, and the application context is stored so the singleton keeps no
        // Activity.
        instance.init(context.getApplicationContext(), null);

        return instance;
    }

    public static AppToAppManager getInstance(Context context, AppToAppDefine.AppToAppCallback callback) {

        Log.d(decodeString(""), decodeString(""));

        if(instance == null) {
            instance = new AppToAppManager();
        }

        // A non-null callback here replaces the earlier one on both the manager and its handler.
        instance.init(context.getApplicationContext(), callback);

        return instance;
    }

    public void init(Context context, AppToAppDefine.AppToAppCallback callback) {

        Log.d(decodeString(""), decodeString(""));

        // The handler and reply Messenger are built with the first context seen; later init calls
        // reuse them even with a different context.
        if(replyMessenger == null) {

            if(handler == null) handler = new AppToApphandler(context);

            replyMessenger = new Messenger(handler);
        }

        // The handler uses the callback for service replies, the manager uses it to report failed
        // deliveries.
        if(callback != null) {
            handler.setCallback(callback);
        }

        if(callback != null) {
            this.callback = callback;
        }

        this.context = context;
    }

    public void send(int cmd) {

        Log.d(decodeString(""), decodeString("") + cmd);

        // Without a live binding the command is silently dropped and the callback is not told.
        if(!bound) {
            return;
        }

        if(serviceMessenger == null) {
            return;
        }

        // Carries no data and no replyTo, so the service cannot answer it through the handler;
        // stopBindService uses it for command 99.
        Message message = Message.obtain(null, cmd, 0, 0);

        try {
            serviceMessenger.send(message);
        } catch (RemoteException e) {
            Log.d(decodeString(""), decodeString("") + e.getMessage());

            // A failed delivery goes through the same onComplete path as results, with a fixed
            // string.
            if(callback != null) callback.onComplete(decodeString(""));
        }
    }

    public void send(int cmd, Bundle bundle) {

        Log.d(decodeString(""), decodeString("") + cmd);

        if(!bound) {
            return;
        }

        if(serviceMessenger == null) {
            return;
        }

        Message message = Message.obtain(null, cmd, 0, 0);

        message.setData(bundle);
        // replyTo routes the service's answer into AppToApphandler.
        message.replyTo = replyMessenger;

        try {
            serviceMessenger.send(message);
        } catch (RemoteException e) {
            Log.d(decodeString(""), decodeString("") + e.getMessage());

            if(callback != null) callback.onComplete(decodeString(""));
        }
    }

    public void send(String cmd, Bundle bundle) {

        Log.d(decodeString(""), decodeString("") + cmd);

        // cmd must be decimal integer text, e.g. "12" becomes 12; anything else throws
        // NumberFormatException before sending.
        send(Integer.parseInt(cmd), bundle);
    }

    public void setInService(boolean inService) {
        this.inService = inService;
    }

    public void startBindService() {

        Log.d(decodeString(""), decodeString(""));

        // An existing binding is torn down first so the manager holds at most one binding.
        if(bound) {
            Log.d(decodeString(""), decodeString(""));
            stopBindService();
        }

        Log.d(decodeString(""), decodeString(""));

        Intent intent = new Intent();

        intent.setAction(decodeString(""));
        intent.setPackage(decodeString(""));

        // BIND_AUTO_CREATE starts the service if needed; the connection arrives later through
        // serviceConnection, so bound is still false when this returns.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        // Must be true when onServiceConnected runs, or the new connection is unbound immediately.
        setInService(true);
    }

    public void stopBindService() {

        Log.d(decodeString(""), decodeString(""));

        if(bound) {
            // Sent before bound is cleared, because send drops messages once bound is false.
            send(99);
            bound = false;

            context.unbindService(serviceConnection);
            setInService(false);
        }

        // The task reordering below runs whether or not a binding existed, but only when both
        // permissions pass.
        if(!hasRequiredPermissions()) {
            Log.d(decodeString(""), decodeString(""));
            return;
        }

        Log.d(decodeString(""), decodeString(""));

        try {

            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString(""));

            // getRunningTasks is deprecated since API 21, where it returns at most the caller's
            // own tasks; the list is capped at 100 entries.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);

            if (!runningTasks.isEmpty()) {
                int size = runningTasks.size();

                for(int i=0; i<size; i++) {
                    ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(i);
                    // Each matching task is moved to front in list order; any exception, such as a
                    // null topActivity, ends the loop and is only logged.
                    if(runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                        activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                    }
                }
            }
        } catch (Exception e) {
            Log.d(decodeString(""), decodeString(""));
        }
    }

    private boolean hasRequiredPermissions() {
        // From API 23 the runtime grant is checked; on older versions the only check is that the
        // manifest requests both permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck1 = context.getApplicationContext().checkSelfPermission(decodeString(""));
            int permissionCheck2 = context.getApplicationContext().checkSelfPermission(decodeString(""));

            if(permissionCheck1 == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

        } else if(hasPermission(decodeString("")) && hasPermission(decodeString(""))) {
            return true;
        }

        return false;
    }

    private boolean hasPermission(String permission) {

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);

            // requestedPermissions is null when the app declares none.
            if (packageInfo.requestedPermissions == null) return false;

            for (String p : packageInfo.requestedPermissions) {
                if (p.equals(permission)) return true;
            }
        } catch (Exception e) {
            // A failed package lookup counts as not requested.
            e.printStackTrace();
        }

        return false;
    }

}
