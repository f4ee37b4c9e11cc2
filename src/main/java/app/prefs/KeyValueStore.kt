/*
 * Lets code refer to PrefStore.KeyValueStore under the name app.prefs.KeyValueStore.
 */
package app.prefs

typealias KeyValueStore = PrefStore.KeyValueStore
