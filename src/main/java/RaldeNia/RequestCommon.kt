package RaldeNia

import androidx.core.app.proto.Common
import android.os.Build
import app.file.AppContextHolder
import app.channel.ChannelManager
import com.b.w.mobile.ui.core.getUserState
import device.DeviceIds
import app.devicecheck.DeviceInfo
import java.util.Locale
import tracker.AdEventTracker

object RequestCommon {

    val instance: RequestCommon get() = this

    fun buildCommonParams(): Common.CommonParams{
        val builder = Common.CommonParams.newBuilder()
        /* 应用基础参数 */
        AdEventTracker.instance().track()
        val packageNameOverride = DeviceInfo.getPackageNameOverride()
        builder.setPkgname(if (packageNameOverride != null) packageNameOverride else AppContextHolder.context!!.packageName)
        builder.setFpkgname(AppContextHolder.context!!.packageName)
        builder.setApkchn(ChannelManager.getChannel())
        builder.setOvcode(Build.VERSION.SDK_INT)
        builder.setAvcode(
            AppContextHolder.context!!.getPackageManager().getPackageInfo(
                AppContextHolder.context!!.packageName, 0
            ).versionCode
        )

        /* 硬件型号 | 品牌名 */
        builder.setModel(Build.MODEL.lowercase(Locale.getDefault()))
        builder.setMaker(Build.BRAND.lowercase(Locale.getDefault()))

        /* 以下为隐私参数 */
        AdEventTracker.instance().track()
        builder.setLdid(DeviceInfo.getLdid())

        AdEventTracker.instance().track()
        builder.setLitm((DeviceInfo.getLaunchTimeMillis() / 1000))

        AdEventTracker.instance().trackIds()
        builder.setHid(DeviceIds.getHid())

        AdEventTracker.instance().trackIds()
        builder.setSid(DeviceIds.getSid())

        AdEventTracker.instance().trackIds()
        builder.setAtm(DeviceIds.getAtm())

        AdEventTracker.instance().trackIds()
        builder.setAtrb(DeviceIds.getAtrb())

        if (Build.VERSION.SDK_INT >= 28) {
            AdEventTracker.instance().track()
            if (DeviceInfo.getOaid() != null) {
                AdEventTracker.instance().track()
                builder.setOaid(DeviceInfo.getOaid() ?: "")
            }
        }

        AdEventTracker.instance().track()
        builder.setRomn(DeviceInfo.getRomn())
        AdEventTracker.instance().track()
        builder.setRomver(DeviceInfo.getRomver())
        AdEventTracker.instance().track()
        builder.setMac(DeviceInfo.getMac() ?: "")
        AdEventTracker.instance().track()
        builder.setAnid(DeviceInfo.getAnid())
        AdEventTracker.instance().track()
        builder.setImei(DeviceInfo.getImei() ?: "")
        AdEventTracker.instance().track()
        builder.setNtv(DeviceInfo.getNtv())
        AdEventTracker.instance().track()
        builder.setCntv(DeviceInfo.getCntv())
        AdEventTracker.instance().track()
        builder.setCc(DeviceInfo.getCc())

        getUserState()?.let { builder.setAb(it) }
        return builder.build()
    }



}
