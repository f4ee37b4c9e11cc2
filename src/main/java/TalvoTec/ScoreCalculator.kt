package TalvoTec

import app.task2.TaskReporter

/** Coins to cash: a reporter's progress is its coin-to-cash rate (the reward policy's multiplier). */
object ScoreCalculator {
    /**
     * Example: 5000 coins at progress 10000 gives 0.5; zero progress gives Infinity, or NaN for
     * zero coins.
     */
    fun calculate(reporter: TaskReporter, coins: Number): Float = coins.toFloat() / reporter.getProgress()

    fun calculateAnimatedValue(reporter: TaskReporter, coins: Float): Float = calculate(reporter, coins)
}
