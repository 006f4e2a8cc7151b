/*
 * Builds a paywall-style screen with three product buttons, a purchase button, a header image and
 * terms and privacy links, all driven by a ThreeButtonsTrialConfig read in onCreate. The center
 * button starts selected, and selectedProduct tracks whichever product the user last picked.
 * Tapping the purchase button, or tapping a button that is already selected, calls purchaseClick
 * with that product's id. Button listeners are attached in onStart and detached in onStop, so the
 * two sets of calls must stay matched. The user is signed out when the activity is destroyed.
 */
package com.obriria.screens.three_buttons_trial

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import com.obriria.AFSignInManager
import com.obriria.afbilling.R
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.log.Logger
import com.obriria.screens.BaseActivity
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.set
import com.obriria.screens.subscription.longtimer.configuration.Title
import com.obriria.screens.three_buttons_trial.config.ProductButtonConfig
import com.obriria.screens.three_buttons_trial.config.PurchaseButtonNoMode
import com.obriria.screens.three_buttons_trial.config.TermsPolicyConfig
import com.obriria.screens.three_buttons_trial.config.ThreeButtonsTrialConfig
import com.obriria.screens.utils.onClick
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_three_buttons_trial.*

class ThreeButtonsTrialActivity : BaseActivity() {
    // Computed once, on first use, by masking the night bits of uiMode; later theme changes are
    // not seen unless the activity is recreated.
    private val isDarkMode by lazy {
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    // The product recorded so far is bought only when the tapped button already reports itself
    // selected, so a second tap on the current choice acts as a purchase. In every case the tapped
    // button's product then becomes the new selection.
    private val listener = object : ProductButtonView.Listener {
        override fun onSelected(type: ProductButtonView.Type) {
            selectedProduct = when (type) {
                ProductButtonView.Type.LEFT -> {
                    if (btnLeft.isProductSelected) {
                        purchaseClick(selectedProduct?.productId ?: "")
                    }
                    btnLeft.product
                }

                ProductButtonView.Type.CENTER -> {
                    if (btnCenter.isProductSelected) {
                        purchaseClick(selectedProduct?.productId ?: "")
                    }
                    btnCenter.product
                }

                ProductButtonView.Type.RIGHT -> {
                    if (btnRight.isProductSelected) {
                        purchaseClick(selectedProduct?.productId ?: "")
                    }
                    btnRight.product
                }
            }
        }
    }

    // Holds the product that purchaseClick receives; while it is null, an empty id is passed.
    private var selectedProduct: InAppProduct? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_three_buttons_trial)

