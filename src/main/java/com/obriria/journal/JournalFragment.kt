/*
 * Shows a journal feed of cached and freshly downloaded items, with weight entry, a rating prompt,
 * quizzes and articles, and records how the screen was used. After the view is created, the style
 * configuration is read, the cached journal is shown from the database, and a fresh journal is
 * requested only when the device is online. A downloaded journal is saved to the database and then
 * read back before it is shown. When the cache is empty and there is no connection, the fragment
 * listens for connectivity and loads once it returns. Visit timing follows show/hide or
 * resume/pause, chosen by the WILL_CHANGE_HIDDEN argument.
 */
package com.obriria.journal

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.billing.configuration.AFJournalConfiguration
import com.obriria.billing.validation.utils.ValidationUtils
import com.obriria.data.AFDataManager
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.journal.adapter.JournalAdapter
import com.obriria.journal.model.JournalItem
import com.obriria.journal.model.toArticleData
import com.obriria.log.Logger
import com.obriria.network.provider.base.ConnectivityProvider
import com.obriria.network.provider.hasInternet
import com.obriria.rating.AFRatingManager
import com.obriria.screens.profile.Converter
import com.obriria.screens.profile.WeightUnit
import com.obriria.screens.utils.formatDouble
import com.obriria.screens.utils.getPx
import com.obriria.screens.weight.UpdateWeightDialogFragment
import com.obriria.sizefactor.SizeFactorFragment
import com.obriria.utils.RecyclerViewMargin
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_journal.*
import kotlinx.coroutines.launch

class JournalFragment : SizeFactorFragment(), ConnectivityProvider.ConnectivityStateListener {

    companion object {

        private const val GOAL = "GOAL"
        private const val WILL_CHANGE_HIDDEN = "WILL_CHANGE_HIDDEN"

        @JvmStatic
        fun newInstance(goal: String, fragmentWillChangeHidden: Boolean = false): JournalFragment {
            val journalFragment = JournalFragment()
            val bundle = Bundle()
            bundle.putString(GOAL, goal)
            bundle.putBoolean(WILL_CHANGE_HIDDEN, fragmentWillChangeHidden)
            journalFragment.arguments = bundle
            return journalFragment
        }
    }

    private val provider by lazy { ConnectivityProvider.createProvider(requireContext()) }
    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    private val realmDatabase by lazy { AFRealmDatabase.getInstance() }
    private val loadJournalInteractor = LoadJournalInteractor()
    /**
     * The callbacks are positional and are listed in the order JournalAdapter takes them. The
     * first one opens the weight dialog, and a confirmed weight is tracked, pushed to the adapter
     * and then forwarded to onWeightTrackListener.
     */
    private val journalAdapter by lazy {
        JournalAdapter({
            (UpdateWeightDialogFragment.newInstance(onWeightUpdated = { weight: Double, unit: Double ->
                JournalAnalytics.trackWeightUpdateEvent(requireContext(), weight, unit, goal)
                updateWeight()
                onWeightTrackListener?.invoke(weight, unit)
            })).show(
                childFragmentManager,
                "UpdateWeightDialogFragment"
            )
        }, { isPositiveRate ->
            if (isPositiveRate) {
                AFRatingManager.getInstance().setActionUrl("Journal", false)
                AFRatingManager.getInstance()
                    .onYesClickAction(activity as AppCompatActivity, "Journal")
            } else {
                if (!isPositiveRate)
                    AFRatingManager.getInstance()
                        .onNoClickAction(activity as AppCompatActivity, "Journal")
            }
        }, { key, selectedIndex ->
            updateSelectedIndex(key, selectedIndex)
        }, { article, position ->
            JournalAnalytics.trackInnerTapEvent(requireContext(), "Article")
            // Each position is stored once, so the list's size counts distinct articles opened in
            // this visit. Setting openedArticle keeps the visit running while the article screen
            // is on top.
            if (openedArticlesPositions.find { it == position } == null)
                openedArticlesPositions.add(position)
            openedArticle = true
            ArticleDetailActivity.start(
                activity as Activity,
                article.toArticleData(),
                journalConfiguration.styles
            )
        }, { article, position ->
            JournalAnalytics.trackInnerTapEvent(requireContext(), "Article Big")
            if (openedArticlesPositions.find { it == position } == null)
                openedArticlesPositions.add(position)
            openedArticle = true
            ArticleDetailActivity.start(
                activity as Activity,
                article.toArticleData(),
                journalConfiguration.styles
            )
        }, {
            JournalAnalytics.trackInnerTapEvent(requireContext(), "Quote")
        }, {
            JournalAnalytics.trackInnerTapEvent(requireContext(), "Weight")
        }, {
            JournalAnalytics.trackInnerTapEvent(requireContext(), "Fact")
        }, {
            JournalAnalytics.trackInnerTapEvent(requireContext(), "Quiz")
        }, {
            JournalAnalytics.trackInnerTapEvent(requireContext(), "Survey")
        }, {
            JournalAnalytics.trackInnerTapEvent(requireContext(), "Review")
        }, {
            JournalAnalytics.trackQuizDetailsEvent(requireContext(), it)
        })
    }

