package identifier

/** Why an identifier source could not give an id. */
class IdFetchError(message: String) : Exception(message)
