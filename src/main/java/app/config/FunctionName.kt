package app.config

data class FunctionName(val functionName: String)
