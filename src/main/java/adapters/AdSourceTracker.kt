package adapters

import ads.platform.registry.PlatformRegistry
import com.anythink.core.api.ATAdInfo

fun ATAdInfo?.getPlatformName(): String {
    val id = this?.networkFirmId
    val key = when(id){
        15->{
            PlatformRegistry.getPlatform(1)
        }
        8->{
            PlatformRegistry.getPlatform(2)
        }
        22->{
            PlatformRegistry.getPlatform(3)
        }
        else->{
            null
        }
    }
    return key?.name?: ""
}
fun ATAdInfo?.resolvePlatformId(appPlatformId: Int? = 0): Int {
    val id = this?.networkFirmId
    val platformId = when(id){
        8->{
            PlatformRegistry.getPlatform(2)!!.platformId
        }
        2->{
            PlatformRegistry.getPlatform(8)!!.platformId
        }
        15->{
            PlatformRegistry.getPlatform(1)!!.platformId
        }
        22->{
            PlatformRegistry.getPlatform(3)!!.platformId
        }
        28->{
            PlatformRegistry.getPlatform(5)!!.platformId
        }
        29->{
            PlatformRegistry.getPlatform(7)!!.platformId
        }
        6->{
            PlatformRegistry.getPlatform(6)!!.platformId
        }
        101603->{
            PlatformRegistry.getPlatform(1001)!!.platformId
        }
        101483->{
            PlatformRegistry.getPlatform(1001)!!.platformId
        }
        35->{
            PlatformRegistry.getPlatform(1000)!!.platformId
        }
        else->{
            appPlatformId?: 0
        }
    }
    return platformId
}
