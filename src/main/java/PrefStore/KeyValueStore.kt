/*
 * A single object that forwards typed reads, writes and removals to the MMKV instance held by an
 * MmkvStore. setStore must run before any other read or write: store is lateinit, so touching it
 * unset throws UninitializedPropertyAccessException. Every accessor name (get, getInstance, edit,
 * prefs and the rest) returns this same object. A chain such as edit().putInt(key, 3) therefore
 * writes straight through encode, and there is no separate commit step.
 */
package PrefStore

import prefs.MmkvStore

/**
 * The app's one key-value store (callers reach it as get(), getInstance(), instance(), instance ...).
 * startup.SdkInitializer backs it with MMKV: KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID(...))).
 */
object KeyValueStore {

    private lateinit var store: MmkvStore

    fun setStore(store: MmkvStore) {
        this.store = store
    }

    fun getStore(): KeyValueStore = this
    fun get(): KeyValueStore = this
    fun getInstance(): KeyValueStore = this
    fun instance(): KeyValueStore = this
    /**
     * Without this JvmName, the property's JVM getter would be getInstance() and clash with the
     * function getInstance() above.
     */
    @get:JvmName("instanceValue")
    val instance: KeyValueStore get() = this
    fun edit(): KeyValueStore = this
    fun editor(): KeyValueStore = this
    fun store(): KeyValueStore = this
    fun prefs(): KeyValueStore = this

    fun getString(key: String, defaultValue: String?): String? = store.mmkv.decodeString(key, defaultValue)
    /**
     * Unlike getString, this never returns null, because a null decode falls back to defaultValue.
     */
    fun getValue(key: String, defaultValue: String): String = store.mmkv.decodeString(key, defaultValue) ?: defaultValue
    fun getInt(key: String, defaultValue: Int): Int = store.mmkv.decodeInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = store.mmkv.decodeLong(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.mmkv.decodeBool(key, defaultValue)
    fun getBytes(key: String, defaultValue: ByteArray?): ByteArray? = store.mmkv.decodeBytes(key, defaultValue)

    fun putString(key: String, value: String?) = store.mmkv.encode(key, value)
    fun putInt(key: String, value: Int) = store.mmkv.encode(key, value)
    fun setInt(key: String, value: Int) = store.mmkv.encode(key, value)
    fun putLong(key: String, value: Long) = store.mmkv.encode(key, value)
    fun put(key: String, value: Long) = store.mmkv.encode(key, value)
    fun putBoolean(key: String, value: Boolean) = store.mmkv.encode(key, value)
    fun setBoolean(key: String, value: Boolean) = store.mmkv.encode(key, value)
    fun putBytes(key: String, value: ByteArray?) = store.mmkv.encode(key, value)

    fun contains(key: String): Boolean = store.mmkv.containsKey(key)
    fun remove(key: String) = store.mmkv.removeValueForKey(key)
    fun clear() = store.mmkv.clearAll()
}
