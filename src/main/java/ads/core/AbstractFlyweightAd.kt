package ads.core

import ads.callbacks.ApiError4001 as ActivityFinishedError
import ads.callbacks.AdError2 as Error
import config.StringDecoder as Text
import app.platform.PlatformCodes
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import tracking.AdTrack
import ads.core.ReportingHub
import java.lang.reflect.Field
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.math.abs

/**
 * Минимальная реализация общего функционала рекламы.
 *
 * Наследники реализуют показ в [doShow]
 */
abstract class AbstractFlyweightAd(val adInfo: AdInfo) : AdFlyweight {

    /**
     * Состояние: 1 - запрошена, 2 - загружена, 3 - показывается, 4 - отрендерена, 5 - ошибка, 6 - уничтожена
     */
    var state: Int = 0

    override val stateCode: Int
        get() = state

    open var price: Int = 0
        protected set

    /**
     * Время создания объекта рекламы
     */
    override val createdTime: Long = SystemClock.elapsedRealtime()

    var requestTime = 0L // Время начала загрузки

    /**
     * Время успешной загрузки рекламы
     */
    protected var loadedTime = 0L

    /**
     * Время начала рендера рекламы
     */
    protected var shownTime = 0L
    /**
     * Список обработчиков коллбеков, которые вызываются при успешной загрузке или ошибке
     */
    private val loadCallbacks: MutableSet<LoadListener> = LinkedHashSet()

    /**
     * Список обработчиков событий показа
     */
    private val showCallbacks: MutableSet<AdCallback> = LinkedHashSet()

    /**
     * Код платформы, обновляется при рендере
     */
    var platformId: Int = adInfo.config!!.platformId

    /**
     * Id рекламы платформы, обновляется при рендере
     */
    var platformAdId: String = adInfo.name ?: ""

    /**
     * requestId, полученный при рендере
     */
    var requestId: String? = null

    /**
     * Начало загрузки: фиксирует время запроса и отправляет отчет
     */
    @CallSuper
    override fun load() {
        state = 1
        AdTrack.logger[Text.decode("", "")].log(Text.decode("", "") + this + Text.decode("", "") + uuid)

        requestTime = SystemClock.elapsedRealtime()

        // запоминаем и логируем начало загрузки
        if (isEnabled)
            ReportingHub.HubInstance.hub().adReporter?.onAdLoadRequested(uuid, this.adInfo.type, this.adInfo.code ?: 0, 0, "", this.adInfo.config!!.platformId, this.adInfo.name ?: "", 0)
        else
            ReportingHub.HubInstance.hub().adReporter?.onAdLoadRequested(uuid, this.adInfo.type, this.adInfo.code ?: 0, this.adInfo.config!!.platformId, this.adInfo.name ?: "", 0, "", 0)
    }

