package app.wallet

import androidx.core.app.proto.Response
import PrefStore.KeyValueStore as EventHub
import androidx.core.app.proto.ProtoMessages
import app.task2.TaskRewardManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okio.ByteString.Companion.decodeBase64
import config.StringDecoder
import RaldeNia.RequestCommon
import RaldeNia.RequestSigner
import androidx.core.app.proto.Request
import app.config.catchErrors
import app.config.typeTokenOf
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import android.content.pm.PackageInfo
import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import valvabex.AdEventTracker
import app.config.lifecycleScopeOf
import app.config.typeTokenOf as responseTypeOf
import app.event.RewardEvent
import app.wallet.TaskEvent
import eventbus.EventBus as EventBusCore
import eventbus.ServiceLocator as EventBusProvider
import app.file.AppContextHolder
import app.flow.sendRequest
import app.http.AdCall
import RaldeNia.RequestCommon as CommonParams
import RaldeNia.RequestSigner as ProtoClient
import app.pay.PrePayUtils
import ad.report.TaskRecord
import PrefStore.KeyValueStore as EventHub2
import config.StringDecoder as StringDecoder2
import tracking.AdTrack
import app.cancel.UserManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.b.w.mobile.ui.core.getUserState
import app.animation.Logger
import kotlin.comparisons.compareValues
import model.RewardResult
import app.model4.TaskInfo

object WalletManager {

    val amountState: MutableStateFlow<Int> =
        MutableStateFlow(0)

    val cashCountEvents: MutableSharedFlow<Int> =
        MutableSharedFlow()

