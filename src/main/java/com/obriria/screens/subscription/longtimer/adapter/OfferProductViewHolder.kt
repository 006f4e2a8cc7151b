/*
 * Binds one offer row of a subscription list: it looks up the store item for the product's Google
 * product id, turns its micros price into the title, month, per-period and struck-through full
 * price labels, and colours the row. The selection state picks the checkbox drawable, the oval
 * behind it and the border colour. The night bit of the UI mode picks the dark or light variant of
 * each configured colour. An exception inside the outer try, from a missing item or an unparsable
 * colour outside the inner guards, hides the whole row.
 */
package com.obriria.screens.subscription.longtimer.adapter

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.screens.subscription.longtimer.configuration.Product
import com.obriria.screens.utils.AFDrawableBuilder
import com.ironsource.sdk.utils.SDKUtils

import java.math.BigDecimal
import java.math.MathContext

/**
 * Holds lookups of the row's child views, made once per holder so that bind only writes to them.
 */
class OfferProductViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.titleView)
    private val discount: TextView = view.findViewById(R.id.discountTextRed)
    /**
     * Gets the checked or unchecked drawable, plus an oval background only while selected.
     */
    val icon: ImageView = view.findViewById(R.id.checkIcon)
    val card: CardView = view.findViewById(R.id.cardHolder)
    /**
     * This outer card acts as the border; its colour marks selection, while the inner card takes
     * the product's own background colour.
     */
    val cardBorder: CardView = view.findViewById(R.id.cardHolderBg)

    private val fullPrice: TextView = view.findViewById(R.id.fullPrice)
    private val weekPrice: TextView = view.findViewById(R.id.weekPrice)
    private val monthPrice: TextView = view.findViewById(R.id.monthPrice)

    /**
     * Nothing is touched when googleProductId is null, so the row keeps whatever it showed before.
     */
    fun bind(product: Product, isSelected: Boolean) {
        if (product.googleProductId != null) {
            val sku = AFStoreManager.getInAppProduct(product.googleProductId!!)

            try {
                // A product the store does not return gets no labels at all and is hidden.
                if (sku == null) {
                    view.visibility = View.GONE
                    return
                }
                // Micros become a two-decimal amount, e.g. 9_990_000 gives "USD 9.99";
                // ROUND_UNNECESSARY throws if more than two decimals are nonzero, and the outer
                // catch then hides the row.
                val price = sku.priceCurrencyCode!! + " " + BigDecimal(
                        sku.priceAmountMicros!!
                    ).divide(
                        BigDecimal(1_000_000),
                        MathContext.DECIMAL64
                    ).setScale(
                        2,
                        BigDecimal.ROUND_UNNECESSARY
                    )

                // The same formatted price fills the [price] placeholder in both the title and the
                // description label.
                title.text = product.title?.text?.replace("[price]", price)
                monthPrice.text = product.descriptionLabel?.text?.replace("[price]", price)

                // The price is divided by priceDivider and rounded to two significant digits
                // before padding to two decimals, e.g. 9.99 / 4 = 2.4975 gives 2.5 and then 2.50.
                val weekAmount =
                    sku.priceCurrencyCode!! + " ${
                    BigDecimal(sku.priceAmountMicros!!).divide(
                        BigDecimal(1_000_000),
                        MathContext.DECIMAL64
                    ).divide(BigDecimal(product.priceDivider.toString()), MathContext(2)).setScale(2, BigDecimal.ROUND_UNNECESSARY)
                    }"

                weekPrice.text =
                    product.titlePrice?.text?.replace(
                        "[divided price]",
                        weekAmount
                    )

                // The label text is shown as given; the numeric amount below only feeds the full
                // price.
                var discountAmount: String? = product.discount?.valueLabel?.text
                val discountValue = product.discount?.amount
                if (discountValue != null) {
                    val amount = BigDecimal(discountValue.toString())
                    // A zero or negative amount leaves fullPrice text unchanged.
                    if (amount > BigDecimal.ZERO) {
                        // Undo the discount percentage to get the original price
                        val percent = BigDecimal.ONE.subtract(amount.divide(100.toBigDecimal(), MathContext(2)), MathContext(2))
                        // Divides by the kept fraction, e.g. amount 30 gives 0.7, 9.99 / 0.7 =
                        // 14.2714… and ceiling rounding shows 14.28.
                        val full = BigDecimal(sku.priceAmountMicros!!).divide(
                                BigDecimal(1_000_000),
                                MathContext.DECIMAL64
                            ).divide(percent, MathContext.DECIMAL64).round(MathContext.DECIMAL64)

                        fullPrice.text =
                                sku.priceCurrencyCode!! + " " + full.setScale(2, BigDecimal.ROUND_CEILING)
                    }
                }
                discount.text = discountAmount

                // The strike-through is applied on every bind, whether or not a full price was
                // just set.
                fullPrice.paintFlags = fullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The unselected badge background uses backgroundColor; a null or bad colour
                // string is swallowed and leaves the old background.
                try {
                    discount.background = AFDrawableBuilder().rectangle().cornerRadii(SDKUtils.dpToPx(4), SDKUtils.dpToPx(4), SDKUtils.dpToPx(4), SDKUtils.dpToPx(4)).solidColor(
                        Color.parseColor(product.discount?.valueLabel?.backgroundColor)
                    ).build()
                } catch (ignored: Exception) {
                }
                if (isSelected) {
                    icon.setImageDrawable(view.context.getDrawable(R.drawable.checkbox_checked_hole))
                    // When selected, selectedBackgroundColor, if present, replaces the badge
                    // background just set above.
                    if (product.discount != null && product.discount?.valueLabel != null && product.discount?.valueLabel?.selectedBackgroundColor != null) {
                        try {
                            discount.background = AFDrawableBuilder().rectangle().cornerRadii(
                                SDKUtils.dpToPx(4),
                                SDKUtils.dpToPx(4),
                                SDKUtils.dpToPx(4),
                                SDKUtils.dpToPx(4)).solidColor(
                                Color.parseColor(product.discount?.valueLabel?.selectedBackgroundColor)
                            ).build()
                        } catch (ignored: Exception) {
                        }
                    }
                    // Colour failures in this block are swallowed, so steps after a failing parse
                    // are skipped but the rest of bind still runs.
                    try {
                        // Only UI_MODE_NIGHT_YES counts as dark; any other night value takes the
                        // light branch.
                        when (view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {

                            Configuration.UI_MODE_NIGHT_YES -> {

                                if (product.circleColor?.darkMode != null) {

                                    icon.background =
                                        AFDrawableBuilder().oval().solidColor(Color.parseColor(product.circleColor?.darkMode))
                                            .build()
                                    cardBorder.setCardBackgroundColor(Color.parseColor(product.circleColor?.darkMode))
                                } else {
                                    // Without a configured circle colour, green is used for both
                                    // the oval and the border.
                                    icon.background =
                                        AFDrawableBuilder().oval().solidColor(Color.GREEN).build()
                                    cardBorder.setCardBackgroundColor(Color.GREEN)
                                }

                                // The guard checks the color pair but not its darkMode value, so a
                                // missing value throws into the catch above after the oval and
                                // border are already set.
                                if (product.discount?.selectedTextColor != null) {
                                    discount.setTextColor(
                                        Color.parseColor(
                                            product.discount?.selectedTextColor?.darkMode
                                        )
                                    )
                                }
                            }
                            else -> {
                                if (product.circleColor?.lightMode != null) {
                                    icon.background =
                                        AFDrawableBuilder().oval().solidColor(Color.parseColor(product.circleColor?.lightMode))
                                            .build()
                                    cardBorder.setCardBackgroundColor(Color.parseColor(product.circleColor?.lightMode))
                                } else {
                                    icon.background =
                                        AFDrawableBuilder().oval().solidColor(Color.GREEN).build()
                                    cardBorder.setCardBackgroundColor(Color.GREEN)
                                }
                                if (product.discount?.selectedTextColor != null) {
                                    discount.setTextColor(
                                        Color.parseColor(
                                            product.discount?.selectedTextColor?.lightMode
                                        )
                                    )
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                } else {
                    // Clearing the oval undoes the selected look when a recycled holder is rebound
                    // unselected.
                    icon.setImageDrawable(view.context.getDrawable(R.drawable.checkbox_huge_unchecked))
                    icon.background = null

                    // This branch has no try of its own, so a bad title text colour hides the
                    // whole row through the outer catch.
                    when (view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            // Without a configured view colour, the border keeps its previous
                            // colour.
                            if (product.view?.color != null && product.view?.color?.darkMode != null
                            ) {
                                cardBorder.setCardBackgroundColor(Color.parseColor(product.view?.color?.darkMode))
                            }
                            // When unselected, the badge text uses the title's text colour.
                            discount.setTextColor(Color.parseColor(product.title?.textcolor?.darkMode))
                        }
                        else -> {
                            if (product.view?.color != null && product.view?.color?.lightMode != null
                            ) {
                                cardBorder.setCardBackgroundColor(Color.parseColor(product.view?.color?.lightMode))
                            }
                            discount.setTextColor(Color.parseColor(product.title?.textcolor?.lightMode))
                        }
                    }
                }
                // Applies text and card colours for both selection states, after the
                // selection-specific styling.
                when (view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        title.setTextColor(Color.parseColor(product.title?.textcolor?.darkMode))
                        // fullPrice first takes the title colour, then its own colour when one is
                        // configured.
                        fullPrice.setTextColor(Color.parseColor(product.title?.textcolor?.darkMode))
                        if (product.fullPrice?.textcolor != null) {
                            fullPrice.setTextColor(Color.parseColor(product.fullPrice?.textcolor?.darkMode))
                        }
                        weekPrice.setTextColor(Color.parseColor(product.title?.textcolor?.darkMode))
                        monthPrice.setTextColor(Color.parseColor(product.title?.textcolor?.darkMode))
                        if (product.view?.color?.darkMode != null) {
                            // The inner card takes the view colour only if one is set for this
                            // mode; otherwise it keeps its current colour.
                            card.setCardBackgroundColor(
                                Color.parseColor(
                                    product.view?.color?.darkMode
                                )
                            )
                        }
                    }
                    else -> {
                        // The light branch mirrors the dark one with the lightMode values.
                        title.setTextColor(Color.parseColor(product.title?.textcolor?.lightMode))
                        fullPrice.setTextColor(Color.parseColor(product.title?.textcolor?.lightMode))
                        if (product.fullPrice?.textcolor != null) {
                            fullPrice.setTextColor(Color.parseColor(product.fullPrice?.textcolor?.lightMode))
                        }
                        weekPrice.setTextColor(Color.parseColor(product.title?.textcolor?.lightMode))
                        monthPrice.setTextColor(Color.parseColor(product.title?.textcolor?.lightMode))
                        if (product.view?.color?.lightMode != null) {
                            card.setCardBackgroundColor(
                                Color.parseColor(
                                    product.view?.color?.lightMode
                                )
                            )
                        }
                    }
                }


            } catch (e: Exception) {
                // Any failure above, from a null price field to an unparsable colour, hides the
                // row rather than showing it half-filled.
                view.visibility = View.GONE
            }
        }
    }

}
