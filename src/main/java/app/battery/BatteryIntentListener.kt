package app.battery

import android.content.Intent

interface BatteryIntentListener { fun onIntent(intent: Intent) }
