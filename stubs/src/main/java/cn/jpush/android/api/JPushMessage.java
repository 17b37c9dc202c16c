// Stand-in for the unserved cn.jpush.android push SDK: the result of a tag, alias or mobile-number
// operation, echoing the caller's sequence number; errorCode 0 is success.
package cn.jpush.android.api;

import java.util.Collections;
import java.util.Set;

public class JPushMessage {
    private final int sequence;
    private final String alias;
    private final int errorCode;

    JPushMessage(int sequence, String alias, int errorCode) {
        this.sequence = sequence;
        this.alias = alias;
        this.errorCode = errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Set<String> getTags() {
        return Collections.emptySet();
    }

    public String getCheckTag() {
        return null;
    }

    public boolean getTagCheckStateResult() {
        return false;
    }

    public String getMobileNumber() {
        return null;
    }
}
