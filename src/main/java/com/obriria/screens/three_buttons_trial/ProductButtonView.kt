/*
 * Draws a selectable product card whose background, titles, banner and price come from a
 * ProductButtonConfig. Setting config looks up the matching Product in AFDataManager's
 * configuration, then fetches the store InAppProduct, which resolves its Currency, and redraws. A
 * click does not select the card directly; it passes the card's type to the registered listeners.
 * Each card's own listener sets isProductSelected to true only when that type matches its own, and
 * this triggers a redraw. Cards in a group are linked by adding each card's listener to the cards.
 */
package com.obriria.screens.three_buttons_trial

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.screens.three_buttons_trial.config.Banner
import com.obriria.screens.three_buttons_trial.config.ProductButtonConfig
import com.obriria.screens.three_buttons_trial.config.SelectedState
import com.obriria.screens.three_buttons_trial.config.StatesTitle
import com.obriria.screens.three_buttons_trial.config.UnselectedState
import com.obriria.screens.utils.setPrice
import com.obriria.screens.utils.toDp
import java.util.Currency

class ProductButtonView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * The night-mode flag is read once, on first use, so a mode change during the view's life is
     * not picked up.
     */
    private val isDarkMode: Boolean by lazy {
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    private var configProduct: Product? = null

    var config: ProductButtonConfig? = null
        set(value) {
            field = value
            // The store product ID comes from the matched Product, not from the config itself;
            // when no Product matches, an empty ID is passed on.
            configProduct =
                AFDataManager.getInstance().configuration.products[value?.productId]
            // The order matters: configProduct must be set before product, and both must be set
            // before initView, because setPrice reads product, configProduct and currency.
            product = AFStoreManager.getInAppProduct(configProduct?.productId ?: "")
            initView()
        }

    var product: InAppProduct? = null
        set(value) {
            field = value
            // The currency is found by matching priceCurrencyCode against every available
            // currency; for example, "EUR" resolves to the euro Currency. It stays null when the
            // product is null or the code is unknown.
            currency =
                Currency.getAvailableCurrencies().find { it.currencyCode == value?.priceCurrencyCode }
        }

    private var currency: Currency? = null

    /**
     * Selection compares types, so the cards in one group need distinct types.
     */
    var type: Type = Type.LEFT

    val listener = object : Listener {
        override fun onSelected(type: Type) {
            // For example, tapping the CENTER card sends CENTER to every linked listener. The
            // CENTER card becomes selected, and the LEFT and RIGHT cards become unselected.
            this@ProductButtonView.isProductSelected = this@ProductButtonView.type == type
        }
    }
    /**
     * These are the only receivers of clicks; a card's own listener gets a click only if it was
     * added here.
     */
    private val otherListeners: ArrayList<Listener> = arrayListOf()

    /**
     * Every assignment redraws the whole card, even when the value does not change.
     */
    var isProductSelected: Boolean = false
        set(value) {
            field = value
            initView()
        }

    interface Listener {
        fun onSelected(type: Type)
    }

    enum class Type {
        LEFT,
        CENTER,
        RIGHT
    }

    //region Constructor
    init {
        initInflate()
        setOnClickListener {
            otherListeners.forEach { it.onSelected(type) }
        }
    }

    private fun initInflate() {
        inflate(context, R.layout.view_product_button, this)
    }

    //endregion Constructor

    //region Helper
    fun addListeners(vararg listeners: Listener) = otherListeners.addAll(listeners)
    fun removeListeners(vararg listeners: Listener) = otherListeners.removeAll(listeners)

    /**
     * When config is null, the titles are hidden and the card only gets the height for its
     * selection state.
     */
    private fun initView() {
        setProductBackground(config?.selectedState, config?.unselectedState)
        setTopTitle(config?.topTitle)
        setTopSubtitle(config?.topSubtitle)
        setBanner(config?.banner)
        setBottomTitle(config?.bottomTitle)
    }

    private fun setProductBackground(
        selectedState: SelectedState?,
        unselectedState: UnselectedState?
    ) {
        val clContent = findViewById<ConstraintLayout>(R.id.clContent)
        if (isProductSelected) {
            // A selected card is 153dp high and an unselected one 137dp, so the selected card
            // stands 16dp taller.
            clContent.layoutParams.height =
                clContent.resources.getDimensionPixelSize(R.dimen.size_153dp)
            clContent.requestLayout()
            selectedState?.let {
                it.cornerRadius?.let { radius ->
                    val background = clContent.background
                    // An existing GradientDrawable is reused so that its other settings are kept;
                    // any other background is replaced by a new rectangle.
                    val drawable: GradientDrawable = if (background is GradientDrawable)
                        background
                    else
                        GradientDrawable()
                    drawable.shape = GradientDrawable.RECTANGLE
                    drawable.cornerRadius = radius.toDp(clContent.context)
                    clContent.background = drawable
                }
                // The selected colour is a single string, while the unselected colour has dark and
                // light variants chosen by isDarkMode. Color.parseColor throws on a malformed
                // string.
                it.backgroundColor?.let { color ->
                    clContent.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(color))
                }
            }
        } else {
            // The unselected branch mirrors the selected one but uses the 137dp height.
            clContent.layoutParams.height =
                clContent.resources.getDimensionPixelSize(R.dimen.size_137dp)
            clContent.requestLayout()
            unselectedState?.let {
                it.cornerRadius?.let { radius ->
                    val background = clContent.background
                    val drawable: GradientDrawable = if (background is GradientDrawable)
                        background
                    else
                        GradientDrawable()
                    drawable.shape = GradientDrawable.RECTANGLE
                    drawable.cornerRadius = radius.toDp(clContent.context)
                    clContent.background = drawable
                }
                it.backgroundColor?.let { color ->
                    clContent.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(if (isDarkMode) color.darkMode else color.lightMode))
                }
            }
        }
    }

    private fun setTopTitle(statesTitle: StatesTitle?) {
        set(findViewById(R.id.tvTopTitle), statesTitle)
    }

    private fun setTopSubtitle(statesTitle: StatesTitle?) {
        set(findViewById(R.id.tvTopSubtitle), statesTitle)
    }

    private fun setBanner(banner: Banner?) {
        setBanner(findViewById(R.id.tvBanner), banner)
    }

    private fun setBottomTitle(statesTitle: StatesTitle?) {
        set(findViewById(R.id.tvBottomTitle), statesTitle)
    }

    private fun set(textView: TextView, statesTitle: StatesTitle?) {
        // A missing title config hides the view and returns before the price is applied.
        statesTitle ?: run {
            textView.visibility = View.GONE
            return
        }

        if (isProductSelected) {
            statesTitle.selectedState?.let { selectedState ->
                selectedState.text?.let { text ->
                    textView.text = text
                }
                selectedState.textColor?.let { color ->
                    textView.setTextColor(Color.parseColor(color))
                }
            }
        } else {
            statesTitle.unselectedState?.let { unselectedState ->
                unselectedState.text?.let { text ->
                    textView.text = text
                    textView.visibility = if (textView.text.isNotEmpty()) View.VISIBLE else View.GONE
                }
                unselectedState.textColor?.let { color ->
                    textView.setTextColor(Color.parseColor(if (isDarkMode) color.darkMode else color.lightMode))
                }
            }
        }
        // A null isEnabled counts as enabled, so the view is shown unless the config disables it
        // explicitly.
        textView.visibility = if (statesTitle.isEnabled == false) View.GONE else View.VISIBLE

        config?.let {
                // The price formatting runs after the text and colour are set, using the config's
                // priceDivider, and it runs for each title drawn through this method.
                textView.setPrice(product, configProduct, currency, it.priceDivider)
        }
    }

    private fun setBanner(textView: TextView, banner: Banner?) {
        set(textView, banner?.title)
        if (isProductSelected) {
            banner?.selectedState?.backgroundColor?.let { color ->
                textView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
        } else {
            banner?.unselectedState?.backgroundColor?.let { color ->
                textView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(if (isDarkMode) color.darkMode else color.lightMode))
            }
        }
        // As with the titles, the banner is hidden only when isEnabled is explicitly false.
        textView.visibility = if (banner?.isEnabled == false) View.GONE else View.VISIBLE
    }

    //endregion Helper
}
