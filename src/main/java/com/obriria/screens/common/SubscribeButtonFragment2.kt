/*
 * Shows a subscribe button whose look and text come from a SubscribeButton2 config and whose price
 * labels come from an InAppProduct and a configured Product. The host sets config, configProduct
 * and product before the view is created, because onViewCreated reads them once and does not
 * reapply later changes. Setting product also resolves currency, which setPrice receives alongside
 * both products. Styling goes through View.set, with a black border of width 1 and radius 8 as
 * fallback.
 */
package com.obriria.screens.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.obriria.afbilling.R
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import com.obriria.screens.common.configuration.SubscribeButton2
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.setPrice
import com.obriria.sizefactor.SizeFactorFragment
import java.util.Currency

class SubscribeButtonFragment2 : SizeFactorFragment() {

    var configProduct: Product? = null
    var config: SubscribeButton2? = null
    var onClick: View.OnClickListener? = null
    var product: InAppProduct? = null
        set(value) {
            field = value
            // Looks up the Currency whose ISO code equals the product's code, so "USD" yields the
            // US dollar; the result is null when the product or its code is null or no available
            // currency matches.
            currency = value?.priceCurrencyCode?.let { code -> Currency.getAvailableCurrencies().firstOrNull { it.currencyCode == code } }
        }
    var currency: Currency? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscribe_button_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val defaultBtnConfig = ViewConfig().apply {
            borderSize = 1f
            borderColor = "#000000"
            cornerRadius = 8f
        }
        // The comparison ignores case, so "#FFFFFF" also switches the icon to the green arrow; any
        // other or missing background keeps the layout's icon.
        if (config?.backgroundColor?.equals("#ffffff", ignoreCase = true) == true) {
            view.findViewById<AppCompatImageView>(R.id.icon2).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.arrow_green))
        }
        config?.run { view.set(config = this, defaultConfig = defaultBtnConfig) }
        config?.let{ btnConfig ->
            btnConfig.title1?.run {
                view.findViewById<TextView>(R.id.titleButton).set(config = this)
            }
            btnConfig.title2?.run {
                view.findViewById<TextView>(R.id.titleButton2).set(config = this)
            }
            btnConfig.subtitle?.run {
                view.findViewById<TextView>(R.id.subtitleButton).set(config = this)
            }
            // Runs whenever config is non-null, even if a title or the subtitle was null.
            view.findViewById<TextView>(R.id.titleButton).setPrice(product, configProduct, currency, btnConfig.priceDivider)
            view.findViewById<TextView>(R.id.titleButton2).setPrice(product, configProduct, currency, btnConfig.priceDivider)
            view.findViewById<TextView>(R.id.subtitleButton).setPrice(product, configProduct, currency, btnConfig.priceDivider)
        }
        // onClick is read at click time, so a listener assigned after the view exists still takes
        // effect.
        view.onClick { v -> onClick?.onClick(v) }
    }

}
