/*
 * Shows one of several HTML pages in a WebView, chosen by the menu item name passed in the
 * EXTRA_MENU_ITEM_NAME extra, which also becomes the toolbar title. The about-subscription page
 * comes from Firebase Remote Config when a key is set, with a bundled asset as the fallback; the
 * terms and privacy pages always load bundled assets.
 */
package com.obriria.screens.profile

import android.os.Bundle
import com.obriria.afbilling.R
import com.obriria.screens.utils.onClick
import com.obriria.sizefactor.SizeFactorActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.android.synthetic.main.layout_html.*

class MenuHtmlActivityProfile : SizeFactorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_html)
        toolbar_black_img.onClick {
            onBackPressed()
        }

        val toolbar_title = intent.getStringExtra("EXTRA_MENU_ITEM_NAME")
        // If the extra is missing, nothing is loaded and the title is set to null; a name that
        // matches no branch also loads nothing.
        toolbar_title?.let { setHtml(it) }
        toolbar_black_title.text = toolbar_title
    }

    private fun setHtml(toolbar_title:String) {
        when (toolbar_title) {
            "About subscription" -> {
                try {
                    val profileInfoConfig = ProfileInfoConfig()
                    if (profileInfoConfig.aboutSubscription.isNotEmpty()) {
                        // aboutSubscription holds a Remote Config key, and the HTML is that key's
                        // value; any exception here falls back to Help.html.
                        html_wv.loadDataWithBaseURL("", FirebaseRemoteConfig.getInstance().getString(profileInfoConfig.aboutSubscription), "text/html", "UTF-8", "")
                    } else {
                        html_wv.loadUrl("file:///android_asset/Help.html")
                    }
                } catch (ex: Exception) {
                    html_wv.loadUrl("file:///android_asset/Help.html")
                }
            }
            "Terms of use" -> html_wv.loadUrl("file:///android_asset/Terms.html")
            "Privacy policy" -> html_wv.loadUrl("file:///android_asset/Privacy.html")
        }
    }
}
