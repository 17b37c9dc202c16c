// Stand-in for the unserved cn.jpush.android push SDK: the result of an internal command; the
// stand-in service sends none.
package cn.jpush.android.api;

public class CmdMessage {
}
