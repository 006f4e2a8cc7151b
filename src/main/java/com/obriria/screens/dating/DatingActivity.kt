/*
 * Builds a paywall screen from a DatingConfig read through getViewConfig: info and close buttons,
 * a title, a carousel of up to six feature pages, three product buttons, an HTML disclaimer and a
 * purchase button. Feature pages come from the six item configs, each mapped to a fixed
 * DatingFeatureType and icon. The pager can open on a feature whose index arrives in the launching
 * intent. The centre product button starts selected and seeds selectedProduct, the shared listener
 * replaces it on selection, and the purchase button buys whatever it holds. Button listeners are
 * registered in onStart and removed in onStop.
 */
package com.obriria.screens.dating

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.obriria.afbilling.R
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.screens.BaseActivity
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.set
import com.obriria.screens.dating.adapter.DatingFeaturesAdapter
import com.obriria.screens.dating.config.DatingConfig
import com.obriria.screens.dating.config.DatingProductButtonConfig
import com.obriria.screens.dating.config.ItemConfig
import com.obriria.screens.dating.config.TextLabelConfig
import com.obriria.screens.subscription.onebutton.configuration.PurchaseButton
import com.obriria.screens.utils.onClick
import kotlinx.android.synthetic.main.activity_dating.*

class DatingActivity : BaseActivity() {

    private lateinit var datingFeaturesAdapter: DatingFeaturesAdapter

