package prefs

import com.tencent.mmkv.MMKV

/** The MMKV file that backs the app's [PrefStore.KeyValueStore] (set by startup.SdkInitializer). */
class MmkvStore(val mmkv: MMKV)
