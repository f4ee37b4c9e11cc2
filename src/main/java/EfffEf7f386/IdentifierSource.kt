package EfffEf7f386

/**
 * Identifier sources for different manufacturers
 */
interface IdentifierSource {
    /**
     * Check if the identifier source is available for the current device
     */
    fun isAvailable(): Boolean
    
    /**
     * Fetch the identifier from the source
     */
    fun fetchId(callback: IdCallback?)
}
