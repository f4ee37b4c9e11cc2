package app.adconfig

import config.StringDecoder as StringDecoder2

data class AdConfig(
    val platformInfo: Map<Int, String>?,
    val contents: List<Int>?,
    val adList: List<AdSlot2?>?
){
    override fun toString(): String {
        return (StringDecoder2.decode("", "")+platformInfo+StringDecoder2.decode("", "")+contents+
                StringDecoder2.decode("", "")+adList)+')'
    }
}
