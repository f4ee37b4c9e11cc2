package ads.banner

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.b.w.mobile.ui.core.R

import config.StringDecoder as StringDecoder2

class TypefaceTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    init {
        // obtain the typed array for this view's styleable using the context
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView)

        // obtain the typeface name from the typed array
        val typefaceName = ta.getString(R.styleable.TypefaceTextView_ttv_typeface_name)
        if (typefaceName != null) {
            // if the name is set, use it to create the typeface from assets folder
            val typeface = Typeface.createFromAsset(context.assets, typefaceName)

            // set the typeface
            setTypeface(typeface)
        } else {
            // obtain the alternative typeface index from the typed array
            val typefaceIndex = ta.getInt(R.styleable.TypefaceTextView_ttv_typeface_index, 0)

            // switch on the index and create the typeface accordingly
            val typeface = when (typefaceIndex) {
                1 -> Typeface.createFromAsset(
                        context.assets, StringDecoder2.decode(
                        "",
                        ""
                )
                )

                2 -> Typeface.createFromAsset(
                        context.assets, StringDecoder2.decode(
                        "",
                        ""
                )
                )

                3 -> Typeface.createFromAsset(
                        context.assets, StringDecoder2.decode(
                        "",
                        ""
                )
                )

                else -> Typeface.createFromAsset(
                        context.assets, StringDecoder2.decode(
                        "",
                        ""
                )
                )
            }

            // set the typeface
            setTypeface(typeface)
        }

        // call recycle() after using the typed array
        ta.recycle()
    }

}
