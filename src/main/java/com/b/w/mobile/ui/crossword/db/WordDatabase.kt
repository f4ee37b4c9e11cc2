package com.b.w.mobile.ui.crossword.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.crossword.data.WordDao
import app.crossword.data.WordEntity

/** The word bank the crossword's answer choices are drawn from (prebuilt, see PrebuiltDbProvider). */
@Database(entities = [WordEntity::class], version = 1, exportSchema = false)
abstract class WordDatabase : RoomDatabase() {
    /**
     * Version 1 with no exported schema. WordEntity changes must match the prebuilt file, or Room
     * fails to open it.
     */
    abstract fun wordDao(): WordDao
}
