package ads.fragment

/** A page's ad that pauses while the window has lost focus and resumes when it has it again. */
interface FocusListener {
    /**
     * Called on focus loss; resumeAd undoes it when focus returns.
     */
    fun pauseAd()
    fun resumeAd()
}
