package annotations

/** Names a server address constant. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class ApiName(val name: String)
