/*
 * Span helpers: one marks a character range with the bold font through AvenirTypefaceSpan, and the
 * other applies an absolute dp text size up to the last digit.
 */
package com.obriria.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.obriria.afbilling.R

fun makeAvenirBold(original: String, context: Context, start: Int, end: Int): CharSequence {
    val str: CharSequence = original
    val word: Spannable = SpannableStringBuilder(str)
    val font = ResourcesCompat.getFont(context, R.font.avenir_next_cyr_bold)
            ?: return str
    word.setSpan(AvenirTypefaceSpan("", font), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return word
}

fun makeSizeSpan(original: CharSequence, sizeDp: Int): SpannableString {
    val sp = SpannableString(original)
    val lastDigit = original.lastOrNull { it.isDigit() }
    if (lastDigit != null) {
        // The last occurrence of the last digit character is the last digit itself: for "12 kg 5
        // min" the span covers "12 kg 5". With no digit, no span is set.
        val lastIndex = original.lastIndexOf(lastDigit)
        sp.setSpan(AbsoluteSizeSpan(sizeDp, true), 0, lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return sp
}
