package app.wallet

import android.content.pm.PackageInfo
import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ad.AdEventTracker
import app.config.catchErrors
import app.config.lifecycleScopeOf
import app.config.typeTokenOf as responseTypeOf
import app.event.RewardEvent
import app.wallet.TaskEvent
import app.eventbus.EventBusCore
import app.eventbus.EventBusProvider
import app.file.AppContextHolder
import app.flow.sendRequest
import app.http.AdCall
import RaldeNia.RequestCommon as CommonParams
import RaldeNia.RequestSigner as ProtoClient
import app.pay.PrePayUtils
import androidx.core.app.proto.Request
import ad.report.TaskRecord
import app.wallet.EventHub2
import config.StringDecoder as StringDecoder2
import app.task2.TaskRewardManager
import app.track.AdTrack
import app.cancel.UserManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

object WalletManager {

    var walletConfig: List<CoinBalance>? = null
    private val keyA = StringDecoder2.decode("", "")
    private val lastTimeKey = StringDecoder2.decode("", "")
    private val flagBKey = StringDecoder2.decode("", "")
    private val flagFKey = StringDecoder2.decode("", "")
    private val flagCKey = StringDecoder2.decode("", "")
    private val flagEKey = StringDecoder2.decode("", "")
    private val flagHKey = StringDecoder2.decode("", "")
    private val keyB = StringDecoder2.decode("", "")
    private val keyC = StringDecoder2.decode("", "")
    private val adCountKey = StringDecoder2.decode("", "")
    private val keyD = StringDecoder2.decode("", "")
    private val flagAKey = StringDecoder2.decode("", "")
    val cashCountStateFlow = MutableStateFlow(EventHub2.store().getInt(StringDecoder2.decode("", ""), 0))
    val amountState = MutableStateFlow(EventHub2.store().getInt(StringDecoder2.decode("", ""), 0))
    val cashCountState = MutableStateFlow(EventHub2.store().getInt(StringDecoder2.decode("", ""), 0))
    private var loading: Boolean = false
    var initialized = AtomicBoolean(false)

    fun getAdCount() = EventHub2.store().getInt(adCountKey, 0)

    fun reduceAdCount() {
        val newAdCount = (getAdCount() - 5).coerceAtLeast(0)
        EventHub2.store().putInt(adCountKey, newAdCount)
    }

    fun getDefaultCashLevel() = 5

    fun getLocalCash() = EventHub2.store().getLong(lastTimeKey, 0L)

    fun getFirstWalletItem(): CoinBalance? {
        return walletConfig?.first()
    }

    fun getWalletItems(): List<WithdrawItem> {
        val flag = getFirstWalletItem()?.additional?.flag
        return arrayListOf<WithdrawItem>().also {
            it.add(
                WithdrawItem(
                    0, 100, 100, flag, 1,
                    (getFirstWalletItem()?.additional?.needViewCount ?: 5).toInt(), true,
                    isSelected = false,
                    isDefault = false,
                    isFrist = false
                ), //100
            )
            it.add(
                WithdrawItem(
                    0, 500, 500, flag, 1,
                    (getFirstWalletItem()?.additional?.needViewCount ?: 5).toInt(), true,
                    isSelected = false,
                    isDefault = false,
                    isFrist = false
                ), //500
            )
            it.add(
                WithdrawItem(
                    0,
                    1000,
                    1000,
                    flag,
                    1,
                    (getFirstWalletItem()?.additional?.needViewCount ?: 5).toInt(),
                    true,
                    isSelected = false,
                    isDefault = false,
                    isFrist = false
                ), //1000
            )
        }
    }

    suspend fun requestCommonResponse() {
        val paramBody = Request.Envelope.newBuilder()
            .setCommon(
                CommonParams.buildCommonParams()
            )
            .build()
        val call = ProtoClient.sendRequest(StringDecoder2.decode("", ""), paramBody)
        val responseType = responseTypeOf(Response.CommonResponse::class.java)
        catchErrors("", "", responseType, call, responseType)
            .catch {
                it.printStackTrace()
            }.collect { }

    }

