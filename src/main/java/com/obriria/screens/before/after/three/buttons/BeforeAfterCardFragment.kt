/*
 * Shows one of three price cards (LEFT, CENTER, RIGHT) in a before/after purchase screen and
 * styles it as selected or unselected. The host must set config, product, configProduct and any
 * guideline percent before the view is created, because onViewCreated reads them once. Label texts
 * may hold "[price]" and "[divided price]" placeholders, which are filled from the store product's
 * micros or, without a product, from the configured price string. Clicking an unselected card
 * first notifies every registered Listener with this card's type, then restyles this card as
 * selected. Peers set their own isSelected flag and then call this card's listener to restyle it.
 */
package com.obriria.screens.before.after.three.buttons

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.obriria.afbilling.R
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.getPx
import com.obriria.screens.utils.setPrice
import com.obriria.sizefactor.SizeFactorFragment
import com.obriria.utils.makeAvenirBold
import com.obriria.utils.makeSizeSpan
import java.util.Currency
import java.util.regex.Pattern

internal class BeforeAfterCardFragment : SizeFactorFragment() {

    interface Listener {
        fun onSelected(type: Type)
    }

    enum class Type {
        LEFT, CENTER, RIGHT
    }

    companion object {
        private const val TYPE_KEY = "TYPE_KEY"
        private const val IS_SELECTED_KEY = "IS_SELECTED_KEY"

        /**
         * Stores the type by enum name and the initial selection flag in arguments, so both
         * survive fragment re-creation.
         */
        fun newInstance(type: Type, isSelected: Boolean): BeforeAfterCardFragment =
            BeforeAfterCardFragment().apply {
                arguments = bundleOf(
                    TYPE_KEY to type.name,
                    IS_SELECTED_KEY to isSelected
                )
            }
    }

    var config: BeforeAfterButton? = null

    /**
     * Changing the product also resolves the matching java.util.Currency by code; currency becomes
     * null when the product is null or no available currency has that code.
     */
    var product: InAppProduct? = null
        set(value) {
            field = value
            currency = value?.let { inAppProduct ->
                Currency.getAvailableCurrencies()
                    .find { it.currencyCode == inAppProduct.priceCurrencyCode }
            }
        }

    var configProduct: Product? = null

    /**
     * Overwritten in onViewCreated from the arguments, so setting it earlier has no lasting
     * effect.
     */
    var isSelected = false
    private var type: Type = Type.LEFT
    /**
     * Read only in onViewCreated, so setGuidelinePercent must be called before the view is created
     * to take effect.
     */
    private var guidelinePercent: Float = 0.55f
    private var currency: Currency? = null
    private val otherListeners = arrayListOf<Listener>()

    /**
     * Listeners receive this card's type when it is clicked while unselected.
     */
    fun addListeners(vararg listeners: Listener) = otherListeners.addAll(listeners); fun removeListeners(vararg listeners: Listener) = otherListeners.removeAll(listeners)
    /**
     * Peers call this after setting isSelected; it ignores the passed type and restyles purely
     * from this card's own flag.
     */
    val listener = object : Listener {
        override fun onSelected(type: Type) {
            when {
                isSelected.not() -> unselected()
                isSelected -> selected()
            }
        }
    }

