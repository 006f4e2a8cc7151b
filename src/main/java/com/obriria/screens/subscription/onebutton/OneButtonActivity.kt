package com.obriria.screens.subscription.onebutton

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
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
import com.obriria.screens.configuration.set
import com.obriria.screens.subscription.onebutton.adapter.OneButtonAdapter
import com.obriria.screens.subscription.onebutton.configuration.OneButtonConfig
import com.obriria.screens.utils.onClick
import com.obriria.screens.utils.setPrice
import com.obriria.screens.utils.setSafeOnClickListener
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso

import java.util.Currency

/**
 * Paywall with one purchase button over an image and an endless row of reviews, built from
 * OneButtonConfig.
 */
class OneButtonActivity : BaseActivity() {

	private var config: OneButtonConfig? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_one_button)
		config = getViewConfig(OneButtonConfig::class.java)
		// The configured product key resolves to its store id; an unknown key asks for nothing.
		AFStoreManager.updateProducts(listOfNotNull(config?.purchaseButton?.productId)
			.mapNotNull { AFDataManager.instance.configuration.products[it]?.productId })
		setupUI()
	}

	private fun setupUI() {
		config?.backgroundColor?.takeIf { it.isNotEmpty() }?.let {
			findViewById<ConstraintLayout>(R.id.clOneButton).setBackgroundColor(Color.parseColor(it))
		}
		setupImage(config?.image?.url)

		val btnInfo = findViewById<ImageButton>(R.id.btnInfo)
		config?.infoButton?.let { infoButton ->
			btnInfo.set(infoButton)
			infoButton.image?.tintColor?.takeIf { it.isNotEmpty() }?.let {
				btnInfo.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
			}
		}
		btnInfo.onClick { openInfoScreen(config?.informationHtmlKey) }

		// The spot's logic may hide the close button, so that is decided after the config's
		// own visibility.
		val btnClose = findViewById<ImageButton>(R.id.btnClose)
		config?.closeButton?.let { closeButton ->
			btnClose.set(closeButton)
			closeButton.image?.tintColor?.takeIf { it.isNotEmpty() }?.let {
				btnClose.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
			}
		}
		btnClose.initCloseButton()
		btnClose.onClick { closeClick() }

		val reviews = config?.reviews.orEmpty()
		findViewById<RecyclerView>(R.id.rvReviews).apply {
			visibility = if (reviews.isEmpty()) View.GONE else View.VISIBLE
			layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
			adapter = OneButtonAdapter().also { it.reviews = reviews }
		}

		config?.purchaseButton?.let { button ->
			val btnContinue = findViewById<CardView>(R.id.btnContinue)
			btnContinue.set(button)
			button.accessoryImage?.let {
				val ivArrow = findViewById<AppCompatImageView>(R.id.ivArrow)
				ivArrow.visibility = if (it.isEnabled != false) View.VISIBLE else View.GONE
				it.tintColor?.takeIf { color -> color.isNotEmpty() }?.let { color ->
					ivArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
				}
			}
			// Prices come from the store product, or from the configured price while the store
			// has none.
			val configProduct = button.productId?.let { AFDataManager.instance.configuration.products[it] }
			val product = configProduct?.productId?.let { AFStoreManager.getInAppProduct(it) }
			val currency = Currency.getAvailableCurrencies().find { it.currencyCode == product?.priceCurrencyCode }
			button.title?.let {
				findViewById<TextView>(R.id.tvButtonTitle).apply {
					set(it)
					setPrice(product, configProduct, currency, button.priceDivider)
				}
			}
			button.subtitle?.let {
				findViewById<TextView>(R.id.tvBottomTitle).apply {
					set(it)
					setPrice(product, configProduct, currency, button.priceDivider)
				}
			}
			btnContinue.setSafeOnClickListener {
				configProduct?.productId?.let { purchaseClick(it) }
			}
		}
	}

	/**
	 * The URL may be a plain String or a map keyed by "Male" and "Female"; a cached bitmap wins,
	 * else Picasso loads it with the gender's default image.
	 */
	private fun setupImage(configUrl: Any?) {
		val defaultBg = when (data.gender) {
			ScreenProvider.Gender.FEMALE -> R.drawable.subscription_female_blue
			else -> R.drawable.subscription_male_blue
		}
		val ivImage = findViewById<ImageView>(R.id.ivImage)
		try {
			val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender
			val url: String? = when (configUrl) {
				is LinkedTreeMap<*, *> -> configUrl[if (gender == ScreenProvider.Gender.MALE) "Male" else "Female"] as? String
				else -> configUrl as? String
			}
			val bitmap = AFDataManager.instance.subscriptionBg[url]
			if (bitmap != null) {
				ivImage.setImageBitmap(bitmap)
			} else {
				Picasso.get().load(url).placeholder(defaultBg).error(defaultBg).into(ivImage)
			}
		} catch (exception: Exception) {
			ivImage.setImageResource(defaultBg)
			Logger.exception(exception)
		}
	}
}
