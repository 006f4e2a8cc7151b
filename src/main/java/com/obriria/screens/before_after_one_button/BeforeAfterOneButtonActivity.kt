/*
 * Builds a purchase screen from a BeforeAfterOneButtonConfig: a gender-dependent before/after
 * image, a chart chosen by the user's goal, three info fragments, a title, a subtitle, a price
 * line and one Lottie purchase button. onCreate sets up the layout and app-dependent colors and
 * animations first, because every later step looks views up in that layout. It then fills the
 * image, fragments and chart, and resolves the store product and its config entry from the
 * button's productID. The price line runs after both products are assigned, because it reads
 * product, configProduct and the currency derived from product.
 */
package com.obriria.screens.before_after_one_button

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.configuration.Product
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.data.AFGoal
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.log.Logger
import com.obriria.screens.BaseActivity
import com.obriria.screens.before_after_one_button.configuration.BeforeAfterOneButtonConfig
import com.obriria.screens.before_after_one_button.configuration.TextBlock
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.setPrice
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.utils.whenAppIs
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso
import java.util.Currency

class BeforeAfterOneButtonActivity: BaseActivity() {

    /**
     * Config entry found under the button's productID in the configuration products map; null when
     * the ID is absent or missing.
     */
    private var configProduct: Product? = null
    private var currency: Currency? = null
    /**
     * Assigning a product also recomputes currency, so the two always match; setting null clears
     * currency too.
     */
    var product: InAppProduct? = null
        set(value) {
            field = value
            currency = if (value != null) {
                // Scans every available Currency for the product's price code, for example "EUR";
                // an unknown code leaves currency null.
                Currency.getAvailableCurrencies().firstOrNull { it.currencyCode ==  value.priceCurrencyCode }
            } else null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_before_after_one_button)

        // Must run after setContentView, since it looks up views in that layout.
        setOnAppDependingResourcesAndColors()

        // config
        val config: BeforeAfterOneButtonConfig? = getViewConfig(BeforeAfterOneButtonConfig::class.java)


        // set image
        val gender = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers?.gender
        // The image url is either a map keyed by gender or a plain string. MALE reads the "Male"
        // key, and any other gender, null included, reads "Female". A url of any other type, or a
        // missing key, yields a null image.
        val image = if (config?.image?.url is LinkedTreeMap<*, *>) {
            when (gender) {
                ScreenProvider.Gender.MALE -> (config?.image?.url as? LinkedTreeMap<*, *>?)?.get("Male") as? String
                else -> (config?.image?.url as? LinkedTreeMap<*, *>?)?.get("Female") as? String
            }
        } else {
            config?.image?.url as? String
        }
        setUpImage(image)

        //chart
        val goal = AFSharedPreferencesManager.getInstance().userGoal
        // With no block1 in config, the first fragment shows a value computed from the user's
        // answers instead of configured text.
        setUpCaloriesFragment(goal, config?.block1)
        setUpChart(goal)
        setUpTextBlock2(config?.block2)
        setUpTextBlock3(config?.block3)

        // set product
        @Suppress("UNCHECKED_CAST")
        product = AFStoreManager.getInAppProduct((AFDataManager.getInstance().configuration.products as Map<String, Product>).get(config?.firstButton?.productID)?.productId?: "")

        // set config product
        @Suppress("UNCHECKED_CAST")
        configProduct = (AFDataManager.getInstance().configuration.products as Map<String, Product>).get(config?.firstButton?.productID)

        // set title
        config?.firstTitle?.let {
            findViewById<TextView>(R.id.activityBeforeAfterOneButtonTitle).set(it)
        }

        // set subtitle
        config?.subtitle?.let {
            findViewById<TextView>(R.id.activityBeforeAfterOneButtonSubtitle).set(it)
        }

        // set price
        config?.discount?.let {
            findViewById<TextView>(R.id.activityBeforeAfterOneButtonPrice).set(it)
            // setPrice runs after set(it) on the same view, so its output follows the discount
            // text. It needs product and configProduct, which are assigned above.
            findViewById<TextView>(R.id.activityBeforeAfterOneButtonPrice).setPrice(product, configProduct, currency, null)
        }

        // set button title
        config?.firstButton?.title?.let {
            findViewById<TextView>(R.id.activityBeforeAfterOneButtonLottieButtonTitle).set(it)
        }

        // set button

        findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setSafeOnClickListener {
            // The product id is read at click time; with no store product an empty string is
            // passed to purchaseClick.
            purchaseClick((product?.productId) ?: "")
        }

    }

    /**
     * Chooses the chart drawable for the second image from the goal: LOSE, KEEP or GAIN.
     */
    private fun setUpChart(goal: AFGoal) {
        when (goal) {
            AFGoal.LOSE -> findViewById<ImageView>(R.id.activityBeforeAfterOneButtonImage2).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.subscription_chart_lose_weight))
            AFGoal.KEEP -> findViewById<ImageView>(R.id.activityBeforeAfterOneButtonImage2).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.subscription_chart_keep_weight))
            AFGoal.GAIN -> findViewById<ImageView>(R.id.activityBeforeAfterOneButtonImage2).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.subscription_chart_gain_weight))
        }
    }

    private fun setUpCaloriesFragment(goal: AFGoal, block1: TextBlock?) {
        // A missing fragment, or one of another type, is skipped and nothing is set.
        supportFragmentManager.findFragmentById(R.id.fragmentBeforeAfterOneButton1)?.let {
            if (it is BeforeAfterOneButtonInfoFragment) {
                if (block1 == null) {
                    // The Double is truncated, so 1319.6 shows as "1319".
                    val calories = calculateAllCalories(goal).toInt()
                    it.setValue(calories.toString())
                    it.setTitle("Calories per week")
                } else {
                    // A block1 whose fields are null still falls back per field to "1800" and
                    // "Calories per week".
                    it.setValue(block1.value ?: "1800")
                    it.setTitle(block1.text ?: "Calories per week")
                }
            }
        }
    }

    /**
     * First tries a Bitmap held in subscriptionBg under the image key. When there is no entry, or
     * the cast or lookup throws, it falls back to Picasso, which treats the string as a URL.
     * Picasso shows subscription_before_after_1 as both the placeholder and the error image.
     */
    private fun setUpImage(image: String?) {
        var isSuccess = false
        try {
            @Suppress("UNCHECKED_CAST")
            (AFDataManager.getInstance().subscriptionBg as Map<String?, *>)[image]?.also {
                // A non-Bitmap entry throws ClassCastException here, which is caught below and
                // routes to Picasso.
                val drawable = BitmapDrawable(resources, it as Bitmap)
                findViewById<ImageView>(R.id.activityBeforeAfterOneButtonImage1).setImageDrawable(drawable)
                // Set only when an entry existed and was shown, so Picasso is skipped just in that
                // case.
                isSuccess = true
            }
        } catch (ex: Exception) {
            Logger.exception(ex)
            isSuccess = false
        }

        if (!isSuccess) {
            try {
                Picasso.get()
                    .load(image)
                    .placeholder(R.drawable.subscription_before_after_1)
                    .error(R.drawable.subscription_before_after_1)
                    .into(findViewById<ImageView>(R.id.activityBeforeAfterOneButtonImage1))
            } catch (ex: Exception) {
                Logger.exception(ex)
            }
        }
    }

    /**
     * Uses the Mifflin–St Jeor form: 10·weight + 6.25·height − 5·age, then +5 for men and −161 for
     * women. Example: 70 kg, 1.75 (scaled to 175), age 30 and MALE give 700 + 1093.75 − 150 + 5 =
     * 1648.75. LOSE then gives 1319.0.
     */
    fun calculateAllCalories(goal: AFGoal): Double {
        try {
            // No tutorial answers, or any exception in the block, yields the fixed 1500.0.
            val answers = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers ?: return 1500.0
            // Heights under 10 are taken as metres and scaled by 100, so 1.75 becomes 175; larger
            // values are used as given.
            val height = if (answers.height < 10) answers.height * 100 else answers.height
            val age = answers.age
            val weight = answers.weight
            var all = (10 * weight + (6.25 * height) - (5 * age))
            // A gender that is neither MALE nor FEMALE, null included, gets no adjustment.
            when (answers.gender) {
                ScreenProvider.Gender.MALE -> all += 5
                ScreenProvider.Gender.FEMALE -> all -= 161
                else -> {
                }
            }
            return when (goal) {
                // Only LOSE reduces the total, to 80%; KEEP and GAIN return it unchanged.
                AFGoal.LOSE -> all * 0.8
                else -> all
            }
        } catch (ex: Exception) {
            return 1500.0
        }

    }

    /**
     * Each field falls back on its own: a missing value shows "27" and missing text shows
     * "Workouts".
     */
    private fun setUpTextBlock2(block2: TextBlock?) {
        supportFragmentManager.findFragmentById(R.id.fragmentBeforeAfterOneButton2)?.let {
            if (it is BeforeAfterOneButtonInfoFragment) {
                it.setValue(block2?.value ?: "27")
                it.setTitle(block2?.text ?: "Workouts")
            }
        }
    }

    /**
     * Same per-field fallback as block 2, with "25 min" and "Workout Duration".
     */
    private fun setUpTextBlock3(block3: TextBlock?) {
        supportFragmentManager.findFragmentById(R.id.fragmentBeforeAfterOneButton3)?.let {
            if (it is BeforeAfterOneButtonInfoFragment) {
                it.setValue(block3?.value ?: "25 min")
                it.setTitle(block3?.text ?: "Workout Duration")
            }
        }
    }

    /**
     * Passes one block per app to whenAppIs and runs the one it returns. When it returns null,
     * ?.invoke does nothing and the layout's own background and animations remain.
     */
    private fun setOnAppDependingResourcesAndColors() {
        whenAppIs(
            {
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_getfit))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_fitness)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_f_android)
            },
            null,
            {
                // This block alone uses the walking color and animations.
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_walking))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_walking)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_w_android)
            },
            {
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_getfit))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_fitness)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_f_android)
            },
            {
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_getfit))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_fitness)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_f_android)
            },
            {
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_getfit))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_fitness)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_f_android)
            },
            {
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_getfit))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_fitness)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_f_android)
            },
            {
                // This block alone uses the diet color and animations; the other blocks use the
                // getfit color with the fitness animations.
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_diet))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_diet)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_d_android)
            },
            {
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_getfit))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_fitness)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_f_android)
            },
            {
                findViewById<View>(R.id.activityBeforeAfterOneButtonBg).setBackgroundColor(ContextCompat.getColor(this, R.color.color_getfit))
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieArrows).setAnimation(R.raw.arrows_fitness)
                findViewById<LottieAnimationView>(R.id.activityBeforeAfterOneButtonLottieButton).setAnimation(R.raw.button_f_android)
            }
        )?.invoke()

    }

    /**
     * Writes the same fixed "1800" and "Calories per week" into the first fragment that
     * setUpCaloriesFragment uses when block1's fields are null.
     */
    private fun setUpInfoFragments() {

        supportFragmentManager.findFragmentById(R.id.fragmentBeforeAfterOneButton1)?.let {
            if (it is BeforeAfterOneButtonInfoFragment) {
                it.setValue("1800")
                it.setTitle("Calories per week")
            }
        }
    }
}
