/*
 * Mirrors ScreenTracker.isVip for a nullable record and treats null as no membership.
 */
package app.cancel

import androidx.core.app.proto.UserVipInfo.UserVipInfoResp
import app.api.SessionClock

fun UserVipInfoResp?.isVip(): Boolean {
    if (this == null) {
        return false
    }
    return userType != 0 && userType != 4 && expireTime > (SessionClock.elapsedMillis() / 1000)
}
