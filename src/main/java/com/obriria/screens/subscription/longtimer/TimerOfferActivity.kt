/*
 * Builds a subscription offer screen from a LongTimerConfig: a countdown in a collapsing header, a
 * feature list, enabled purchase plans, success-story pages, a who-should-use list, reviews, and a
 * styled purchase and close button. onCreate reads the config once into the config field and hands
 * it to one setup method per section. Each of these methods reads text and colour pairs and picks
 * the dark or light colour from the night bits of the current uiMode. Each setup method wraps its
 * work in its own try block, so a missing field or an unparsable colour stops only that section at
 * the failing step while the other sections still run. Plan selection is shared state:
 * lastSelectedProduct holds the highlighted row index, and the plan list's click callbacks rewire
 * the purchase button to buy the most recently chosen plan's googleProductId.
 */
package com.obriria.screens.subscription.longtimer

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.screens.BaseActivity
import com.obriria.screens.subscription.longtimer.adapter.AppFeatureAdapter
import com.obriria.screens.subscription.longtimer.adapter.OfferProductAdapter
import com.obriria.screens.subscription.longtimer.adapter.RatingAdapter
import com.obriria.screens.subscription.longtimer.adapter.SuccessStoryPagerAdapter
import com.obriria.screens.subscription.longtimer.configuration.LongTimerConfig
import com.obriria.screens.subscription.longtimer.configuration.Product
import com.obriria.screens.subscription.longtimer.configuration.Title
import com.obriria.screens.utils.AFDrawableBuilder
import com.obriria.screens.utils.onClick
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.internal.LinkedTreeMap
import com.ironsource.sdk.utils.SDKUtils
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit

/**
 * Implements OnProductOfferClickListener so the plan list's single and double taps arrive in
 * onProductClick and onProductDoubleClick.
 */
class TimerOfferActivity: BaseActivity(), OfferProductAdapter.OnProductOfferClickListener {

