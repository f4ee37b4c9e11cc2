/*
 * Lets prefs code name PrefStore.KeyValueStore, the store an MmkvStore can back.
 */
package prefs

typealias KeyValueStore = PrefStore.KeyValueStore
