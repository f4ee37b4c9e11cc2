package display

/** The window helpers, as the wheel's tier grid names them. */
typealias ScreenUtils = app.window.WindowUtils
