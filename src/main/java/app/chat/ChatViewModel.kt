/*
 * Makes ChatViewModel another name for the same AppListViewModel type.
 */
package app.chat

typealias ChatViewModel = AppListViewModel
