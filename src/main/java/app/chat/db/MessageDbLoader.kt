package app.chat.db

import androidx.room.Room
import app.assets.decodeAsset
import app.context.AppContextHolder as AppContext
import config.StringDecoder
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

class MessageDbLoader : Callable<InputStream> {
    companion object {
        val instance = MessageDbLoader()

        val messageDaoLazy = lazy {
            Room.databaseBuilder(AppContext.getInstance().appContext, MessageDatabase::class.java, StringDecoder.decode("", ""))
              .createFromInputStream(instance)
              .build()
              .getMessageDao()
        }
    }

    val messageDao: MessageDao
        get() = messageDaoLazy.value

    override fun call(): InputStream {
        val data = AppContext.getInstance().appContext.decodeAsset(StringDecoder.decode("", ""))
        return ByteArrayInputStream(data)
    }
}
