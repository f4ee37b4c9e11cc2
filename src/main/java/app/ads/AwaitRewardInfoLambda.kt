package app.ads

import ads.core.AdResult
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中等待 awaitRewardInfoOf 的结果。
 *
 * @see AdScreen
 */
class AwaitRewardInfoLambda(private val host: AdScreen) : suspend (CoroutineScope) -> AdResult? {
    override suspend fun invoke(scope: CoroutineScope): AdResult? = host.awaitRewardInfoOf()
}
