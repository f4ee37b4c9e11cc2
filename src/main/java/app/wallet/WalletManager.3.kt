package app.wallet

import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response
import app.config.typeTokenOf
import app.config.catchErrors
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import logging.Logger
import RaldeNia.RequestSigner
import app.wallet.EventHub2
import config.StringDecoder
import app.cancel.UserManager
import kotlin.comparisons.compareValues

object WalletManager {

    private suspend fun prePayCollect(
        body: PrePay.PrePayReq,
        withdrawCallback: ItemWithdrawCallback?,
        walletItemData: WithdrawItem
    ) {
        val kind = StringDecoder.decode("", "")
        val call = RequestSigner.sendRequest(
            kind,
            body
        )
        val type = typeTokenOf(Response.CommonResponse::class.java)
        catchErrors("", "", type, call, type)
            .catch {
                withdrawCallback?.onWithdrawError(
                    walletItemData,
                    StringDecoder.decode("", "")
                )
            }
            .collect { r ->
                // 200 and 600076 both count as a successful withdrawal
                if (r.code != 200 && r.code != 600076) {
                    withdrawCallback?.onWithdrawError(
                        walletItemData,
                        r.msg
                    )
                } else {
                    cashCountState.value += 1
                    EventHub2.editor().putInt(
                        StringDecoder.decode("", ""),
                        cashCountState.value
                    )
                    UserManager.clearClickCount()
                    Logger.log(StringDecoder.decode("", "") + amountState.value)
                    amountState.value = 0
                    withdrawCallback?.onWithdrawError(
                        walletItemData,
                        StringDecoder.decode("", "")
                    )
                }
            }
    }

    private suspend fun prePayAllCollect(body: PrePayAll.PrePayAllReq,
                                         withdrawCallback: WithdrawErrorCallback?
    ) {
        val kind = StringDecoder.decode("", "")
        val call = RequestSigner.sendRequest(kind, body)

        val type = typeTokenOf(Response.CommonResponse::class.java)
        catchErrors("", "", type, call, type)
            .catch {
                withdrawCallback?.onWithdrawError(
                    WithdrawErrorCode.FAILED,
                    StringDecoder.decode("", ""))
            }
            .collect { r ->
                // 200 and 600076 both count as a successful withdrawal
                if (r.code != 200 && r.code != 600076) {
                    withdrawCallback?.onWithdrawError(
                        WithdrawErrorCode.FAILED, r.msg)
                } else {
                    cashCountState.value += 1
                    EventHub2.editor().putInt(
                        StringDecoder.decode("", ""), cashCountState.value)
                    UserManager.clearClickCount()
                    Logger.log(StringDecoder.decode("", "") + amountState.value)
                    amountState.value = 0
                    withdrawCallback?.onWithdrawError(
                        WithdrawErrorCode.SUCCESS,
                        StringDecoder.decode("", "")
                    )
                }
            }
    }

    object NoopStringCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {}
    }

    // Orders by the number after the last separator in the flag
    class ResultOrderComparator : Comparator<CoinBalance> {

        override fun compare(first: CoinBalance?, second: CoinBalance?): Int {
            val firstValue = first?.additional?.flag?.split(StringDecoder.decode("", ""))?.last()?.toInt()
            val secondValue = second?.additional?.flag?.split(StringDecoder.decode("", ""))?.last()?.toInt()
            return compareValues(firstValue, secondValue)
        }
    }

}
