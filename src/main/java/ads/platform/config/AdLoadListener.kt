package ads.platform.config

/**
 * 广告生成层监听
 */
interface AdLoadListener<T> {

    /**
     * 广告生成成功
     */
    fun onSuccess(dataList: List<T>)

    /**
     * 广告生成失败
     */
    fun onError(errorCode: Int, message: String?)
}