    /**
     * Index of the highlighted row within the filtered list of enabled products; it starts at 0 to
     * match the purchase button's default of buying the first enabled product.
     */
    private var lastSelectedProduct: Int = 0
    /**
     * Loaded in onCreate and read again by onProductDoubleClick to rebuild the enabled product
     * list; while it is null, every section that dereferences it ends in its own catch.
     */
    var config: LongTimerConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer_offer)

        // Must run before the setup calls below, which all receive this value.
        config = this.getViewConfig(LongTimerConfig::class.java)

        val appbar = findViewById<AppBarLayout>(R.id.timerOfferActivityAppBar)
        val collapsedToolbar = findViewById<ConstraintLayout>(R.id.collapsedHolder)
        val expandedToolbar = findViewById<ConstraintLayout>(R.id.expandedToolBar)
        // TimerTitleOffsetChangedListener is given both header holders so it can react as the app
        // bar scrolls between its expanded and collapsed states.
        appbar.addOnOffsetChangedListener(TimerTitleOffsetChangedListener(this, collapsedToolbar, expandedToolbar))

        // The countdown length comes from the timer section in minutes; when config, timer or
        // minutes is absent, the run branch uses 15 minutes, which startCountdownTimer turns into
        // 900000 ms.
        config?.timer?.minutes?.let {
            startCountdownTimer(TimeUnit.MINUTES, it.toLong())
        } ?: run {
            startCountdownTimer(TimeUnit.MINUTES, 15)
        }

        // Each section setup swallows its own failures, so this order only decides which views get
        // styled before a later failure; customizeGeneral runs last and also wires the close
        // button.
        customizeTimer(config)
        initAppFeaturesList(config)
        initProductOffers(config)
        initSuccessPager(config)
        initWhoShouldUseList(config)
        initRatings(config)
        customizeGeneral(config)
    }

    /**
     * Styles the root background, the purchase button and the close button. The null assertions on
     * the background, text and button colours throw when the chosen mode's value is missing, which
     * skips everything after that point in the outer try, including the close button wiring.
     */
    private fun customizeGeneral(config: LongTimerConfig?) {
        try
        {
            findViewById<AppCompatTextView>(R.id.fragment_tutorial_bottom_tv_continue).text = config?.purchaseButton?.title?.text
            // Masking uiMode keeps only the night bits; only UI_MODE_NIGHT_YES selects the dark
            // values, while NIGHT_NO and undefined both fall to the light branch.
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    findViewById<ConstraintLayout>(R.id.mainViewHolder).setBackgroundColor(Color.parseColor(config?.backgroundColor?.darkMode!!))
                    findViewById<AppCompatTextView>(R.id.fragment_tutorial_bottom_tv_continue).setTextColor(Color.parseColor(config?.purchaseButton?.textColor?.darkMode!!))
                    // Replaces the layout's purchase button background with a rectangle that has
                    // 8dp corners and is filled with the configured colour.
                    findViewById<ConstraintLayout>(R.id.nextButton).background =
                        AFDrawableBuilder().rectangle()
                            .cornerRadii(
                                SDKUtils.dpToPx(8),
                                SDKUtils.dpToPx(8),
                                SDKUtils.dpToPx(8),
                                SDKUtils.dpToPx(8)
                            )
                            .solidColor(Color.parseColor(config?.purchaseButton?.bgColor?.darkMode!!))
                            .build()
                    // The close button colour has its own try, so a missing or unparsable dark
                    // value leaves the button in its layout colour without aborting the rest of
                    // customizeGeneral.
                    try {
                        if (config?.closeButton?.title?.textcolor != null) {
                            findViewById<TextView>(R.id.closeButton).setTextColor(Color.parseColor(config?.closeButton?.title?.textcolor?.darkMode!!))
                        }
                    }
                    catch (e: Exception)
                    {

                    }
                }
                else -> {
                    findViewById<ConstraintLayout>(R.id.mainViewHolder).setBackgroundColor(Color.parseColor(config?.backgroundColor?.lightMode!!))
                    findViewById<AppCompatTextView>(R.id.fragment_tutorial_bottom_tv_continue).setTextColor(Color.parseColor(config?.purchaseButton?.textColor?.lightMode!!))
                    findViewById<ConstraintLayout>(R.id.nextButton).background =
                        AFDrawableBuilder().rectangle()
                            .cornerRadii(
                                SDKUtils.dpToPx(8),
                                SDKUtils.dpToPx(8),
                                SDKUtils.dpToPx(8),
                                SDKUtils.dpToPx(8)
                            )
                            .solidColor(Color.parseColor(config?.purchaseButton?.bgColor?.lightMode!!))
                            .build()
                    try {
                        if (config?.closeButton?.title?.textcolor != null) {
                            findViewById<TextView>(R.id.closeButton).setTextColor(Color.parseColor(config?.closeButton?.title?.textcolor?.lightMode!!))
                        }
                    }
                    catch (e: Exception)
                    {

                    }
                }
            }

            // The close button text is replaced only when one is configured; otherwise the layout
            // text stays.
            try {
                if (config?.closeButton?.title?.text != null) {
                    findViewById<TextView>(R.id.closeButton).text = config?.closeButton?.title?.text
                }
            }
            catch (e: Exception)
            {

            }

            // initCloseButton runs before the click handler is attached, and the click calls
            // closeClick.
            findViewById<TextView>(R.id.closeButton).initCloseButton()
            findViewById<TextView>(R.id.closeButton).onClick {
                closeClick()
            }
        }
        catch (e: Exception)
        {

        }

    }

    /**
     * Applies the timer section's text and colours to both the expanded header (title, digits,
     * captions and delimiters) and the collapsed toolbar (title and running time) so that the two
     * states match.
     */
    private fun customizeTimer(config: LongTimerConfig?) {
        try {
            // Runs only when both timer and its title exist; otherwise the header keeps its layout
            // text and colours.
            config?.timer?.takeIf { it != null && it.title != null }?.run{
                findViewById<TextView>(R.id.timerTextTitle).text = title?.text
                findViewById<TextView>(R.id.collapsedToolbarText).text = title?.text
                // The delimiter colour is set first and asserted non-null, so a timer section
                // without dots.tintColor throws here and leaves all the text and background
                // colours below unset.
                findViewById<TextView>(R.id.hoursDelimiter).setTextColor(Color.parseColor(dots?.tintColor!!))
                findViewById<TextView>(R.id.minutesDelimiter).setTextColor(Color.parseColor(dots?.tintColor!!))

                val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        findViewById<TextView>(R.id.timerTextTitle).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.collapsedToolbarText).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.hoursDigit).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.collapsedTimer).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.hoursCaption).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.minutesDigit).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.minutesCaption).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.secondsDigit).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.secondsCaption).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                        // The same background colour is used as the content scrim, so the header
                        // keeps one colour when it collapses onto the toolbar.
                        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout).setBackgroundColor(Color.parseColor(background?.darkMode!!))
                        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout).setContentScrimColor(Color.parseColor(background?.darkMode!!))
                        findViewById<Toolbar>(R.id.collapsedToolbar).setBackgroundColor(Color.parseColor(background?.darkMode!!))
                    }
                    else -> {
                        findViewById<TextView>(R.id.timerTextTitle).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.collapsedToolbarText).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.hoursDigit).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.collapsedTimer).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.hoursCaption).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.minutesDigit).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.minutesCaption).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.secondsDigit).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.secondsCaption).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout).setBackgroundColor(Color.parseColor(background?.lightMode!!))
                        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout).setContentScrimColor(Color.parseColor(background?.lightMode!!))
                        findViewById<Toolbar>(R.id.collapsedToolbar).setBackgroundColor(Color.parseColor(background?.lightMode!!))
                    }
                }

            }
        }
        catch (e: Exception)
        {

        }

    }

    /**
     * Fills the reviews block with a header image picked by the user's gender, a title and
     * subtitle, a review list and an overall star rating; it runs only when reviews is present.
     */
    private fun initRatings(config: LongTimerConfig?) {
        try
        {
            config?.takeIf { it != null  && it.reviews != null}?.run {
                // Reads the stored user's tutorialAnswers from AFRealmDatabase; the gender in them
                // selects the header image below.
                val tutorialAnswers = AFRealmDatabase.getInstance().userRepository.user.tutorialAnswers
                val currentGender = tutorialAnswers?.gender
                // Gson turns a JSON object held in an untyped field into a LinkedTreeMap, so the
                // header url may be a per-gender map or a single string. With a map, MALE picks
                // the "Male" entry and any other gender, including null, picks "Female"; a missing
                // or non-string entry gives a null url.
                val url = if (reviews?.headerImage?.url is LinkedTreeMap<*, *>) {
                    (reviews?.headerImage?.url as Map<String, *>)[if (currentGender == ScreenProvider.Gender.MALE) "Male" else "Female"] as? String
                } else {
                    reviews?.headerImage?.url as? String
                }
                Picasso.get().load(url).into(findViewById<ImageView>(R.id.reviewsHead))
                findViewById<TextView>(R.id.reviewsTitle).text = reviews?.title?.text
                findViewById<TextView>(R.id.reviewsCaption).text = reviews?.subtitle?.text
                val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        findViewById<TextView>(R.id.reviewsTitle).setTextColor(Color.parseColor(reviews?.title?.textcolor?.darkMode!!))
                        findViewById<TextView>(R.id.reviewsCaption).setTextColor(Color.parseColor(reviews?.subtitle?.textcolor?.darkMode!!))
                    }
                    else -> {
                        findViewById<TextView>(R.id.reviewsTitle).setTextColor(Color.parseColor(reviews?.title?.textcolor?.lightMode!!))
                        findViewById<TextView>(R.id.reviewsCaption).setTextColor(Color.parseColor(reviews?.subtitle?.textcolor?.lightMode!!))
                    }
                }



                // The adapter receives both the review list and the whole reviews section.
                var list = reviews?.data
                findViewById<RecyclerView>(R.id.ratingList).layoutManager = LinearLayoutManager(this@TimerOfferActivity)
                findViewById<RecyclerView>(R.id.ratingList).adapter = RatingAdapter(this@TimerOfferActivity, list, reviews!!)

                // A null overall throws here, so the star tint below is then never applied.
                findViewById<AppCompatRatingBar>(R.id.overallRating).rating = reviews?.overall!!.toFloat()
                // The cast expects a layered progress drawable; layer index 2 is tinted with
                // reviews.color using SRC_ATOP, which recolours the layer while keeping its shape.
                val stars = findViewById<AppCompatRatingBar>(R.id.overallRating).progressDrawable as LayerDrawable
                stars.getDrawable(2).setColorFilter(Color.parseColor(reviews?.color), PorterDuff.Mode.SRC_ATOP)
            }
        }
        catch (e: Exception)
        {

        }

    }

    /**
     * Sets up the success stories pager as a carousel in which the neighbouring pages peek in at
     * the sides.
     */
    private fun initSuccessPager(config: LongTimerConfig?) {
        try
        {
            // Runs only when stories and its data list exist; pages then refers to the same
            // stories object for the title and the adapter.
            config?.stories?.data?.takeIf { it != null }?.run {
                val pages = config?.stories!!
                var list = pages.data
                findViewById<TextView>(R.id.successStoriesTitle).text = pages.title?.text
                val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        findViewById<TextView>(R.id.successStoriesTitle).setTextColor(Color.parseColor(pages.title?.textcolor?.darkMode!!))
                    }
                    else -> {
                        findViewById<TextView>(R.id.successStoriesTitle).setTextColor(Color.parseColor(pages.title?.textcolor?.lightMode!!))
                    }
                }

                // The adapter receives both the story list and the whole stories section.
                findViewById<ViewPager2>(R.id.successPager).adapter = SuccessStoryPagerAdapter(list!!, pages!!)

                // The offset is the sum of the two dimensions in pixels; for example, 16dp plus
                // 12dp gives 28dp at the current density.
                val offsetPx = resources.getDimension(R.dimen.size_16dp) + resources.getDimension(R.dimen.size_12dp)
                // Keeps one page laid out on each side, so the neighbours that the transformer
                // slides inwards exist to be drawn.
                findViewById<ViewPager2>(R.id.successPager).setOffscreenPageLimit(1)
                // A page at position 1 (one to the right) moves left by offsetPx, a page at -1
                // moves right by the same amount, and the current page at 0 stays in place, so the
                // neighbours' edges show beside it.
                val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
                    page.setTranslationX(-offsetPx * (position))
                }
                // The decoration receives the same 12dp dimension that is part of the offset
                // above.
                findViewById<ViewPager2>(R.id.successPager).addItemDecoration(HorizontalMarginItemDecoration(this@TimerOfferActivity, R.dimen.size_12dp))
                findViewById<ViewPager2>(R.id.successPager).setPageTransformer(pageTransformer)
            }

        }
        catch (e: Exception)
        {

        }

    }

    /**
     * Shows the enabled plans, resolves each plan's store id, registers all ids with
     * AFStoreManager, and makes the purchase button buy the first enabled plan until the user
     * picks another.
     */
    private fun initProductOffers(config: LongTimerConfig?) {
        try
        {
            // Disabled plans are dropped here; the positions used by the click handlers and by
            // lastSelectedProduct refer to this filtered list.
            val products = config?.plans?.products?.filter { it.isEnabled }
            findViewById<TextView>(R.id.choosePlanTitle).text = config?.plans?.title?.text
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    findViewById<TextView>(R.id.choosePlanTitle).setTextColor(Color.parseColor(config?.plans?.title?.textcolor?.darkMode!!))
                }
                else -> {
                    findViewById<TextView>(R.id.choosePlanTitle).setTextColor(Color.parseColor(config?.plans?.title?.textcolor?.lightMode!!))
                }
            }

            // Store id resolution and registration run only when at least one plan is enabled.
            if (products != null && products.isNotEmpty()) {
                val productIds = products.mapNotNull { it.productId }
                // Store ids already set on the products, plus the ids mapped from the remote configuration
                var tmpList = products.mapNotNull { it.googleProductId }
                // Each plan's productId is looked up in AFDataManager's configuration products
                // map; when there is no entry, or the entry has no productId, the assertion throws
                // and that id is skipped.
                productIds.forEach {
                    try
                    {
                        tmpList = tmpList.plus(AFDataManager.getInstance().configuration.products[it]?.productId!!)
                    }
                    catch (e: Exception)
                    {

                    }
                }
                // Sets googleProductId on each plan: it takes the mapped store id when the map has
                // an entry for the productId string, and otherwise the plan's own productId, which
                // is also used when the lookup throws.
                products.forEach {
                    try
                    {
                        val configProduct = AFDataManager.getInstance().configuration.products[it.productId.toString()]
                        it.googleProductId = if (configProduct != null) configProduct.productId else it.productId
                    }
                    catch (e: Exception)
                    {
                        it.googleProductId = it.productId
                    }
                }

                // Merges the earlier ids with the ids just assigned and drops duplicates before
                // updateProducts; for example, [a] merged with [a, b] registers [a, b].
                tmpList.plus(products.mapNotNull { it.googleProductId }).distinct().run {
                    AFStoreManager.updateProducts(this)
                }
            }

            // The layout manager, adapter and click routing are set even when products is empty.
            findViewById<RecyclerView>(R.id.offersList).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.offersList).adapter = OfferProductAdapter(this, products)
            // Clicks on offer rows reach this activity as the listener through ItemClickSupport,
            // which is given the same filtered list.
            ItemClickSupport.addTo(findViewById<RecyclerView>(R.id.offersList)).withProducts(products).setOnItemClickListener(this)
            // When products is null, the size assertion throws and the purchase button gets no
            // listener. When plans exist, the button buys the first plan's googleProductId and
            // does nothing if that id is null.
            if (products?.size!! > 0) {
                findViewById<ConstraintLayout>(R.id.nextButton).setOnClickListener {
                    products?.get(0)!!.googleProductId?.let { it1 -> purchaseClick(it1) }
                }
            }
        }
        catch (e: Exception)
        {

        }

    }

    /**
     * Sets the main offer title from config.title and lists each feature's title.
     */
    private fun initAppFeaturesList(config: LongTimerConfig?) {
        try {
            // The title block runs only when config.title exists.
            config?.takeIf { it != null  && it.title != null}?.run {
                findViewById<TextView>(R.id.timerOfferTitle).text = title?.text
                val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        findViewById<TextView>(R.id.timerOfferTitle).setTextColor(Color.parseColor(title?.textcolor?.darkMode!!))
                    }
                    else -> {
                        findViewById<TextView>(R.id.timerOfferTitle).setTextColor(Color.parseColor(title?.textcolor?.lightMode!!))
                    }
                }

            }

            // Maps features to their titles; the cast below expects a non-null list, so a null
            // features list or a null config throws and leaves the list without an adapter.
            var list = config?.features?.map { it.title }
            findViewById<RecyclerView>(R.id.appFeaturesList).layoutManager = LinearLayoutManager(this)
            @Suppress("UNCHECKED_CAST")
            findViewById<RecyclerView>(R.id.appFeaturesList).adapter = AppFeatureAdapter(this, list as List<Title>, config!!)
        }
        catch (e: Exception)
        {

        }

    }

    /**
     * Follows the same pattern as the features list, using users.text for the heading and
     * users.userList for the rows.
     */
    private fun initWhoShouldUseList(config: LongTimerConfig?) {
        try
        {
            config?.takeIf { it != null  && it.users != null}?.run {
                findViewById<TextView>(R.id.whoShouldUseTitle).text = config?.users?.text?.text
                val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        findViewById<TextView>(R.id.whoShouldUseTitle).setTextColor(Color.parseColor(config?.users?.text?.textcolor?.darkMode!!))
                    }
                    else -> {
                        findViewById<TextView>(R.id.whoShouldUseTitle).setTextColor(Color.parseColor(config?.users?.text?.textcolor?.lightMode!!))
                    }
                }

            }

            // Here the cast accepts a null list, so the adapter is still set whenever config
            // exists, even if userList is missing.
            var list = config?.users?.userList?.map { it.title }

            findViewById<RecyclerView>(R.id.whoShouldUseList).layoutManager = LinearLayoutManager(this)
            config?.let {
                @Suppress("UNCHECKED_CAST")
                findViewById<RecyclerView>(R.id.whoShouldUseList).adapter = AppFeatureAdapter(this, list as List<Title>?, it)
            }
        }
        catch (e: Exception)
        {

        }

    }

    /**
     * Converts count timeUnits to milliseconds and starts a CountDownTimer that ticks once per
     * second, rewriting the collapsed timer and the three digit fields on each tick.
     */
    private fun startCountdownTimer(timeUnits: TimeUnit, count: Long) {
        try
        {
            // For example, 15 MINUTES converts to 900000 ms.
            val timeInMills = TimeUnit.MILLISECONDS.convert(count, timeUnits)
            @Suppress("ObjectLiteralToLambda")
            object : CountDownTimer(timeInMills, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time; 3723000 ms gives 3 seconds, 2 minutes and 1 hour.
                    // Hours are not wrapped, so a count longer than a day shows values such as 25.
                    val seconds = millisUntilFinished / 1000 % 60
                    val minutes = millisUntilFinished / (60 * 1000) % 60
                    val hours = millisUntilFinished / (60 * 60 * 1000)

                    // The collapsed toolbar shows all three parts in one string, while the
                    // expanded header puts each part in its own field using the digit formatter.
                    findViewById<TextView>(R.id.collapsedTimer).text = resources.getString(R.string.time_hours_minutes_seconds_formatter, hours, minutes, seconds)
                    findViewById<TextView>(R.id.hoursDigit).text = resources.getString(R.string.time_digits_formatter, hours)
                    findViewById<TextView>(R.id.minutesDigit).text = resources.getString(R.string.time_digits_formatter, minutes)
                    findViewById<TextView>(R.id.secondsDigit).text = resources.getString(R.string.time_digits_formatter, seconds)
                }

                override fun onFinish() {

                }
            }.start()
        }
        catch (e: Exception)
        {

        }

    }

    /**
     * Moves the highlight to the tapped row and makes the purchase button buy that plan. The old
     * row is refreshed using the previous lastSelectedProduct before that value is overwritten,
     * otherwise the old row would keep its highlight. The true and false payloads tell the adapter
     * which row gains the selection and which one loses it.
     */
    override fun onProductClick(product: Product, position: Int) {
        (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).setSelectedProduct(product)
        (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).notifyItemChanged(position, true)
        (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).notifyItemChanged(lastSelectedProduct, false)
        // The position is kept both here and in the adapter, so the next click knows which row to
        // clear.
        lastSelectedProduct = position!!
        (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).setLastSelectedPosition(lastSelectedProduct)
        // Replaces the earlier listener, so the button buys the most recently tapped plan; a plan
        // without a googleProductId leaves the button doing nothing.
        findViewById<ConstraintLayout>(R.id.nextButton).setOnClickListener {
            product.googleProductId?.let { it1 -> purchaseClick(it1) }
        }
    }

    /**
     * Buys the double-tapped plan at once and also makes it the purchase button's target and the
     * adapter's selected product.
     */
    override fun onProductDoubleClick(product: Product) {
        product.googleProductId?.let { it1 -> purchaseClick(it1) }
        findViewById<ConstraintLayout>(R.id.nextButton).setOnClickListener {
            product.googleProductId?.let { it1 -> purchaseClick(it1) }
        }
        (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).setSelectedProduct(product)

        try
        {
            // Finds the product by productId among the enabled products the list shows and moves
            // the highlight to its row. If plans or products is missing, the catch leaves the
            // highlight unchanged.
            val products = config?.plans?.products?.filter { it.isEnabled }!!
            for (it in products) {
                if (it.productId == product.productId) {
                    (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).notifyItemChanged(products.indexOf(it), true)
                    (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).notifyItemChanged(lastSelectedProduct, false)
                    // The index comes from the same filtered list that initProductOffers gave the
                    // adapter, so it matches the row position; after the two targeted updates, the
                    // adapter is also told to rebind every row.
                    lastSelectedProduct = products.indexOf(it)
                    (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).setLastSelectedPosition(lastSelectedProduct)
                    (findViewById<RecyclerView>(R.id.offersList).adapter as OfferProductAdapter).notifyDataSetChanged()
                }
            }
        }
        catch (e: Exception)
        {

        }


    }
}
