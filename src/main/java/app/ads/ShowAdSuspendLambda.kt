package app.ads

import ads.core.AdResult
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中等待 awaitInternalInfoOf 的结果。
 *
 * @see AdScreen
 */
class ShowAdSuspendLambda(private val host: AdScreen) : suspend (CoroutineScope) -> AdResult? {
    override suspend fun invoke(scope: CoroutineScope): AdResult? = host.awaitInternalInfoOf()
}
