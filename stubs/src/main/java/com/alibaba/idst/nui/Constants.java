// Stand-in for the unserved com.alibaba.idst.nui speech SDK: the mode and log level constants.
package com.alibaba.idst.nui;

public class Constants {
    public enum ModeType {
        MODE_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }
}
