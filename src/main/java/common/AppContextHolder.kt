/*
 * Gives common code app.file.AppContextHolder by the same name.
 */
package common

typealias AppContextHolder = app.file.AppContextHolder
