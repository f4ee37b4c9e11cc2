package screen

/** The window helpers, as the lucky wheel names them. */
typealias WindowUtils = app.window.WindowUtils
