/*
 * Builds a subscription screen from a SneakersConfig: two subscribe-button fragments tied to store
 * products, an HTML disclaimer, a background image picked by the user's stored gender, a gradient,
 * an advantages list, priced titles, and close and info buttons. onCreate reads the config once
 * and fills the views in a fixed order, and an exception at any step ends the remaining setup.
 * Each button's product is found by keying the configuration's product map with the button's
 * productID and passing that entry's productId to AFStoreManager. The private setPrice extension
 * reads the fragment fields, so it depends on their being assigned earlier in onCreate.
 */
package com.obriria.screens.sneakers

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.obriria.screens.sneakers.configuration.SneakersConfig
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.setPrice
import com.obriria.screens.utils.toDp
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_sneakers.*

class SneakersActivity: BaseActivity() {

    // Each fragment hosts one subscribe button, and its config, configProduct and product fields
    // are set before the fragment transaction commits.
    private val firstFragment = SubscribeButtonFragment()
    private val secondFragment = SubscribeButtonFragment()
    // These are kept for the click listeners and are resolved the same way as the fragments'
    // product fields.
    private var firstProduct: InAppProduct? = null
    private var secondProduct: InAppProduct? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sneakers)
        try {
            val config = getViewConfig<SneakersConfig>(SneakersConfig::class.java)

            // A missing config, button, productID or product-map entry passes an empty string to
            // getInAppProduct instead of stopping the chain.
            firstProduct =
                AFStoreManager.getInAppProduct(
                    AFDataManager.instance.configuration.products[config?.firstButton?.productID]?.productId ?: "")
            secondProduct =
                AFStoreManager.getInAppProduct(
                    AFDataManager.instance.configuration.products[config?.secondButton?.productID]?.productId ?: "")

            firstFragment.config = config?.firstButton
            firstFragment.configProduct = AFDataManager.instance.configuration.products[config?.firstButton?.productID]
            firstFragment.product = AFStoreManager.getInAppProduct(firstFragment.configProduct?.productId ?: "")
            secondFragment.config = config?.secondButton
            secondFragment.configProduct = AFDataManager.instance.configuration.products[config?.secondButton?.productID]
            secondFragment.product = AFStoreManager.getInAppProduct(secondFragment.configProduct?.productId ?: "")

            // The product is read when the button is clicked, so the listener sends the product
            // resolved above.
            firstFragment.onClick = View.OnClickListener {
                purchaseClick(firstProduct?.productId ?: "")
            }

            secondFragment.onClick = View.OnClickListener {
                purchaseClick(secondProduct?.productId ?: "")
            }

            // The fragments must already carry their config and product here, because they read
            // those fields once they are attached.
            supportFragmentManager.beginTransaction()
                .replace(R.id.firstButton, firstFragment)
                .replace(R.id.secondButton, secondFragment)
                .commit()

            // If the config is null, the forced unwrap throws and the outer catch ends setup. Any
            // billingTerms text in the remote string is replaced with billingTermsFormatter before
            // the page is loaded.
            val disclaimer = AFDataManager.instance.remoteConfig.getString(config?.disclaimerKey!!)
                .replace(billingTerms, billingTermsFormatter)
            disclaimerHtml.loadDataWithBaseURL(
                "",
                disclaimer,
                "text/html",
                "UTF-8",
                ""
            )
            // The transparent background lets the activity's gradient show through the HTML.
            disclaimerHtml.setBackgroundColor(Color.TRANSPARENT)
            disclaimerHtml.webViewClient = getBaseWebViewClient()

            // This records whether a cached bitmap was shown, and it decides whether Picasso is
            // used as a fallback.
            var hasImage = false
            try {

                val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender

                // The url is either a parsed JSON object with "Male" and "Female" keys or a plain
                // string. MALE picks "Male", and any other gender, including null, picks "Female".
                val image = config!!.image?.url.let {
                    if (it is LinkedTreeMap<*, *>)
                        when(gender) {
                            ScreenProvider.Gender.MALE -> it["Male"] as? String
                            else -> it["Female"] as? String
                        }
                    else it as? String
                }
                // The resolved url is the key into the preloaded background cache.
                val bitmap = AFDataManager.instance.subscriptionBg[image] as Bitmap?
                if (bitmap != null) {
                    bgImage.setImageDrawable(BitmapDrawable(resources, bitmap))
                    hasImage =
                        true
                }
            } catch (e: Exception) {
                Logger.exception(e)
            }

            // The fallback loads the image through Picasso, and sneakers_bg is shown while it
            // loads and if it fails.
            if (!hasImage) {
                try {

                    val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender

                    // Unlike the first pass, a url that is neither a map nor a string gives null.
                    val image = config!!.image?.url.let {
                        when(it) {
                            is LinkedTreeMap<*, *> -> {
                                when(gender) {
                                    ScreenProvider.Gender.MALE -> it["Male"] as? String
                                    else -> it["Female"] as? String
                                }
                            }
                            is String -> it
                            else -> null
                        }
                    }
                    Picasso.get()
                        .load(image)
                        .placeholder(R.drawable.sneakers_bg)
                        .error(R.drawable.sneakers_bg)
                        .into(bgImage)
                } catch (e: Exception) {
                    Logger.exception(e)
                }
            }

            // The alpha is a fraction scaled to 0–255. For example, 0.5 gives (255*0.5).toInt() =
            // 127. A missing color gives transparent, and a missing alpha keeps the parsed color
            // unchanged.
            config!!.gradient?.let {
                val colors = it.map {
                    it.color?.let(Color::parseColor)?.let { color ->
                        return@map it.alpha?.let { alpha ->
                            Color.argb((255 * alpha).toInt(), Color.red(color), Color.green(color), Color.blue(color))
                        } ?: color
                    } ?: Color.TRANSPARENT
                }

                // With TOP_BOTTOM orientation, the first gradient entry is drawn at the top.
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray()
                )
                bg.background = gd
            }

            // Checkmarks are shown unless the config explicitly disables them.
            config.advantages?.items?.let {
                recyclerSneakers.layoutManager = LinearLayoutManager(this)
                recyclerSneakers.adapter = SneakersAdapter(it,
                    config.advantages?.isCheckMarksEnabled ?: true)
            }

            // All three titles take their price from the first button, or from the second button
            // when the first is absent.
            config.firstTitle?.let {
                title1.set(it)
                title1.setPrice(config.firstButton ?: config.secondButton)
            }

            config.secondTitle?.let {
                title2.set(it)
                title2.setPrice(config.firstButton ?: config.secondButton)
            }

            config.subtitle?.let {
                subtitle.set(it)
                subtitle.setPrice(config.firstButton ?: config.secondButton)
            }

            config.closeButton?.let {
                closeButton.set(it)
                it.image?.let { image ->
                    closeImage.set(image)
                }
            }

            config.infoButton?.let {
                buttonInfo.set(it)
                it.image?.let { image ->
                    imageInfo.set(image)
                }
            }

            closeButton.initCloseButton()
            closeButton.onClick {
                closeClick()
            }
            buttonInfo.onClick {
                openInfoScreen(config.informationHTMLKey)
            }

            // post runs after layout, so root.height is measured by then. For example, a root of
            // 1920px at density 3 minus 40dp (120px) gives 1800px.
            contentSneakers.post {
                contentSneakers.layoutParams = contentSneakers.layoutParams.apply {
                    height = root.height - 40f.toDp(this@SneakersActivity).toInt()
                }
            }
        } catch (e: Exception) {
        }
    }

    // A null button config leaves the text unpriced. The product, configProduct and currency come
    // from the first fragment, or the second fragment where the first has none, whichever button
    // is passed. Only priceDivider comes from buttonConfig.
    private fun TextView.setPrice(buttonConfig: SubscribeButton?) {
        buttonConfig?.apply {
            setPrice(
                firstFragment.product ?: secondFragment.product,
                firstFragment.configProduct ?: secondFragment.configProduct,
                firstFragment.currency ?: secondFragment.currency,
                priceDivider
            )
        }
    }
}
