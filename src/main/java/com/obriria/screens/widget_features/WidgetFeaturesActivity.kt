/*
 * Shows a screen that lists features, offers two product choices and has a purchase button, all
 * built from a WidgetFeaturesConfig. onCreate reads that config once, then applies each section in
 * turn (header image, background, close button, title, feature list, product buttons, purchase
 * button), and each setup step skips the parts that are null. selectedProduct starts as the first
 * button's product and is replaced by the selection listener when either button is tapped. The
 * purchase button sends the id of the product selected at click time to purchaseClick. Listeners
 * are attached in onStart and removed in onStop, so selections are handled only while the activity
 * is started.
 */
package com.obriria.screens.widget_features

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.obriria.afbilling.R
import com.obriria.billing.product.InAppProduct
import com.obriria.screens.BaseActivity
import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.subscription.onebutton.configuration.PurchaseButton
import com.obriria.screens.utils.onClick
import com.obriria.screens.widget_features.adapter.WidgetFeaturesAdapter
import com.obriria.screens.widget_features.config.FeatureConfig
import com.obriria.screens.widget_features.config.WidgetFeaturesConfig
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_widget_features.*

class WidgetFeaturesActivity : BaseActivity() {

    private var config: WidgetFeaturesConfig? = null

    // Created on first access, which happens in setupWidgetFeaturesRecycler.
    private val widgetFeaturesAdapter: WidgetFeaturesAdapter by lazy {
        WidgetFeaturesAdapter()
    }

    private var selectedProduct: InAppProduct? = null

    // If the tapped button already reports isProductSelected when this runs, purchaseClick gets
    // the id of the product held so far. In either case, selectedProduct then becomes that
    // button's product.
    private val listener = object : WidgetFeaturesCheckableButtonView.Listener {
        override fun onSelected(type: WidgetFeaturesCheckableButtonView.Type) {
            selectedProduct = when (type) {
                WidgetFeaturesCheckableButtonView.Type.FIRST -> {
                    if (btnFirst.isProductSelected) {
                        purchaseClick(selectedProduct?.productId.orEmpty())
                    }
                    btnFirst.product
                }
                WidgetFeaturesCheckableButtonView.Type.SECOND -> {
                    if (btnSecond.isProductSelected) {
                        purchaseClick(selectedProduct?.productId.orEmpty())
                    }
                    btnSecond.product
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each button gets the same three listeners: the activity's own plus both buttons'
        // listeners, so a tap on either button reaches all three.
        btnFirst.addListeners(listener, btnFirst.listener, btnSecond.listener)
        btnSecond.addListeners(listener, btnFirst.listener, btnSecond.listener)
    }

    override fun onStop() {
        super.onStop()
        // Removes exactly the listeners that onStart added, so a stop followed by a start does not
        // register them twice.
        btnFirst.removeListeners(listener, btnFirst.listener, btnSecond.listener)
        btnSecond.removeListeners(listener, btnFirst.listener, btnSecond.listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_features)

        config = getViewConfig(WidgetFeaturesConfig::class.java)

        setupHeaderImage(config?.image)
        setupBackgroundColor(config?.backgroundColor)
        setupCloseButton(config?.closeButton)
        setupTitle(config?.title)
        setupWidgetFeaturesRecycler(config?.features)
        setupProductButtons(config)
        setupPurchaseButton(config?.purchaseButton)
    }

    private fun setupHeaderImage(headerImage: Image?) {
        (headerImage?.url as? String)?.let {
            Picasso.get().load(it).into(ivHeader)
        }
    }

    private fun setupBackgroundColor(backgroundColor: String?) {
        if (backgroundColor != null) {
            // Color.parseColor throws IllegalArgumentException if the string is not a colour it
            // can parse.
            clContent.setBackgroundColor(Color.parseColor(backgroundColor))
        }
    }

    private fun setupCloseButton(closeButtonConfig: ImageButton?) {
        btnClose.apply {
            closeButtonConfig?.let {
                set(it)
                it.image?.tintColor?.let { color ->
                    if (color.isNotEmpty()) {
                        btnClose.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
                    }
                }
            }
            // Runs even without a close-button config, so the screen can always be closed.
            initCloseButton()
            onClick { closeClick() }
        }
    }

    private fun setupTitle(titleConfig: ViewConfig?) {
        titleConfig?.let { tvTitle.set(it) }
    }

    private fun setupWidgetFeaturesRecycler(widgetFeatures: List<FeatureConfig>?) {
        widgetFeaturesAdapter.submitList(widgetFeatures)

        rvFeatures.apply {
            adapter = widgetFeaturesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupProductButtons(widgetFeaturesConfig: WidgetFeaturesConfig?) {
        btnFirst.apply {
            type = WidgetFeaturesCheckableButtonView.Type.FIRST
            // The first button starts selected and the second does not, which matches
            // selectedProduct being taken from the first button.
            isProductSelected = true
            config = widgetFeaturesConfig
            // Read after config has been applied to the button.
            selectedProduct = product
        }
        btnSecond.apply {
            type = WidgetFeaturesCheckableButtonView.Type.SECOND
            isProductSelected = false
            config = widgetFeaturesConfig
        }
    }

    private fun setupPurchaseButton(purchaseButton: PurchaseButton?) {
        btnPurchase.apply {
            purchaseButton?.title?.let { buttonTitle ->
                text = buttonTitle.text
            }
            purchaseButton?.backgroundColor?.let {
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
            }
            // The id is read when the button is clicked, so it follows the latest selection; it is
            // an empty string when no product is selected.
            onClick { purchaseClick(selectedProduct?.productId.orEmpty()) }
        }
    }
}
