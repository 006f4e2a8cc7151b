/*
 * Shows a purchase screen with three product cards (left, center, right) built from a remote view
 * configuration, and starts a purchase for the selected card when continue is tapped. onCreate
 * reads the config, fills the rating, title, disclaimer and results areas, gives each card
 * fragment its button config, configured product and store product, then attaches all three in one
 * transaction. selectedProduct starts as the center card's product. A shared listener, registered
 * in onStart and removed in onStop, changes it when a card reports a selection. The title image
 * comes from a cached bitmap when one matches the configured URL; otherwise it is loaded from that
 * URL with a gender-based fallback drawable.
 */
package com.obriria.screens.before.after.three.buttons

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.os.Bundle

import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.log.Logger
import com.obriria.screens.BaseActivity
import com.obriria.screens.before.after.configuration.three.buttons.BeforeAfterThreeButtonsConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.getPx
import com.obriria.screens.utils.toDp
import com.obriria.utils.whenEmpty
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_before_after_three_buttons.*

class BeforeAfterThreeButtonsActivity : BaseActivity() {
    // The fragments are created along with the activity, so these same instances receive their
    // config in onCreate and are later referenced by the listeners.
    private val leftFragment = BeforeAfterCardFragment.newInstance(BeforeAfterCardFragment.Type.LEFT, false)
    private val centerFragment = BeforeAfterCardFragment.newInstance(BeforeAfterCardFragment.Type.CENTER, true)
    private val rightFragment = BeforeAfterCardFragment.newInstance(BeforeAfterCardFragment.Type.RIGHT, false)
    // Stays null if the chosen card has no store product; the continue button then purchases with
    // an empty product id.
    private var selectedProduct: InAppProduct? = null
    // Set only when the rating block is enabled, and read later in onCreate to move the card
    // guidelines after the fragments have their config.
    private var isRatingBlockEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_before_after_three_buttons)

        val config: BeforeAfterThreeButtonsConfig? = getViewConfig(BeforeAfterThreeButtonsConfig::class.java)

        // Visibility changes only when isEnabled is non-null; a missing flag leaves the container
        // as the layout defines it.
        config?.ratingBlock?.let { block ->
            block.isEnabled?.let { enabled ->
                beforeAfterRatingContainer.visibility = if (enabled) View.VISIBLE else View.GONE
                if (enabled) {
                    isRatingBlockEnabled = true
                    beforeAfterViewRound.visibility = View.VISIBLE
                    // The title image is given a height of 200 after conversion by getPx, to make
                    // room for the rating block.
                    beforeAfterImageTitle.layoutParams.height = 200.getPx()
                    block.comment?.let { beforeAfterComment.set(it) }
                    block.sender?.let { beforeAfterCommentSender.set(it) }
                }
            }
        }

        config?.titleBlock?.let {
            beforeAfterPageTitle.set(it)
        }

        // The disclaimer HTML comes from remote config and has each billingTerms occurrence
        // replaced by billingTermsFormatter. Background 0 makes the WebView transparent, and an
        // empty string hides the view.
        AFDataManager.instance.remoteConfig.getString(config?.disclaimerKey).replace(billingTerms, billingTermsFormatter).let {
            disclaimerHtml.loadDataWithBaseURL("", it, "text/html", "UTF-8", "")
            disclaimerHtml.setBackgroundColor(0)
            disclaimerHtml.webViewClient = getBaseWebViewClient()
            it.whenEmpty {
                disclaimerHtml.visibility = View.GONE
            }
        }

        // Loaded like the disclaimer but without placeholder replacement or the base WebView
        // client.
        val results = AFDataManager.instance.remoteConfig.getString(config?.resultsHTMLKey)
        resultsHtml.loadDataWithBaseURL("", results, "text/html", "UTF-8", "")
        resultsHtml.setBackgroundColor(0)
        results.whenEmpty {
            resultsHtml.visibility = View.GONE
        }

        config?.let { rootScroll.set(it) }

        leftFragment.config = config?.firstButton
        // The configured product is looked up by the button's productID. A missing entry gives
        // null, and the store is then queried with an empty id.
        leftFragment.configProduct = AFDataManager.instance.configuration.products[config?.firstButton?.productID]
        leftFragment.product = AFStoreManager.getInAppProduct(leftFragment.configProduct?.productId ?: "")

        centerFragment.config = config?.secondButton
        centerFragment.configProduct = AFDataManager.instance.configuration.products[config?.secondButton?.productID]
        centerFragment.product = AFStoreManager.getInAppProduct(centerFragment.configProduct?.productId ?: "")

        rightFragment.config = config?.thirdButton
        rightFragment.configProduct = AFDataManager.instance.configuration.products[config?.thirdButton?.productID]
        rightFragment.product = AFStoreManager.getInAppProduct(rightFragment.configProduct?.productId ?: "")

        // Runs after every card has its config and before the fragments are attached.
        if (isRatingBlockEnabled) {
            positioningGuideline()
        }

        // The center card is the default choice until a card is tapped.
        selectedProduct = centerFragment.product

        // Used as both placeholder and error image when the title image is loaded over the
        // network.
        val default = if (data.gender == ScreenProvider.Gender.FEMALE) R.drawable.woman_tutorial_title else R.drawable.man_tutorial_title

        var setIsExist = false
        try {
            val dbUser = AFRealmDatabase.instance.userRepository.user
            val gender = dbUser.tutorialAnswers?.gender
            // The URL may be a Gson map with "Male" and "Female" keys or a plain string. Any
            // gender other than MALE, including null, picks the "Female" entry.
            val url = when (val imageUrlConfig = config?.image?.url) {
                is LinkedTreeMap<*, *> -> {
                    if (gender == ScreenProvider.Gender.MALE) {
                        imageUrlConfig["Male"] as? String
                    } else {
                        imageUrlConfig["Female"] as? String
                    }
                }
                else -> imageUrlConfig as? String
            }
            // A failed cast or lookup throws, is logged below, and leaves setIsExist false so the
            // network load runs.
            val subsBG = AFDataManager.instance.subscriptionBg as Map<*, *>
            // Cached bitmaps are keyed by the same resolved URL string.
            val bitmap = subsBG[url] as Bitmap?
            if (bitmap != null) {
                val drawable = BitmapDrawable(resources, bitmap)
                beforeAfterImageTitle.setImageDrawable(drawable)
                setIsExist = true
            }
        } catch (e: Exception) {
            Logger.exception(e)
        }
        // No cached background bitmap, so load the title image from its URL
        if (!setIsExist) {
            try {
                val dbUser = AFRealmDatabase.instance.userRepository.user
                val gender = dbUser.tutorialAnswers?.gender
                // Resolves the URL the same way as above. A failure here is only logged, leaving
                // whatever the layout shows.
                Picasso.get()
                        .load(
                                when (val imageUrlConfig = config?.image?.url) {
                                    is LinkedTreeMap<*, *> -> {
                                        if (gender == ScreenProvider.Gender.MALE) {
                                            imageUrlConfig["Male"] as? String
                                        } else {
                                            imageUrlConfig["Female"] as? String
                                        }
                                    }
                                    else -> imageUrlConfig as? String
                                })
                        .placeholder(default)
                        .error(default)
                        .into(beforeAfterImageTitle)
            } catch (e: Exception) {
                Logger.exception(e)
            }
        }


        // Each fragment goes into its own container; replace keeps a container from holding two
        // cards.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.beforeAfterLeftCardContainer, leftFragment)
                .replace(R.id.beforeAfterCenterCardContainer, centerFragment)
                .replace(R.id.beforeAfterRightCardContainer, rightFragment)
                .commit()

        config?.continueButton?.let {
            val data = ViewConfig().apply {
                // The corner radius is always 8, whatever the continue button config says.
                cornerRadius = 8.0f
            }
            beforeAfterContinueButton.set(it, data)
        }

        beforeAfterContinueButton.onClick {
            // Reads selectedProduct at tap time, so it uses the last card chosen through the
            // listener.
            purchaseClick(selectedProduct?.productId ?: "")
        }

        config?.closeButton?.let { config ->
            beforeAfterButtonClose.set(config)
            config.image?.let { beforeAfterButtonCloseImage.set(it) }
        }

        config?.infoButton?.let { config ->
            buttonInfo.set(config)
            config.image?.let { imageInfo.set(it) }
        }
        // Called after the close button config is applied.
        beforeAfterButtonClose.initCloseButton()

        beforeAfterButtonClose.onClick {
            closeClick()
        }
        buttonInfo.onClick {
            openInfoScreen(config?.informationHTMLKey)
        }
        beforeAfterDisclaimerTitle.setOnClickListener {
            // Jumps the scroll view to the results WebView's current y position.
            rootScroll.scrollTo(0, resultsHtml.y.toInt())
        }

        // Posted so that rootScroll has been measured. For example, with rootScroll 1200 px high
        // and 40f.toDp giving 105, the content becomes 1095 px high.
        contentBeforeAfter.post {
            contentBeforeAfter.layoutParams.also {
                it.height = rootScroll.height - 40f.toDp(this).toInt()
                contentBeforeAfter.layoutParams = it
            }
        }
    }

    // Puts each card's guideline at half its height once the rating block takes extra space.
    private fun positioningGuideline() {
        leftFragment.setGuidelinePercent(0.5f)
        centerFragment.setGuidelinePercent(0.5f)
        rightFragment.setGuidelinePercent(0.5f)
    }

    override fun onStart() {
        super.onStart()
        // Every card gets the activity listener and all three card listeners, so a selection on
        // one card reaches the activity and the other cards. Pairs with removeListeners in onStop.
        leftFragment.addListeners(listener, leftFragment.listener, centerFragment.listener, rightFragment.listener)
        centerFragment.addListeners(listener, leftFragment.listener, centerFragment.listener, rightFragment.listener)
        rightFragment.addListeners(listener, leftFragment.listener, centerFragment.listener, rightFragment.listener)
    }

    // Removes exactly the listeners added in onStart so that stopped cards stop notifying each
    // other.
    override fun onStop() {
        super.onStop()
        leftFragment.removeListeners(listener, leftFragment.listener, centerFragment.listener, rightFragment.listener)
        centerFragment.removeListeners(listener, leftFragment.listener, centerFragment.listener, rightFragment.listener)
        rightFragment.removeListeners(listener, leftFragment.listener, centerFragment.listener, rightFragment.listener)
    }

    // Although it is declared after onStart in the file, this property is initialized when the
    // activity is constructed, before onStart runs.
    private val listener = object : BeforeAfterCardFragment.Listener {
        override fun onSelected(type: BeforeAfterCardFragment.Type) {
            // Marks only the tapped card selected and stores its product. For example, RIGHT sets
            // left and center false, right true, and selectedProduct becomes the right card's
            // product, which may be null.
            selectedProduct = when (type) {
                BeforeAfterCardFragment.Type.LEFT -> {
                    leftFragment.isSelected = true
                    centerFragment.isSelected = false
                    rightFragment.isSelected = false
                    leftFragment.product
                }
                BeforeAfterCardFragment.Type.CENTER -> {
                    leftFragment.isSelected = false
                    centerFragment.isSelected = true
                    rightFragment.isSelected = false
                    centerFragment.product
                }
                BeforeAfterCardFragment.Type.RIGHT -> {
                    leftFragment.isSelected = false
                    centerFragment.isSelected = false
                    rightFragment.isSelected = true
                    rightFragment.product
                }
            }
        }
    }
}
