package ads.core

import android.app.Activity
import ads.core.ReportingHub

class ActivityLifecycleAdapter(private val flyweight:AbstractFlyweightAd): ActivityCallbackHandler(){

    override fun onActivityCreated(activity: Activity) {

        ReportingHub.HubInstance.hub().adReporter?.onAdShowRequested(this.flyweight.adInfo.type, this.flyweight.adInfo.code?:0, activity)
    }
}