    /**
     * TYPE_KEY must be present: an empty or unknown name makes Type.valueOf throw
     * IllegalArgumentException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_before_after_button, container, false)
            .also { type = Type.valueOf(arguments?.getString(TYPE_KEY).orEmpty()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(config)

        // Clicking an already selected card only reapplies the selected style and notifies nobody.
        view.setOnClickListener {
            when (isSelected) {
                true -> selected()
                false -> {
                    otherListeners.forEach { it.onSelected(type) }
                    selected()
                }
            }
        }

        // The argument value wins; the current field is only the default when the key or arguments
        // are missing.
        isSelected = arguments?.getBoolean(IS_SELECTED_KEY, isSelected) ?: isSelected
        when (isSelected) {
            true -> selected()
            false -> unselected()
        }

        requireView().findViewById<Guideline>(R.id.guideline9)
            .setGuidelinePercent(guidelinePercent)
    }

    /**
     * Each optional config label is bound and then has its placeholders filled; a null config
     * leaves the inflated layout untouched.
     */
    private fun initView(buttonConfig: BeforeAfterButton?) {
        buttonConfig?.let {
            requireView().findViewById<View>(R.id.cardBackgroundInner).set(buttonConfig)

            buttonConfig.title?.let {
                requireView().findViewById<View>(R.id.beforeAfterTitleFirst).set(it)
                requireView().findViewById<TextView>(R.id.beforeAfterTitleFirst)
                    .setPrice(product, configProduct, currency, buttonConfig.priceDivider)
            }
            buttonConfig.subtitle?.let {
                requireView().findViewById<View>(R.id.beforeAfterSubtitleFirst).set(it)
                requireView().findViewById<TextView>(R.id.beforeAfterSubtitleFirst)
                    .setPrice(product, configProduct, currency, buttonConfig.priceDivider)
            }
            // Uses the private member setPrice below (named argument), not the four-argument
            // utility used for the other labels.
            buttonConfig.titlePrice?.let {
                requireView().findViewById<View>(R.id.beforeAfterTitleSecond).set(it)
                requireView().findViewById<TextView>(R.id.beforeAfterTitleSecond)
                    .setPrice(priceDivider = buttonConfig.priceDivider)
            }
            buttonConfig.discount?.valueLabel?.let {
                requireView().findViewById<View>(R.id.beforeAfterDiscountTextView).set(it)
                requireView().findViewById<TextView>(R.id.beforeAfterDiscountTextView)
                    .setPrice(product, configProduct, currency, buttonConfig.priceDivider)
            }
            buttonConfig.descriptionLabel?.let {
                requireView().findViewById<View>(R.id.beforeAfterTextDescription).set(it)
                requireView().findViewById<TextView>(R.id.beforeAfterTextDescription)
                    .setPrice(product, configProduct, currency, buttonConfig.priceDivider)
            }
        }
    }

    /**
     * Fills placeholders from the store product when it has micros; otherwise parses
     * configProduct.price.
     */
    private fun TextView.setPrice(
        priceDivider: Int? = null
    ) {
        // Micros are millionths of the currency unit, e.g. 4990000 becomes 4.99.
        product?.priceAmountMicros?.let { amount ->
            val price = amount.div(1_000_000.0)
            val formattedPrice = String.format("%.2f", price)
            val currencySymbol = currency?.symbol.orEmpty()

            // The bold span covers the first symbol-plus-price length plus one characters, e.g.
            // "$4.99" gives end 6; "%.2f" uses the default locale, so the separator may be a
            // comma.
            text = makeSizeSpan(makeAvenirBold(text.toString()
                .replace("[price]", "$currencySymbol$formattedPrice"),
                    requireContext(),
                    start = 0,
                    end = ("$currencySymbol$formattedPrice").length + 1
                )
                , 14)

            // Example: price 59.99 with divider 12 gives 4.999…, shown as "5.00" after the
            // currency symbol.
            priceDivider?.let {
                val dividedPrice = price / priceDivider
                val formattedDividedPrice = String.format("%.2f", dividedPrice)
                text = makeSizeSpan(makeAvenirBold(text.toString()
                    .replace("[divided price]", "$currencySymbol$formattedDividedPrice"),
                        requireContext(),
                        start = 0,
                        end = ("$currencySymbol$formattedDividedPrice").length + 1
                    )
                    , 14)
            }
            // Unit, so that a product without a divider does not also run the fallback below.
            Unit
        } ?: kotlin.run {
            // Falls back to the configured price string
            val price = Pattern.compile("[^\\d+,.]")
                .matcher(configProduct?.price ?: "0").replaceAll("")
                .let { if (it.lastIndexOf(',') > it.lastIndexOf('.')) it.replace(".", "").replace(',', '.') else it.replace(",", "") }
                .toDouble() / (priceDivider ?: 1)
            // Before this, the parser keeps only digits, '+', ',' and '.', and treats whichever of
            // ',' or '.' comes last as the decimal point. Example: "1.299,99" becomes "1299.99",
            // and "$1,299.99" becomes "1299.99". The result is then divided by the divider, or by
            // 1 when there is none.
            val formattedPrice = String.format("%.2f", price)
            // "[price]" gets the raw configured string, then every "$" in the text is dropped and
            // every "." becomes ","; the bold span length is the raw price length, or 2 without
            // one.
            text = makeSizeSpan(makeAvenirBold(text.toString()
                .replace("[price]", (configProduct?.price ?: ""))
                .replace("$", "")
                .replace(".", ",")
                .replace("[divided price]", formattedPrice),
                    requireContext(),
                    start = 0,
                    end = configProduct?.price?.length ?: 2
                )
                , 14)
        }
    }

