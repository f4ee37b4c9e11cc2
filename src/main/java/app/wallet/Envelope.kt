package app.wallet

data class Envelope(
	val code: Int,
	val message: String,
	val data: TextContent?
)
