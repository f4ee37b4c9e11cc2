package app.file

/** The log targets the (key, salt, target) log calls name (not in the first commit). */
enum class LogLevel { DEFAULT, ERROR }
