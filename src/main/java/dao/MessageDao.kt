/*
 * Gives dao code app.chat.db.MessageDao by the same name.
 */
package dao

typealias MessageDao = app.chat.db.MessageDao
