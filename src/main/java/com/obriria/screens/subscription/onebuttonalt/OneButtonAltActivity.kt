/*
 * Builds a single-button subscription screen from an OneButtonAltConfig. onCreate loads the config
 * into the shared config field, asks AFStoreManager to refresh the store product behind the
 * purchase button, and then builds the views in setupUI. setupUI sets colors, the header image,
 * the info and close buttons, the title and subtitle, an auto-scrolling reviews carousel, the
 * priced purchase button and the terms and privacy links. Every step reads config through safe
 * calls, so a null config skips most of them. The only timer, autoScrollHandler, is created in
 * setupUI and cleared in onDestroy.
 */
package com.obriria.screens.subscription.onebuttonalt

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.log.Logger
import com.obriria.screens.BaseActivity
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.subscription.onebuttonalt.adapter.OneButtonAltAdapter
import com.obriria.screens.subscription.onebuttonalt.configuration.OneButtonAltConfig
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.setPrice
import com.obriria.screens.utils.setSafeOnClickListener
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso

import java.util.Currency

import kotlin.jvm.internal.Ref

class OneButtonAltActivity : BaseActivity() {
	
	/**
	 * Null when getViewConfig yields nothing; initProductOffers, setupUI and purchase all read it,
	 * so it must be assigned before they run.
	 */
	private var config: OneButtonAltConfig? = null
	/**
	 * Kept so onDestroy can cancel the self-reposting runnable started by startAutoScroll.
	 */
	private var autoScrollHandler: Handler? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_one_button_alt)
		config = getViewConfig(OneButtonAltConfig::class.java)
		initProductOffers()
		setupUI()
	}

	override fun onDestroy() {
		// Passing null removes every pending callback and message, including the auto-scroll
		// runnable that would otherwise keep reposting itself and touching rvReviews after the
		// screen is gone.
		autoScrollHandler?.removeCallbacksAndMessages(null)
		autoScrollHandler = null
		super.onDestroy()
	}

	private fun initProductOffers() {
		try {
			// ids without a configured product are skipped
			val ids = getProductIds().fold(listOf<String>()) { acc, id ->
				try {
					// The !! throws when the key has no product or the product's productId is
					// null, and the catch returns acc unchanged. For example, if the button key is
					// "p1" and products has no "p1", an empty list is passed to updateProducts.
					acc + AFDataManager.instance.configuration.products[id]?.productId!!
				} catch (e: Exception) {
					e.printStackTrace()
					acc
				}
			}
			AFStoreManager.updateProducts(ids.distinct())
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun getProductIds(): List<String> {
		// Holds at most one id. It is empty when config, purchaseButton or its productId is null.
		return listOf(config?.purchaseButton?.productId).filterNotNull()
	}

	private fun setupUI() {
		// Color.parseColor throws on an empty string, hence the isNotEmpty guard here and before
		// each later parseColor.
		config?.backgroundColor?.let {
			if (it.isNotEmpty()) {
				findViewById<ConstraintLayout>(R.id.clOneButton).setBackgroundColor(Color.parseColor(it))
			}
		}
		// Typed Any? because the url may be a plain String or a gender-keyed map, which setupImage
		// resolves.
		val img: Any? = config?.image?.url
		setupImage(img)

		val btnInfo = findViewById<ImageButton>(R.id.btnInfo)
		config?.infoButton?.let { infoButton ->
			btnInfo.set(infoButton)
			btnInfo.onClick {
				openInfoScreen(config?.informationHtmlKey)
			}
			// SRC_IN paints the tint over the image's opaque pixels only, keeping its
			// transparency.
			infoButton.image?.tintColor?.let {
				if (it.isNotEmpty()) {
					findViewById<ImageButton>(R.id.btnInfo).setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
				}
			}
		}

		val btnClose = findViewById<ImageButton>(R.id.btnClose)
		config?.closeButton?.let { closeButton ->
			btnClose.set(closeButton)
			closeButton.image?.tintColor?.let {
				if (it.isNotEmpty()) {
					findViewById<ImageButton>(R.id.btnClose).setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
				}
			}
		}
		// Runs whether or not closeButton is configured, so the close click always works.
		btnClose.initCloseButton()
		btnClose.setOnClickListener { closeClick() }

		config?.title?.let {
			findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
			findViewById<TextView>(R.id.tvTitle).set(it)
		} ?: run {
			findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
		}

		config?.reviews?.let { reviews ->
			val rvReviews = findViewById<RecyclerView>(R.id.rvReviews)
			rvReviews.visibility = View.VISIBLE
			val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
			rvReviews.layoutManager = layoutManager
			val adapter = OneButtonAltAdapter().also { it.reviews = reviews }
			rvReviews.adapter = adapter
			rvReviews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					super.onScrollStateChanged(recyclerView, newState)
					// jump back to the first review once the last one is shown
					if (newState == RecyclerView.SCROLL_STATE_IDLE &&
						layoutManager.findLastCompletelyVisibleItemPosition() == reviews.size - 1) {
						recyclerView.scrollToPosition(0)
					}
				}
			})
			// With an empty reviews list the runnable keeps reposting but never scrolls.
			startAutoScroll(rvReviews, reviews.size)
			// reviews are scrolled automatically only, user touches are swallowed
			rvReviews.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
				// Intercepting every event sends it to onTouchEvent, which ignores it, so drags
				// and flings never reach the list.
				override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

				override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

				override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
			})
		} ?: run {
			findViewById<RecyclerView>(R.id.rvReviews).visibility = View.GONE
		}

		// When a price is available later in this method, setPrice at the purchase button block
		// writes into this same tvSubtitle.
		config?.subtitle?.let {
			findViewById<TextView>(R.id.tvSubtitle).visibility = View.VISIBLE
			findViewById<TextView>(R.id.tvSubtitle).set(it)
		} ?: run {
			findViewById<TextView>(R.id.tvSubtitle).visibility = View.GONE
		}

		config?.purchaseButton?.let { button ->
			findViewById<CardView>(R.id.btnContinue).set(button, ViewConfig().apply {
				cornerRadius = 14f
				backgroundColor = "#1d6df2"
				borderColor = null
				borderSize = null
			})
			val tintColor = button.backgroundColor
			if (!tintColor.isNullOrEmpty()) {
				// Applied after set, so a configured backgroundColor tints the card over whatever
				// background set produced.
				findViewById<CardView>(R.id.btnContinue).backgroundTintList = ColorStateList.valueOf(Color.parseColor(tintColor))
			}
			button.accessoryImage?.let {
				val ivArrow = findViewById<AppCompatImageView>(R.id.ivArrow)
				// The arrow is hidden only when isEnabled is explicitly false; true and null both
				// show it.
				ivArrow.visibility = if (it.isEnabled != false) View.VISIBLE else View.GONE
				val arrowTint = it.tintColor
				if (!arrowTint.isNullOrEmpty()) {
					ivArrow.setColorFilter(Color.parseColor(arrowTint), PorterDuff.Mode.SRC_IN)
				}
			}
			button.productId?.let { pid ->
				findViewById<CardView>(R.id.btnContinue).setSafeOnClickListener {
					purchase()
				}
				AFDataManager.instance.configuration.products[pid]?.let { product ->
					product.productId?.let {
						// setupUI runs once from onCreate, so the labels get price text only if
						// product details are already available at that moment. Otherwise the text
						// from the layout and from set stays.
						AFStoreManager.getInAppProduct(it)?.let { price ->
							val currency = Currency.getAvailableCurrencies().find { it.currencyCode == price.priceCurrencyCode }
							price.priceAmountMicros?.let {
								findViewById<TextView>(R.id.tvSubtitle).setPrice(price, product, currency, button.priceDivider)
								button.title?.let {
									findViewById<TextView>(R.id.tvButtonTitle).set(it)
									findViewById<TextView>(R.id.tvButtonTitle).text = button.title?.text
									findViewById<TextView>(R.id.tvButtonTitle).setPrice(price, product, currency, button.priceDivider)
								}
								button.subtitle?.let {
									findViewById<TextView>(R.id.tvBottomTitle).set(it)
									findViewById<TextView>(R.id.tvBottomTitle).setPrice(price, product, currency, button.priceDivider)
								}
							}
						}
					}
				}
			}
		}
		setupTermsText(config?.termsUrl)
		setupPrivacyText(config?.privacyUrl)

	}

	private fun setupImage(configUrl: Any?) {
		// The fallback drawable follows data.gender: FEMALE picks the female image, and any other
		// value picks the male one.
		val defaultBg = when (data.gender) {
			ScreenProvider.Gender.FEMALE -> R.drawable.subscription_female_blue
			else -> R.drawable.subscription_male_blue
		}
		var loaded = false
		try {
			// This gender comes from the stored user's tutorial answers, not from data.gender. A
			// map url uses "Male" only for MALE, and any other value, including null, reads
			// "Female".
			val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender
			val url: String? = when (configUrl) {
				is LinkedTreeMap<*, *> -> when (gender) {
					ScreenProvider.Gender.MALE -> configUrl["Male"] as? String
					else -> configUrl["Female"] as? String
				}
				is String -> configUrl
				else -> null
			}
			// The bitmap cache is keyed by the resolved url. A hit shows the image immediately and
			// skips the Picasso load below.
			val bitmap: Bitmap? = AFDataManager.instance.subscriptionBg[url]
			if (bitmap != null) {
				findViewById<ImageView>(R.id.ivImage).setImageDrawable(BitmapDrawable(resources, bitmap))
				loaded = true
			}
		} catch (exception: Exception) {
			Logger.exception(exception)
		}

		// Reached on a cache miss or when the lookup threw. The url is resolved the same way, and
		// Picasso shows defaultBg while loading and on error.
		if (!loaded) {
			try {
				val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender
				val url: String? = when (configUrl) {
					is LinkedTreeMap<*, *> -> when (gender) {
						ScreenProvider.Gender.MALE -> configUrl["Male"] as? String
						else -> configUrl["Female"] as? String
					}
					is String -> configUrl
					else -> null
				}
				Picasso.get()
					.load(url)
					.placeholder(defaultBg)
					.error(defaultBg)
					.into(findViewById<ImageView>(R.id.ivImage))
			} catch (exception: Exception) {
				Logger.exception(exception)
			}
		}
	}

	private fun startAutoScroll(rvReviews: RecyclerView, reviewsSize: Int) {
		// IntRef gives the runnable a mutable counter starting at 0. With 3 reviews it scrolls to
		// 1, 2, 0, 1… every 3.5 s.
		val currentPosition = Ref.IntRef()
		// The no-argument Handler binds to the calling thread's Looper, here the main thread from
		// onCreate.
		val handler = Handler()
		val delayMillis = 3500L

		val autoScrollRunnable = object : Runnable {
			override fun run() {
				if (reviewsSize > 0) {
					currentPosition.element = (currentPosition.element + 1) % reviewsSize
					rvReviews.smoothScrollToPosition(currentPosition.element)
				}
				// Reposts unconditionally, so the loop runs until onDestroy removes it.
				handler.postDelayed(this, delayMillis)
			}
		}
		autoScrollHandler = handler
		handler.postDelayed(autoScrollRunnable, delayMillis)
	}

	private fun setupTermsText(termsUrl: String?) {
		val terms = SpannableString(findViewById<TextView>(R.id.tvTermsOfUse).text)
		// Underlines the whole label text from the layout, from 0 to its length.
		terms.setSpan(UnderlineSpan(), 0, terms.length, 0)
		val tvTerms = findViewById<TextView>(R.id.tvTermsOfUse)
		tvTerms.text = terms
		// Opens the url in whatever app handles ACTION_VIEW; a null url makes the click do
		// nothing.
		tvTerms.setOnClickListener {
			termsUrl?.let {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
			}
		}
	}

	private fun setupPrivacyText(privacyUrl: String?) {
		val privacy = SpannableString(findViewById<TextView>(R.id.tvPrivacyPolicy).text)
		// Same underlining as the terms label, covering the full privacy text.
		privacy.setSpan(UnderlineSpan(), 0, privacy.length, 0)
		val tvPrivacy = findViewById<TextView>(R.id.tvPrivacyPolicy)
		tvPrivacy.text = privacy
		tvPrivacy.setOnClickListener {
			privacyUrl?.let {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
			}
		}
	}

	/**
	 * Maps the button's config key to the store productId at click time. If either is missing, no
	 * purchase is started.
	 */
	private fun purchase() {
		config?.purchaseButton?.productId?.let { pid ->
			AFDataManager.instance.configuration.products[pid]?.productId?.let {
				purchaseClick(it)
			}
		}
	}

}
