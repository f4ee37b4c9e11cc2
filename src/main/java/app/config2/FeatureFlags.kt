package app.config2

object FeatureFlags {
    var enabled: Boolean = false
}
