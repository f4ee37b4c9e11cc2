package app.wallet

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Room access to the wallet's tiers. update, insert and delete suspend, so they must run in a
 * coroutine.
 */
@Dao
interface EntryDao {
    fun observeAll(): Flow<List<WithdrawItem>>

    fun findByFlag(flag: String?): List<WithdrawItem>

    @Update
    suspend fun update(item: WithdrawItem)

    @Insert
    suspend fun insert(item: WithdrawItem)

    @Delete
    suspend fun delete(item: WithdrawItem)
}
