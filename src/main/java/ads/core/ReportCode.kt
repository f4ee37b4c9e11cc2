package ads.core

/** Result codes put in front of a failure's error code in the ad event reports (1 is success). */
enum class ReportCode(val status: Int) {
    /**
     * Status numbers are part of the report format; keep them stable.
     */
    AD_REQUEST_FAILURE(2),
    AD_RENDER_FAILURE(3)
}
