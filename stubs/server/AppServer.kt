// Stand-in for the app's server, which can't be had: a small HTTP server on loopback that does its work from what it is sent.
package server

import androidx.core.app.proto.El
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Load
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Request
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAdReportDot
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre
import androidx.core.app.proto.UserLogin
import androidx.core.app.proto.UserVipInfo
import androidx.core.app.proto.WithdrawalRecordOuterClass
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.Executors

/**
 * The app sends protobuf messages packed in a google.protobuf.Any (its type URL names the message), form
 * parameters (signed), or nothing (server time). Paths are hidden strings in the app, so requests are told
 * apart by what they carry. State (devices, users, coins, task reports, withdrawals) is kept in memory; the app
 * config and the other settings come from [dataFile]. JSON answers use the key names in the file's "jsonKeys":
 * the app reads them under hidden names, empty until decoded, and the file holds the same.
 */
class AppServer(
    dataFile: File = File("stubs/server/server-data.json"),
    /** The server's clock, in milliseconds. */
    private val clock: () -> Long = System::currentTimeMillis
) {

    class User(val openid: String, val nickname: String, var coins: Long) {
        var ecpmLevel = 0
        var userType = 4
        var expireTime = 0L
        val withdrawals = mutableListOf<WithdrawalRecordOuterClass.WithdrawalRecord>()
    }

    private val data = JSONObject(dataFile.readText())
    private val keys = data.getJSONObject("jsonKeys")
    private val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Logged-in user of each device (by the common params' ldid). */
    val deviceUsers = mutableMapOf<String, String>()
    val users = mutableMapOf<String, User>()
    val devicesFirstTaskDone = mutableSetOf<String>()
    val reportedAds = mutableSetOf<String>()
    val adEvents = mutableListOf<RewardAdReportDot.TaskReportDotRequest>()
    val heartbeats = mutableMapOf<String, Long>()
    /** Type names of the messages received, in order. */
    val received = mutableListOf<String>()

    val url: String get() = "http://127.0.0.1:" + httpServer.address.port + "/"

    fun start(): AppServer {
        httpServer.executor = Executors.newSingleThreadExecutor()
        httpServer.createContext("/") { exchange -> exchange.use { handle(it) } }
        httpServer.start()
        return this
    }

    fun stop() = httpServer.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val answer: ByteArray = synchronized(this) {
            when {
                contentType.startsWith("application/x-protobuf") -> answerProto(body).toByteArray()
                contentType.startsWith("application/x-www-form-urlencoded") ->
                    answerForm(parseForm(String(body)), exchange.remoteAddress.address.hostAddress).toString().toByteArray()
                else -> answerTime().toString().toByteArray()
            }
        }
        exchange.sendResponseHeaders(200, answer.size.toLong())
        exchange.responseBody.write(answer)
    }

    // ---- protobuf calls ----

    private class Failure(val code: Int, message: String) : Exception(message)

    private fun answerProto(body: ByteArray): Response.CommonResponse {
        val any = com.google.protobuf.Any.parseFrom(body)
        val typeName = any.typeUrl.substringAfterLast('/')
        received.add(typeName)
        return try {
            val result = dispatch(typeName, any.value)
            Response.CommonResponse.newBuilder().setCode(200).setMsg("ok")
                .setData(com.google.protobuf.Any.newBuilder()
                    .setTypeUrl("type.googleapis.com/" + result.javaClass.canonicalName)
                    .setValue(result.toByteString()))
                .build()
        } catch (e: Failure) {
            Response.CommonResponse.newBuilder().setCode(e.code).setMsg(e.message ?: "").build()
        }
    }

    private fun dispatch(typeName: String, value: ByteString): MessageLite = when (typeName) {
        GetAppCfg.GetAppCfgRequest::class.java.canonicalName -> {
            checkCommon(GetAppCfg.GetAppCfgRequest.parseFrom(value).common)
            GetAppCfg.GetAppCfgResponse.newBuilder()
                .setContent(base64(data.getJSONObject("appConfig").toString())).build()
        }
        Request.Envelope::class.java.canonicalName -> {
            heartbeats[checkCommon(Request.Envelope.parseFrom(value).common)] = clock()
            Request.Envelope.getDefaultInstance()
        }
        UserLogin.UserLoginReq::class.java.canonicalName -> {
            val req = UserLogin.UserLoginReq.parseFrom(value)
            val device = checkCommon(req.common)
            if (req.code.isEmpty()) throw Failure(400, "no login code")
            val openid = "o" + md5(req.platform.toString() + ":" + req.code).take(16)
            users.getOrPut(openid) { User(openid, "user" + (users.size + 1), data.getLong("newUserCoins")) }
            deviceUsers[device] = openid
            UserLogin.UserLoginResp.newBuilder().setOpenid(openid).setToken(md5(openid + device)).build()
        }
        Load.LoadReq::class.java.canonicalName -> {
            val device = checkCommon(Load.LoadReq.parseFrom(value).common)
            Load.LoadResp.newBuilder().setLogined(if (deviceUsers.containsKey(device)) 1 else 0).build()
        }
        GetUinfo.GetUserInfoReq::class.java.canonicalName -> {
            val req = GetUinfo.GetUserInfoReq.parseFrom(value)
            val user = userOf(checkCommon(req.common), req.openid)
            GetUinfo.GetUserInfoResp.newBuilder().setOpenid(user.openid).setNickname(user.nickname).build()
        }
        GetMarketingRisk.GetMarketingReq::class.java.canonicalName -> {
            val req = GetMarketingRisk.GetMarketingReq.parseFrom(value)
            GetMarketingRisk.GetMarketingResp.newBuilder().setLevel(userOf(checkCommon(req.common), req.openid).ecpmLevel).build()
        }
        El.GetEcpmLevelReq::class.java.canonicalName -> {
            val req = El.GetEcpmLevelReq.parseFrom(value)
            val user = userOf(checkCommon(req.common), req.openid)
            val tiers = data.getJSONArray("ecpmTiers")
            user.ecpmLevel = (0 until tiers.length()).firstOrNull { req.pr / 10000 < tiers.getInt(it) }?.plus(1) ?: tiers.length() + 1
            El.GetEcpmLevelResp.newBuilder().setLevel(user.ecpmLevel).build()
        }
        UserVipInfo.UserVipInfoReq::class.java.canonicalName -> {
            val device = checkCommon(UserVipInfo.UserVipInfoReq.parseFrom(value).common)
            val user = userOf(device, "")
            UserVipInfo.UserVipInfoResp.newBuilder().setUserType(user.userType).setExpireTime(user.expireTime).build()
        }
        FirstTask.GetFirstTaskStatusReq::class.java.canonicalName -> {
            val device = checkCommon(FirstTask.GetFirstTaskStatusReq.parseFrom(value).common)
            FirstTask.GetFirstTaskStatusResp.newBuilder().setStatus(if (device in devicesFirstTaskDone) 0 else 1).build()
        }
        RewardAmountPre.TaskReportPreRequest::class.java.canonicalName -> {
            checkCommon(RewardAmountPre.TaskReportPreRequest.parseFrom(value).common)
            RewardAmountPre.TaskReportPreRequest.getDefaultInstance()
        }
        RewardAmount.TaskReportRequest::class.java.canonicalName -> {
            val req = RewardAmount.TaskReportRequest.parseFrom(value)
            val device = checkCommon(req.common)
            val user = userOf(device, req.openId)
            if (!reportedAds.add(req.uuid)) throw Failure(409, "ad already rewarded")
            // reward: coins per 1000 of the ad's price, as the data file says
            val amount = req.pr * data.getLong("rewardPerMillePrice") / 1000
            user.coins += amount
            devicesFirstTaskDone.add(device)
            RewardAmount.RewardAmountResponse.newBuilder()
                .addRd(RewardAmount.RewardItem.newBuilder().setTaskNo(req.taskNo).setAmount(amount)).build()
        }
        RewardAdReportDot.TaskReportDotRequest::class.java.canonicalName -> {
            val req = RewardAdReportDot.TaskReportDotRequest.parseFrom(value)
            checkCommon(req.common)
            adEvents.add(req)
            req
        }
        PrePay.PrePayReq::class.java.canonicalName -> {
            val req = PrePay.PrePayReq.parseFrom(value)
            withdraw(userOf(checkCommon(req.common), req.openid), req.amount.toLong())
            PrePay.PrePayResp.newBuilder().setCommonres(Response.CommonRes.newBuilder().setCode(0)).build()
        }
        PrePayAll.PrePayAllReq::class.java.canonicalName -> {
            val req = PrePayAll.PrePayAllReq.parseFrom(value)
            withdraw(userOf(checkCommon(req.common), req.openid), req.amount.toLong())
            PrePayAll.PrePayAllResp.newBuilder().setCommonres(Response.CommonRes.newBuilder().setCode(0)).build()
        }
        GetPaymentPolicy.GetPaymentPolicyReq::class.java.canonicalName -> {
            val req = GetPaymentPolicy.GetPaymentPolicyReq.parseFrom(value)
            val user = userOf(checkCommon(req.common), req.openid)
            val policy = JSONObject(data.getJSONObject("paymentPolicy").toString()).put("amount", user.coins)
            GetPaymentPolicy.GetPaymentPolicyResp.newBuilder().setContent(base64(policy.toString())).build()
        }
        WithdrawalRecordOuterClass.WithdrawalRecordReq::class.java.canonicalName -> {
            val req = WithdrawalRecordOuterClass.WithdrawalRecordReq.parseFrom(value)
            val user = userOf(checkCommon(req.common), req.openid)
            val newestFirst = user.withdrawals.reversed()
            val from = (req.pageNum - 1).coerceAtLeast(0) * req.pageSize
            WithdrawalRecordOuterClass.WithdrawalRecordResp.newBuilder()
                .addAllList(newestFirst.drop(from).take(req.pageSize)).build()
        }
        else -> throw Failure(404, "unknown request " + typeName)
    }

    /** Every call carries the app's common params; the device is known by its ldid. */
    private fun checkCommon(common: androidx.core.app.proto.Common.CommonParams): String {
        if (common.pkgname.isEmpty() || common.ldid.isEmpty()) throw Failure(400, "common params missing")
        return common.ldid
    }

    private fun userOf(device: String, openid: String): User {
        val id = openid.ifEmpty { deviceUsers[device] ?: throw Failure(401, "not logged in") }
        return users[id] ?: throw Failure(401, "unknown user")
    }

    private fun withdraw(user: User, amount: Long) {
        if (amount <= 0) throw Failure(400, "bad amount")
        if (user.coins < amount) throw Failure(600001, "not enough coins")
        user.coins -= amount
        user.withdrawals.add(WithdrawalRecordOuterClass.WithdrawalRecord.newBuilder()
            .setAmount(amount).setTime(clock() / 1000).setStatus(0).build())
    }

    // ---- JSON calls ----

    private fun answerTime(): JSONObject {
        received.add("time")
        return JSONObject().put(keys.getString("code"), 200).put(keys.getString("msg"), "ok")
            .put(keys.getString("data"), JSONObject().put(keys.getString("timestamp"), clock() / 1000))
    }

    /** Form calls are signed as the app signs them: MD5 of prefix + sorted "k=v&..." + master value + suffix. */
    private fun answerForm(params: Map<String, String>, address: String): JSONObject {
        received.add("form")
        val sign = data.getJSONObject("sign")
        val signKey = sign.getString("signKey")
        val masterKey = sign.getString("masterKey")
        val joined = params.toSortedMap().filterKeys { it != signKey && it != masterKey }
            .entries.joinToString("&") { it.key + "=" + it.value }
        val expected = md5(sign.getString("prefix") + joined + params[masterKey] + sign.getString("suffix"))
        if (params[signKey] != expected) {
            return JSONObject().put(keys.getString("code"), 401).put(keys.getString("msg"), "bad sign")
        }
        val place = data.getJSONObject("locations").optJSONObject(address)
            ?: return JSONObject().put(keys.getString("code"), 404).put(keys.getString("msg"), "unknown place")
        val location = JSONObject()
        for (name in listOf("province", "city", "county", "lat", "lon")) location.put(keys.getString(name), place.get(name))
        return JSONObject().put(keys.getString("code"), 200).put(keys.getString("msg"), "ok").put(keys.getString("data"), location)
    }

    private fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun base64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
