package neo.android.ctscroge.tjb

import android.app.Application
import android.content.Context
import startup.SdkInitializer

/** The app's Application, named in the manifest: starts the SDK initializer as the code expects. */
open class App : Application() {
    private val sdkInitializer = SdkInitializer()

    override fun attachBaseContext(base: Context) {
        // init runs here, before any ContentProvider starts. onStart waits for onCreate, once the
        // app is fully created.
        super.attachBaseContext(base)
        sdkInitializer.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        sdkInitializer.onStart(this)
    }
}
