/*
 * Room lookup of question rows whose id column equals the given pass.
 */
package dao

import androidx.room.Dao
import androidx.room.Query
import app.qa.QuestionAnswer

@Dao
interface QADao {
    @Query("SELECT * FROM question_answer WHERE id = :pass")
    fun getByPass(pass: Int): List<QuestionAnswer>
}
