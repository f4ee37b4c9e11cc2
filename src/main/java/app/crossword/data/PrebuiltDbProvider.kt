package app.crossword.data

import config.StringDecoder as StringDecoder2
import app.assets.AssetDecoder
import app.context.AppContextHolder as AppContext
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object PrebuiltDbProvider: Callable<InputStream> {

    lateinit var wordDao: WordDao
    lateinit var idiomDao: IdiomDao

    // Supplies the decoded prebuilt database asset that Room copies on first open
    override fun call(): InputStream {
        return ByteArrayInputStream(AssetDecoder.decodeAsset(AppContext.getInstance().appContext, StringDecoder2.decode("", ""))
        )
    }

    fun initDatabases(context: Context) {
        idiomDao = Room.databaseBuilder(context, IdiomDatabase::class.java, StringDecoder2.decode("", ""))
                .createFromInputStream(this)
                .build()
                .idiomDao()
        wordDao = Room.databaseBuilder(context, WordDatabase::class.java, StringDecoder2.decode("", ""))
                .createFromInputStream(this)
                .build()
                .wordDao()
    }
}
