package TalvoTec

import kotlinx.coroutines.delay

/**
 * Ждёт 100 мс и вызывает [RewardDialogFragment.onBounceFinished].
 */
internal suspend fun RewardDialogFragment.AdShowCoroutine() {
    delay(100L)
    RewardDialogFragment.onBounceFinished(this)
}
