package TalvoTec

import ZenriVik.AdListener as AdLoadListener
import app.model4.TaskInfo
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight as AdInstance
import ads.core.ArgumentChecker
import androidx.lifecycle.lifecycleScope

/**
 * Обработчик загрузки рекламы:
 *  - при успешной загрузке показывает объявление и по событию reportAdEvent начисляет монеты,
 *  - при ошибке ничего не делает.
 *
 * @param taskInfo Информация о задаче, содержащая количество монет для начисления.
 */
internal class AdLoadHandler(
    private val fragment: RewardDialogFragment,
    private val taskInfo: TaskInfo
) : AdLoadListener {

    override fun onAdLoaded(adFlyweight: AdInstance) {
        fragment.lifecycleScope.launchWhenResumed {
            val activity = fragment.activity ?: return@launchWhenResumed
            val layout  = fragment.binding.layout

            adFlyweight.show(
                activity,
                layout,
                object : AdCallback {
                    override fun onAdShown() = Unit
                    override fun onAdClosed() = Unit
                    override fun onAdFailed(adError: AdError2) = Unit

                    override fun reportAdEvent(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        ArgumentChecker.checkParams("", "", uuid, "", "",
                            adId, "", "", requestId)

                        RewardDialogFragment.addCoinsStatic(fragment, taskInfo.coins)
                    }
                }
            )
        }
    }

    override fun onAdFailed() = Unit
}
