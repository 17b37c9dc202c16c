/*
 * Converts between dp and pixels with the context's display density and reads the display's pixel
 * width and height; the extension forms call the plain functions.
 */
package com.velterex.mylibrary.utils

import android.content.Context

fun dpToPx(context: Context, dp: Float) = dp * context.resources.displayMetrics.density

fun dpToPx(context: Context, dp: Int) = dpToPx(context, dp.toFloat())

@JvmName("dpToPxOf") fun Context.dpToPx(dp: Float) = dpToPx(this, dp)

fun pxToDp(context: Context, px: Float) = px / context.resources.displayMetrics.density

/**
 * Adding 0.5 before truncation rounds non-negative values to the nearest integer: 2.25 dp at
 * density 2 gives 4.5 + 0.5 = 5.
 */
fun dpToPxInt(context: Context, dp: Float) = (dpToPx(context, dp) + 0.5f).toInt()

@JvmName("dpToPxIntOf") fun Context.dpToPxInt(dp: Float) = dpToPxInt(this, dp)

fun Context.dpToPxInt(dp: Int) = dpToPxInt(this, dp.toFloat())

fun pxToDpCeilInt(context: Context, px: Float) = (pxToDp(context, px) + 0.5f).toInt()

fun getWindowHeight(context: Context) = context.resources.displayMetrics.heightPixels

@JvmName("getWindowHeightOf") fun Context.getWindowHeight() = getWindowHeight(this)

fun getWindowWidth(context: Context) = context.resources.displayMetrics.widthPixels