    /**
     * This is set by checkListAndShow when nothing is cached and the device is offline, and
     * cleared when a connection brings a reload.
     */
    private var isWaitingForInternetConnection = false
    /**
     * This is set once a request starts. While it is set, losing the connection cancels the
     * running call.
     */
    private var isJournalLoadingInProgress = false
    /**
     * This guards against sending a closed event for a visit that never sent an open event in
     * hide/show mode.
     */
    private var isJournalStarted = false
    private var fragmentWillChangeHidden = false

    lateinit var journalConfiguration: AFJournalConfiguration
    var onWeightTrackListener: ((Double, Double) -> Unit)? = null
    private var screenOpenedTime = 0L
    private var scrolledTillEnd = false
    var goal = ""
    var openedArticle = false
    /**
     * This is cleared at the start of each new visit and reported as a count when the visit
     * closes.
     */
    val openedArticlesPositions = mutableListOf<Int>()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // In resume/pause mode, visibility changes are ignored because onResume and onPause do the
        // timing.
        if (!fragmentWillChangeHidden)
            return
        if (hidden) {
            if (isJournalStarted) {
                isJournalStarted = false
                trackScreenClosed()
            }
        } else {
            isJournalStarted = true
            trackScreenOpened()
        }
    }

    /**
     * In hide/show mode, the timing is left to onHiddenChanged, so resume events are not counted
     * as visits.
     */
    override fun onResume() {
        super.onResume()
        if (!fragmentWillChangeHidden)
            trackScreenOpened()
    }

    override fun onPause() {
        super.onPause()
        if (!fragmentWillChangeHidden)
            trackScreenClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goal = arguments?.getString(GOAL, "") ?: ""
        fragmentWillChangeHidden = arguments?.getBoolean(WILL_CHANGE_HIDDEN, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_journal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArticleStyles()
        setupViews()
    }

    /**
     * When the connection returns while the no-connection screen is up, the spinner is shown again
     * and a load starts. When the connection drops during a load, the call is cancelled.
     */
    override fun onStateChange(state: ConnectivityProvider.NetworkState) {
        val isConnected = state.hasInternet()
        if (isConnected && isWaitingForInternetConnection) {
            isWaitingForInternetConnection = false
            pbLoading.visibility = View.VISIBLE
            layoutNoInternetConnection.visibility = View.GONE
            loadJournal()
        }
        if (!isConnected && isJournalLoadingInProgress)
            loadJournalInteractor.cancelRunningCall()
    }

    override fun onStart() {
        super.onStart()
        // onStop unregisters the listener, so it is registered again here. The remove call comes
        // first so the listener is never added twice. Passing the current state reloads at once if
        // the connection came back while the fragment was stopped.
        if (isWaitingForInternetConnection) {
            provider.removeListener(this)
            provider.addListener(this)
            onStateChange(provider.networkState)
        }
    }

    override fun onStop() {
        super.onStop()
        provider.removeListener(this)
    }

    fun updateGoal(goal: String) {
        this.goal = goal
    }

    fun updateWeight() {
        setWeight()
        notifyWeightUpdated()
    }

    /**
     * Returning from an article only clears the flag and keeps the start time, the positions and
     * the scroll state. For example, opening article 3 triggers onPause, which sends nothing, and
     * then onResume, which continues the same visit. Any other open starts a new visit.
     */
    private fun trackScreenOpened() {
        if (openedArticle) {
            openedArticle = false
        } else {
            screenOpenedTime = System.currentTimeMillis()
            openedArticlesPositions.clear()
            scrolledTillEnd = false
        }
    }

    /**
     * The duration is in milliseconds. Nothing is sent while an article is open, because that
     * visit is still running.
     */
    private fun trackScreenClosed() {
        if (!openedArticle)
            JournalAnalytics.trackScreenClosedEvent(
                activity?.applicationContext,
                System.currentTimeMillis() - screenOpenedTime,
                openedArticlesPositions.size,
                scrolledTillEnd
            )
    }

    /**
     * The LiveData carries the coroutine's result to the main-thread observer. The observer is
     * tied to viewLifecycleOwner, so a result that arrives after the view is destroyed is not
     * delivered. Each call creates its own LiveData and its own observer.
     */
    private fun loadJournal() {
        val liveData = MutableLiveData<List<JournalItem>>()
        lifecycleScope.launch {
            val firstInstallDate = ValidationUtils.InstallTime.get(requireContext())
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val installDate = simpleDateFormat.format(firstInstallDate)
            isJournalLoadingInProgress = true
            // The install date is sent as "yyyy-MM-dd", formatted with ASCII digits.
            val items = loadJournalInteractor.loadJournal(installDate)
            liveData.postValue(items)
        }
        liveData.observe(viewLifecycleOwner) { response ->
            realmDatabase.journalRepository.saveJournal(response)
            // What was saved is shown, so answers kept from the stored items stay chosen.
            checkListAndShow(realmDatabase.journalRepository.getJournal().toMutableList())
        }
    }

    private fun getArticleStyles() {
        // This is assigned synchronously before the fetch, so the lateinit property is always set
        // before any article tap reads its styles.
        journalConfiguration = getJournalConfig()
        // Cache expiration of 720 seconds
        remoteConfig.fetch(720L).addOnCompleteListener {
            // journalConfiguration starts from the values already available and is set again when
            // the fetch completes, whether it succeeded or failed. On failure it parses whatever
            // values were activated earlier.
            journalConfiguration = if (it.isSuccessful) {
                Logger.logDataManager("Fetch Succeeded")
                remoteConfig.activateFetched()
                getJournalConfig()
            } else {
                Logger.logDataManager("Fetch Failed")
                getJournalConfig()
            }
        }
    }

    private fun getJournalConfig(): AFJournalConfiguration {
        // Gson returns null for an empty string, which happens when the key has no value. In that
        // case the default configuration is used.
        val journalConfigurationJson = remoteConfig.getString("journal_configuration")
        return Gson().fromJson(
            journalConfigurationJson,
            AFJournalConfiguration::class.java
        ) ?: AFJournalConfiguration()
    }

    private fun setupViews() {
        rvJournal.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = journalAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            addItemDecoration(RecyclerViewMargin(24.getPx(), 1))
        }
        rvJournal.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 means downward, so false means the list is at its bottom. This is
                // checked on every scroll state change, so the event can be sent more than once
                // per visit.
                if (!recyclerView.canScrollVertically(1)) {
                    scrolledTillEnd = true
                    JournalAnalytics.trackScrolledTillEndEvent(requireContext())
                }
            }
        })
        // Cached items are shown first. An empty cache with a network connection leaves the
        // loading indicator up until the fresh journal arrives.
        checkListAndShow(realmDatabase.journalRepository.getJournal().toMutableList())
        // The weight is set after the cached list is assigned, so the adapter receives both.
        if (provider.networkState.hasInternet()) loadJournal()
        setWeight()
    }

    /**
     * An empty list while offline switches to the no-connection screen and starts listening. An
     * empty list while online changes no views, so the spinner stays. A non-empty list is shown.
     * Visibility is decided before the filtering below.
     */
    private fun checkListAndShow(list: MutableList<JournalItem>) {
        if (list.isEmpty() && !provider.networkState.hasInternet()) {
            rvJournal.visibility = View.GONE
            layoutNoInternetConnection.visibility = View.VISIBLE
            isWaitingForInternetConnection = true
            provider.addListener(this)
        }
        if (list.isNotEmpty()) {
            rvJournal.visibility = View.VISIBLE
            pbLoading.visibility = View.GONE
            layoutNoInternetConnection.visibility = View.GONE
        }
        // Items of type weightUpdate are dropped from every list that is shown.
        list.removeAll { it.type == "weightUpdate" }
        // Drop the rating item when rating may not be shown or is disabled for the journal
        list.removeAll {
            // Only an explicit false for showRatingOnJournal removes the item. Any other value
            // leaves it to canShowRating, which is given the current session count.
            it.type == "rating" && (!AFRealmDatabase.getInstance().ratingRepository.canShowRating(
                "Journal",
                AFDataManager.getInstance().sessionCount
            )
                    || AFSharedPreferencesManager.getInstance().showRatingOnJournal == false)
        }
        journalAdapter.adapterDataList = list
    }

    /**
     * The answer is written to the database by key. Because loadJournal shows what it read back
     * after saving, the choice carries over to later displays.
     */
    fun updateSelectedIndex(key: String, selectedIndex: Int) {
        realmDatabase.journalRepository.updateSelectedIndex(key, selectedIndex)
    }

    private fun setWeight() {
        // When there are no tutorial answers, the adapter keeps its previous weight.
        realmDatabase.userRepository.user.tutorialAnswers?.let {
            val weight =
                if (it.weightUnit == WeightUnit.LB) Converter().kgToLib(it.weight).formatDouble() else it.weight.toString()
            journalAdapter.weight = weight to it.weightUnit
        }
    }

    private fun notifyWeightUpdated() {
        journalAdapter.onWeightUpdated()
    }
}
