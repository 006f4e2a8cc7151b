/*
 * Builds a purchase screen from a CommonConfig: two purchase buttons in SubscribeButtonFragment2
 * instances, an HTML disclaimer from remote config, a background image, title texts, and close and
 * info buttons. onCreate resolves each button's product through the configuration's products map
 * and the store manager, gives config and product to its fragment, then commits both fragments in
 * one transaction. The background comes from the in-memory subscriptionBg cache if possible, else
 * Picasso loads it. Size-factor scaling runs last, over the whole content view.
 */
package com.obriria.screens.common

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.log.Logger
import com.obriria.screens.BaseActivity
import com.obriria.screens.before.after.configuration.SubscribeButton
import com.obriria.screens.common.configuration.CommonConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.setPrice
import com.obriria.sizefactor.SizeFactorCompat
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_common.*

class CommonActivity : BaseActivity() {

    private val firstFragment = SubscribeButtonFragment2()
    private val secondFragment = SubscribeButtonFragment2()
    // Resolved separately from the fragments' own products and read only by the click listeners.
    private var firstProduct: InAppProduct? = null
    private var secondProduct: InAppProduct? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)

        val viewConfig: CommonConfig? = getViewConfig(CommonConfig::class.java)

        // Two-step lookup: the button's productID keys the configuration's products map, and that
        // entry's productId is the store id passed to getInAppProduct. If any step is null, the
        // empty string is passed instead.
        firstProduct = AFStoreManager.getInAppProduct(AFDataManager.instance.configuration.products[viewConfig?.firstButton?.productID]?.productId ?: "")
        secondProduct = AFStoreManager.getInAppProduct(AFDataManager.instance.configuration.products[viewConfig?.secondButton?.productID]?.productId ?: "")

        // The fragments receive config and product here, before the transaction below attaches
        // them.
        firstFragment.config = viewConfig?.firstButton
        firstFragment.configProduct = AFDataManager.instance.configuration.products[viewConfig?.firstButton?.productID]
        firstFragment.product = AFStoreManager.getInAppProduct(firstFragment.configProduct?.productId ?: "")

        secondFragment.config = viewConfig?.secondButton
        secondFragment.configProduct = AFDataManager.instance.configuration.products[viewConfig?.secondButton?.productID]
        secondFragment.product = AFStoreManager.getInAppProduct(secondFragment.configProduct?.productId ?: "")

        // The click uses the product resolved above, which comes from the same lookup as the
        // fragment's own product.
        firstFragment.onClick = View.OnClickListener {
            purchaseClick(firstProduct?.productId ?: "")
        }
        secondFragment.onClick = View.OnClickListener {
            purchaseClick(secondProduct?.productId ?: "")
        }
        // Both button slots are filled in one transaction; commit runs it asynchronously, not
        // before this line returns.
        supportFragmentManager.beginTransaction()
                .replace(R.id.activityCommonFirstButton, firstFragment)
                .replace(R.id.activityCommonSecondButton, secondFragment)
                .commit()

        // The disclaimer key must be present, since !! throws otherwise. The billingTerms text in
        // the remote HTML is replaced with billingTermsFormatter. A null MIME type makes the
        // WebView treat the data as text/html.
        findViewById<WebView>(R.id.activityCommonDisclaimerHtml).loadData(
                AFDataManager.instance.remoteConfig.getString(viewConfig?.disclaimerKey!!).replace(
                        billingTerms,
                        billingTermsFormatter
                ), null, null
        )
        // Lets the content behind the WebView show through its default background.
        findViewById<WebView>(R.id.activityCommonDisclaimerHtml).setBackgroundColor(Color.TRANSPARENT)
        findViewById<WebView>(R.id.activityCommonDisclaimerHtml).webViewClient = getBaseWebViewClient()

        //bg image START

        //try to find cached image
        var hasBg = false
        // Any exception here, such as a missing user or image config, is logged, and hasBg stays
        // false so the Picasso path runs.
        try {
            val gender = AFRealmDatabase.instance.userRepository.user.tutorialAnswers?.gender
            // url is either a plain string or a map of gender-specific urls
            val url = viewConfig!!.image?.url
            // A map-shaped url picks "Male" for MALE and "Female" for every other gender, null
            // included. For example, {"Male": a, "Female": b} with no gender yields b.
            val string = if (url != null && url is LinkedTreeMap<*, *>) {
                when (gender) {
                    ScreenProvider.Gender.MALE -> url["Male"] as? String
                    else -> url["Female"] as? String
                }
            } else {
                viewConfig.image?.url as? String
            }
            val cachedImage = AFDataManager.instance.subscriptionBg[string]

            if (cachedImage != null) {
                activityCommonImage.setImageDrawable(BitmapDrawable(resources, cachedImage))
                hasBg = true
            }
        } catch (e: Exception) {
            Logger.exception(e)
        }

        //load image if no one
        if (!hasBg) {
            //load image with picasso
            try {
                // The url is resolved again because the first block's variables are scoped to its
                // try.
                val gender = AFRealmDatabase.instance.userRepository.user.tutorialAnswers?.gender
                val url = viewConfig!!.image?.url
                val string = if (url != null && url is LinkedTreeMap<*, *>) {
                    when (gender) {
                        ScreenProvider.Gender.MALE -> url["Male"] as? String
                        else -> url["Female"] as? String
                    }
                } else {
                    viewConfig.image?.url as? String
                }
                // If string is null, Picasso sends no request and just shows the placeholder; a
                // failed load shows the same drawable.
                Picasso.get()
                        .load(string)
                        .placeholder(R.drawable.sneakers_bg)
                        .error(R.drawable.sneakers_bg)
                        .into(activityCommonImage)
            } catch (e: Exception) {
                Logger.exception(e)
            }
        }

        //bg image END

        viewConfig.title?.let { activityCommonTextTitle.set(it) }
        viewConfig.subtitle?.let { activityCommonTextSubtitle.set(it) }

        // The button settings are applied first, then its nested image if that is present.
        viewConfig.closeButton?.let {
            activityCommonButtonClose.set(it)
            it.image?.let { activityCommonButtonClose.set(it) }
        }

        viewConfig.infoButton?.let {
            activityCommonButtonInfo.set(it)
            it.image?.let { activityCommonButtonInfo.set(it) }
        }

        activityCommonButtonClose.initCloseButton()
        activityCommonButtonClose.onClick {
            closeClick()
        }

        activityCommonButtonInfo.onClick {
            // Opens the info screen for the HTML key from the config.
            openInfoScreen(viewConfig.informationHTMLKey)
        }

        SizeFactorCompat(this).runSizeFactorForActivity(findViewById(android.R.id.content))
    }

    // When buttonConfig is non-null, prices textView from the first fragment's product, config
    // product and currency. Each value falls back to the second fragment's on its own, and
    // buttonConfig supplies only priceDivider.
    private fun setPrice(textView: TextView, buttonConfig: SubscribeButton?) {
        buttonConfig?.let {
            textView.setPrice(
                    firstFragment.product ?: secondFragment.product,
                    firstFragment.configProduct ?: secondFragment.configProduct,
                    firstFragment.currency ?: secondFragment.currency,
                    buttonConfig.priceDivider
            )
        }
    }
}
