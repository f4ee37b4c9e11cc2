package RaldeNia

import app.channel.ChannelManager
import annotations.ApiName
import app.api.SessionClock
import app.file.AppContextHolder as ContextHolder
import app.file.ToastUtils
import config.StringDecoder
import tracking.AdTrack as Logger
import http.HttpRequest as ApiCall
import network.RequestBuilder
import app.config.catchErrors
import app.config.lifecycleScopeOf
import app.config.typeTokenOf as serializerType
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import okio.ByteString.Companion.encodeUtf8

object PureApiClient {
    @ApiName(name = "TestPureUrl")
    val TEST_PURE_URL = StringDecoder.decode("", "")
    @ApiName(name = "PureUrl")
    val PURE_URL = StringDecoder.decode("", "")

    val configKeyTwo = StringDecoder.decode("", "")
    val configKeyThree = StringDecoder.decode("", "")
    val configKeyFour = StringDecoder.decode("", "")
    val configKeyFive = StringDecoder.decode("", "")
    val configKeySix = StringDecoder.decode("", "")
    val configKeySeven = StringDecoder.decode("", "")
    val configKeyEight = StringDecoder.decode("", "")
    val configKeyNine = StringDecoder.decode("", "")
    val configKeyTen = StringDecoder.decode("", "")
    val configKeyEleven = StringDecoder.decode("", "")
    val configKeyTwelve = StringDecoder.decode("", "")
    val configKeyThirteen = StringDecoder.decode("", "")
    val configKeyFourteen = StringDecoder.decode("", "")
    val configKeyFifteen = StringDecoder.decode("", "")
    val configKeySixteen = StringDecoder.decode("", "")
    val configKeySeventeen = StringDecoder.decode("", "")
    //签名串前缀，同时作为公共参数的值
    val signPrefix = StringDecoder.decode("", "")
    //签名串后缀
    val signSuffix = StringDecoder.decode("", "")


    fun fetchPureUrl(onResponse: (GeoLocation?) -> Unit) {

        val pureRequestBody: LinkedHashMap<String, Any> = linkedMapOf()
        pureRequestBody[StringDecoder.decode("", "")] = ""

        //构建普通请求体
        val commonParams = buildCommonParams(pureRequestBody)
        //每次请求都使用签名算法
        commonParams[StringDecoder.decode("", "")] = sign(commonParams)

        val owner = ProcessLifecycleOwner.get()
        val scope = lifecycleScopeOf("", "", owner, owner)

        scope.launch {
            val apiCall = PureApiClient.createRequest(StringDecoder.decode("", ""), commonParams)
            val type = serializerType(String::class.java)
            catchErrors("", "", type, apiCall, type)
                //请求异常时不做处理
                .catch { }
                .collect {
                    val apiResult = parseApiResponse(it)
                    if (apiResult != null && apiResult.code == 200) {

                        Logger.forTag(StringDecoder.decode("", ""))
                            .info(StringDecoder.decode("", "") + apiResult.data)
                        onResponse(apiResult.data)
                    } else {
                        //错误
                        ToastUtils.showMessage(apiResult?.message)
                    }
                }
        }

    }

    public fun sign(pureRequestBody: LinkedHashMap<String, Any>): String {
        //先升序
        val mapSort = pureRequestBody.toSortedMap()
        //参数拼接
        var paramStr = ""
        mapSort.forEach {
            //去掉指定字段
            if (it.key != StringDecoder.decode("", "") && it.key != StringDecoder.decode("", "")) {
                paramStr += it.key + '=' + it.value + '&'
            }
        }
        //参数去掉最后一个&符号
        paramStr = paramStr.substring(0, paramStr.length - 1)
        //最后对整个参数排序后的字符串再拼加密字段
        val masterKeyT = mapSort[StringDecoder.decode("", "")]
        val signatureStr = signPrefix + paramStr + masterKeyT + signSuffix
        //对字符串进行MD5加密演算（最后MD5加密的时候，记得转小写）

        return signatureStr.encodeUtf8().md5().hex()
    }

    fun buildCommonParams(params: Map<String, Any>?): LinkedHashMap<String, Any> {
        val commonBody: LinkedHashMap<String, Any> = linkedMapOf(
            StringDecoder.decode("", "") to signPrefix,
            StringDecoder.decode("", "") to SessionClock.elapsedMillis() / 1000,//运行时间（单位秒）
            StringDecoder.decode("", "") to (ChannelManager.getChannel().ifEmpty { null }
                ?: ContextHolder.context!!.packageName),//App渠道来源
            StringDecoder.decode("", "") to ContextHolder.context!!.packageName,//App 的包名
            StringDecoder.decode("", "") to ContextHolder.context!!
                .packageManager.getPackageInfo(
                    ContextHolder.context!!.packageName, 0
                ).versionCode//应用版本号
        )

        if (params != null) {
            commonBody.putAll(params)
        }
        return commonBody
    }



    fun createRequest(api: String, params: Map<String, Any>): ApiCall {
        return RequestBuilder.forApi(api).withDefaults().build(params)
    }

}
