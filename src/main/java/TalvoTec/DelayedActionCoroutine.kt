package TalvoTec

/**
 * Задержка 100 мс → [RewardDialogFragment.onBounceFinished].
 */
internal suspend fun RewardDialogFragment.DelayedActionCoroutine() {
    kotlinx.coroutines.delay(100L)
    RewardDialogFragment.onBounceFinished(this)
}
