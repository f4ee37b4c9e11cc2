package app.model3

import config.StringDecoder.decode
import app.model4.DefaultRewardPolicy
import app.wallet.WalletManager

object UserProgress {
    val keyMoney = decode("", "")
    val keyFlag = decode("", "")
    private var nicknameValue = decode(
        "", ""
    )
    private var labelValue = decode("", "")
    val keyLevel = decode("", "")
    val taskCount: Int
        get() {
            val kv = PrefStore.KeyValueStore
            return kv.getInt(decode("", ""), 0)
        }

    fun lookupTaskReward(completeTaskNum: Int): Int {
        return DefaultRewardPolicy.getTaskReward(completeTaskNum)
    }
    val isFlagSet: Boolean
        get() {
            val kv = PrefStore.KeyValueStore
            return kv.getBoolean(keyFlag, true)
        }

    val moneyLong: Long
        get() = (WalletManager.amountState.value as Number).toLong()
    val nickname: String
        get() = nicknameValue
    val label: String
        get() = labelValue

    fun setNickname(name: String) {
        this.nicknameValue = name
    }
    fun setLabel(l: String) {
        this.labelValue = l
    }
    fun clearFlag() {
        val kv = PrefStore.KeyValueStore
        kv.putBoolean(keyFlag, false)
    }
    // Maps the number of completed tasks to a level from 1 to 16.
    val level: Int
        get() {
            val c = taskCount
            if (c == 0) return 1
            if (c in 1..2) return 2
            if (c in 3..5) return 3
            if (c in 6..10) return 4
            if (c in 11..20) return 5
            if (c in 21..50) return 6
            if (c in 51..100) return 7
            if (c in 101..200) return 8
            if (c in 201..320) return 9
            if (c in 321..470) return 10
            if (c in 471..600) return 11
            if (c in 601..800) return 12
            if (c in 801..1200) return 13
            if (c in 1201..1800) return 14
            if (c in 1800..3000) return 15
            if (c > 3000) return 16
            return 1
        }
    fun addCoins(addMoney: Long) {
        WalletManager.amountState.value = (((WalletManager.amountState.value as Number).toInt()) + addMoney.toInt())
    }
    fun hasEnoughMoney(): Boolean {
        return (moneyLong >= 50000L)
    }
}
