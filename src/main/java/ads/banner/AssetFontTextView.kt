package ads.banner

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.b.w.mobile.ui.core.R
import config.StringDecoder

class AssetFontTextView : LineHeightTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {

        val array = context.obtainStyledAttributes(attrs, R.styleable.AssetFontTextView)

        val fontAssetFileName = array.getString(
                R.styleable.AssetFontTextView_fontAsset)


        if (fontAssetFileName != null) {
            val tf = Typeface
                    .createFromAsset(context.assets, fontAssetFileName)
            setTypeface(tf)
        } else {
            val typefaceType =
                array.getInt(R.styleable.AssetFontTextView_typefaceType, 0)
            val typeface = when (typefaceType) {
                1 ->
                    Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                2 ->
                    Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                3 ->
                    Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                else ->
                    Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))

            }
            setTypeface(typeface)
        }
        array.recycle()
    }
}
