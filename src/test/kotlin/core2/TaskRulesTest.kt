/*
 * Checks TimedInitTask's two init stages. Base init runs on the first init call, extended init
 * waits until privacy consent is given, and neither runs twice however often init is called.
 */
package core2

import ad.cluster.AdSdkManager
import ad.cluster.AppRewardSystemConfig
import ad.cluster.ClusterConfig
import android.content.Context
import app.task.TimedInitTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskRulesTest {

    /**
     * Counts each stage's calls so that repeats show.
     */
    private class CountingTask : TimedInitTask() {
        var base = 0
        var extended = 0
        override fun getTaskId() = 7
        override fun onBaseInit(context: Context) { base++ }
        override fun onExtendedInit(context: Context) { extended++ }
    }

    /**
     * Installs a ClusterConfig whose privacy config answers canUseData with the given value.
     */
    private fun privacy(allowed: Boolean) {
        AdSdkManager.clusterConfig = ClusterConfig.Builder()
            .withPrivacyConfig(object : AppRewardSystemConfig() {
                override fun canUseData() = allowed
            }).build()
    }

    @Test
    fun extendedInitWaitsForPrivacyConsentAndEachInitRunsOnce() {
        val context = RuntimeEnvironment.getApplication()
        val task = CountingTask()

        // Without consent, the first init runs only the base stage and the second does nothing.
        privacy(false)
        task.init(context)
        task.init(context)
        assertEquals(1, task.base)
        assertEquals(0, task.extended)

        // With consent, the next init runs only the extended stage, since base has already run.
        privacy(true)
        task.init(context)
        task.init(context)
        assertEquals(1, task.base)
        assertEquals(1, task.extended)
    }
}
