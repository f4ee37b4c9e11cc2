package app.pay

import app.task2.TaskReporter

/** Withdrawal amounts (not in the first commit): coins over the task reporter's coin rate, as the withdraw callbacks reckon. */
object PrePayUtils {
    /**
     * E.g. 1000 coins at progress 100 gives 10. Zero progress gives Infinity.
     */
    fun getRewardAmt(reporter: TaskReporter, coins: Float): Float = coins / reporter.getProgress()
}
