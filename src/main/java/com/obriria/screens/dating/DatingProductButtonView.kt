/*
 * Shows one selectable purchase option and fills its labels, discount badge and background from a
 * DatingProductButtonConfig and the store product it resolves. Setting config looks up the
 * configured Product, then the InAppProduct, whose setter derives the Currency, and then redraws
 * the view. A click reports this view's type to every registered listener. Each view's own
 * listener marks it selected only when the reported type equals its own type.
 */
package com.obriria.screens.dating

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.dating.config.DatingProductButtonConfig
import com.obriria.screens.dating.config.DiscountConfig
import com.obriria.screens.dating.config.TextLabelConfig
import com.obriria.screens.utils.setPrice
import java.util.Currency

internal class DatingProductButtonView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Until a config is assigned, every drawing step is skipped, because each one starts from a
     * non-null config.
     */
    var config: DatingProductButtonConfig? = null
        set(value) {
            field = value
            // These lookups must finish before initView, which reads configProduct, product and
            // currency. When config or its configured product is absent, the store lookup is made
            // with an empty id.
            configProduct = AFDataManager.getInstance().configuration.products[value?.productId]
            product = AFStoreManager.getInAppProduct(configProduct?.productId ?: "")
            initView()
        }

    private var configProduct: Product? = null

    /**
     * Assigning the product also refreshes currency, so the two stay consistent.
     */
    var product: InAppProduct? = null
        set(value) {
            field = value
            currency = value?.let {
                // Finds the Currency whose code matches the product's. Currency stays null when
                // the product is null or when no available currency has that code.
                Currency.getAvailableCurrencies().firstOrNull { it.currencyCode == value.priceCurrencyCode }
            }
        }

    private var currency: Currency? = null

    /**
     * This is what a click reports and what listener compares against.
     */
    var type: Type = Type.LEFT

    /**
     * Each change redraws the whole view, because background and label colors depend on selection.
     */
    var isProductSelected = false
        set(value) {
            field = value
            initView()
        }

    /**
     * Registering this on every button, including itself, makes a click select only the clicked
     * slot. For example, clicking CENTER sets isProductSelected to true on CENTER and to false on
     * LEFT and RIGHT.
     */
    val listener = object : Listener {
        override fun onSelected(type: Type) {
            isProductSelected = type == this@DatingProductButtonView.type
        }
    }

    private val otherListeners = mutableListOf<Listener>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dating_product_button, this, true)
        // The click only notifies otherListeners, so this view becomes selected only if its own
        // listener is among them.
        setOnClickListener {
            otherListeners.forEach { it.onSelected(type) }
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per click, while one
     * removeListeners call removes every copy.
     */
    fun addListeners(vararg listeners: Listener) = otherListeners.addAll(listeners.toList())

    fun removeListeners(vararg listeners: Listener) = otherListeners.removeAll(listeners.toSet())

    /**
     * Redraws every part in a fixed order. Each step does nothing without a config, and the label
     * steps also skip labels whose config is null.
     */
    private fun initView() {
        setProductBackground()
        setDiscount()
        setTitleLabel()
        setSubtitleLabel()
        setPricePerPeriodLabel()
        setPriceLabel()
    }

    private fun setProductBackground() {
        config?.also { config ->
            findViewById<LinearLayout>(R.id.clContent).set(config, isSelected = isProductSelected)
        }
    }

    private fun setDiscount() {
        config?.also { config ->
            config.discount?.also { discountConfig ->
                val tv = findViewById<TextView>(R.id.tvDiscount)
                tv.setDiscount(discountConfig)
                tv.setPrice(product, configProduct, currency, config.priceDivider)
            }
        }
    }

    /**
     * The title, subtitle, per-period and price labels share four steps. Each applies the label
     * config for the current selection, fills in price data using priceDivider, picks the text
     * color and then sets visibility.
     */
    private fun setTitleLabel() {
        config?.also { config ->
            config.titleLabel?.also { textLabelConfig ->
                findViewById<TextView>(R.id.tvTitleLabel).also {
                    it.set(textLabelConfig, isSelected = isProductSelected)
                    it.setPrice(product, configProduct, currency, config.priceDivider)
                    it.setTextLabelColor(textLabelConfig)
                    it.setEnabled(textLabelConfig)
                }
            }
        }
    }

    private fun setSubtitleLabel() {
        config?.also { config ->
            config.subtitleLabel?.also { textLabelConfig ->
                findViewById<TextView>(R.id.tvSubtitleLabel).also {
                    it.set(textLabelConfig, isSelected = isProductSelected)
                    it.setPrice(product, configProduct, currency, config.priceDivider)
                    it.setTextLabelColor(textLabelConfig)
                    it.setEnabled(textLabelConfig)
                }
            }
        }
    }

    private fun setPricePerPeriodLabel() {
        config?.also { config ->
            config.pricePerPeriodLabel?.also { textLabelConfig ->
                findViewById<TextView>(R.id.tvPricePerPeriodLabel).also {
                    it.set(textLabelConfig, isSelected = isProductSelected)
                    it.setPrice(product, configProduct, currency, config.priceDivider)
                    it.setTextLabelColor(textLabelConfig)
                    it.setEnabled(textLabelConfig)
                }
            }
        }
    }

    private fun setPriceLabel() {
        config?.also { config ->
            config.priceLabel?.also { textLabelConfig ->
                findViewById<TextView>(R.id.tvPriceLabel).also {
                    it.set(textLabelConfig, isSelected = isProductSelected)
                    it.setPrice(product, configProduct, currency, config.priceDivider)
                    it.setTextLabelColor(textLabelConfig)
                    it.setEnabled(textLabelConfig)
                }
            }
        }
    }

    /**
     * Applies the discount's own config and background tint. If the discount has a textLabel, it
     * then applies that label's config and text color to the same TextView.
     */
    private fun TextView.setDiscount(discountConfig: DiscountConfig) {
        set(discountConfig, isSelected = isProductSelected)
        setEnabled(discountConfig)
        setBackgroundColor(discountConfig)
        discountConfig.textLabel?.also {
            set(it, isSelected = isProductSelected)
            setTextLabelColor(it)
        }
    }

    /**
     * Without textColor nothing changes, even if textColorSelected is set. With textColor
     * "#FFFFFF" and textColorSelected "#000000", the result is "#000000" when selected and
     * "#FFFFFF" otherwise. Color.parseColor throws IllegalArgumentException for a string it cannot
     * parse.
     */
    private fun TextView.setTextLabelColor(config: TextLabelConfig) {
        config.textColor?.also { textColor ->
            val color = if (isProductSelected) config.textColorSelected?.let { it } ?: textColor else textColor
            setTextColor(Color.parseColor(color))
        }
    }

    /**
     * The background tint follows the same rule: backgroundColor is required, and
     * selectedBackgroundColor replaces it only while selected.
     */
    private fun TextView.setBackgroundColor(config: ViewConfig) {
        config.backgroundColor?.also { backgroundColor ->
            val color = if (isProductSelected) config.selectedBackgroundColor?.let { it } ?: backgroundColor else backgroundColor
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        }
    }

    private fun TextView.setEnabled(viewConfig: ViewConfig) {
        // Only an explicit false hides the view, and null counts as enabled. INVISIBLE keeps the
        // hidden view's space in the layout.
        visibility = if (viewConfig.isEnabled == false) View.INVISIBLE else View.VISIBLE
    }

    interface Listener {
        fun onSelected(type: Type)
    }

    /**
     * These are the three slots a button can occupy, with LEFT as the default.
     */
    enum class Type {
        LEFT,
        CENTER,
        RIGHT;
    }
}
