package TalvoTec

import tracking.AdTrack
import config.StringDecoder as StringDecoder2
import kotlinx.coroutines.delay

/**
 * Бесконечно проверяет фокус окна (333 мс) и при его изменении вызывает onFocusChanged.
 */
internal suspend fun RewardDialogFragment.FocusPollCoroutine() {
    while (true) {
        delay(333L)
        val hasFocus = binding.layout.hasWindowFocus()
        AdTrack.Logger.log(
            StringDecoder2.decode(
                "",
                ""
            ) + hasFocus + StringDecoder2.decode(
                "",
                ""
            ) + windowHasFocus
        )
        if (windowHasFocus != hasFocus) {
            if (hasFocus) {
                onFocusChanged(true)
            } else {
                onFocusChanged(false)
            }
            windowHasFocus = hasFocus
        }
    }
}