        // The config may be null, and each setup step accepts nulls, so the screen still builds
        // from layout defaults.
        val viewConfig: ThreeButtonsTrialConfig? = getViewConfig(ThreeButtonsTrialConfig::class.java)
        setupButtons(viewConfig?.backButton, viewConfig?.closeButton)
        setupImage(viewConfig?.image?.url)
        setupTitle(viewConfig?.title)
        setupProductButtons(viewConfig?.firstButton, viewConfig?.secondButton, viewConfig?.thirdButton)
        setupPurchaseButton(viewConfig?.purchaseButton)
        setupTermsText(viewConfig?.terms, viewConfig?.termsUrl)
        setupPrivacyText(viewConfig?.privacy, viewConfig?.privacyUrl)
    }

    override fun onStart() {
        super.onStart()
        // Each button gets the activity listener plus the listeners of all three buttons.
        btnLeft.addListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
        btnCenter.addListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
        btnRight.addListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
    }

    override fun onStop() {
        super.onStop()
        // Removes exactly the set added in onStart, so the same listeners are not added again each
        // time the activity restarts.
        btnLeft.removeListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
        btnCenter.removeListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
        btnRight.removeListeners(listener, btnLeft.listener, btnCenter.listener, btnRight.listener)
    }

    override fun onDestroy() {
        AFSignInManager.getInstance().signOut()
        super.onDestroy()
    }

    private fun setupButtons(
        backButton: ImageButton?,
        closeButton: ImageButton?
    ) {
        // The back button is hidden whatever the config says.
        btnBack.visibility = View.GONE

        closeButton?.let {
            btnClose.set(it)
            it.image?.let { ivCloseImage.set(it) }
        }
        // Runs after the config is applied, whether or not a close config was given.
        btnClose.initCloseButton()
        btnClose.onClick { closeClick() }
    }

    // configUrl is either a plain URL string or a map parsed by Gson with "Male" and "Female"
    // keys.
    private fun setupImage(configUrl: Any?) {
        // The placeholder and error drawable follow data.gender, while the URL choice below
        // follows the gender stored in the user repository.
        val tutorialTitle = if (data.gender == ScreenProvider.Gender.FEMALE)
            R.drawable.woman_tutorial_title else R.drawable.man_tutorial_title
        var loadedFromCache = false

        // Prefer a preloaded background bitmap; otherwise load the image with Picasso.
        try {
            // A cached bitmap is looked up by the resolved URL first; a failure here is logged and
            // leads to the Picasso path.
            val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender

            val url = if (configUrl is LinkedTreeMap<*, *>) {
                // Any gender other than MALE, null included, uses the "Female" entry; for example,
                // {"Male": "a", "Female": "b"} with no stored gender gives "b".
                when (gender) {
                    ScreenProvider.Gender.MALE -> configUrl["Male"].let { it as? String }
                    else -> configUrl["Female"].let { it as? String }
                }
            } else if (configUrl is String) {
                configUrl
            } else {
                null
            }
            // The cache is keyed by URL, so a missing or non-string entry gives a null key.
            val bitmap = (AFDataManager.getInstance().subscriptionBg as MutableMap<String?, Bitmap?>)[url]
            if (bitmap != null) {
                ivImage.setImageDrawable(BitmapDrawable(resources, bitmap))
                loadedFromCache = true
            }
        } catch (e: Exception) {
            Logger.exception(e)
        }

        // This repeats the URL resolution because the value from the first block is out of scope
        // here.
        if (!loadedFromCache) {
            try {
                val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender

                val url = if (configUrl is LinkedTreeMap<*, *>) {
                    when (gender) {
                        ScreenProvider.Gender.MALE -> {
                            val url = configUrl["Male"]
                            if (url is String) {
                                url
                            } else {
                                null
                            }
                        }
                        else -> {
                            val url = configUrl["Female"]
                            if (url is String) {
                                url
                            } else {
                                null
                            }
                        }
                    }
                } else if (configUrl is String) {
                    configUrl
                } else {
                    null
                }
                // The tutorial title drawable shows while the image loads and also if the load
                // fails.
                Picasso.get().load(url).placeholder(tutorialTitle).error(tutorialTitle).into(ivImage)
            } catch (e: Exception) {
                Logger.exception(e)
            }
        }
    }

    private fun setupTitle(title: Title?) {
        title?.let {
            it.text?.let { text -> tvTitle.text = text }
            // textcolor holds a light and a dark hex string; the one used depends on isDarkMode.
            it.textcolor?.let { color -> tvTitle.setTextColor(Color.parseColor(if (isDarkMode) color.darkMode else color.lightMode)) }
        }
    }

    private fun setupProductButtons(
        firstButton: ProductButtonConfig?,
        secondButton: ProductButtonConfig?,
        thirdButton: ProductButtonConfig?
    ) {
        // Only the center button starts selected, so exactly one button is marked at first.
        btnLeft.apply {
            isProductSelected = false
            config = firstButton
            type = ProductButtonView.Type.LEFT
        }
        btnCenter.apply {
            isProductSelected = true
            config = secondButton
            type = ProductButtonView.Type.CENTER
            // Set after config and type are assigned, so a purchase made before any tap buys the
            // center product.
            selectedProduct = product
        }
        btnRight.apply {
            isProductSelected = false
            config = thirdButton
            type = ProductButtonView.Type.RIGHT
        }
    }

    private fun setupPurchaseButton(purchaseButton: PurchaseButtonNoMode?) {
        val buttonView = btnPurchase

        purchaseButton?.let { button ->
            button.title?.let { buttonView.text = it.text }
            button.backgroundColor?.let { buttonView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it)) }
        }
        // The id is read on each click, so it follows later selection changes.
        buttonView.onClick { purchaseClick(selectedProduct?.productId ?: "") }
    }

    private fun setupTermsText(terms: TermsPolicyConfig?, termsUrl: String?) {
        val termsTextContent = terms?.text
        val spannableString = SpannableString(termsTextContent)
        val myUnderlineSpan = UnderlineSpan()

        // Underlines the whole text, from index 0 to its full length.
        spannableString.setSpan(myUnderlineSpan, 0, spannableString.length, 0)
        tvTerms.text = spannableString
        tvTerms.setOnClickListener {
            // Opens the URL in whatever app handles ACTION_VIEW; a null URL makes the tap do
            // nothing.
            termsUrl?.let { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }
    }

    // Works the same way as setupTermsText, but for the privacy link.
    private fun setupPrivacyText(privacy: TermsPolicyConfig?, privacyUrl: String?) {
        val privacyTextContent = privacy?.text
        val spannableString = SpannableString(privacyTextContent)
        val myUnderlineSpan = UnderlineSpan()

        spannableString.setSpan(myUnderlineSpan, 0, spannableString.length, 0)
        tvPrivacy.text = spannableString
        tvPrivacy.setOnClickListener {
            privacyUrl?.let { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }
    }
}
