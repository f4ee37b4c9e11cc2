/*
 * ContextHolder is another name for app.file.AppContextHolder; same type.
 */
package util

typealias ContextHolder = app.file.AppContextHolder
