package common

/** The application context holder, as the lucky wheel names it. */
typealias AppContextHolder = app.file.AppContextHolder