    fun startBackgroundJobs() {
        if (initialized.compareAndSet(false, true)) {
            val owner = ProcessLifecycleOwner.get()
            lifecycleScopeOf("", "", owner, owner)
                .launch {
                    while (true) {
                        val intervalTime =
                            EventHub2.store().getInt(StringDecoder2.decode("", ""), 300_000)
                        requestCommonResponse()
                        delay(intervalTime.toLong())
                    }
                }
            AdTrack.log(StringDecoder2.decode("", ""))
            val owner1 = ProcessLifecycleOwner.get()
            lifecycleScopeOf("", "", owner1, owner1)
                .launch {
                    uploadAccountInfo()
                }
            val owner2 = ProcessLifecycleOwner.get()
            lifecycleScopeOf("", "", owner2, owner2)
                .launch {
                    cashCountState.collect {
                        uploadLocalCash(it)
                    }
                }
            val owner3 = ProcessLifecycleOwner.get()
            lifecycleScopeOf("", "", owner3, owner3)
                .launch {
                    fetchPaymentPolicy()
                }
            val owner4 = ProcessLifecycleOwner.get()
            lifecycleScopeOf("", "", owner4, owner4)
                .launch {
                    amountState.collect {
                        EventHub2.store().putInt(StringDecoder2.decode("", ""), it)
                    }
                }
            // Each subscription observes its event on the main thread while the process is at least STARTED, without sticky delivery
            val state = Lifecycle.State.STARTED
            EventBusProvider.get(EventBusCore::class.java).observeEvent(
                ProcessLifecycleOwner.get(), TaskEvent::class.java.name, state,
                Dispatchers.Main.immediate, false
            ) {
                cashCountStateFlow.value = getAdCount()
            }
            EventBusProvider.get(EventBusCore::class.java).observeEvent(
                ProcessLifecycleOwner.get(), RewardEvent::class.java.name, state,
                Dispatchers.Main.immediate, false
            ) {
                reduceAdCount()
            }
            EventBusProvider.get(EventBusCore::class.java).observeEvent(
                ProcessLifecycleOwner.get(), TaskRecord::class.java.name, state,
                Dispatchers.Main.immediate, false
            ) {
                stopLoading()
            }
        }
    }

    fun isAdEnabled() = EventHub2.store().getBoolean(flagAKey, false)

    fun isInitialized() = EventHub2.store().getBoolean(flagBKey, true)

    fun isLoadingEnabled() = EventHub2.store().getBoolean(flagCKey, true)

    fun isWithdrawFlagEnabled() = EventHub2.store().getBoolean(flagHKey, true)

    fun isCashEnabled() = EventHub2.store().getBoolean(flagEKey, true)

    fun isWithdrawEnabled() = EventHub2.store().getBoolean(flagFKey, false)

    fun isLoading() = loading

