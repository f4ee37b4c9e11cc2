package app.dialog

data class StepItem(var status: Int = 1, val titleText: String? = null)
