package db

/** The chat's message DAO as its committed implementation, [RecordDao_Impl], names it. */
interface RecordDao : app.chat.db.MessageDao