    fun requestWithdraw(walletItemData: WithdrawItem, withdrawCallback: WithdrawFailureListener?) {
        val packageInfo: PackageInfo = AppContextHolder.context!!.packageManager.getPackageInfo(
            AppContextHolder.context!!.packageName, 0
        )
        val prePayReq = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParams.buildCommonParams())
            .setOpenid(UserManager.userInfoState.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.flag)
            .setAmount(
                (walletItemData.multiplier * TaskRewardManager.taskManager.progress).toInt()
            )
            .setGoldAmount(((walletItemData.multiplier * TaskRewardManager.taskManager.progress) / 10000.0f).toInt())
            .setTaskId(
                StringDecoder2.decode("", "")
            )
            .setDesc(
                AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo.labelRes) + StringDecoder2.decode(
                    "",
                    ""
                )
            )
            .setPayMode(1)
            .build()
        val owner = ProcessLifecycleOwner.get()
        lifecycleScopeOf("", "", owner, owner)
            .launch {
                val call = ProtoClient.sendRequest(StringDecoder2.decode("", ""), prePayReq)
                val responseType = responseTypeOf(PrePay.PrePayResp::class.java)
                catchErrors("", "", responseType, call, responseType)
                    .catch {
                        it.printStackTrace()
                    }.collect {
                        withdrawCallback ?: return@collect
                        if (it.commonres.code == 0) {
                            EventBusProvider.get(EventBusCore::class.java).postEvent(
                                RewardEvent::class.java.name,
                                RewardEvent(
                                    walletItemData
                                )
                            )
                            UserManager.queryUserInfo()
                        } else {
                            enableAd()
                            setLastTime(0L)
                            cashCountState.value = 0
                            withdrawCallback.onFailure()
                        }
                    }
            }
    }

    fun requestPrePayAll(withdrawCallback: WithdrawErrorCallback?) {
        val packageInfo: PackageInfo = AppContextHolder.context!!.packageManager.getPackageInfo(
            AppContextHolder.context!!.packageName, 0
        )
        val prePayReq = PrePayAll.PrePayAllReq.newBuilder()
            .setCommon(CommonParams.buildCommonParams())
            .setOpenid(UserManager.userInfoState.value?.openid ?: "")
            .setWithdrawalType(1)
            .setAmount(
                (PrePayUtils.getRewardAmt(
                    TaskRewardManager,
                    amountState.value.toFloat()
                ) * 10000.0f).toInt()
            )
            .setDesc(AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo.labelRes) + StringDecoder2.decode("", ""))
            .setPayMode(1)
            .setAdCnt(
                getAdCount()
            )
            .build()
        val owner = ProcessLifecycleOwner.get()
        lifecycleScopeOf("", "", owner, owner)
            .launch {
                val call = ProtoClient.sendRequest(StringDecoder2.decode("", ""), prePayReq)
                val responseType = responseTypeOf(PrePayAll.PrePayAllResp::class.java)
                catchErrors("", "", responseType, call, responseType)
                    .catch {
                        it.printStackTrace()
                    }.collect {
                        if (it.commonres.code == 0) {
                            UserManager.queryUserInfo()
                            enableAd()
                            setLastTime(0L)
                        } else {
                            withdrawCallback?.onFailure(it.commonres.writing)
                        }
                    }
            }
    }

    private suspend fun uploadAccountInfo() {
        val orderJson = JSONObject()
        orderJson.put(StringDecoder2.decode("", ""), AppContextHolder.context!!.packageName)
        orderJson.put(StringDecoder2.decode("", ""), UserManager.userInfoState.value?.openid.orEmpty())
        orderJson.put(
            StringDecoder2.decode("", ""),
            AdEventTracker.tracker().track().currentValue
        )
        AdCall
            .create(StringDecoder2.decode("", ""))
            .addParam(
                StringDecoder2.decode("", ""),
                AppContextHolder.context!!.packageName
            )
            .addParam(
                StringDecoder2.decode("", ""),
                UserManager.userInfoState.value?.openid.orEmpty()
            )
            .addParam(
                StringDecoder2.decode("", "")
                ,
                AdEventTracker.tracker().track().currentValue
            )
            .sendRequest<String>().collect { }
    }

    suspend fun fetchPaymentPolicy(walletConfigCallback: WalletCallback? = null) {
        val paramBody = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder()
            .setCommon(
                CommonParams.buildCommonParams()
            )
            .setOpenid(UserManager.userInfoState.value?.openid ?: "")
            .setTaskId(
                StringDecoder2.decode("", "")
            ).setType(3)
            .build()
        val call = ProtoClient.sendRequest(StringDecoder2.decode("", ""), paramBody)
        val responseType = responseTypeOf(Response.CommonResponse::class.java)
        catchErrors("", "", responseType, call, responseType)
            .catch {
                it.printStackTrace()
            }
            .collect {
                walletConfigCallback?.onResult(getWalletItems())
            }
    }

    private suspend fun uploadLocalCash(localCash: Int) {
        val orderJson = JSONObject()
        orderJson.put(StringDecoder2.decode("", ""), AppContextHolder.context!!.packageName)
        orderJson.put(StringDecoder2.decode("", ""), UserManager.userInfoState.value?.openid.orEmpty())
        orderJson.put(
            StringDecoder2.decode("", "")
            , AdEventTracker.tracker().track().currentValue
        )
        orderJson.put(
            StringDecoder2.decode("", ""), JSONObject().apply {
                put(StringDecoder2.decode("", ""), localCash)
            }.toString()
        )
        AdCall
            .create(StringDecoder2.decode("", ""))
            .addParam(StringDecoder2.decode("", ""), AppContextHolder.context!!.packageName)
            .addParam(StringDecoder2.decode("", ""), UserManager.userInfoState.value?.openid.orEmpty())
            .addParam(
                StringDecoder2.decode("", ""),
                AdEventTracker.tracker().track().currentValue
            )
            .addParam(
                StringDecoder2.decode("", ""), JSONObject().apply {
                    put(StringDecoder2.decode("", ""), localCash)
                }.toString()
            )
            .sendRequest<String>().collect { }
    }

    fun enableAd() {
        EventHub2.store().putBoolean(flagAKey, true)
    }

    fun disableAd() {
        EventHub2.store().putBoolean(flagBKey, false)
    }

    fun disableCash() {
        EventHub2.store().putBoolean(flagCKey, false)
    }

    fun disableWithdraw() {
        EventHub2.store().putBoolean(flagHKey, false)
    }

    fun disableLoading() {
        EventHub2.store().putBoolean(flagEKey, false)
    }

    fun enableWithdraw() {
        EventHub2.store().putBoolean(flagFKey, true)
    }

    fun setLastTime(time: Long) {
        EventHub2.store().putLong(lastTimeKey, time)
    }

    fun stopLoading() {
        loading = false
    }

    fun startLoading() {
        loading = true
    }
}
