/*
 * Applies the app's Inter font resources to TextViews: true picks the bold font with the BOLD
 * style, false picks the regular font with the NORMAL style.
 */
package com.taltanix.bw.root.wrapper

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import com.betway.scores.android.R

import androidx.core.content.res.ResourcesCompat

object FontWrapper {

    fun getFontBold(context: Context): Typeface? = ResourcesCompat.getFont(context, (R.font.inter_bold))

    fun getFontRegular(context: Context): Typeface? = ResourcesCompat.getFont(context, (R.font.inter_regular))

    fun TextView.setFontCustomBold(bold: Boolean?) {
        // A null flag leaves the current typeface untouched, and only true or false changes it.
        bold?.let {
            if (it) setTypeface(getFontBold(context), Typeface.BOLD)
            else setTypeface(getFontRegular(context), Typeface.NORMAL)
        }
    }

    /** The same as [setFontCustomBold] on [view], for callers that pass the view. */
    @JvmName("setFontCustomBoldOf")
    fun setFontCustomBold(view: TextView, bold: Boolean?) = view.setFontCustomBold(bold)

}
