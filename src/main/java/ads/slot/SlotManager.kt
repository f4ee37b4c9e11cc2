package ads.slot

import config.StringDecoder
import ad.cluster.AdManager
import tracking.AdTrack
import android.os.SystemClock
import app.adconfig.AdConfig
import app.adconfig.AdSlot2
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 策略状态管理器，管理我方策略请求并分发结果。
 */
class SlotManager {
    private val listeners = CopyOnWriteArrayList<SlotStrategyCallback>()
    var request: AdConfig? = null
    var state = STATE_IDLE
    val createdAt = SystemClock.elapsedRealtime()

    init {
        GlobalScope.launch(Dispatchers.IO) {
            AdTrack.tag(StringDecoder.decode("", "")).log(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            val start = SystemClock.elapsedRealtime()
            request = AdManager.instance.getAdConfig()
            if (request != null) {
                AdTrack.tag(StringDecoder.decode("", "")).log(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + (SystemClock.elapsedRealtime() - start) + StringDecoder.decode("", "") + request
                )
                state = STATE_LOADED
            } else {
                AdTrack.tag(StringDecoder.decode("", "")).log(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + (SystemClock.elapsedRealtime() - start) + StringDecoder.decode("", "")
                )
                state = STATE_FAILED
            }
            synchronized(listeners) {
                listeners.forEach { it.onSlotResult(request) }
                listeners.clear()
            }
        }
    }

    fun addListener(slotStrategyCallback: SlotStrategyCallback) {
        listeners.add(slotStrategyCallback)
    }

    /** Calls [slotStrategyCallback] with the slots' config: now if it has arrived, else when it does. */
    fun registerCallback(slotStrategyCallback: SlotStrategyCallback) {
        synchronized(listeners) {
            if (state == STATE_IDLE) {
                addListener(slotStrategyCallback)
                return
            }
        }
        slotStrategyCallback.onSlotResult(request)
    }

    fun getSlot(slotId: Int): AdSlot2? = request?.adList?.find { it?.slotId == slotId }

    companion object {
        private val shared: SlotManager by lazy { SlotManager() }

        @JvmStatic
        fun getInstance(): SlotManager = shared

        const val STATE_TIMEOUT = 9999
        const val STATE_IDLE = 0
        const val STATE_LOADED = 1
        const val STATE_FAILED = 2
    }
}
