package app.login

import ads.platform.config.ToStringHelper
import ads.platform.config.ToStringHelper as AppendHelper
import ads.platform.config.ToStringHelper as StringAppendHelper
import config.StringDecoder

data class ErrorState(
    val errorCode: Int,
    val code: String?,
    val state: String?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        AppendHelper.appendValue(builder, errorCode, "", "")
        StringAppendHelper.appendValue(builder, code, "", "")
        return ToStringHelper.appendClosing(builder, state, ')')
    }
}
