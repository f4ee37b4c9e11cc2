package app.login

import ads.platform.config.ToStringHelper
import ads.platform.config.AppendHelper
import builders.StringAppendHelper
import config.StringDecoder

data class ErrorState(
    val errorCode: Int,
    val code: String?,
    val stateStr: String?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        AppendHelper.append(builder, errorCode, "", "")
        StringAppendHelper.append(builder, code, "", "")
        return ToStringHelper.appendClosing(builder, stateStr, ')')
    }
}
