/*
 * Shows the Instagram login page in a WebView and passes the detected user agent and received
 * cookies to the view model. Navigation actions come back from the view model as a flow and lead
 * to the main screen or back. onCreate inflates the binding and sets edge-to-edge appearance. It
 * then sets up navigation collection before the page starts loading.
 */
package com.obnorel.instatracker.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.ext.navigateBack
import com.obnorel.instatracker.core.utils.ext.navigateTo
import com.obnorel.instatracker.databinding.ActivityLoginBinding
import com.obnorel.instatracker.ui.main.MainActivity
import com.obnorel.instatracker.widget.ListenableWebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding

    internal val loginActivityViewModel: LoginActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater).apply {
            viewModel = loginActivityViewModel
        }
        setContentView(binding.root)
        setupAppearance()
        collectNavigationActions()
        initWebView()
    }
    
    // Layout Setup
    
    private fun setupAppearance() = with(binding) {
        // setDecorFitsSystemWindows(false) below lets content draw behind the system bars, so
        // clContent is handed to applyWindowInsets to keep it out from under them.
        applyWindowInsets(clContent)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = ContextCompat.getColor(this@LoginActivity, R.color.cinder)
    }
    
    // Navigation
    
    private fun collectNavigationActions() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns there, so no navigation fires while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginActivityViewModel.navigationActions.collect { action ->
                    when (action) {
                        LoginNavigationAction.NavigateToMainScreen -> {
                            navigateTo(MainActivity::class.java)
                        }
                        LoginNavigationAction.NavigateBack -> {
                            navigateBack(R.anim.anim_slide_in_down, R.anim.anim_slide_out_down)
                        }
                    }
                }
            }
        }
    }
    
    // WebView Setup
    
    private fun initWebView() = with(binding) {
        // The WebView reports its user agent and cookie string, and both are forwarded unchanged
        // to the view model.
        webView.listener = object : ListenableWebView.Listener {
            override fun onUserAgentDetected(userAgent: String) {
                loginActivityViewModel.saveUserAgent(userAgent)
            }

            override fun onCookiesReceived(cookies: String) {
                loginActivityViewModel.handleCookies(cookies)
            }
        }
        webView.loadUrl(INSTAGRAM_LOGIN_URL)
    }
    
    companion object {
        private const val INSTAGRAM_LOGIN_URL = "https://www.instagram.com/accounts/login/"
    }
}