    object ValueLogCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            EventHub.instance.putInt(
                StringDecoder.decode(
                    "",
                    ""
                ),
                value
            )
        }
    }

    object StateValueLogCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            EventHub.instance.putInt(
                StringDecoder.decode(
                    "",
                    ""
                ),
                value
            )
        }
    }

    object TriggerCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            reportAccount()
        }
    }

    object ResponseContentCollector : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            val base64Data =
                ProtoMessages.ContentMessage
                    .parseFrom(value.data.value.toByteArray())
                    .content

            if (!base64Data.isNullOrEmpty()) {
                // 内容为 Base64 编码的 UTF-8 文本
                val jsonContent =
                    base64Data.decodeBase64()?.utf8()
                EventHub.instance.putString(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    jsonContent
                )
                parseTierList(jsonContent)
            }
        }
    }

    object PageIndexCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val payloadObj = parseEnvelope(value)
            val jsonString = payloadObj?.data?.content
            val dataJson = jsonString?.let { JSONObject(it) }

            amountState.value =
                dataJson?.getInt(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ) ?: 0
        }
    }

    suspend fun startRefresh() {
        syncCashCount()
    }

    /**
     * 任务未完成时才上报账户
     * */
    suspend fun conditionalSync() {
        val isTaskDone =
            TaskRewardManager.isTaskDone()
        if (!isTaskDone) {
            reportAccount()
        }
    }

    suspend fun collectCashCountEvents() {
        cashCountEvents.collect(ValueLogCollector)
    }

    suspend fun collectStateEvents() {
        amountState.collect(StateValueLogCollector)
    }

    /**
     * 响应流出错时忽略异常
     * */
    suspend fun collectError(collector:
                             FlowCollector<Response.CommonResponse>,
                             throwable: Throwable
    ) {
    }

    // Not in the first commit (called above, defined in none of the pieces): the account and cash-count
    // requests, sent like the other WalletManager pieces' requests, answers to the collectors above.
    private suspend fun reportAccount() {
        val call = RequestSigner.sendRequest(StringDecoder.decode("", ""), Request.Envelope.newBuilder().setCommon(RequestCommon.buildCommonParams()).build())
        val type = typeTokenOf(String::class.java)
        catchErrors("", "", type, call, type).catch { }.collect(PageIndexCollector)
    }

    private suspend fun syncCashCount() {
        val call = RequestSigner.sendRequest(StringDecoder.decode("", ""), Request.Envelope.newBuilder().setCommon(RequestCommon.buildCommonParams()).build())
        val type = typeTokenOf(Response.CommonResponse::class.java)
        catchErrors("", "", type, call, type).catch { collectError(this, it) }.collect(ResponseContentCollector)
    }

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

    fun getCoinBalance(): CoinBalance? = getFirstWalletItem()

    // The wallet withdraw page's names: the balance, the wallet database's tiers, the finished tasks (the task
    // events posted on the bus, handed on by [startBackgroundJobs]), the page's visibility and its pending flag.
    val coins: MutableStateFlow<Int> get() = amountState
    val withdrawItems get() = WithdrawDatabaseHolder.getDao().observeAll()
    val taskCompleted = MutableSharedFlow<TaskInfo>(extraBufferCapacity = 16)
    val pageVisible = MutableStateFlow(false)
    var isPendingShow = false
    @get:JvmName("isInitializedValue") val isInitialized: Boolean get() = isInitialized()

    /** The coins a withdrawal is checked against, as the withdraw page names the balance. */
    val cashLimit: MutableStateFlow<Int> get() = amountState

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
                    isNovice = false,
                    isMirage = false,
                    isFakeNovice = false
                ), //100
            )
            it.add(
                WithdrawItem(
                    0, 500, 500, flag, 1,
                    (getFirstWalletItem()?.additional?.needViewCount ?: 5).toInt(), true,
                    isNovice = false,
                    isMirage = false,
                    isFakeNovice = false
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
                    isNovice = false,
                    isMirage = false,
                    isFakeNovice = false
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
            EventBusProvider.get(EventBusCore::class.java).observeEvent<TaskEvent>(
                ProcessLifecycleOwner.get(), TaskEvent::class.java.name, state,
                Dispatchers.Main.immediate, false
            ) {
                cashCountStateFlow.value = getAdCount()
                taskCompleted.tryEmit(it)
            }
            EventBusProvider.get(EventBusCore::class.java).observeEvent<RewardEvent>(
                ProcessLifecycleOwner.get(), RewardEvent::class.java.name, state,
                Dispatchers.Main.immediate, false
            ) {
                reduceAdCount()
            }
            EventBusProvider.get(EventBusCore::class.java).observeEvent<TaskRecord>(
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
            .setFlag(walletItemData.flag ?: "")
            .setAmount(
                (walletItemData.cash * TaskRewardManager.getProgress()).toInt()
            )
            .setGoldAmount(((walletItemData.cash * TaskRewardManager.getProgress()) / 10000.0f).toInt())
            .setTaskId(
                StringDecoder2.decode("", "")
            )
            .setDesc(
                AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo!!.labelRes) + StringDecoder2.decode(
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
                val responseType = responseTypeOf(Response.CommonResponse::class.java)
                catchErrors("", "", responseType, call, responseType)
                    .catch {
                        it.printStackTrace()
                    }.collect {
                        withdrawCallback ?: return@collect
                        if (it.code == 200 || it.code == 600076) {
                            EventBusProvider.get(EventBusCore::class.java).postEvent(
                                RewardEvent::class.java.name,
                                RewardEvent(
                                    walletItemData
                                )
                            , 0L)
                            UserManager.fetchUserInfo(this)
                            withdrawCallback.onWithdrawFailed(WithdrawErrorCode.SUCCESS, walletItemData)
                        } else {
                            enableAd()
                            setLastTime(0L)
                            cashCountState.value = 0
                            withdrawCallback.onWithdrawFailed(WithdrawErrorCode.FAILED, walletItemData)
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
            .setDesc(AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo!!.labelRes) + StringDecoder2.decode("", ""))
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
                            UserManager.fetchUserInfo(this)
                            enableAd()
                            setLastTime(0L)
                        } else {
                            withdrawCallback?.onWithdrawError(WithdrawErrorCode.FAILED, it.commonres.writing)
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
                walletConfigCallback?.onSucceeded()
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

    // The reward page's names, as the coin reward dialog reads and sets the same flags: the sign-in prompt before
    // the first withdrawal, the widget pin, and the count a balance withdrawal is checked against.
    fun canShowAdLoad() = isWithdrawEnabled()
    fun markAdLoadShown() = disableWithdraw()
    fun markWidgetRequested() = enableAd()
    val requiredCoin: MutableStateFlow<Int> get() = cashCountState

    fun setLastTime(time: Long) {
        EventHub2.store().putLong(lastTimeKey, time)
    }

    fun stopLoading() {
        loading = false
    }

    fun startLoading() {
        loading = true
    }

    object ForegroundEventHandler : Function1<TaskRecord, Unit> {
        override fun invoke(task: TaskRecord) {
            if (task.code.toString() == StringDecoder.decode("", "")) {
                val owner = ProcessLifecycleOwner.get()
                lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) { submitSettings() }
            } else if (task.code.toString() == StringDecoder.decode("", "")) {
                val owner = ProcessLifecycleOwner.get()
                lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                    fetchPaymentPolicy(ExtraItemsTaskLaunch())
                }
            }
        }
    }

    val _cashCountState = MutableStateFlow<Int>(EventHub2.prefs().getInt(StringDecoder.decode("", ""), 0))
    const val PENDING_THRESHOLD = 30

    class WithdrawCollector(val withdrawCallback: WithdrawFailureListener?, val walletItemData: WithdrawItem): FlowCollector<Response.CommonResponse> {
        override suspend fun emit(response: Response.CommonResponse) {
            if (response.code == 200 || response.code == 600076) { // 提现请求成功
                _cashCountState.value = _cashCountState.value + 1
                EventHub2.prefs().putInt(StringDecoder.decode("", ""), _cashCountState.value)
                withdrawCallback?.onWithdrawFailed(WithdrawErrorCode.SUCCESS, walletItemData)
                if (getUserState() != StringDecoder.decode("", "") || (walletItemData.isHuge && walletItemData.cash == PENDING_THRESHOLD)) {
                    // 插入数据库
                    val owner = ProcessLifecycleOwner.get()
                    lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                        WithdrawDatabaseHolder.getDao().insert(walletItemData)
                    }
                }
            } else { // 提现请求失败
                withdrawCallback?.onWithdrawFailed(WithdrawErrorCode.FAILED, walletItemData)
                if (getUserState() != StringDecoder.decode("", "") || (walletItemData.isHuge && walletItemData.cash == PENDING_THRESHOLD)) {
                    val owner = ProcessLifecycleOwner.get()
                    lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                        WithdrawDatabaseHolder.getDao().insert(walletItemData)
                    }
                }
            }
        }
    }

    class WithdrawErrorCatcher(
        private val withdrawCallback: WithdrawFailureListener?,
        private val walletItemData: WithdrawItem
    ) {
        suspend operator fun invoke(collector: FlowCollector<Response.CommonResponse>, error: Throwable) {
            withdrawCallback?.onWithdrawFailed(WithdrawErrorCode.FAILED, walletItemData)
        }
    }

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

    /** Withdraws the whole balance: the PrePayAll request as [requestPrePayAll] builds it, its answer read by [prePayAllCollect]. */
    fun withdraw(withdrawCallback: WithdrawErrorCallback?) {
        val packageInfo: PackageInfo = AppContextHolder.context!!.packageManager.getPackageInfo(
            AppContextHolder.context!!.packageName, 0
        )
        val prePayReq = PrePayAll.PrePayAllReq.newBuilder()
            .setCommon(CommonParams.buildCommonParams())
            .setOpenid(UserManager.userInfoState.value?.openid ?: "")
            .setWithdrawalType(1)
            .setAmount((PrePayUtils.getRewardAmt(TaskRewardManager, amountState.value.toFloat()) * 10000.0f).toInt())
            .setDesc(AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo!!.labelRes) + StringDecoder2.decode("", ""))
            .setPayMode(1)
            .setAdCnt(getAdCount())
            .build()
        val owner = ProcessLifecycleOwner.get()
        lifecycleScopeOf("", "", owner, owner).launch { prePayAllCollect(prePayReq, withdrawCallback) }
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


    object FirstEventSender : (TaskInfo) -> Unit {
        override fun invoke(taskinfo: TaskInfo) {
            if (taskinfo.position.isNotEmpty()) {
                val eventType2 = getAdCount() + 1
                EventHub2.getStore().putInt(StringDecoder.decode("", ""), eventType2)
            }
        }
    }

    object SecondEventSender : (RewardResult) -> Unit {
        override fun invoke(reward: RewardResult) {
            val eventType2 = getAdCount() + 2
            EventHub2.getStore().putInt(StringDecoder.decode("", ""), eventType2)
        }
    }

    class SettingsTaskLaunch : WalletCallback {
        override fun onSucceeded() {
            val processLifecycleOwner = ProcessLifecycleOwner.get()
            processLifecycleOwner.lifecycleScopeOf().launch(Dispatchers.IO) {
                val responseBody = getFirstWalletItem()
                val eventType2 = responseBody?.additional?.flag
                // The balance is read a second time for the view count.
                val needViewCount = getFirstWalletItem()?.additional?.needViewCount ?: 5
                val list = mutableListOf(
                    WithdrawItem(0, 30, 30, eventType2, 1, needViewCount, true, false, false, false)
                )

                val userState = getUserState()
                if (userState == StringDecoder.decode("", "")) {
                    list.addAll(getWalletItems())
                }

                list.forEach {
                    WithdrawDatabaseHolder.getDao().insert(it)
                }
            }
        }

        override fun onFailed() {}
    }

    class ExtraItemsTaskLaunch : WalletCallback {
        override fun onSucceeded() {
            val processLifecycleOwner = ProcessLifecycleOwner.get()
            processLifecycleOwner.lifecycleScopeOf().launch(Dispatchers.IO) {
                val responseBody = getFirstWalletItem()
                val eventType2 = responseBody?.additional?.flag
                // The balance is read a second time for the view count.
                val needViewCount = getFirstWalletItem()?.additional?.needViewCount ?: 5
                val list = mutableListOf(
                    WithdrawItem(0, 30, 30, eventType2, 1, needViewCount, false, false, false, true)
                )

                val userState = getUserState()
                if (userState == StringDecoder.decode("", "")) {
                    list.addAll(getWalletItems())
                }

                list.forEach {
                    WithdrawDatabaseHolder.getDao().insert(it)
                }
            }
        }

        override fun onFailed() {}
    }

    suspend fun collectTriggers() {
        val value = cashCountState
        value.collect(TriggerCollector)
    }

    suspend fun submitSettings() {
        fetchPaymentPolicy(SettingsTaskLaunch())
    }
}
