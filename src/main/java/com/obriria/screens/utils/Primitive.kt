/*
 * Fills "[price]" and "[divided price]" placeholders in a TextView's current text. When the store
 * product has a micro amount and a divider is given, both values come from that amount. Otherwise
 * the configured price string is stripped, normalised and divided.
 */
package com.obriria.screens.utils

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import java.util.Currency
import java.util.regex.Pattern

fun Float.toDp(context: Context): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
)

fun TextView.setPrice(
    product: InAppProduct?,
    configProduct: Product?,
    currency: Currency?,
    priceDivider: Int? = null
) {
    var ok = false
    if (product != null) {
        val priceAmountMicros = product.priceAmountMicros
        if (priceAmountMicros != null) {
            // Micros are millionths: 1990000 becomes 1.99.
            val value = priceAmountMicros / 1000000.0
            // "%.2f" uses the default locale, so the decimal separator may be a comma.
            val price = String.format("%.2f", value)
            val symbol = currency?.symbol ?: ""

            text = text.toString().replace("[price]", "$symbol$price")

            if (priceDivider != null) {
                val dividedValue = value / priceDivider
                val dividedPrice = String.format("%.2f", dividedValue)
                text = text.toString().replace("[divided price]", "$symbol$dividedPrice")

                // Without a divider, ok stays false, so the fallback below still fills "[divided
                // price]" from the configured price.
                ok = true
            }
        }
    }

    if (!ok) {
        // Keeps only digits, '+', ',' and '.'; "1.234,50 €" becomes "1.234,50". A null price
        // yields "0".
        val price = configProduct?.price?.replace(Pattern.compile("[^\\d+,.]").toRegex(), "") ?: "0"
        // Whichever separator comes last is taken as the decimal point: "1.234,50" and "1,234.50"
        // both become "1234.50".
        val normalized = if (price.lastIndexOf(',') > price.lastIndexOf('.')) price.replace(".", "").replace(",", ".") else price.replace(",", "")
        // Unparseable text counts as 0.0, and a missing divider as 1.
        val value = (normalized.toDoubleOrNull() ?: 0.0) / (priceDivider ?: 1)
        val dividedPrice = String.format("%.2f", value)

        // "[price]" receives the raw configured string, not a formatted number.
        text = text.toString().replace("[price]", configProduct?.price ?: "").replace("[divided price]", dividedPrice)
    }
}
