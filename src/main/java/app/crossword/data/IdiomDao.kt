package app.crossword.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface IdiomDao {
    @Query("SELECT * FROM idiom_bank WHERE id=:id")
    fun findIdiomsById(id: Int): List<IdiomEntity>
}
