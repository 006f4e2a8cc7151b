package com.obnorel.instatracker.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class ListenableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onCookiesReceived(cookies: String)
        fun onUserAgentDetected(userAgent: String)
    }

    /**
     * Assigning a listener reports the user agent at once, without waiting for a page load.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            if (value != null) {
                value.onUserAgentDetected(settings.userAgentString)
            }
        }

    init {
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.javaScriptEnabled = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                listener?.let {
                    // Reads cookies for the WebView's current URL rather than the url argument,
                    // after every finished page.
                    val cookie = CookieManager.getInstance().getCookie(view.url)
                    it.onCookiesReceived(cookie)
                }
            }
        }

        // Runs on every construction, so each instance starts with no cached resources (disk files
        // included), saved form data or back history. Cookies are left as they are.
        clearCache(true)
        clearFormData()
        clearHistory()
    }
}
