package app.ads

import com.b.w.mobile.ui.core.R

data class ReceiveRecord(
    var avater: Int = R.drawable.default_avatar,
    var receiveTime: String = "",
    var receiveAmount: String = ""
)
