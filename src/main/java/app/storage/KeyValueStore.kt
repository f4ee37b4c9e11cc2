package app.storage

/** The app's key-value store, as the card flop and the crossword name it. */
typealias KeyValueStore = PrefStore.KeyValueStore
