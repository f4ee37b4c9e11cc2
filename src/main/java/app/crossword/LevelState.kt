package app.crossword

data class LevelState(
    val levelInt: Int,
    val levelStatus: LevelStatus,
    val reward: Boolean,
)
