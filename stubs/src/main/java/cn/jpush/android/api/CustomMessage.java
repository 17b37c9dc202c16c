// Stand-in for the unserved cn.jpush.android push SDK: a custom (in-app) message; message is the
// text the sender pushed.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
