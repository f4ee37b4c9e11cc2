package adaction

/** An ad's action as the ad event listener tracks and reports it ([typeCode] is the report's action type). */
enum class AdActionType(val typeCode: Int) {
    /**
     * typeCode values go into reports; renumbering changes what the reports mean.
     */
    LOAD(1),
    LOADED(2),
    SHOW(3),
    CLICK(4),
    CLOSE(5)
}
