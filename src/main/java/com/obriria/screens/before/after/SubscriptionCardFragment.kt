/*
 * Shows one selectable subscription card. Its texts and style come from one button section of a
 * BeforeAfterConfig, and its prices come from product, configProduct and the currency derived from
 * product. newInstance puts the card's position and initial selection into the arguments. LEFT
 * uses firstButton and shows the discount block, while CENTER and RIGHT use secondButton. Clicking
 * an unselected card calls its own listener and then every registered listener with its type. Each
 * receiving card marks itself selected only if the type is its own, and redraws its border stroke
 * to match.
 */
package com.obriria.screens.before.after

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obriria.afbilling.R
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import com.obriria.screens.before.after.configuration.BeforeAfterConfig
import com.obriria.screens.before.after.configuration.SubscribeButton
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.setPrice
import com.obriria.screens.utils.toDp
import com.obriria.sizefactor.SizeFactorFragment

import kotlinx.android.synthetic.main.fragment_subscription_card.*

import java.util.Currency

class SubscriptionCardFragment : SizeFactorFragment() {

    enum class Type {
        LEFT, CENTER, RIGHT
    }

    var configProduct: Product? = null

    var config: BeforeAfterConfig? = null

    var product: InAppProduct? = null
        set(value) {
            field = value
            // The currency is found by matching the ISO code among the available currencies. A
            // null product or an unknown code leaves it null. Setting product after onViewCreated
            // does not refresh the texts.
            currency =  if (field != null) {
                Currency.getAvailableCurrencies().find { it.currencyCode == value?.priceCurrencyCode }
            } else {
                null
            }
        }

    private var currency: Currency? = null

    private var isSelected: Boolean = false

    private var type: Type = Type.LEFT

    interface Listener {
        fun onSelected(type: Type)
    }

    private val otherListeners = mutableListOf<Listener>()

    /**
     * On each selecting click, registered listeners are called after this card's own listener.
     * Duplicates are kept and called more than once.
     */
    fun addListeners( vararg listeners: Listener ) = otherListeners.addAll(listeners)

    fun removeListeners( vararg listeners: Listener) = otherListeners.removeAll(listeners)

    val listener = object : Listener {
        override fun onSelected(type: Type) {
            // For example, a CENTER card that receives onSelected(LEFT) becomes unselected and
            // draws the plain border. Receiving CENTER selects it.
            this@SubscriptionCardFragment.isSelected = this@SubscriptionCardFragment.type == type
            when (this@SubscriptionCardFragment.type == type) {
                true -> this@SubscriptionCardFragment.selected()
                false -> this@SubscriptionCardFragment.unselected()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_subscription_card, container, false)
        // With no argument, valueOf("") throws IllegalArgumentException, so instances need the
        // arguments that newInstance sets.
        type = Type.valueOf(arguments?.getString(TYPE_KEY) ?: "")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (type) {
            Type.LEFT -> {
                discount.visibility = View.VISIBLE
                config?.let {
                    it.discount?.let { discountConfig ->
                        discount.set(discountConfig)
                        discountConfig.valueLabel?.let {
                            discountTextView.set(it)
                        }
                    }
                }
                initView(config?.firstButton)
            }
            Type.CENTER, Type.RIGHT -> {
                discount.visibility = View.INVISIBLE
                initView(config?.secondButton)
            }
        }
        // A click on a card that is already selected does nothing, so tapping cannot clear a
        // selection.
        view.setOnClickListener {
            if (!isSelected) {
                listener.onSelected(type)
                otherListeners.forEach { it.onSelected(type) }
            }
        }
        // The argument overrides the field each time the view is created. Later clicks never
        // update the arguments, so a recreated view falls back to the initial selection.
        isSelected = arguments?.getBoolean(IS_SELECTED_KEY, isSelected) ?: isSelected
        when (isSelected) {
            true -> selected()
            false -> unselected()
        }
    }

    /**
     * Each label that is present is first styled and then gets its price text, using the button's
     * priceDivider. Labels left null keep their layout defaults.
     */
    private fun initView(buttonConfig: SubscribeButton?) {
        buttonConfig?.let {
            cardView.set(it)
            it.title?.let {
                titleFirst.set(it)
                titleFirst.setPrice(product, configProduct, currency, buttonConfig.priceDivider)
            }
            it.titlePrice?.let {
                titleSecond.set(it)
                titleSecond.setPrice(product, configProduct, currency, buttonConfig.priceDivider)
            }
            it.subtitle?.let {
                subtitle.set(it)
                subtitle.setPrice(product, configProduct, currency, buttonConfig.priceDivider)
            }
        }
    }

    private fun selected() {
        // An existing GradientDrawable is reused so its other attributes are kept. For every card
        // type, size and colour come from firstButton, falling back to secondButton. The stroke is
        // drawn only when both exist.
        val drawable = cardView.background as? GradientDrawable ?: GradientDrawable()
        (config?.firstButton?.borderSize ?: config?.secondButton?.borderSize)?.let { float ->
            (config?.firstButton?.borderColor ?: config?.secondButton?.borderColor)?.let { color ->
                drawable.setStroke(float.toDp(cardView.context).toInt(), Color.parseColor(color))
            }
        }
        cardView.background = drawable
    }

    private fun unselected() {
        // The stroke keeps the selected width, so the card size does not change between states.
        val drawable = cardView.background as? GradientDrawable ?: GradientDrawable()
        (config?.firstButton?.borderSize ?: config?.secondButton?.borderSize)?.let { float ->
            // The border takes the background colour, white if none is configured
            val color = (config?.firstButton?.backgroundColor ?: config?.secondButton?.backgroundColor)?.let {
                Color.parseColor(it)
            } ?: Color.WHITE
            drawable.setStroke(float.toDp(cardView.context).toInt(), color)
        }
        cardView.background = drawable
    }

    companion object {

        private const val TYPE_KEY = "TYPE_KEY"
        private const val IS_SELECTED_KEY = "IS_SELECTED_KEY"

        /**
         * The type is stored by name so that Type.valueOf can restore it in onCreateView.
         */
        fun newInstance(
            type: Type, isSelected: Boolean
        ) : SubscriptionCardFragment {
            val fragment = SubscriptionCardFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_KEY, type.name)
            bundle.putBoolean(IS_SELECTED_KEY, isSelected)
            fragment.arguments = bundle
            return fragment
        }
    }
}
