/*
 * Shows a two-option subscription screen described by FLTRConfig. onCreate loads the config, asks
 * AFStoreManager to load the store products, then fills each CheckableButtonView with formatted
 * price text and wires click handling. Each button's productId is a key into the products map of
 * AFDataManager's configuration, and that map gives the store product id. initProductOffers,
 * setupButtons and purchase each repeat this lookup. Which product purchase buys depends on
 * whether the first button is checked.
 */
package com.obriria.screens.subscription.presets

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFDataManager
import com.obriria.screens.BaseActivity
import com.obriria.screens.subscription.presets.configuration.FLTRConfig

class FLTRActivity : BaseActivity() {

    private var config: FLTRConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fltr)

        // The config may be null, and every later read uses safe calls, so the screen still shows
        // with its layout text.
        config = getViewConfig(FLTRConfig::class.java)

        initProductOffers()
        setupButtons()
    }

    private fun initProductOffers() {
        try {
            var products = emptyList<String>()
            getProductIds().forEach {
                // A key missing from the map makes !! throw. That exception is caught per id, so
                // only that product is skipped.
                try {
                    products = products + AFDataManager.instance.configuration.products[it]?.productId!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // If both buttons map to the same store product, distinct keeps a single entry.
            AFStoreManager.updateProducts(products.distinct())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns config keys, not store ids. A null button config or productId is dropped, leaving 0
     * to 2 entries.
     */
    private fun getProductIds(): List<String> =
            listOf(config?.firstButton?.productId, config?.secondButton?.productId).filterNotNull()

    private fun setupButtons() {
        val closeButton = findViewById<ImageButton>(R.id.btnClose)
        closeButton.initCloseButton()
        closeButton.setOnClickListener {
            closeClick()
        }

        val firstButton = findViewById<CheckableButtonView>(R.id.btnFirst)
        // The title, subtitle, visibility and check are set only when every link in this chain is
        // non-null. Otherwise the button keeps its layout text.
        config?.firstButton?.let { firstButtonConfig ->
            firstButtonConfig.productId?.let { productId ->
                AFDataManager.instance.configuration.products[productId]?.productId?.let { productIdFromConfig ->
                    AFStoreManager.getInAppProduct(productIdFromConfig)?.let { inAppProduct ->
                        inAppProduct.priceAmountMicros?.let { priceAmountMicros ->
                            val price = priceAmountMicros.toDouble() / 1000000.0
                            // For example, 4990000 micros becomes 4.99 and then "4.99", so
                            // "[price]" becomes the currency code plus " 4.99". The format uses
                            // the default locale, so the separator may be a comma.
                            val priceText = "%.2f".format(price)
                            firstButton.setTitle(
                                    firstButtonConfig.title?.text?.replace("[price]", inAppProduct.priceCurrencyCode + " " + priceText)
                            )

                            // With a price of 59.99 and a divider of 12, the result is 4.999…,
                            // which formats as "5.00". Without a divider, the subtitle is left
                            // unchanged.
                            firstButtonConfig.priceDivider?.let { priceDivider ->
                                val pricePerMonth = "%.2f".format(price / priceDivider)
                                firstButton.setSubtitle(firstButtonConfig.subtitle?.text?.replace(
                                        "[divided price]",
                                        inAppProduct.priceCurrencyCode!! + " " + pricePerMonth)
                                )
                            }

                            // A null isEnabled counts as enabled. Only an explicit false hides the
                            // button.
                            firstButton.visibility =
                                    if (firstButtonConfig.isEnabled != false) View.VISIBLE else View.GONE
                            // This checks the first button by default. toggle never unchecks, so
                            // it is a no-op if the button is already checked.
                            firstButton.toggle()
                        }
                    }
                }
            }
        }

        val secondButton = findViewById<CheckableButtonView>(R.id.btnSecond)
        config?.secondButton?.let { secondButtonConfig ->
            secondButtonConfig.productId?.let { productId ->
                AFDataManager.instance.configuration.products[productId]?.productId?.let { productIdFromConfig ->
                    AFStoreManager.getInAppProduct(productIdFromConfig)?.let { inAppProduct ->
                        inAppProduct.priceAmountMicros?.let { priceAmountMicros ->
                            val price = priceAmountMicros.toDouble() / 1000000.0
                            val priceText = "%.2f".format(price)
                            secondButton.setTitle(
                                    secondButtonConfig.title?.text?.replace(
                                            "[price]",
                                            inAppProduct.priceCurrencyCode + " " + priceText
                                    )
                            )

                            secondButtonConfig.priceDivider?.let { priceDivider ->
                                val pricePerMonth = "%.2f".format(price / priceDivider)
                                secondButton.setSubtitle(
                                        secondButtonConfig.subtitle?.text?.replace(
                                                "[divided price]",
                                                inAppProduct.priceCurrencyCode!! + " " + pricePerMonth
                                        )
                                )
                            }

                            secondButton.visibility =
                                    if (secondButtonConfig.isEnabled != false) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
        // This runs after the block above, so the second button's final visibility depends only on
        // isEnabled, whether or not its price was found.
        secondButton.visibility =
                if (config?.secondButton?.isEnabled != false) View.VISIBLE else View.GONE

        findViewById<Button>(R.id.btnContinue).also {
            it.text = config?.continueButton?.title?.text
            it.setOnClickListener { purchase() }
        }

        createCheckedGroup(firstButton, secondButton)
    }

    private fun createCheckedGroup(vararg views: CheckableButtonView) {
        views.forEach { view ->
            view.setOnClickListener {
                // Tapping the checked option buys it. Tapping another option checks that one and
                // unchecks the rest, so at most one stays checked.
                if (view.getIsChecked())
                    purchase()
                else {
                    view.toggle()
                    views.forEach { checkableButtonView ->
                        if (checkableButtonView.id != view.id) {
                            checkableButtonView.setChecked(false)
                        }
                    }
                }
            }
        }
    }

    private fun purchase() {
        // Any state other than the first button being checked, including neither being checked,
        // selects the second button's product.
        val productId = when (findViewById<CheckableButtonView>(R.id.btnFirst).getIsChecked()) {
            true -> { config?.firstButton?.productId?.let { AFDataManager.instance.configuration.products[it]?.productId } }
            else -> { config?.secondButton?.productId?.let { AFDataManager.instance.configuration.products[it]?.productId } }
        }
        // The id is null when the config or map entry is missing, and then the tap does nothing.
        if (productId != null) {
            purchaseClick(productId)
        }
    }
}