    // By default we set as a selected Product a second item.
    private var selectedProduct: InAppProduct? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dating)

        // Every lookup below uses ?., so a missing config skips styling, while click handlers are
        // still attached.
        val viewConfig = getViewConfig<DatingConfig>(DatingConfig::class.java)

        // INFO button
        setupInfoButton(viewConfig?.infoButton, viewConfig?.informationHtmlKey)

        // Window Title
        setupTitle(viewConfig?.titleLabel)

        // Close button
        setupCloseButton(viewConfig?.closeButton)

        // We support 6 premium features
        val datingFeaturesDataList = buildDatingFeaturesDataList(
                viewConfig?.item1, viewConfig?.item2,
                viewConfig?.item3, viewConfig?.item4,
                viewConfig?.item5, viewConfig?.item6
        )

        // The extra is read as an index into the enum's declared constants; -1, the default when
        // the extra is absent, yields null, so the pager stays on page 0.
        val featureType: DatingFeatureType? = this.intent
                .getIntExtra(DatingFeatureType::class.java.name, -1)
                .takeIf { it != -1 }
                ?.let { DatingFeatureType::class.java.enumConstants?.get(it) }

        setupPremiumFeaturesPager(datingFeaturesDataList, featureType)

        // There are 3 different buttons which represent different Products for Purchase
        setupProductButtons(viewConfig?.firstButton, viewConfig?.secondButton, viewConfig?.thirdButton)

        // Purchase Disclaimer
        setupDisclaimer(viewConfig?.disclaimerKey)

        // Purchase Button
        setupPurchaseButton(viewConfig?.purchaseButton)
    }

    override fun onStart() {
        super.onStart()

        // Each button receives the activity's listener plus the listeners of all three buttons,
        // its own included; onStop passes the same set to removeListeners, so registrations last
        // only while the screen is started.
        btnLeft.addListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
        btnCenter.addListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
        btnRight.addListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
    }

    override fun onStop() {
        super.onStop()

        btnLeft.removeListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
        btnCenter.removeListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
        btnRight.removeListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
    }

    // ------------------------------------- PRIVATE METHODS ------------------------------------------------

    private fun setupInfoButton(infoButtonConfig: ImageButton?, informationHTMLKey: String?) {

        infoButtonConfig?.let {
            btnInfo.set(it)
            it.image?.let { imageConfig -> ivInfoImage.set(imageConfig) }
        }

        btnInfo.onClick { openInfoScreen(informationHTMLKey) }
    }

    private fun setupTitle(titleLabelConfig: TextLabelConfig?) {
        titleLabelConfig?.let { tvToolbarTitle.set(it) }
    }

    private fun setupCloseButton(closeButtonConfig: ImageButton?) {
        closeButtonConfig?.let {
            btnClose.set(it)
            it.image?.let { imageConfig -> ivCloseImage.set(imageConfig) }
        }

        btnClose.initCloseButton()
        btnClose.onClick { closeClick() }
    }

    private fun setupPremiumFeaturesPager(datingFeaturesDataList: List<DatingFeatureData>, startType: DatingFeatureType?) {
        datingFeaturesAdapter = DatingFeaturesAdapter(this)
        datingFeaturesAdapter.submitList(datingFeaturesDataList)

        vpPremiumFeatures.adapter = datingFeaturesAdapter

        // We open the screen with a particular Feature
        datingFeaturesDataList.find { it.type == startType }?.let {
            // Each type appears at most once in the list, so indexOf gives the found item's own
            // page; a type absent from the config leaves the pager at 0.
            vpPremiumFeatures.setCurrentItem(datingFeaturesDataList.indexOf(it), false)
        }

        // The handler also owns the autoscroll timer, which first starts on a scroll callback.
        vpPremiumFeatures.registerOnPageChangeCallback(CircularViewPagerHandler(vpPremiumFeatures))

        diPremiumFeatures.setViewPager2(vpPremiumFeatures)

        // We don't handle clicks from the Indicator, we use Swipes only
        diPremiumFeatures.dotsClickable = false
    }

    private fun setupProductButtons(
            firstButton: DatingProductButtonConfig?,
            secondButton: DatingProductButtonConfig?,
            thirdButton: DatingProductButtonConfig?
    ) {
        // Only the centre button starts selected, matching how selectedProduct is initialised
        // below.
        btnLeft.apply {
            isProductSelected = false
            config = firstButton
            type = DatingProductButtonView.Type.LEFT
        }

        btnCenter.apply {
            isProductSelected = true
            config = secondButton
            type = DatingProductButtonView.Type.CENTER

            // Inside apply, product is btnCenter's property, read after its config has been
            // assigned.
            selectedProduct = product
        }

        btnRight.apply {
            isProductSelected = false
            config = thirdButton
            type = DatingProductButtonView.Type.RIGHT
        }
    }

    private fun setupDisclaimer(disclaimerKey: String?) {
        // Hidden when no key is configured; otherwise the remote config value for that key is
        // loaded as HTML.
        disclaimerHtml.visibility = if (disclaimerKey == null) View.GONE else View.VISIBLE

        disclaimerKey?.let { key ->
            val htmlMarkup = AFDataManager.instance.remoteConfig.getString(key)
            // Every occurrence of billingTerms in the markup is replaced with
            // billingTermsFormatter before loading.
            val formattedHtmlMarkup = htmlMarkup.replace(billingTerms, billingTermsFormatter)
            disclaimerHtml.apply {
                loadDataWithBaseURL("", formattedHtmlMarkup, "text/html", "UTF-8", "")
                webViewClient = getBaseWebViewClient()
            }
        }
    }

    private fun setupPurchaseButton(purchaseButton: PurchaseButton?) {
        btnPurchase.apply {
            purchaseButton?.let {
                it.title?.let { title -> text = title.text }

                it.backgroundColor?.let { backgroundColor ->
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor(backgroundColor))
                }
            }

            onClick {
                // selectedProduct is read at click time, so the latest selection is used; with
                // none, an empty product id is passed.
                purchaseClick(selectedProduct?.productId.orEmpty())
            }
        }
    }

    private val listener = object : DatingProductButtonView.Listener {
        override fun onSelected(type: DatingProductButtonView.Type) {
            // When the tapped button's isProductSelected is already true, purchaseClick runs with
            // the product held before this update; in every case selectedProduct then becomes the
            // tapped button's product.
            selectedProduct = when (type) {
                DatingProductButtonView.Type.LEFT -> {
                    if (btnLeft.isProductSelected) purchaseClick(selectedProduct?.productId.orEmpty())
                    btnLeft.product
                }
                DatingProductButtonView.Type.CENTER -> {
                    if (btnCenter.isProductSelected) purchaseClick(selectedProduct?.productId.orEmpty())
                    btnCenter.product
                }
                DatingProductButtonView.Type.RIGHT -> {
                    if (btnRight.isProductSelected) purchaseClick(selectedProduct?.productId.orEmpty())
                    btnRight.product
                }
            }
        }
    }

    private fun buildDatingFeaturesDataList(
            item1: ItemConfig?, item2: ItemConfig?, item3: ItemConfig?,
            item4: ItemConfig?, item5: ItemConfig?, item6: ItemConfig?
    ): List<DatingFeatureData> {
        // The order of the addItem calls fixes page order, and a null item is skipped, shifting
        // later pages: with item2 missing, REWIND lands on page 1.
        val datingFeaturesDataList = ArrayList<DatingFeatureData>()

        addItem(datingFeaturesDataList, item1, DatingFeatureType.SUPER_LIKE)
        addItem(datingFeaturesDataList, item2, DatingFeatureType.BOOST_PROFILE)
        addItem(datingFeaturesDataList, item3, DatingFeatureType.REWIND)
        addItem(datingFeaturesDataList, item4, DatingFeatureType.SNEAK_PEAK)
        addItem(datingFeaturesDataList, item5, DatingFeatureType.LIKERS)
        addItem(datingFeaturesDataList, item6, DatingFeatureType.UNLIMITED_LIKES)

        return datingFeaturesDataList
    }

    private fun addItem(dataList: MutableList<DatingFeatureData>, itemConfig: ItemConfig?, featureType: DatingFeatureType) {
        itemConfig?.let {
            // As a when expression with no else over DatingFeatureType, this must cover every
            // constant, so a new type needs an icon here to compile.
            val iconRes = when (featureType) {
                DatingFeatureType.SUPER_LIKE -> R.drawable.ic_dating_feature_super_like_48dp
                DatingFeatureType.BOOST_PROFILE -> R.drawable.ic_dating_feature_boost_48dp
                DatingFeatureType.REWIND -> R.drawable.ic_dating_feature_rewind_48dp
                DatingFeatureType.SNEAK_PEAK -> R.drawable.ic_dating_feature_sneak_peak_48dp
                DatingFeatureType.LIKERS -> R.drawable.blured_avatars_stroke
                DatingFeatureType.UNLIMITED_LIKES -> R.drawable.ic_dating_feature_unlimited_likes_48dp
            }
            // A missing title or description becomes an empty string rather than dropping the
            // page.
            val title = it.title?.text.orEmpty()
            val description = it.description?.text.orEmpty()
            dataList.add(DatingFeatureData(featureType, iconRes, title, description))
        }
    }
}
