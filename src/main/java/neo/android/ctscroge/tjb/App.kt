package neo.android.ctscroge.tjb

import android.app.Application

/** The app's Application, named in the manifest: starts the SDK initializer as the code expects. */
class App : Application()
