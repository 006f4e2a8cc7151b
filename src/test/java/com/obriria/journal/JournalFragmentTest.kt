package com.obriria.journal

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.obriria.afbilling.R
import com.obriria.billing.validation.utils.ValidationUtils
import com.obriria.data.AFDataManager
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.journal.adapter.JournalAdapter
import com.obriria.journal.api.JournalClient
import com.obriria.journal.model.JournalItemDto
import com.obriria.network.manager.AFNetworkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.journal.JournalContentServer

/**
 * The journal as a caller hosts it: JournalFragment.newInstance in an activity, its blocks loaded
 * from the local journal content server.
 */
@RunWith(RobolectricTestRunner::class)
class JournalFragmentTest {

    companion object {
        // JournalClient builds its client once, so one server serves the whole class. Its clock
        // is the install day, so it serves the first day's blocks.
        private val server by lazy {
            JournalContentServer(File("stubs/sdk/journal/journal.json"), today = {
                ValidationUtils.InstallTime.get(RuntimeEnvironment.getApplication())
            }).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var installDate: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        installDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(ValidationUtils.InstallTime.get(app))
        System.setProperty(JournalClient.BASE_URL_PROPERTY, server.url())
        AFDataManager.getInstance().initialize(app, R.xml.remote_config_defaults, false, "release")
        AFSharedPreferencesManager.getInstance().putShowRatingOnJournal(true)
        // Robolectric installs no content providers: Picasso's is set up as Android would.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The device is online.
        AFNetworkManager.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        FirebaseRemoteConfig.getInstance().setDefaults(
            mapOf("journal_configuration" to """{"Styles": {"Light": "body { color: #111; } /*--fonts--*/", "Dark": "body { color: #eee; }"}}""")
        )
        AFRealmDatabase.getInstance().realm.executeTransaction {
            it.where(JournalItemDto::class.java).findAll().deleteAllFromRealm()
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(JournalClient.BASE_URL_PROPERTY)
    }

    /** Hosts the journal and runs the main looper until [shown] holds for its list. */
    private fun hostJournal(shown: (RecyclerView) -> Boolean = { (it.adapter?.itemCount ?: 0) > 0 }): Pair<AppCompatActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, JournalFragment.newInstance("lose"))
            .commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rvJournal)
        // The load runs on an IO thread and is handed back to the main looper.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown(list)) return activity to list
            Thread.sleep(25)
        }
        return activity to list
    }

    private fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 100_000)
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun blockTypes(list: RecyclerView) = (list.adapter as JournalAdapter).adapterDataList.map { it.type }

    @Test
    fun journalShowsTheBlocksOfTheServerAndOpensAnArticle() {
        val (activity, list) = hostJournal()

        // Unknown types are dropped by the client and the weight block is not shown from the data;
        // the footer follows the blocks.
        assertEquals(listOf("article", "quiz", "quote", "survey", "fact", "articleImage", "rating"), blockTypes(list))
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbLoading).visibility)
        // The loaded journal is kept for the next start.
        assertEquals(8, AFRealmDatabase.getInstance().journalRepository.getJournal().size)

        list.holderAt(0).itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun quizAndSurveyAnswersAreChosenOnceAndKept() {
        val (_, list) = hostJournal()

        val answers = list.holderAt(1).itemView.findViewById<RecyclerView>(R.id.rvAnswers)
        answers.holderAt(1).itemView.performClick()
        answers.holderAt(0).itemView.performClick()
        val survey = list.holderAt(3).itemView.findViewById<RecyclerView>(R.id.rvAnswers)
        survey.holderAt(0).itemView.performClick()

        val stored = AFRealmDatabase.getInstance().journalRepository.getJournal().associateBy { it.id }
        assertEquals(1, stored.getValue("q-1").selectedAnswerIndex)
        assertEquals(0, stored.getValue("s-1").selectedAnswerIndex)
        // The chosen quiz answer is the right one, so its description says so.
        val chosen = answers.holderAt(1).itemView
        assertEquals("Right: about 60 percent.", chosen.findViewById<android.widget.TextView>(R.id.tvDescription).text)

        // A fresh load keeps the answers already chosen.
        val fresh = runBlocking { LoadJournalInteractor().loadJournal(installDate) }
        AFRealmDatabase.getInstance().journalRepository.saveJournal(fresh)
        val reloaded = AFRealmDatabase.getInstance().journalRepository.getJournal().associateBy { it.id }
        assertEquals(1, reloaded.getValue("q-1").selectedAnswerIndex)
        assertTrue(reloaded.getValue("a-1").selectedAnswerIndex == null)

        // Reopened online, the fresh journal (told from the stored one by its article, taken out
        // here) shows the kept answers.
        AFRealmDatabase.getInstance().realm.executeTransaction {
            it.where(JournalItemDto::class.java).equalTo("id", "a-1").findAll().deleteAllFromRealm()
        }
        val (_, reopened) = hostJournal { "article" in blockTypes(it) }
        val shown = (reopened.adapter as JournalAdapter).adapterDataList.associateBy { it.id }
        assertEquals(1, shown.getValue("q-1").selectedAnswerIndex)
        assertEquals(0, shown.getValue("s-1").selectedAnswerIndex)
    }

    @Test
    fun likingTheAppInTheReviewBlockOpensTheStorePageAndHidesTheBlock() {
        val (activity, list) = hostJournal()

        list.holderAt(6).itemView.findViewById<View>(R.id.llLikeAnswer).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=${activity.packageName}", opened.dataString)
        assertEquals(false, AFSharedPreferencesManager.getInstance().showRatingOnJournal)
        assertTrue("rating" !in blockTypes(list))
    }
}
