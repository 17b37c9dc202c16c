/*
 * Shows a CustomDialog through an XPopup builder that ignores taps outside the popup, so the
 * dialog closes only through its own controls or a timed dismiss. The overloads differ in which
 * CustomDialog constructor they call: content only, title and content, with or without a click
 * listener, custom button labels, or button colors. The showCustom variants first set XPopup's
 * shadow background color, which is held by XPopup itself rather than by the builder, while the
 * showCustomNoShadow variants leave it unchanged. One shared instance is reached through the
 * companion object.
 */
package com.velterex.newapp.utils

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.velterex.newapp.dialog.CustomDialog
import kotlin.LazyThreadSafetyMode

class DialogUtil private constructor() {

    /**
     * The context is forced non-null for the CustomDialog, so a null context throws
     * NullPointerException before show is reached.
     */
    fun showCustomNoShadow(
        context: Context?,
        content: String?,
        clickListener: CustomDialog.OnClickListener?
    ) {
      XPopup.Builder(context).dismissOnTouchOutside(false)

            .asCustom(
                CustomDialog(
                    context!!, content,
                    clickListener
                )
            )
            .show()
    }
    /**
     * Works like the first overload but passes a title to CustomDialog's title-and-content
     * constructor, and it sets no shadow color either.
     */
    fun showCustomNoShadow(
            context: Context?,
            title: String?, content: String?,
            clickListener: CustomDialog.OnClickListener?
    ) {
        XPopup.Builder(context).dismissOnTouchOutside(false)

                .asCustom(
                        CustomDialog(
                                context!!,title, content,
                                clickListener
                        )
                )
                .show()
    }
    fun showCustom(
            context: Context?, content: String?,
            clickListener: CustomDialog.OnClickListener?
    ) {
        // Sets a partly transparent black shadow for this popup and for later ones, because the
        // color is stored on XPopup rather than on this builder.
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"))
        XPopup.Builder(context).dismissOnTouchOutside(false)
            .asCustom(
                CustomDialog(
                    context!!, content,
                    clickListener
                )
            )
            .show()
    }
    fun showCustom(
            context: Context?,title: String?, content: String?,
            clickListener: CustomDialog.OnClickListener?
    ) {
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"))
        XPopup.Builder(context).dismissOnTouchOutside(false)
            .asCustom(
                CustomDialog(
                    context!!,title, content,
                    clickListener
                )
            )
            .show()
    }
    /**
     * Passes no click listener, so the dialog gets whatever behaviour CustomDialog's
     * title-and-content constructor gives it.
     */
    fun showCustom(
            context: Context?,title: String?, content: String?
    ) {
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"))
        XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(
                        CustomDialog(
                                context!!,title, content
                        )
                )
                .show()
    }
    /**
     * Closes the shown popup automatically after dismiss milliseconds, while taps outside it still
     * do nothing.
     */
    fun showCustom(
            context: Context?,title: String?, content: String?,dismiss:Long
    ) {
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"))
        XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(
                        CustomDialog(
                                context!!,title, content
                        )
                )
                .show()
                .delayDismiss(dismiss)
    }
    fun showCustom(
            context: Context?, title: String?,
            content: String?, cancel: String?,
            btn: String?, clickListener: CustomDialog.OnClickListener?
    ) {
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"))
        XPopup.Builder(context).dismissOnTouchOutside(false)
            .asCustom(
                CustomDialog(
                    context!!, title, content, cancel, btn,
                    clickListener
                )
            )
            .show()
    }
    fun showCustom(
            context: Context?, title: String?,
            content: String?, cancel: String?,
            btn: String?, cancelColor: Int,btnColor: Int, clickListener: CustomDialog.OnClickListener?
    ) {
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"))
        XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(
                        CustomDialog(
                                context!!, title, content, cancel, btn,cancelColor,btnColor,
                                clickListener
                        )
                )
                .show()
    }

    companion object {
        /**
         * Created once on first access, and the synchronized lazy lock makes concurrent first
         * calls share that one instance; the private constructor prevents any other instance.
         */
        val instance: DialogUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DialogUtil()
        }
    }
}
