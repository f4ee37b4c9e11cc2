package app.wallet

import app.config.AppConfigManager
import app.config.lifecycleScopeOf
import config.StringDecoder
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.file.AppContextHolder
import com.b.w.mobile.ui.core.wallet.WithdrawItemDatabase
import kotlinx.coroutines.launch

object WithdrawDatabaseHolder {
    private val databaseLazy = lazy {
        Room.databaseBuilder(
            AppContextHolder.context!!,
            WithdrawItemDatabase::class.java,
            StringDecoder.decode("", "")
        ).addCallback(callback)
            .build()
    }

    private val daoLazy = lazy { getDatabase().withdrawItemDao() }

    @get:JvmName("daoValue") val dao: EntryDao get() = getDao()

    fun getDao(): EntryDao{
        return daoLazy.value
    }

    fun dao() = getDao()

    private fun getDatabase(): WithdrawItemDatabase{
        return databaseLazy.value
    }

    // Seeds the default withdraw items when the database is first created.
    private val callback = object: RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            val owner = ProcessLifecycleOwner.get()
            lifecycleScopeOf(
                "",
                "",
                owner,
                owner
            ).launch {
                val limits = AppConfigManager.getLimitsOrDefault()

                val cashAmounts = limits.hugeCashItems?.takeIf { it.isNotEmpty() } ?: listOf(5000, 10000)
                val items = mutableListOf<WithdrawItem>()
                cashAmounts.forEach {
                    val item = WithdrawItem(
                        id = 0,
                        cash = it,
                        cashVisible = it,
                        flag = null,
                        weight = 2,
                        needViewCount = it / 10,
                        isNovice = false,
                        isHuge = true,
                        isMirage = false,
                        isFakeNovice = false
                    )
                    items.add(item)
                }

                items.forEach { getDao().insert(it) }
            }
        }
    }
}
