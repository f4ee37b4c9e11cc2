package app.ads

/** 启动进度标志。 */
object StartupState {
    var isStart: Boolean = false
}
