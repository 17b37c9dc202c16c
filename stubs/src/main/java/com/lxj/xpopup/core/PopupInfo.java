// Stand-in for the unserved com.lxj.xpopup library: the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean moveUpToKeyboard = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    /** Kept for the caller; the dialog window is released on every dismiss here anyway. */
    public boolean isDestroyOnDismiss = false;
}
