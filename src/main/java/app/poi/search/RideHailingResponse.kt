/*
 * Holds a code, a msg and a RideHailingInfo data field, each nullable.
 */
package app.poi.search

data class RideHailingResponse(
    val code: Int?,
    val msg: String?,
    val data: RideHailingInfo?
)
