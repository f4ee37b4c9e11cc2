package app.cancel

import androidx.core.app.proto.GetUinfo

interface UserInfoCallback {
    /**重置用户数据 */
    public fun onReset()
    /**通知用户信息更新 */
    public fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp)
}
