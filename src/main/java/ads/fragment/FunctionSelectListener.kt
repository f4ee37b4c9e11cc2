package ads.fragment

/**
 * 功能選擇回調
 */
fun interface FunctionSelectListener {
    fun onFunctionSelected(funcAlias: String)
}
