/*
 * Room data access for withdraw_item_2: a Flow that emits the whole table again on change, a
 * blocking lookup by flag, and suspending update, insert and delete.
 */
package app.wallet

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface EntryDao {
    @Query("SELECT * FROM withdraw_item_2")
    fun observeAll(): Flow<List<WithdrawItem>>

    @Query("SELECT * FROM withdraw_item_2 WHERE flag=:flag")
    fun findByFlag(flag: String?): List<WithdrawItem>

    @Update
    suspend fun update(item: WithdrawItem)

    @Insert
    suspend fun insert(item: WithdrawItem)

    @Delete
    suspend fun delete(item: WithdrawItem)
}