    /**
     * borderSize is used as the stroke width in dp. An existing GradientDrawable background is
     * modified in place; any other background is replaced by a new one.
     */
    private fun selected() {
        config?.borderSize?.let { radius ->
            if (radius > 0f) {
                // Without a selected border colour, only the border step is skipped; the
                // background step below still runs.
                val borderColor = config?.selectedBorderColor ?: return@let
                val background = requireView().findViewById<ConstraintLayout>(R.id.cardBackgroundInner)
                    .background
                val gradientDrawable = (background as? GradientDrawable) ?: GradientDrawable()
                gradientDrawable.apply {
                    setStroke(radius.toInt().getPx(), Color.parseColor(borderColor))
                }
                requireView().findViewById<ConstraintLayout>(R.id.cardBackgroundInner)
                    .background = gradientDrawable
            }
        }
        // Text colours change only when a selected background colour is configured.
        config?.selectedBackgroundColor?.let {
            val background = requireView().findViewById<ConstraintLayout>(R.id.cardBackgroundInner)
                .background
            val gradientDrawable = (background as? GradientDrawable) ?: GradientDrawable()
            gradientDrawable.apply {
                setColor(Color.parseColor(it))
            }
            requireView().findViewById<ConstraintLayout>(R.id.cardBackgroundInner)
                .background = gradientDrawable

            // Selected cards use white titles, a translucent white subtitle and inverted
            // discount-badge colours.
            val selectedTextColor = ContextCompat.getColor(requireContext(), android.R.color.white)
            val selectedBackgroundColor =
                ContextCompat.getColor(requireContext(), android.R.color.black)
            val selectedSubtitleTextColor =
                ContextCompat.getColor(requireContext(), R.color.white_70_1)
            requireView().findViewById<TextView>(R.id.beforeAfterTitleFirst)
                .setTextColor(selectedTextColor)
            requireView().findViewById<TextView>(R.id.beforeAfterSubtitleFirst)
                .setTextColor(selectedSubtitleTextColor)
            requireView().findViewById<TextView>(R.id.beforeAfterTitleSecond)
                .setTextColor(selectedTextColor)
            (requireView().findViewById<TextView>(R.id.beforeAfterDiscountTextView).background as? GradientDrawable)?.setColor(
                selectedTextColor
            )
            requireView().findViewById<TextView>(R.id.beforeAfterDiscountTextView)
                .setTextColor(selectedBackgroundColor)
        }
    }

    /**
     * Clearing the background drops the stroke and fill set by selected(), then the config binding
     * is rerun from scratch.
     */
    private fun unselected() {
        requireView().findViewById<ConstraintLayout>(R.id.cardBackgroundInner).background = null
        initView(config)
    }

    /**
     * Only stores the value; the guideline is updated in onViewCreated.
     */
    fun setGuidelinePercent(value: Float) {
        guidelinePercent = value
    }
}
