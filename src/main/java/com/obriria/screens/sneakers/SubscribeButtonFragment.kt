/*
 * Renders a subscribe button whose styling, title, subtitle and price text come from a
 * SubscribeButton config. Callers set config, product, configProduct and onClick as plain
 * properties. onViewCreated reads the first three once, so a later change to them does not redraw
 * an existing view. Setting product also recomputes currency, which the price formatting then
 * uses.
 */
package com.obriria.screens.sneakers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import com.obriria.screens.before.after.configuration.SubscribeButton
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.setPrice
import com.obriria.sizefactor.SizeFactorFragment
import java.util.Currency

class SubscribeButtonFragment : SizeFactorFragment() {

    var config: SubscribeButton? = null
    var onClick: View.OnClickListener? = null
    var product: InAppProduct? = null
        set(value) {
            field = value
            // Resolves the currency matching the product's price currency code.
            currency = if (value == null) null else Currency.getAvailableCurrencies().find {
                it.currencyCode == value.priceCurrencyCode
            }
        }
    /**
     * Only the product setter writes this value. It is null when product is null or when no
     * available currency has a matching code.
     */
    var currency: Currency? = null
        private set
    var configProduct: Product? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_subscribe_button, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fallback styling of a 1f border, black border colour and 8f corner radius, passed to set
        // alongside the config.
        val default = ViewConfig().apply {
            this.borderSize = 1f
            this.borderColor = "#000000"
            this.cornerRadius = 8f
        }

        // With a null config, neither the styling nor the text setup below runs.
        config?.let { view.set(it, default) }

        config?.apply {
            title?.apply { view.findViewById<TextView>(R.id.titleButton).set(this) }
            subtitle?.apply { view.findViewById<TextView>(R.id.subtitleButton).set(this) }
            // Price text is applied to both text views even when title or subtitle is null. It
            // uses priceDivider from the config.
            view.findViewById<TextView>(R.id.titleButton).setPrice(product,configProduct,currency,priceDivider)
            view.findViewById<TextView>(R.id.subtitleButton).setPrice(product,configProduct,currency,priceDivider)
        }

        // onClick is read when the click happens rather than when the view is set up, so a
        // listener assigned later still fires. A null listener makes the click do nothing.
        view.onClick {
            onClick?.onClick(it)
        }
    }
}
