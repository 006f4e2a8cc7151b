/*
 * Shows a subscription screen laid out from a BeforeAfterConfig: two product cards, HTML
 * disclaimer and results text taken from remote config, a title image, a self-rotating ratings
 * pager, and continue, close and info buttons. Picking a card calls the shared listener, which
 * sets selectedProduct, and the continue button passes that product's id to purchaseClick.
 * onCreate wires all views and both fragments, onStart starts the pager timer and links the two
 * cards to each other, and onStop pauses the timer and removes those same links.
 */
package com.obriria.screens.before.after

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.log.Logger
import com.obriria.screens.BaseActivity
import com.obriria.screens.before.after.configuration.BeforeAfterConfig
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.toDp

import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.activity_subscription.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscriptionActivity : BaseActivity() {

  /**
   * Holds the product the continue button buys; onCreate defaults it to the left card's product,
   * and if that is null the purchase is started with an empty id.
   */
  private var selectedProduct: InAppProduct? = null

  /**
   * Both cards are built once per activity instance; only the left one gets true as its second
   * argument.
   */
  private val leftFragment = SubscriptionCardFragment.newInstance(SubscriptionCardFragment.Type.LEFT, true)
  private val rightFragment = SubscriptionCardFragment.newInstance(SubscriptionCardFragment.Type.RIGHT, false)

  /**
   * The 0 to 1 values are never read; the animator serves only as a repeating timer whose repeat
   * callback rotates the ratings pager.
   */
  private val animator = ValueAnimator.ofInt(0, 1)

  /**
   * Coroutines here run on the main thread, so they may touch views directly.
   */
  private val uiScope = CoroutineScope(Dispatchers.Main)

  /**
   * Any type other than LEFT selects the right card's product.
   */
  private val listener = object : SubscriptionCardFragment.Listener {
    override fun onSelected(type: SubscriptionCardFragment.Type) {
      selectedProduct = when (type) {
                          SubscriptionCardFragment.Type.LEFT -> leftFragment.product
                          else -> rightFragment.product
                        }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_subscription)
    val config = getViewConfig<BeforeAfterConfig>(BeforeAfterConfig::class.java) as BeforeAfterConfig
    val remoteConfig = AFDataManager.instance.remoteConfig
    // Throws if disclaimerKey is null; the billingTerms text is then replaced case-sensitively,
    // since ignoreCase is false.
    var disclaimer = remoteConfig.getString(config.disclaimerKey!!)
    disclaimer = disclaimer.replace(billingTerms!!, billingTermsFormatter!!, false)
    disclaimerHtml.loadDataWithBaseURL("", disclaimer, "text/html", "UTF-8", "")
    // A zero ARGB colour is fully transparent, so the screen background shows through the WebView.
    disclaimerHtml.setBackgroundColor(0x00000000)
    disclaimerHtml.webViewClient = getBaseWebViewClient()

    val resultsRemote = AFDataManager.instance.remoteConfig
    val resultsRemoteHTML = resultsRemote.getString(config.resultsHTMLKey!!)
    resultsHtml.loadDataWithBaseURL("", resultsRemoteHTML, "text/html", "UTF-8", "")
    resultsHtml.setBackgroundColor(0x00000000)

    rootScroll.set(config)

    leftFragment.config = config
    // A productID missing from the products map gives a null configProduct, and the store lookup
    // is then made with an empty id.
    leftFragment.configProduct = AFDataManager.instance.configuration.products[config.firstButton?.productID]
    leftFragment.product = AFStoreManager.getInAppProduct(leftFragment.configProduct?.productId ?: "")

    rightFragment.config = config
    rightFragment.configProduct = AFDataManager.instance.configuration.products[config.secondButton?.productID]
    rightFragment.product = AFStoreManager.getInAppProduct(rightFragment.configProduct?.productId ?: "")

    // Sets the default selection before the fragments are attached or their listeners linked.
    listener.onSelected(SubscriptionCardFragment.Type.LEFT)


    val placeholder = if (data.gender == ScreenProvider.Gender.FEMALE) {
      R.drawable.woman_tutorial_title
    } else {
            R.drawable.man_tutorial_title
          }
    // Becomes true only when a cached bitmap was applied; the Picasso load below runs only
    // otherwise.
    var isDone = false


    try {
      val gender = AFRealmDatabase.instance.userRepository.user.tutorialAnswers?.gender
      // The image url is either a plain url or a map of urls keyed by gender
      val url = if (config.image?.url is LinkedTreeMap<*, *>) (config.image?.url as LinkedTreeMap<*, *>)[if (gender == ScreenProvider.Gender.MALE) "Male" else "Female"] as? String else config.image?.url as? String
      // Any exception in the lookup is logged and leaves isDone false, so the network fallback
      // still runs.
      val bitmap = AFDataManager.instance.subscriptionBg[url]
      if (bitmap != null) {
        imageTitle.setImageDrawable(BitmapDrawable(resources, bitmap))
        isDone = true
      }
    } catch (e: java.lang.Exception) {
      Logger.exception(e)
    }





    if (!isDone) {
      try {
        val gender = AFRealmDatabase.instance.userRepository.user.tutorialAnswers?.gender
        // Resolves the URL in the same way as the cache lookup; the placeholder is shown while
        // loading and on error, and it is chosen from data.gender, not from the database gender.
        Picasso.get()
          .load(if (config.image?.url is LinkedTreeMap<*, *>) (config.image?.url as LinkedTreeMap<*, *>)[if (gender == ScreenProvider.Gender.MALE) "Male" else "Female"] as? String else config.image?.url as? String)
          .placeholder(placeholder)
          .error(placeholder)
          .into(imageTitle)
      } catch (e: java.lang.Exception) {
        Logger.exception(e)
      }
    }


    // commit is asynchronous, so the cards are attached after onCreate returns.
    supportFragmentManager
      .beginTransaction()
      .replace(R.id.leftCard, leftFragment)
      .replace(R.id.rightCard, rightFragment)
      .commit()

    config.continueButton?.let {
      continueButton.set(it, ViewConfig().apply { cornerRadius = 8F })
    }
    continueButton.onClick {
      purchaseClick(selectedProduct?.productId ?: "")
    }

    val rateViewPagerAdapter = RateViewPagerAdapter(supportFragmentManager, config.scores?.data)
    rateViewPager.adapter = rateViewPagerAdapter

    animator.apply {
      repeatMode = ValueAnimator.RESTART
      repeatCount = ValueAnimator.INFINITE


      // switchDelay is in seconds; with the 2.5 default the pager rotates every 2500 ms.
      duration = ((config.scores?.switchDelay ?: 2.5F) * 1000).toLong()
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator?) {
          // Slides to page 1 with animation, waits 300 ms for it to finish, swaps the adapter's
          // data, then jumps back to page 0 without animation so the new item stays in view.
          uiScope.launch {
            rateViewPager.setCurrentItem(1, true)
            delay(300)
            rateViewPagerAdapter.swap()
            rateViewPager.setCurrentItem(0, false)
          }
        }
      })
    }

    config.closeButton?.also {
      buttonClose.set(it)
      it.image?.also { imgConfig ->
        imageClose.set(imgConfig)
      }
    }

    config.infoButton?.also {
      buttonInfo.set(it)
      it.image?.also { imgConfig ->
        imageInfo.set(imgConfig)
      }
    }

    buttonClose.initCloseButton()
    buttonClose.onClick { closeClick() }
    buttonInfo.onClick {
      openInfoScreen(config.informationHTMLKey)
    }

    // Swallow touches so the pager can't be swiped by hand
    rateViewPager.setOnTouchListener { _, _ -> true }

    disclaimerTitle.setOnClickListener {
      // Scrolls so that the results HTML sits at the top of the scroll view.
      rootScroll.scrollTo(0, resultsHtml.y.toInt())
    }

    // Posting defers this until after layout, when rootScroll.height is known; the content takes
    // that height minus 40 dp.
    contentBeforeAfter.post {
      contentBeforeAfter.layoutParams = contentBeforeAfter.layoutParams.apply {
        height = rootScroll.height - 40F.toDp(this@SubscriptionActivity).toInt()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    animator.start()

    // Each card gets the other card's listener plus the shared one; onStop removes exactly these
    // pairs.
    leftFragment.addListeners(rightFragment.listener, listener)
    rightFragment.addListeners(leftFragment.listener, listener)
  }

  override fun onStop() {
    super.onStop()
    // Pausing instead of cancelling lets the start call in onStart run the timer again.
    animator.pause()

    leftFragment.removeListeners(rightFragment.listener, listener)
    rightFragment.removeListeners(leftFragment.listener, listener)
  }
}
