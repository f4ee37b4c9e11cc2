package app.wallet

import android.appwidget.AppWidgetProvider

/** The home-screen widget the reward screens ask the launcher to pin. */
class ShortcutWidgetProvider : AppWidgetProvider()
