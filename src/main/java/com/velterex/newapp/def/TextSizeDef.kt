/*
 * Three helpers pick a TextView's text size from the length of its current text, using 4, 5 and 6
 * as the length cases. Each helper reads the text once. Text shorter than four characters gets a
 * base size and returns early. Otherwise the helper centers the text and steps the size down, and
 * any text longer than six characters is cut to its first six. setTextSizeAddOrDel and
 * setTextSizeBatch use 17/15/13, while setTextSize uses 20/18/16.
 */
package com.velterex.newapp.def

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.IntDef

object TextSizeDef {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(FOUR, FIVE, SIX)
    annotation class TextSizeType

    const val FOUR = 4
    const val FIVE = 5
    const val SIX = 6

    /**
     * Example: "ABCDE" (five characters) is centered at 18f, and "ABCDEFGH" is cut to "ABCDEF" at
     * 16f.
     */
    fun setTextSize(textView: TextView) {
        val text = textView.text.toString()
        // toString never returns null, so only empty text matters here. Empty text and text of one
        // to three characters all get 20f, the same size as exactly four characters.
        if (text.isNullOrEmpty() || text.length < 4) {
            textView.textSize = 20f
            return
        }
        // Gravity is set only after the short-text return, so short text keeps whatever gravity it
        // had before.
        textView.gravity = Gravity.CENTER
        when (text.length) {
            FOUR -> {
                textView.textSize = 20f
            }

            FIVE -> {
                textView.textSize = 18f
            }

            SIX -> {
                textView.textSize = 16f
            }

            else -> {
                // This branch is reached only for seven or more characters, so substring(0, 6) is
                // always in range. The view permanently loses the rest of its text.
                val substring = text.substring(0, 6)
                textView.text = substring
                textView.textSize = 16f
            }
        }
    }

    /**
     * Same flow as setTextSize with smaller sizes: fewer than five characters gives 17f, five
     * gives 15f, and six or more gives 13f. Text of seven or more characters is cut to six.
     */
    fun setTextSizeAddOrDel(textView: TextView) {
        val text = textView.text.toString()
        if (text.isNullOrEmpty() || text.length < 4) {
            textView.textSize = 17f
            return
        }
        textView.gravity = Gravity.CENTER
        when (text.length) {
            FOUR -> {
                textView.textSize = 17f
            }

            FIVE -> {
                textView.textSize = 15f
            }

            SIX -> {
                textView.textSize = 13f
            }

            else -> {
                val substring = text.substring(0, 6)
                textView.text = substring
                textView.textSize = 13f
            }
        }
    }

    /**
     * Same sizes, centering and truncation as setTextSizeAddOrDel.
     */
    fun setTextSizeBatch(textView: TextView) {
        val text = textView.text.toString()
        if (text.isNullOrEmpty() || text.length < 4) {
            textView.textSize = 17f
            return
        }
        textView.gravity = Gravity.CENTER
        when (text.length) {
            FOUR -> {
                textView.textSize = 17f
            }

            FIVE -> {
                textView.textSize = 15f
            }

            SIX -> {
                textView.textSize = 13f
            }

            else -> {
                val substring = text.substring(0, 6)
                textView.text = substring
                textView.textSize = 13f
            }
        }
    }
}
