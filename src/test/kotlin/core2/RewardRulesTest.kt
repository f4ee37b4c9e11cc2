/*
 * Checks that DefaultRewardPolicy's task reward falls as the done-task count rises, and that
 * RewardPool.splitAmount splits a sum into positive parts that add up to it.
 */
package core2

import app.model3.RewardPool
import app.model4.DefaultRewardPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardRulesTest {

    @Test
    fun defaultPolicyPaysLessAsMoreTasksAreDone() {
        // Ranges allow a few coins of variation; by 159 done tasks the reward is exactly 1.
        assertTrue(DefaultRewardPolicy.getTaskReward(0) in 1780..1790)
        assertTrue(DefaultRewardPolicy.getTaskReward(9) in 1140..1150)
        assertTrue(DefaultRewardPolicy.getTaskReward(38) in 200..203)
        assertEquals(1, DefaultRewardPolicy.getTaskReward(159))
    }

    @Test
    fun splitAmountGivesPositivePartsThatAddUp() {
        // Repeated 20 times, so several separate splits are checked.
        repeat(20) {
            val parts = RewardPool.splitAmount(6, 100L)
            assertEquals(6, parts.size)
            assertEquals(100L, parts.sum())
            assertTrue(parts.all { it >= 1 })
        }
        // 5 cannot be split into 6 parts of at least 1 each, so the result is empty.
        assertTrue(RewardPool.splitAmount(6, 5L).isEmpty())
    }
}
