// Stand-in for the unserved cn.jpush.android push SDK: the calls the app makes on the push
// service. The alias is kept by LocalPushService, which answers each alias operation through the
// receivers' onAliasOperatorResult as the service would: later, on the main thread, with the
// caller's sequence number and error code 0, or 6002 (timed out) when the device has no network.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
        LocalPushService.start(context);
    }

    public static void resumePush(Context context) {
        LocalPushService.start(context);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        LocalPushService.aliasOperation(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        LocalPushService.aliasOperation(context, sequence, null);
    }
}
