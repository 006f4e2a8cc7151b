/*
 * Shows one titled HTML page in a web view, picked by a Type and a remote config key that travel
 * in the launching intent. newIntent stores the Type by name and the key as string extras.
 * onCreate inflates the layout and wires the back button, then initInformation rebuilds the Type,
 * sets the toolbar title and calls setHtml, which fetches the page text from remote config by that
 * key. Only ABOUT_SUBSCRIPTION falls back to a bundled asset page when the remote text is null or
 * empty; the other types leave the web view blank.
 */
package com.obriria.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.webkit.WebView

import com.obriria.afbilling.R
import com.obriria.data.AFDataManager
import com.obriria.log.Logger
import com.obriria.screens.utils.onClick
import com.obriria.sizefactor.SizeFactorActivity

internal class MenuHtmlActivity : SizeFactorActivity() {

    enum class Type {
        ABOUT_SUBSCRIPTION, INFORMATION, PRIVACY_POLICY, TERMS_OF_SERVICE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_html)
        setupBackButton()
        this.initInformation()
    }

    private fun setupBackButton() {
        val backBtn = findViewById<ImageView>(R.id.toolbar_black_img)
        backBtn.onClick { onBackPressed() }
    }

    private fun initInformation() {
        // If the extra is missing, neither the title nor the page is set, and the screen stays
        // empty.
        val typeStr = intent.getStringExtra(TYPE_KEY)
        typeStr?.let {
            // Enum valueOf throws IllegalArgumentException for a name that is not a Type constant,
            // so the extra must come from newIntent.
            val type = Type.valueOf(it)

            val toolbarTitle = findViewById<TextView>(R.id.toolbar_black_title)
            toolbarTitle.text = when (type) {
                Type.INFORMATION -> getString(R.string.information)
                Type.PRIVACY_POLICY -> getString(R.string.privacy_policy_up)
                Type.TERMS_OF_SERVICE -> getString(R.string.terms_of_service)
                // ABOUT_SUBSCRIPTION reuses the information title rather than having its own.
                Type.ABOUT_SUBSCRIPTION -> getString(R.string.information)
            }

            setHtml(type)
        }
    }

    private fun setHtml(type: Type) {
        val html: WebView? = findViewById<WebView>(R.id.html_wv)
        val key = intent.getStringExtra(REMOTE_KEY)
        val htmlText = AFDataManager.getInstance().remoteConfig.getString(key)

        when (type) {
            Type.INFORMATION,
            Type.PRIVACY_POLICY,
            Type.TERMS_OF_SERVICE -> {
                if (htmlText != null && htmlText.isNotEmpty()) {
                    // The empty base URL and history URL load the text as standalone HTML with
                    // UTF-8 encoding.
                    html?.loadDataWithBaseURL("", htmlText, "text/html", "UTF-8", "")
                }
            }
            Type.ABOUT_SUBSCRIPTION -> {
                if (htmlText != null && htmlText.isNotEmpty()) {
                    html?.loadDataWithBaseURL("", htmlText, "text/html", "UTF-8", "")
                } else {
                    // No remote content: fall back to the bundled help page
                    try {
                        html?.loadUrl("file:///android_asset/Help.html")
                    } catch (e: Exception) {
                        Logger.exception(e)
                    }
                }
            }
        }
    }

    companion object {

        private const val TYPE_KEY = "TYPE_KEY"
        private const val REMOTE_KEY = "REMOTE_KEY"

        /**
         * Both extras are required: the Type name drives the title and fallback, and remoteKey
         * selects the remote config entry.
         */
        fun newIntent(context: Context, type: Type, remoteKey: String): Intent {
            return Intent(context, MenuHtmlActivity::class.java)
                    .putExtra(TYPE_KEY, type.name)
                    .putExtra(REMOTE_KEY, remoteKey)
        }
    }
}
