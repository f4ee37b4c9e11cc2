/*
 * AppContextHolder in utils is app.file.AppContextHolder, one same type.
 */
package utils

typealias AppContextHolder = app.file.AppContextHolder
