/*
 * Lets code refer to PrefStore.KeyValueStore under the name app.storage.KeyValueStore.
 */
package app.storage

typealias KeyValueStore = PrefStore.KeyValueStore
