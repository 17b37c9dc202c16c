/*
 * Reacts to a successful save of a new route. It posts the refresh message for the home scheduling
 * list and shows a success popup without a dimmed background. After 2000 ms it dismisses the popup
 * and finishes the activity; the String result is not read.
 */
package com.velterex.newapp.model

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.newapp.R
import com.velterex.newapp.dialog.SuccessDialog

class AddNewRouteSaveLineObserver(
    private val activity: Activity
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
        XPopup.Builder(activity).hasShadowBg(false)
            .asCustom(SuccessDialog(activity, activity.getString(R.string.route_added_successfully)))
            .show().delayDismissWith(2000,activity::finish)
    }
}