    abstract fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?)

    @CallSuper
    override fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        if (flyweightShowCallback != null) {
            showCallbacks.add(flyweightShowCallback)
        }

        // проверка, есть ли в активити проблемы с жизненным циклом
        if (!activity.isFinishing && !activity.isDestroyed) {
            state = 3
            AdTrack.logger[Text.decode("", "")].log(Text.decode("", "") + this + Text.decode("", "") + uuid)
            doShow(activity, parentView, flyweightShowCallback)
        } else {
            AdTrack.logger[Text.decode("", "")].log(Text.decode("", "") + hashCode())
            onRenderFailed(ActivityFinishedError())
        }

        val adType = adInfo.code ?: 0
        if (adType == 200 || adType == 300 || adType == 400) {
            val realContext: Context = ReportingHub.HubInstance.context!!
            realContext.let {
                if (realContext is Application) {
                    realContext.registerActivityLifecycleCallbacks(tracker)
                }
            }
        }
    }


    /**
     * Добавляем обработчик коллбека, который внутренний код вызовет в случае успеха или ошибки
     */
    fun addLoadCallback(flyweightLoadCallback: LoadListener) {
        loadCallbacks.add(flyweightLoadCallback)
    }



    /**
     * Добавляем обработчик коллбека, который внутренний код вызовет при событиях показа
     */
    fun addShowCallback(flyweightShowCallback: AdCallback) {
        showCallbacks.add(flyweightShowCallback)
    }


    inline fun <reified T> findFieldValue(from: Any): T? {
        allFields(from).forEach { field ->
            field.isAccessible = true
            try {
                return field.get(from) as? T ?: return@forEach
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun allFields(from: Any): List<Field> {
        var clazz: Class<in Any>? = from.javaClass
        val fields = mutableListOf<Field>()
        while (clazz != null) {
            clazz.declaredFields.forEach { field ->
                fields.add(field)
            }
            clazz = clazz.superclass
        }
        return fields
    }


    val uuidValue: String
        get() = uuid
    private val uuid = UUID.randomUUID().toString()



    val isEnabled: Boolean
        get() = PlatformCodes.isCustomCode(
            adInfo.config!!.platformId
        )

    /**
     * Основной метод, который вызываем при ошибке загрузки
     */
    fun notifyError(adError: Error) {
        AdTrack.logger[Text.decode("", "")].error(Text.decode("", "") + this + "" + adError + Text.decode("", "") + uuid)
        state = 5

        for (flyweightLoadCallback in loadCallbacks) {
            flyweightLoadCallback.onAdError(adError)
        }
        loadCallbacks.clear()

        val errorDescriptionCode = "" + ReportCode.AD_REQUEST_FAILURE.status + abs(adError.errorCode)
        if (isEnabled)
            ReportingHub.HubInstance.hub().adReporter?.onAdLoaded(uuid, this.adInfo.type, this.adInfo.code ?: 0, 0, "", this.adInfo.config!!.platformId, this.adInfo.name ?: "", 0, errorDescriptionCode.toInt(), SystemClock.elapsedRealtime() - requestTime, null, "")
        else
            ReportingHub.HubInstance.hub().adReporter?.onAdLoaded(uuid, this.adInfo.type, this.adInfo.code ?: 0, this.adInfo.config!!.platformId, this.adInfo.name ?: "", 0, "", 0, errorDescriptionCode.toInt(), SystemClock.elapsedRealtime() - requestTime, null, "")
    }

    /**
     * ошибка через код
     */
    fun notifyErrorCode(errorCode: Int?, errorMessage: String?) {
        notifyError(Error(errorCode ?: 0, errorMessage))
    }


    /**
     * Сообщаем об успешной загрузке
     */
    open fun onLoaded(platformId: Int, adId: String, price: String, contentMap: Map<*, *>? = null, requestId: String? = null) {

        this.price = price.toDouble().toInt()
        this.state = 2
        loadedTime = SystemClock.elapsedRealtime()
        AdTrack.logger[Text.decode("", "")].log(
            Text.decode("", "") + adInfo.type + Text.decode("", "") + this.price + Text.decode("", "") + platformId +
                    Text.decode("", "") + adId + Text.decode("", "") + (loadedTime - requestTime) +
                    Text.decode("", "") + this + Text.decode("", "") + uuid
        )

        ReportingHub.HubInstance.hub().adReporter?.onAdLoaded(uuid, this.adInfo.type, this.adInfo.code ?: 0, platformId, adId, this.adInfo.config!!.platformId, this.adInfo.name
                ?: "", price.toDouble().toInt(), 1, loadedTime - requestTime, contentMap, requestId ?: "")

        for (flyweightLoadCallback in loadCallbacks) {
            flyweightLoadCallback.onAdLoaded()
        }
        loadCallbacks.clear()
    }

    open fun onLoadedWithPrice(price: String, contentMap: Map<*, *>? = null, requestId: String? = null) {
        if (isEnabled)
            onLoaded(0, "", price, contentMap, requestId)
        else
            onLoaded(this.adInfo.config!!.platformId, this.adInfo.name ?:"", price, contentMap, requestId)
    }


    fun reportPrice(platformId: Int, platformAdId: String, price: Int, code0: Int, code1: Int, fullMessage: String) {
        ReportingHub.HubInstance.hub().adReporter
                ?.onAdError(uuid, this.adInfo.type, this.adInfo.code ?: 0, platformId, platformAdId, price, code0, code1, fullMessage)
    }

    /**
     * Сообщаем о показе
     */
    open fun onShow(platformId: Int?, platformAdId: String?, price: String?, requestId: String? = null) {
        AdTrack.logger[Text.decode("", "")].log(
            Text.decode("", "") + this + Text.decode("", "") + state + Text.decode("", "") + uuid
        )

        for (flyweightLoadCallback in showCallbacks) {
            flyweightLoadCallback.onAdClicked()
        }
        if (isEnabled)
            ReportingHub.HubInstance.hub().adReporter?.onAdClicked(uuid, this.adInfo.type, this.adInfo.code ?: 0, platformId!!, platformAdId ?: "",
                    this.adInfo.config!!.platformId, this.adInfo.name
                    ?: "", price?.toDouble()?.toInt() ?: 0, 0L, requestId ?: "")
        else
            ReportingHub.HubInstance.hub().adReporter?.onAdClicked(uuid, this.adInfo.type, this.adInfo.code ?: 0, this.adInfo.config!!.platformId, this.adInfo.name
                    ?: "", 0, "", price?.toDouble()?.toInt() ?: 0, 0L, requestId ?: "")
    }

    fun onShow(requestId: String? = null) {
        this.onShow(this.adInfo.config?.platformId, this.adInfo.name, Text.decode("","") , requestId)
    }

    fun onShow(price: String, requestId: String? = null) {
        this.onShow(this.adInfo.config?.platformId, this.adInfo.name, price,  requestId)
    }

    /**
     * Сообщаем о старте реального рендера
     */
    fun onRendered(platformId: Int?, platformAdId: String?, price: String?, requestId: String? = null) {
        if (platformId != null) {
            this.platformId = platformId
        }
        if (!platformAdId.isNullOrEmpty()) {
            this.platformAdId = platformAdId
        }
        this.state = 4
        shownTime = SystemClock.elapsedRealtime()
        AdTrack.logger[Text.decode("", "")].log(
                Text.decode("", "") + this + Text.decode("", "") + adInfo.type + Text.decode("", "") +
                        (shownTime - loadedTime) + Text.decode("", "") + platformId + Text.decode("", "") +
                        platformAdId + Text.decode("", "") + price + Text.decode("", "") + uuid
        )

        for (flyweightLoadCallback in showCallbacks) {
            flyweightLoadCallback.onAdShown()
        }

        val adType = adInfo.code
        val trackerRequestTime = if (adType == 200 || adType == 300 || adType == 400) tracker.getForegroundMillis() else 0L

        this.price = price?.toDouble()?.toInt() ?: 0
        this.requestId = requestId

        if (isEnabled)
            ReportingHub.HubInstance.hub().adReporter?.onAdShown(uuid, this.adInfo.type, this.adInfo.code ?: 0, platformId!!, platformAdId
                    ?: "", this.adInfo.config!!.platformId, this.adInfo.name
                    ?: "", this.price, 1, shownTime - loadedTime, trackerRequestTime, this.tracker.getCurrentActivity(), requestId
                    ?: "")
        else
            ReportingHub.HubInstance.hub().adReporter?.onAdShown(uuid, this.adInfo.type, this.adInfo.code ?: 0, this.adInfo.config?.platformId ?: 0, this.adInfo.name
                    ?: "", 0, "", this.price, 1, shownTime - loadedTime, trackerRequestTime, this.tracker.getCurrentActivity(), requestId
                    ?: "")
    }

    fun onRendered(requestId: String? = null) {
        this.onRendered(this.adInfo.config?.platformId, this.adInfo.name, Text.decode("", ""), requestId)
    }

    fun onRendered(price: String, requestId: String? = null) {
        this.onRendered(this.adInfo.config?.platformId, this.adInfo.name, price, requestId)
    }

    /**
     * Сообщаем о закрытии
     */
    fun onClosed() {
        val closedTime = SystemClock.elapsedRealtime()
        val realContext: Context = ReportingHub.HubInstance.context!!
        realContext.let {
            if (realContext is Application) {
                realContext.unregisterActivityLifecycleCallbacks(tracker)
            }
        }
        AdTrack.logger[Text.decode("", "")].log(
                Text.decode("", "") + this + Text.decode("", "") + (closedTime - shownTime) +
                        Text.decode("", "") + state + Text.decode("", "") + uuid
        )

        for (flyweightLoadCallback in showCallbacks) {
            flyweightLoadCallback.reportAdEvent(uuid, this.adInfo.type, platformId, platformAdId, price.toLong(), tracker.getForegroundMillis(), requestId
                    ?: "")
            flyweightLoadCallback.onAdClosed()
        }

        if (isEnabled)
            ReportingHub.HubInstance.hub().adReporter?.onAdClosed(uuid, this.adInfo.type, this.adInfo.code ?: 0, 0, "", this.adInfo.config!!.platformId, this.adInfo.name
                    ?: "", 0, 0L, requestId
                    ?: "")
        else
            ReportingHub.HubInstance.hub().adReporter?.onAdClosed(uuid, this.adInfo.type, this.adInfo.code ?: 0, this.adInfo.config!!.platformId, this.adInfo.name
                    ?: "", 0, "", 0, 0L, requestId
                    ?: "")
    }

    /**
     * Сообщаем о невозможности начать рендер
     */
    fun onRenderFailed(adError: Error) {
        this.state = 5
        AdTrack.logger[Text.decode("", "")].log(
            Text.decode("", "") + hashCode() + Text.decode("", "") + (SystemClock.elapsedRealtime() - loadedTime) +
                    Text.decode("", "") + adError + Text.decode("", "") + uuid
        )
        for (flyweightLoadCallback in showCallbacks) {
            flyweightLoadCallback.onAdFailed(adError)
        }

        if (isEnabled)
            ReportingHub.HubInstance.hub().adReporter?.onAdShown(uuid, this.adInfo.type, this.adInfo.code ?: 0, 0, "", this.adInfo.config!!.platformId, this.adInfo.name ?: "", 0, ReportCode.AD_RENDER_FAILURE.status, shownTime - loadedTime, 0L, null, "")
        else
            ReportingHub.HubInstance.hub().adReporter?.onAdShown(uuid, this.adInfo.type, this.adInfo.code ?: 0, this.adInfo.config!!.platformId, this.adInfo.name ?: "", 0, "", 0, ReportCode.AD_RENDER_FAILURE.status, shownTime - loadedTime, 0L, null, "")
    }

    fun onRenderFailed(errorCode: Int?, errorMessage: String?) {
        onRenderFailed(Error(errorCode ?: 0 , errorMessage))
    }

    @CallSuper
    override fun destroy() {
        state = 6
        AdTrack.logger[Text.decode("", "")].log(Text.decode("", "") + this + Text.decode("", "") + uuid)
        val realContext: Context = ReportingHub.HubInstance.context!!
        realContext.let {
            if (realContext is Application) {
                realContext.unregisterActivityLifecycleCallbacks(tracker)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
        if (state == 3 && this !is CloseableAd) {
            state = 2
            return
        }

        destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onActivityResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onActivityStart() {

    }

    private val trackerLazy by lazy { ActivityLifecycleTracker(callback) }
    val tracker:ActivityLifecycleTracker get() = trackerLazy


    private val callbackLazy by lazy { ActivityLifecycleAdapter(this) }
    val callback:ActivityLifecycleAdapter get() = callbackLazy
    val adInfoCopy: AdInfo get() = adInfo

    override val priority: Int get() = price
}
