package app.image

/** The kind of network the device is on. */
enum class NetworkType { NONE, WIFI, CELLULAR }
