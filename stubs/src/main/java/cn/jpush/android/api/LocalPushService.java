// Stand-in for the unserved cn.jpush.android push SDK: what the push service does on the device.
// It keeps the alias the app set, and it is the entry point a run or a test uses to push: a custom
// message or a notification tap is handed to every receiver the app registers for
// cn.jpush.android.intent.RECEIVE_MESSAGE (found with PackageManager.queryBroadcastReceivers).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

public class LocalPushService {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final int ERROR_TIMEOUT = 6002;
    private static Context appContext;
    private static String alias;

    static void start(Context context) {
        appContext = context.getApplicationContext();
    }

    static void aliasOperation(Context context, int sequence, String newAlias) {
        start(context);
        int errorCode = hasNetwork(appContext) ? 0 : ERROR_TIMEOUT;
        if (errorCode == 0) {
            alias = newAlias;
        }
        JPushMessage result = new JPushMessage(sequence, newAlias, errorCode);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (JPushMessageReceiver receiver : receivers(appContext)) {
                receiver.onAliasOperatorResult(appContext, result);
            }
        });
    }

    /** The alias the service holds for this device now, null when none is set. */
    public static String getAlias() {
        return alias;
    }

    /**
     * Pushes a custom message with the given text to the app, as the service does when the server
     * sends one. Call it on the main thread. Returns how many receivers were reached.
     */
    public static int deliverCustomMessage(Context context, String message) {
        CustomMessage customMessage = new CustomMessage();
        customMessage.message = message;
        List<JPushMessageReceiver> receivers = receivers(context);
        for (JPushMessageReceiver receiver : receivers) {
            receiver.onMessage(context.getApplicationContext(), customMessage);
        }
        return receivers.size();
    }

    /**
     * Tells the app the user tapped a notification with this title and content. Call it on the main
     * thread. Returns how many receivers were reached.
     */
    public static int openNotification(Context context, String title, String content) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = title;
        message.notificationContent = content;
        List<JPushMessageReceiver> receivers = receivers(context);
        for (JPushMessageReceiver receiver : receivers) {
            receiver.onNotifyMessageOpened(context.getApplicationContext(), message);
        }
        return receivers.size();
    }

    private static List<JPushMessageReceiver> receivers(Context context) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        List<JPushMessageReceiver> found = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                Object receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                if (receiver instanceof JPushMessageReceiver) {
                    found.add((JPushMessageReceiver) receiver);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the push receiver " + info.activityInfo.name, e);
            }
        }
        return found;
    }

    /** The device's default network is the one that carries the app's internet traffic. */
    private static boolean hasNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.getActiveNetwork() != null;
    }
}
