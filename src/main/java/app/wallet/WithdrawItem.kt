package app.wallet

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "withdraw_item_2")
data class WithdrawItem(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Int,
    @ColumnInfo("cash")
    @JvmField val cash: Int,
    @ColumnInfo("cash_visible")
    @JvmField val cashVisible: Int,
    @ColumnInfo(name = "flag")
    @JvmField val flag: String?,
    @ColumnInfo("weight")
    @JvmField val weight: Int,
    @ColumnInfo(name = "need_view_count")
    @JvmField val needViewCount: Int,
    @ColumnInfo("huge")
    @JvmField val isHuge: Boolean,
    @ColumnInfo("novice")
    @JvmField val isNovice: Boolean,
    @ColumnInfo(name = "mirage")
    @JvmField val isMirage: Boolean,
    @ColumnInfo(name = "fake_novice")
    @JvmField val isFakeNovice: Boolean
)
