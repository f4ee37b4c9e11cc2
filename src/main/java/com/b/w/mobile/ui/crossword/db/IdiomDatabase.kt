package com.b.w.mobile.ui.crossword.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.crossword.data.IdiomDao
import app.crossword.data.IdiomEntity

/** The idiom bank: the hint pair of each crossword level (prebuilt, see PrebuiltDbProvider). */
@Database(entities = [IdiomEntity::class], version = 1, exportSchema = false)
abstract class IdiomDatabase : RoomDatabase() {
    /**
     * Version 1 with no exported schema. Entity changes must match the prebuilt file, or Room
     * fails to open it.
     */
    abstract fun idiomDao(): IdiomDao
}
