// Stand-in for Tencent MMKV (its native library can't load on the JVM): the called members, kept in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: ByteArray?): Boolean =
        prefs.edit().putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }).commit()

    // Like MMKV, which keeps bytes and no type: a value written as one type is read as the asked one
    // (a number as a Boolean is != 0, a Boolean as a number 1 or 0), else the default; nothing throws.
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = when (val v = prefs.all[key]) {
        is Boolean -> v
        is Number -> v.toLong() != 0L
        else -> defaultValue
    }
    fun decodeInt(key: String, defaultValue: Int): Int = when (val v = prefs.all[key]) {
        is Number -> v.toInt()
        is Boolean -> if (v) 1 else 0
        else -> defaultValue
    }
    fun decodeLong(key: String, defaultValue: Long): Long = when (val v = prefs.all[key]) {
        is Number -> v.toLong()
        is Boolean -> if (v) 1L else 0L
        else -> defaultValue
    }
    fun decodeString(key: String, defaultValue: String?): String? = prefs.all[key] as? String ?: defaultValue
    fun decodeBytes(key: String, defaultValue: ByteArray?): ByteArray? =
        (prefs.all[key] as? String)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defaultValue

    fun containsKey(key: String): Boolean = prefs.contains(key)
    fun removeValueForKey(key: String) { prefs.edit().remove(key).commit() }
    fun clearAll() { prefs.edit().clear().commit() }

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context, rootDir: String): String {
            this.context = context.applicationContext
            return rootDir
        }

        /**
         * The mode is ignored: MULTI_PROCESS_MODE gets no cross-process sync, unlike MMKV's.
         */
        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV =
            MMKV(context!!.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
    }
}
