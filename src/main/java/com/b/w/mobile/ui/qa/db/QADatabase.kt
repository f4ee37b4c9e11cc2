package com.b.w.mobile.ui.qa.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.qa.QuestionAnswer
import dao.QADao

/** The quiz's questions (its generated QADatabase_Impl is committed). */
@Database(entities = [QuestionAnswer::class], version = 1, exportSchema = false)
abstract class QADatabase : RoomDatabase() {
    /**
     * Version 1. QuestionAnswer changes need a matching generated implementation.
     */
    abstract fun getQaDao(): QADao
}
