package app.cancel

import RaldeNia.RequestSigner
import androidx.core.app.proto.El
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin
import app.config.catchErrors
import com.google.protobuf.MessageLite
import config.StringDecoder
import kotlinx.coroutines.flow.first

/** The user calls of [UserManager]: one request sent to the server, its answer awaited. */
object IronServiceUser {
    /**
     * Suspends until the wrapped request emits, then keeps only that first answer.
     */
    suspend fun callUserClient(request: MessageLite): UserResponse =
        UserResponse(RequestSigner.sendRequest(StringDecoder.decode("", ""), request).catchErrors<Response.CommonResponse>().first())

    /** The server's answer: the login token, the user info, or the risk/ecpm level (one field 1 in both). */
    class UserResponse(private val response: Response.CommonResponse) {
        // Only code 200 is success; read token, data or level after checking it.
        fun isSuccess(): Boolean = response.code == 200
        fun getToken(): String = UserLogin.UserLoginResp.parseFrom(response.data.value).token
        // Each read parses the bytes again.
        val data: GetUinfo.GetUserInfoResp get() = GetUinfo.GetUserInfoResp.parseFrom(response.data.value)
        val level: Int get() = El.GetEcpmLevelResp.parseFrom(response.data.value).level
    }
}
