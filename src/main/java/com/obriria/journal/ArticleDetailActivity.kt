/*
 * Shows one journal article. start passes an ArticleData and a map of HTML styles as intent
 * extras, and onCreate reads them back. Only when the article is present does it bind the buttons,
 * title, read time, header image and a WebView body styled for the current light or dark mode. The
 * time between onStart and onStop is reported as an article exit event, so each visible stretch is
 * measured separately. Slide animations are applied on opening and on back.
 */
package com.obriria.journal

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.journal.model.ArticleData
import com.obriria.network.manager.AFNetworkManager
import com.obriria.screens.utils.insertHtmlStyleWithFontFaces
import com.obriria.sizefactor.SizeFactorActivity
import com.squareup.picasso.Picasso

class ArticleDetailActivity : SizeFactorActivity() {

    companion object {
        private const val ARTICLE_DATA_KEY = "ARTICLE_DATA_KEY"
        private const val JOURNAL_STYLES_KEY = "JOURNAL_STYLES_KEY"

        fun start(activity: Activity, articleData: ArticleData, styles: HashMap<String, String>) {
            activity.startActivity(Intent(activity, ArticleDetailActivity::class.java)
                    .putExtra(ARTICLE_DATA_KEY, articleData)
                    .putExtra(JOURNAL_STYLES_KEY, styles)
            )

            // overridePendingTransition has to follow startActivity to apply to this transition.
            activity.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    /**
     * Reset on every onStart and subtracted in onStop, so coming back from the background starts a
     * new measurement instead of adding to the last one.
     */
    private var screenOpenedTime = 0L

    override fun onStart() {
        super.onStart()
        screenOpenedTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Example: a visit of 45 000 ms becomes 45 s in getTime, which lands in the 30-60 bucket.
        JournalAnalytics.trackArticleExitEvent(this, System.currentTimeMillis() - screenOpenedTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_detail)

        val articleData = intent.getParcelableExtra<ArticleData>(ARTICLE_DATA_KEY)
        // The unchecked cast relies on start having stored a HashMap<String, String> under this
        // key.
        @Suppress("UNCHECKED_CAST")
        val styles = intent.getSerializableExtra(JOURNAL_STYLES_KEY) as HashMap<String, String>

        // Without article data no views are bound at all, including the back and share buttons.
        if (articleData != null) setupViews(articleData, styles)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    private fun setupViews(articleData: ArticleData, styles: HashMap<String, String>?) {
        setupButtons()
        setupTexts(articleData)
        setupArticleImage(articleData)
        setupArticleBody(articleData, styles)
    }

    private fun setupArticleBody(articleData: ArticleData, styles: HashMap<String, String>?) {
        articleData.body?.let { articleBody ->
            val articleBodyFinal = if (!AFNetworkManager.isOnline()) articleBody.replace(Regex("<img.*?>"), "") else articleBody

            // The android_res base URL makes relative references in the HTML resolve against the
            // app's packaged resources.
            findViewById<WebView>(R.id.wvArticleBody).loadDataWithBaseURL(
                    "file:///android_res/",
                    processHtml(articleBodyFinal, styles),
                    "text/html",
                    "UTF-8",
                    null)
        }
    }

    private fun setupArticleImage(articleData: ArticleData) {
        Picasso.get().load(articleData.imageURL)
                .placeholder(R.drawable.placeholder_image_article)
                .into(findViewById<ImageView>(R.id.ivArticleImage))
    }

    private fun setupTexts(articleData: ArticleData) {
        findViewById<TextView>(R.id.tvArticleTitle).text = articleData.title
        findViewById<TextView>(R.id.tvReadTime).text = getString(R.string.read_time_with_placeholder, articleData.readTime)
    }

    private fun setupButtons() {
        findViewById<ImageButton>(R.id.btnArticleBack).setOnClickListener { onBackPressed() }

        findViewById<ImageButton>(R.id.btnArticleShare).setOnClickListener {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // Shares the app's store listing, built from the package name, not the article
                // itself.
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            }.also { intent ->
                startActivity(Intent.createChooser(intent, getString(R.string.share_using)))
            }
        }
    }

    /**
     * Picks the Dark or Light style from the night-mode bits of the configuration, so an undefined
     * night mode also gets Light. A missing map or entry returns the HTML unchanged.
     */
    private fun processHtml(html: String, styles: HashMap<String, String>?): String =
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> styles?.get("Dark")?.let { insertHtmlStyleWithFontFaces(this, html, it) } ?: html
                else -> styles?.get("Light")?.let { insertHtmlStyleWithFontFaces(this, html, it) } ?: html
            }
}
