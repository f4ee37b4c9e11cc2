package app.qa

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One quiz question: pass [id] asks [question]; one answer is right, the other wrong. */
@Entity(tableName = "question_answer")
data class QuestionAnswer(
    @PrimaryKey val id: Int,
    val question: String,
    val answerCorrect: String,
    val answerIncorrect: String,
)
