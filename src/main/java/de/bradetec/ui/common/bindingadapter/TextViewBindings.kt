/*
 * Data binding adapter that colors the first occurrence of a substring within a TextView's current
 * text.
 */
package de.bradetec.ui.common.bindingadapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindings {

    @BindingAdapter("spannable_Text", "color")
    @JvmStatic
    fun TextView.setSpannable(spannableText: String, color: Int) {
        // The span is applied to whatever text the view shows when this adapter runs.
        val spannable = SpannableString(text)
        try {
            val colorSpan = ForegroundColorSpan(color)
            val start = text.indexOf(spannableText)
            val end = text.indexOf(spannableText) + spannableText.length
            // If the substring is absent, start is -1, so setSpan throws and the text stays
            // uncolored.
            spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: java.lang.IndexOutOfBoundsException) {
            Log.e("TextViewBindings", "Spannable not found", e)
        }
        text = spannable
    }
}
