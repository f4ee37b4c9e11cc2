package app.cancel

/**
 * Interface for callbacks when a function is selected.
 */
interface FunctionSelectListener {
    /**
     * Callback when a specific function is selected.
     *
     * @param functionCode The code of the selected function.
     */
    fun onFunctionSelected(functionCode: Int)
}
