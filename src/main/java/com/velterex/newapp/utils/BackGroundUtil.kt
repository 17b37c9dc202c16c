/*
 * Builds rounded-rectangle drawables through DrawableCreator. Colors are passed as resource ids
 * and resolved with context.getColor, and radius and stroke width are given in dp and converted to
 * pixels.
 */
package com.velterex.newapp.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.noober.background.drawable.DrawableCreator
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.newapp.R

object BackGroundUtil {

    fun getSolid(context: Context, solidColor: Int, cornersRadius: Int): Drawable {
        // White stroke with width 0, so only the solid fill shows.
        return getBackGround(context, R.color.white, solidColor, cornersRadius, 0)
    }

    fun getStroke(context: Context, strokeColor: Int, cornersRadius: Int, strokeWidth: Int): Drawable {
        // The fill is white, so only the stroke color varies.
        return getBackGround(context, strokeColor, R.color.white, cornersRadius, strokeWidth)
    }

    fun getBackGround(context: Context, strokeColor: Int, solidColor: Int, cornersRadius: Int, strokeWidth: Int): Drawable {
        val drawable = DrawableCreator.Builder()
                .setCornersRadius(dpToPx(context, cornersRadius))
                .setSolidColor(context.getColor(solidColor))
                .setStrokeColor(context.getColor(strokeColor))
                .setStrokeWidth(dpToPx(context, strokeWidth))
                .build()
        return drawable
    }
}
