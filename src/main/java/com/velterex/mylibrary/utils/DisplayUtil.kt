package com.velterex.mylibrary.utils

import android.content.Context

fun dpToPx(context: Context, dp: Float) = dp * context.resources.displayMetrics.density

fun pxToDp(context: Context, px: Float) = px / context.resources.displayMetrics.density

/**
 * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 1.5 gives
 * 15.5, which becomes 15.
 */
fun dpToPxInt(context: Context, dp: Float) = (dpToPx(context, dp) + 0.5f).toInt()

fun pxToDpCeilInt(context: Context, px: Float) = (pxToDp(context, px) + 0.5f).toInt()

fun getWindowHeight(context: Context) = context.resources.displayMetrics.heightPixels

fun getWindowWidth(context: Context) = context.resources.displayMetrics.widthPixels
