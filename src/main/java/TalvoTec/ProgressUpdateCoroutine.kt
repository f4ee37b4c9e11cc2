package TalvoTec

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import config.StringDecoder as StringDecoder2
import app.wallet.WalletManager

internal class ProgressUpdateCoroutine(private val dialog: AdRewardDialog) {
    suspend operator fun invoke() {
        delay(100)
        val current = WalletManager.getAdCount()
        dialog.binding.progressBar.progress = current * 100 / 5
        dialog.binding.progressText.text = dialog.getString(R.string.reward_progress_format, current, 5)
        if (current >= 5) {
            dialog.binding.messageText.text = StringDecoder2.decode("", "")
        } else {
            val remaining = 0.coerceAtLeast(5 - current)
            val spannable = SpannableString(dialog.getString(R.string.reward_remaining_format, remaining))
            // Colour the text before the marker and the text after it differently
            spannable.setSpan(ColorSpanOne(Color.parseColor(StringDecoder2.decode("", ""))), 2, spannable.indexOf(StringDecoder2.decode("", "")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ColorSpanTwo(Color.parseColor(StringDecoder2.decode("", ""))), spannable.indexOf(StringDecoder2.decode("", "")) + 3, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            dialog.binding.messageText.text = spannable
        }
    }
}
