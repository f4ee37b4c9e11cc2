package app.task2

import ad.report.AdEvent
import report.AdRequestEvent as StatusReporter
import app.model4.TaskRewardReporter
import config.StringDecoder
import app.pay.PrePayUtils

object TaskRewardManager : TaskReporter {
    val shared: TaskRewardManager get() = this

    private val zeroTimeKey = StringDecoder.decode("","")

    private val taskManagerLazy: Lazy<TaskRewardReporter> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TaskRewardReporter() }
    val taskManager by taskManagerLazy
    @get:JvmName("getLocalTaskManager1")
    val localTaskManager: TaskReporter by taskManagerLazy

    private val serverParamsLazy: Lazy<StatusReporter> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StatusReporter() }
    private val serverTaskManager by serverParamsLazy
    val serverTaskReporter: TaskReporter by serverParamsLazy

    private val counterKeyTwo = StringDecoder.decode("","")

    private val counterKeyThree = StringDecoder.decode("","")
    private val counterKeyOne = StringDecoder.decode("","")

    fun getCountOne(): Int {
        return PrefStore.KeyValueStore.getInstance().getInt(counterKeyOne, 0)
    }

    fun getCountTwo(): Int {
        return PrefStore.KeyValueStore.getInstance().getInt(counterKeyTwo, 0)
    }

    fun getCountThree(): Int {
        return PrefStore.KeyValueStore.getInstance().getInt(counterKeyThree, 0)
    }

    fun getZeroTime(): Long {
        return PrefStore.KeyValueStore.getInstance().getLong(zeroTimeKey, 0)
    }

    //任务上报
    override fun reportTask(taskPosition: String, serverTaskParams: AdEvent?) {
        taskManager.reportTask(taskPosition, serverTaskParams)
        serverTaskManager.reportTask(taskPosition, serverTaskParams)
    }

    override fun isTaskDone(): Boolean {
        return taskManager.isTaskDone()
    }


    override fun submitResult(
        success: Boolean,
        isCompeted: Boolean,
        serverTaskParams: AdEvent?
    ) {
        taskManager.submitResult(success, isCompeted, serverTaskParams)
        serverTaskManager.apply {
        }

    }

    override fun getProgress(): Float {

        return 1f
    }

    /** Coins in cash at the coin rate, as the withdraw requests reckon them. */
    fun convertBalance(coins: Float): Float = PrePayUtils.getRewardAmt(this, coins)

    @get:JvmName("zeroTimeValue") val zeroTime: Long get() = getZeroTime()

    /** The coin rate, as the wallet pages read it ([CoinRateValue.value] and [CoinRateValue.rate] alike). */
    fun currentRate() = CoinRateValue(getProgress())

    class CoinRateValue(val value: Float) {
        val rate: Float get() = value
    }

    fun recordEvent(taskPosition: String, serverTaskParams: AdEvent?) = reportTask(taskPosition, serverTaskParams)

    fun setZeroTime(zeroTime: Long) {
        PrefStore.KeyValueStore.getInstance().putLong(zeroTimeKey, zeroTime)
    }

    fun incrementCountOne() {
        val n = PrefStore.KeyValueStore.getInstance().getInt(counterKeyOne, 0)
        PrefStore.KeyValueStore.getInstance().putInt(counterKeyOne, n + 1)
    }

    fun incrementCountTwo() {
        val n = PrefStore.KeyValueStore.getInstance().getInt(counterKeyTwo, 0)
        PrefStore.KeyValueStore.getInstance().putInt(counterKeyTwo, n + 1)
    }

    fun incrementCountThree() {
        val n = PrefStore.KeyValueStore.getInstance().getInt(counterKeyThree, 0)
        PrefStore.KeyValueStore.getInstance().putInt(counterKeyThree, n + 1)
    }

    // The coin reward pages' names: this manager, and the coin rate as [currentRate].
    fun getInstance() = this
    fun getCoinConfig() = currentRate()
}
