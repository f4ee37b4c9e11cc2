package app.model3

import config.StringDecoder
import kotlin.random.Random

object RewardPool {
    @JvmField
    val labelPrimary = StringDecoder.decode("","")
    @JvmField
    val labelSecondary = StringDecoder.decode("","")
    @JvmField
    val suffixShort = StringDecoder.decode("","")
    @JvmField
    val suffixLong =   StringDecoder.decode("","")
    @JvmField
    val unitText =     StringDecoder.decode("","")
    @JvmField
    val labelTertiary = StringDecoder.decode("","")
    @JvmField
    val suffixMedium =  StringDecoder.decode("","")
    @JvmField
    val currencyText =  StringDecoder.decode("","")
    @JvmField
    val summaryText =  StringDecoder.decode("","")
    const val MINUTE_MILLIS = 60_000L

    @JvmField
    val rewards = arrayListOf(
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
        UserInfo(StringDecoder.decode("",""),
            StringDecoder.decode("","")),
    )

    // Splits amount into total random positive parts (each at most twice the remaining average), shuffled
    fun splitAmount(total:Int, amount:Long): ArrayList<Long> {
        if(amount>=total && total>=1){
            var rest = amount
            var restCount = total
            var result = LongArray(total)
            for(i in 0..total-2){
                val max = (rest/restCount)*2
                val s = Random.nextLong(max-1)
                result[i] = s+1
                rest -= result[i]
                restCount--
            }
            result[total-1] = rest
            return result.toCollection(ArrayList()).apply {
                shuffle()
            }
        }
        else{
            return arrayListOf<Long>()
        }
    }
    fun pickRandomReward(): UserInfo {
        return rewards[Random.nextInt(0, rewards.size)]
    }
    fun pickRandomRewards(count: Int): ArrayList<UserInfo> {
        val arr = ArrayList<UserInfo>()
        arr.addAll(rewards.shuffled().take(count))
        return arr
    }
}
