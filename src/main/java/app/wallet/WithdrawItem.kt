package app.wallet

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "withdraw_item_2")
data class WithdrawItem @JvmOverloads constructor(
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
    @JvmField val isFakeNovice: Boolean,
    // The reward dialog's task record: the task it belongs to and whether its coins and ad were counted.
    @ColumnInfo(name = "task_position")
    @JvmField val taskPosition: String? = null,
    @ColumnInfo("reward_status")
    @JvmField val rewardStatus: Int = 0,
    @ColumnInfo("ad_status")
    @JvmField val adStatus: Int = 0
)
