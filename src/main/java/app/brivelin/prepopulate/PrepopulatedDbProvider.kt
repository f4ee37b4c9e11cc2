package app.brivelin.prepopulate

import android.content.Context
import androidx.room.Room
import com.mobile.assetsfog.decode.AssetDecryptor as AssetDecoder
import app.context.AppContextHolder as AppContext
import config.StringDecoder
import com.b.w.mob.ui.brivelin.db.BriveLinDayTaskDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object PrepopulatedDbProvider : Callable<InputStream> {

    val databaseName: String = StringDecoder.decode("", "")
    lateinit var dao: BriveLinDayTaskDao


    override fun call(): InputStream {
        val dbData = AssetDecoder.readDecryptedAsset(
            AppContext.getInstance().getContext(),
            StringDecoder.decode("", "")
        )
        return ByteArrayInputStream(dbData)
    }

    fun buildDatabase(context: Context) {
        val db = Room.databaseBuilder(
            context,
            BriveLinDayTaskDatabase::class.java,
            databaseName
        ).createFromInputStream(PrepopulatedDbProvider).build()
        dao = db.dayTaskDao()
    }
}
