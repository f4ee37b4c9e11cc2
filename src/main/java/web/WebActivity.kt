/*
 * Lets web code name app.web.WebActivity without importing its package.
 */
package web

typealias WebActivity = app.web.WebActivity
