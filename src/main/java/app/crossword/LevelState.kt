package app.crossword

data class LevelState(
    val level: Int,
    val status: LevelStatus,
    val reward: Boolean,
)
