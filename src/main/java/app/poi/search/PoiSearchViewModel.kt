package app.poi.search

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import app.assets.decodeAsset
import app.channel.ChannelManager
import app.config.ResourceViewModel
import app.config.catchErrors
import app.config.lifecycleScopeOf
import app.config.typeTokenOf
import app.devicecheck.DeviceInfo as ClientInfo
import tracker.AdEventTracker as Settings2
import app.file.ToastUtils
import RaldeNia.PureApiClient as RequestCommon
import config.StringDecoder
import tracking.AdTrack as CreatableLogger
import app.api.AdLoader
import app.poi.search.PoiSearchListener as PoiResultListener

class PoiSearchViewModel(application: Application) : ResourceViewModel(application) {
    val pois = MutableStateFlow<List<Province>?>(null)
    val cities = MutableStateFlow<List<City?>?>(null)
    val words = MutableStateFlow<List<String>?>(null)

    fun loadCachedResults() {
        val context = getApplication<Application>()
        val cityJson = try {
            val bytes = context.decodeAsset(StringDecoder.decode("", ""))
            JSONArray(String(bytes, Charsets.UTF_8))
        } catch (e: JSONException) { JSONArray() }
        val provinceList = mutableListOf<Province>()
        for (i in 0 until cityJson.length()) {
            GroupJsonCodec.parseGroupSet(cityJson.optJSONObject(i).toString())?.let { provinceList.add(it) }
        }
        pois.value = provinceList
        cities.value = pois.value?.getOrNull(0)?.cityList
        words.value = cities.value?.getOrNull(0)?.areas

    }

    fun searchPois(mapPurveyor: String, city: String, keyword: String?, page: Int, poiResultListener: PoiResultListener) {
        val params = linkedMapOf<String, Any?>()
        params[StringDecoder.decode("", "")] = mapPurveyor
        params[StringDecoder.decode("", "")] = keyword
        params[StringDecoder.decode("", "")] = city
        val clientIdKey = StringDecoder.decode("", "")
        // Result is not used; the call has to run before the client id is read.
        Settings2.instance().track()
        params[clientIdKey] = ClientInfo.getLdid()
        params[StringDecoder.decode("", "")] = ChannelManager.getChannel()
        params[StringDecoder.decode("", "")] = page
        params[StringDecoder.decode("", "")] = 20

        val signedParams = RequestCommon.buildCommonParams(params as Map<String, Any>)
        signedParams[StringDecoder.decode("", "")] = RequestCommon.sign(signedParams)

        val queryUrl = StringDecoder.decode("", "") + signedParams

        CreatableLogger.getLogger(StringDecoder.decode("", "")).debug(queryUrl)

        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleScopeOf("", "", owner, owner).launch {
            val apiCall = RequestCommon.createRequest(
                StringDecoder.decode("", ""), signedParams
            )
            val responseType = typeTokenOf(String::class.java)
            catchErrors("", "", responseType, apiCall, responseType)
                .catch { e ->
                    CreatableLogger.getLogger(StringDecoder.decode("", "")).error(e)
                }
                .collect { response ->
                    CreatableLogger.getLogger(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + response)

                    val wrapper = AdLoader.parseResponse(response)

                    when {
                        wrapper?.code == 200 -> {
                            val adData = wrapper.data
                            adData?.items?.forEach { it -> CreatableLogger.getLogger(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + it) }
                            val stations = adData?.items?.map { AdLoader.toStation(it!!) }
                            poiResultListener.onPoiResultsLoaded(stations, page)
                        }
                        else -> {
                            val msg = wrapper?.msg
                            ToastUtils.showMessage(msg)
                        }
                    }
                }
        }


    }

}
