package app.qa

import android.content.Context
import androidx.room.Room
import com.b.w.mobile.ui.qa.db.QADatabase
import dao.QADao

/** The quiz's question database, built when the quiz screen starts (as PrebuiltDbProvider builds the crossword's); [dao] reads a pass's questions. */
object QaDatabaseHolder {
    /**
     * Reading dao before initialize throws. Each initialize builds a new database.
     */
    lateinit var dao: QADao
        private set

    fun initialize(context: Context) {
        dao = Room.databaseBuilder(context.applicationContext, QADatabase::class.java, "qa.db").build().getQaDao()
    }
}
