/*
 * Gives androidx.annotation.NonNull the alias NonNull2 for annotations code.
 */
package annotations

typealias NonNull2 = androidx.annotation.NonNull
