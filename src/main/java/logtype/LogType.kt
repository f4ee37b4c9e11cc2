/*
 * A single-constant enum: DEFAULT is its only value, with ordinal 0.
 */
package logtype

enum class LogType {
    DEFAULT
}
