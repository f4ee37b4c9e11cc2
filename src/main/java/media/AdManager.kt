package media

/**
 * The quiz screen's ad holder: the screen pauses and releases it with its own lifecycle. The quiz loads no ad
 * through it, so it holds none, and pausing or releasing it has nothing to act on.
 */
class AdManager {
    /**
     * Both are no-ops, so callers may call them any number of times.
     */
    fun pause() {}

    fun destroy() {}
}
