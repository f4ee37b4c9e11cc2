package app.crossword

/** Where a level of the page stands against the player's current level. */
enum class LevelStatus {
    /**
     * One value per level; CURRENT marks the player's level itself.
     */
    ANSWERED,
    CURRENT,
    UNANSWERED,
}
