/*
 * A selectable purchase-option card that draws its border, fill, radio icon, title and subtitle
 * from a WidgetFeaturesConfig and the store product that config points to. Setting config picks
 * firstButton or secondButton by type, and that choice resolves the configured Product, the
 * InAppProduct and its Currency before initView redraws. A click never changes selection directly:
 * it reports this view's type to the registered listeners, and each view's own listener sets
 * isProductSelected to true only when the reported type equals its own. Set type before config,
 * because the config setter reads type and setting type triggers nothing.
 */
package com.obriria.screens.widget_features

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt

import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.setPrice
import com.obriria.screens.utils.toDp
import com.obriria.screens.widget_features.config.ButtonConfig
import com.obriria.screens.widget_features.config.WidgetFeaturesConfig

import java.util.Currency

class WidgetFeaturesCheckableButtonView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    enum class Type {
        FIRST, SECOND
    }

    var config: WidgetFeaturesConfig? = null
        set(value) {
            field = value
            // Assigning buttonConfig here runs its setter, so the product and currency are
            // resolved before initView reads them.
            buttonConfig = when (type) {
                Type.FIRST -> value?.firstButton
                Type.SECOND -> value?.secondButton
            }
            initView()
        }

    var buttonConfig: ButtonConfig? = null
        set(value) {
            field = value
            configProduct =
                AFDataManager.getInstance().configuration.products?.get(value?.productID)
            // If no configured product is found, the store lookup runs with an empty id.
            product = AFStoreManager.getInAppProduct(configProduct?.productId ?: "")
        }

    /**
     * Any assignment redraws the view, even when the value is unchanged.
     */
    var isProductSelected: Boolean = false
        set(value) {
            field = value
            initView()
        }

    /**
     * Changing type after config is set neither reselects the button config nor redraws.
     */
    var type: Type = Type.FIRST

    private var configProduct: Product? = null
    var product: InAppProduct? = null
        set(value) {
            field = value
            // The currency is matched by ISO code against the JVM's available currencies. It stays
            // null when the product is null or its code is not found.
            currency = value?.let { product ->
                Currency.getAvailableCurrencies().find {
                    it.currencyCode == product.priceCurrencyCode
                }
            }
        }
    private var currency: Currency? = null

    interface Listener {
        fun onSelected(type: Type)
    }

    /**
     * Passing every button's listener, including its own, to every button's addListeners makes a
     * click select the button with the matching type and deselect the others.
     */
    val listener = object : Listener {
        override fun onSelected(type: Type) {
            isProductSelected = this@WidgetFeaturesCheckableButtonView.type == type
        }
    }

    private val otherListeners: ArrayList<Listener> = ArrayList()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_widget_features_checkable_button, this, true)

        // With no listeners added, a click has no visible effect.
        setOnClickListener {
            otherListeners.forEach {
                it.onSelected(type)
            }
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per click.
     */
    fun addListeners(vararg listeners: Listener): Boolean = otherListeners.addAll(listeners)

    /**
     * Removes every occurrence of each given listener.
     */
    fun removeListeners(vararg listeners: Listener): Boolean =
        otherListeners.removeAll(listeners.toSet())

    /**
     * The background, title and subtitle steps return early while their config is missing. The
     * radio icon is always updated.
     */
    private fun initView() {
        setButtonBackground()
        setChecked()
        setTitle()
        setSubtitle()
    }

    private fun setButtonBackground() {
        val config = config ?: return
        val buttonConfig = buttonConfig ?: return
        val borderColor = if (isProductSelected) {
            config.mainTintColor?.toColorInt()
                ?: ContextCompat.getColor(context, R.color.cornflower_blue)
        } else {
            config.disableTintColor?.toColorInt()
                ?: ContextCompat.getColor(context, R.color.ebony_clay)
        }
        // Selected buttons get a faint fill of the border color
        val backgroundColor = if (isProductSelected) {
            // An alpha of 25 out of 255 is roughly 10% opacity.
            ColorUtils.setAlphaComponent(borderColor, 25)
        } else {
            ContextCompat.getColor(context, android.R.color.transparent)
        }
        val borderWidth = context.resources.getDimensionPixelSize(
            if (isProductSelected) R.dimen.size_2dp else R.dimen.size_1dp
        )

        val container = findViewById<ConstraintLayout>(R.id.container)
        // An existing GradientDrawable background is changed in place. Otherwise a new one is
        // created and assigned below.
        val drawable = container.background as? GradientDrawable ?: GradientDrawable()
        with(drawable) {
            // Without a cornerRadius, the shape and fill are not set, so only the stroke changes.
            // A freshly created drawable then gets a stroke but no fill.
            buttonConfig.cornerRadius?.let { radius ->
                shape = GradientDrawable.RECTANGLE
                setColor(ColorStateList.valueOf(backgroundColor))
                cornerRadius = radius.toDp(resources).toFloat()
            }
            setStroke(borderWidth, borderColor)
        }
        container.background = drawable
    }

    private fun setChecked() {
        val ivCheck = findViewById<ImageView>(R.id.ivCheck)
        val checkedImg = if (isProductSelected) R.drawable.ic_radio_checked else R.drawable.ic_radio
        ivCheck.setImageResource(checkedImg)
    }

    /**
     * If the title is absent, the text view keeps whatever it showed before.
     */
    fun setTitle() {
        val buttonConfig = buttonConfig ?: return
        buttonConfig.title?.let {
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            tvTitle.set(it)

            // setPrice runs after the title text is set. The product, the configured product and
            // the currency passed to it may each be null.
            tvTitle.setPrice(product, configProduct, currency, buttonConfig.priceDivider)
        }
    }

    private fun setSubtitle() {
        val buttonConfig = buttonConfig ?: return
        buttonConfig.subtitle?.let {
            val tvSubtitle = findViewById<TextView>(R.id.tvSubtitle)
            tvSubtitle.set(it)

            // The subtitle gets the same price treatment as the title, using the same divider.
            tvSubtitle.setPrice(product, configProduct, currency, buttonConfig.priceDivider)
        }
    }
}
