/*
 * Shows a subscription paywall whose layout, products and styling come from a SneakersBAConfig
 * read with getViewConfig. onCreate resolves two store products from the configured product IDs.
 * It passes each button's config and product to one of two SubscribeButtonFragment instances,
 * places them in the firstButton and secondButton containers, and sends their clicks to
 * purchaseClick. It then fills the disclaimer WebView from remote config, sets the background from
 * a cached bitmap or a Picasso load, builds a vertical gradient, and styles the titles and the
 * close and info buttons. The private setPrice extension reads fields on both fragments, so it
 * only works after onCreate has assigned them.
 */
package com.obriria.screens.sneakersBA

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.log.Logger
import com.obriria.screens.BaseActivity
import com.obriria.screens.before.after.configuration.SubscribeButton
import com.obriria.screens.configuration.set
import com.obriria.screens.sneakers.SubscribeButtonFragment
import com.obriria.screens.sneakersBA.configuration.SneakersBAConfig
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.setPrice
import com.obriria.screens.utils.toDp
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso

class SneakersBAActivity : BaseActivity() {

    /**
     * Products used by the purchase click listeners. They are resolved by the same lookup as each
     * fragment's product field, but are stored separately.
     */
    private var firstProduct: InAppProduct? = null
    private var secondProduct: InAppProduct? = null
    /**
     * Both fragments are created with the activity, so their fields can be assigned in onCreate
     * before the transaction adds them.
     */
    private val firstFragment = SubscribeButtonFragment()
    private val secondFragment = SubscribeButtonFragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sneakers_ba)

        val config = getViewConfig<SneakersBAConfig>(SneakersBAConfig::class.java)

        // Lookup chain: the button's productID is a key into configuration.products, and that
        // entry's productId goes to getInAppProduct. If the config, button, entry or id is null,
        // an empty string is passed instead.
        firstProduct = AFStoreManager.getInAppProduct(
            AFDataManager.instance.configuration
                .products[config?.firstButton?.productID]?.productId ?: ""
        )
        secondProduct = AFStoreManager.getInAppProduct(
            AFDataManager.instance.configuration
                .products[config?.secondButton?.productID]?.productId ?: ""
        )

        firstFragment.config = config?.firstButton
        firstFragment.configProduct = AFDataManager.instance.configuration
            .products[config?.firstButton?.productID]
        firstFragment.product = AFStoreManager.getInAppProduct(
            firstFragment.configProduct?.productId ?: ""
        )
        secondFragment.config = config?.secondButton
        secondFragment.configProduct = AFDataManager.instance.configuration
            .products[config?.secondButton?.productID]
        secondFragment.product = AFStoreManager.getInAppProduct(
            secondFragment.configProduct?.productId ?: ""
        )

        // The listeners read firstProduct and secondProduct when clicked, not when assigned. A
        // product that is still null sends an empty id to purchaseClick.
        firstFragment.onClick = View.OnClickListener {
            purchaseClick(firstProduct?.productId ?: "")
        }
        secondFragment.onClick = View.OnClickListener {
            purchaseClick(secondProduct?.productId ?: "")
        }

        // Runs only when the config has a discount block. The inner config shadows the screen
        // config, and the label is styled only if valueLabel is present.
        config?.discount?.let { config ->
            findViewById<FrameLayout>(R.id.discount_ba).set(config)

            config.valueLabel?.let { label ->
                findViewById<TextView>(R.id.discountTextViewBA).set(label)
            }
        }

        // Both containers are replaced in one transaction, after every fragment field above has
        // been set.
        supportFragmentManager.beginTransaction()
            .replace(R.id.firstButton, firstFragment)
            .replace(R.id.secondButton, secondFragment)
            .commit()


        // The !! throws if config or disclaimerKey is null, so a config missing either stops
        // onCreate here. After this line the compiler treats config as non-null, which is why
        // later lines such as the info-button handler use config without a safe call.
        // String.replace swaps every occurrence of billingTerms.
        val disclaimerHTML: String = AFDataManager.instance.remoteConfig.getString(
            config?.disclaimerKey!!).replace(
            billingTerms,
            billingTermsFormatter
        )
        findViewById<WebView>(R.id.disclaimerHtml).loadDataWithBaseURL("", disclaimerHTML,
            "text/html", "UTF-8", "")
        // A transparent background lets the image and gradient behind the WebView show through.
        findViewById<WebView>(R.id.disclaimerHtml).setBackgroundColor(Color.TRANSPARENT)
        findViewById<WebView>(R.id.disclaimerHtml).webViewClient = getBaseWebViewClient()

        // Use the cached background bitmap if there is one, otherwise load it with Picasso
        var downloaded = false

        try {
            val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender
            // image.url is either a plain string or a Gson LinkedTreeMap keyed "Male"/"Female". A
            // MALE gender picks "Male", and any other gender, including null, picks "Female". A
            // map entry that is not a String gives a null url.
            val url = if (config?.image?.url is LinkedTreeMap<*, *>) {
                when (gender) {
                    ScreenProvider.Gender.MALE -> {
                        (config.image?.url as LinkedTreeMap<*, *>)["Male"] as? String
                    }
                    else -> {
                        (config.image?.url as LinkedTreeMap<*, *>)["Female"] as? String
                    }
                }
            } else {
                config?.image?.url as? String
            }

            // A cache hit sets downloaded and skips the Picasso load. Any exception, such as a
            // cached value that is not a Bitmap, is logged and also falls through to Picasso.
            val saved = AFDataManager.instance.subscriptionBg[url] as Bitmap?
            if (saved != null) {
                val drawable = BitmapDrawable(resources,
                    saved)
                findViewById<ImageView>(R.id.bgImage).setImageDrawable(drawable)
                downloaded = true
            }
        } catch (ex: Exception) {
            Logger.exception(ex)
        }
        if (!downloaded) {
            try {
                // The url is worked out again because the first one is scoped inside the earlier
                // try block.
                val gender =
                    AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender
                val url = if (config?.image?.url is LinkedTreeMap<*, *>) {
                    when (gender) {
                        ScreenProvider.Gender.MALE -> {
                            (config.image?.url as LinkedTreeMap<*, *>)["Male"] as? String
                        }
                        else -> {
                            (config.image?.url as LinkedTreeMap<*, *>)["Female"] as? String
                        }
                    }
                } else {
                    config?.image?.url as? String
                }
                // sneakers_bg is shown while loading and again if the load fails.
                Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.sneakers_bg)
                    .error(R.drawable.sneakers_bg)
                    .into(findViewById<ImageView>(R.id.bgImage))
            } catch (ex: Exception) {
                Logger.exception(ex)
            }
        }
        // Each gradient item's colour string is parsed. A fractional alpha is scaled to 0–255 and
        // truncated, so alpha 0.5 gives (127.5).toInt() = 127. An item with no colour becomes 0,
        // which is fully transparent.
        config?.gradient?.let { gradient ->

            val colorsGradient = gradient.map { item ->
                item.color?.let {
                    Color.parseColor(it).let { color ->
                        item.alpha?.let { alpha ->
                            Color.argb((255 * alpha).toInt(), Color.red(color), Color.green(color),
                                Color.blue(color))
                        } ?: color
                    }
                } ?: 0
            }

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colorsGradient.toIntArray()
            )

            findViewById<View>(R.id.sneakersAltGradientView).background = gradientDrawable
        }

        // The price shown uses the first button's config, or the second button's if the first is
        // null.
        config?.firstTitle?.let { title ->
            findViewById<TextView>(R.id.title1).set(title)
            findViewById<TextView>(R.id.title1).setPrice(config.firstButton ?: config.secondButton)
        }

        config?.subtitle?.let { subtitle ->
            findViewById<TextView>(R.id.subtitle).set(subtitle)
            findViewById<TextView>(R.id.subtitle).setPrice(config.firstButton ?: config.secondButton)
        }

        config?.closeButton?.let { config ->
            findViewById<FrameLayout>(R.id.closeButton).set(config)
            config.image?.let { image ->
                findViewById<ImageView>(R.id.closeImage).set(image)
            }
        }

        config?.infoButton?.let { config ->
            findViewById<FrameLayout>(R.id.buttonInfo).set(config)
            config.image?.let { image ->
                findViewById<AppCompatImageView>(R.id.imageInfo).set(image)
            }
        }

        findViewById<FrameLayout>(R.id.closeButton).initCloseButton()
        // initCloseButton runs first, and this then sets the click handler to closeClick.
        findViewById<FrameLayout>(R.id.closeButton).onClick {
            closeClick()
        }
        findViewById<FrameLayout>(R.id.buttonInfo).onClick {
            openInfoScreen(config.informationHTMLKey)
        }

        // post delays the resize until after layout, so root has its measured height. The content
        // gets root height minus 40f.toDp(this) truncated to Int; for example, a root of 2000 and
        // a value of 110.0 give 1890.
        findViewById<ConstraintLayout>(R.id.contentSneakers).post {
            findViewById<ConstraintLayout>(R.id.contentSneakers).layoutParams =
                findViewById<ConstraintLayout>(R.id.contentSneakers).layoutParams.apply {
                    height = findViewById<ConstraintLayout>(R.id.root).height -
                        40f.toDp(this@SneakersBAActivity).toInt()
                }
        }
    }

    /**
     * buttonConfig only gates the call and supplies priceDivider. Product, config product and
     * currency always come from the first fragment, or the second when the first's value is null,
     * even when buttonConfig belongs to the second button.
     */
    private fun TextView.setPrice(buttonConfig: SubscribeButton?) {
        buttonConfig?.let { setPrice(firstFragment.product ?: secondFragment.product,
            firstFragment.configProduct ?: secondFragment.configProduct,
            firstFragment.currency ?: secondFragment.currency, it.priceDivider)
        }
    }
}
