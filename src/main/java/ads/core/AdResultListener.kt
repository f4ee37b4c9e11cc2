package ads.core

import ads.callbacks.AdError2

interface AdResultListener {

    /**
     * @description
     *   展示完成
     */
    fun onAdCompleted()

    /**
     * @description
     *   错误处理
     */

    fun onAdError(adError: AdError2)
}
