package ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

// Missing from the first commit; written from its callers (SplashBinding, SplashActivity): a horizontal progress bar.
class StripedProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal)
