package app.poi.search

/** How a tab is adorned (TabItem.tabAdorn); the mapper gives every function the normal kind. */
enum class FunctionKind {
    /**
     * The only value, so every tab gets this adornment.
     */
    NORMAL,
}
