package app.wallet

import android.app.Application
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import app.config.ResourceViewModel
import app.config.typeTokenOf as parserOf
import app.config.catchErrors as toResponseFlow
import app.file.AppContextHolder
import app.animation.Logger
import RaldeNia.RequestCommon
import RaldeNia.RequestSigner
import config.StringDecoder as StringDecoder2
import app.cancel.UserManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WalletWithdrawViewModel(application: Application) :
    ResourceViewModel(application) {

    val walletItems = MutableStateFlow<List<CoinBalance>?>(null)
    val loginDays = MutableStateFlow(0)

    fun applyWalletConfig(walletConfigData: Section) {
        walletItems.value = walletConfigData.items
        WalletManager.amountState.value = walletConfigData.amount ?: 0
        loginDays.value = walletConfigData.items?.getOrNull(0)?.additional?.loginDay ?: 0
        AdViewCounter.setAdViewCount(walletConfigData.items?.getOrNull(0)?.additional?.viewCount ?: 0)
    }

    fun validateWithdraw(walletItemData: CoinBalance, withdrawCallback: WalletErrorListener?) {
        if (walletItemData.coin > WalletManager.amountState.value) {
            withdrawCallback?.onWalletError(
                WithdrawErrorCode.COIN_DISCONTENT,
                walletItemData
            )
        } else if ((walletItemData.additional?.needViewCount ?: 0) > AdViewCounter.getAdViewCount()) {
            withdrawCallback?.onWalletError(
                WithdrawErrorCode.VIEW_COUNT_DISCONTENT,
                walletItemData
            )
        } else {
            Logger.log("${StringDecoder2.decode("", "")}${walletItemData.additional?.needLoginDays}${StringDecoder2.decode("", "")}${loginDays.value}")
            if ((walletItemData.additional?.needLoginDays ?: 0) > loginDays.value) {
                withdrawCallback?.onWalletError(
                    WithdrawErrorCode.LOGIN_DAY_DISCONTENT,
                    walletItemData
                )
            } else {
                withdrawCallback?.onWalletError(
                    WithdrawErrorCode.START_WITHDRAW,
                    walletItemData
                )
            }
        }
    }

    /** Checks the tier as [validateWithdraw] does; once the checks pass, the withdrawal goes to the server. */
    fun withdraw(walletItemData: CoinBalance, withdrawCallback: WalletErrorListener?) {
        validateWithdraw(walletItemData, object : WalletErrorListener {
            override fun onWalletError(withdrawErrorCode: WithdrawErrorCode, walletItemData: CoinBalance) {
                withdrawCallback?.onWalletError(withdrawErrorCode, walletItemData)
                if (withdrawErrorCode == WithdrawErrorCode.START_WITHDRAW) requestWithdraw(walletItemData, withdrawCallback)
            }
        })
    }

    /** A tier's coins paid into the wallet (the page's banner ad reported): the balance grows and its event is posted. */
    fun rewardCoins(walletItemData: CoinBalance, activity: WithdrawActivity) {
        WalletManager.amountState.value += walletItemData.coin
        WithdrawActivity.ActivityReadyCallback(walletItemData).onActivity(activity)
    }

    fun requestWithdraw(walletItemData: CoinBalance, withdrawCallback: WalletErrorListener?) {
        val packageManager = AppContextHolder.context!!.packageManager
        val packageInfo = packageManager.getPackageInfo(
            AppContextHolder.context!!.packageName, 0
        )
        val prePayReq = PrePay.PrePayReq.newBuilder()
            .setCommon(RequestCommon.instance.buildCommonParams())
            .setOpenid(UserManager.userInfoState.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.additional?.flag ?: "")
            .setAmount(walletItemData.coin)
            .setGoldAmount(walletItemData.coin)
            .setTaskId(StringDecoder2.decode("", ""))
            .setDesc(AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo!!.labelRes) + StringDecoder2.decode("", ""))
            .setPayMode(1)
            .build()
        viewModelScope.launch {
            val request = RequestSigner.signRequest(StringDecoder2.decode("", ""), prePayReq)
            val parser = parserOf(Response.CommonResponse::class.java)
            val flow: Flow<Response.CommonResponse> = toResponseFlow(
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""), parser, request, parser
            )
            flow.catch {
                withdrawCallback?.onWalletError(
                    WithdrawErrorCode.FAILED,
                    walletItemData
                )
            }.collect { it ->
                // Code 600076 is handled the same as a successful response
                if (it.code == 200 || it.code == 600076) {
                    withdrawCallback?.onWalletError(
                        WithdrawErrorCode.SUCCESS,
                        walletItemData
                    )
                } else {
                    withdrawCallback?.onWalletError(
                        WithdrawErrorCode.FAILED,
                        walletItemData
                    )
                }
            }
        }
    }
}
