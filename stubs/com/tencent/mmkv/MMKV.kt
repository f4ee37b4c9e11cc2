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

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun decodeBytes(key: String, defaultValue: ByteArray?): ByteArray? =
        prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defaultValue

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

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV =
            MMKV(context!!.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
    }
}
