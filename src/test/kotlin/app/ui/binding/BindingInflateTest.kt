/*
 * Inflates several generated view bindings through the Robolectric application's LayoutInflater
 * and checks that each binding's fields point at views nested where its layout puts them. It then
 * checks that binding a bare LinearLayout fails with a NullPointerException whose message names
 * the id that could not be found.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding2.AgreementDialogBinding
import app.ui.binding2.AlphaTextBinding
import app.ui.binding2.FlowerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /**
     * One inflater built from the Robolectric application serves every inflate call below; the
     * single-argument inflate passes no parent, so each binding's root stands on its own.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindingsInflateTheirLayoutsAndFindTheirViews() {
        val row = AlphaTextBinding.inflate(inflater)
        assertSame(row.rootView, row.tvText.parent)

        val flower = FlowerBinding.inflate(inflater)
        // Two parent hops: the text sits in an intermediate container, and the scroll view holds
        // that container.
        assertTrue(flower.flowerContentText.parent.parent === flower.flowerScrollView)
        assertNotNull(flower.backImage.drawable)

        val agreement = AgreementDialogBinding.inflate(inflater)
        assertTrue(agreement.disagreeText.parent === agreement.disagreeButton)

        val wheel = WheelPanelBinding.inflate(inflater)
        assertSame(wheel.root, wheel.imageFifth.parent)
    }

    @Test
    fun bindingAViewWithoutTheIdNamesTheMissingId() {
        // The LinearLayout has no children, so a required view lookup fails. runCatching keeps the
        // throwable for the assertions instead of failing the test at once.
        val error = runCatching { AlphaTextBinding.bind(LinearLayout(RuntimeEnvironment.getApplication())) }
            .exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertEquals("neo.android.ctscroge.tjb:id/IIg3345gggg", error!!.message)
    }
}
