// Stand-in for the channel SDK the app reads first (not to be had): this install carries no SDK channel.
package sdkchannel

import android.content.Context

object SdkChannelHelper {
    @JvmStatic
    fun readChannel(context: Context?): String? = null
}
