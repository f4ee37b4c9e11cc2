package app.model

data class CustomModel(
    private val customModel: String,
) {

    fun getCustomModelValue(): String {
        return customModel
    }
}
