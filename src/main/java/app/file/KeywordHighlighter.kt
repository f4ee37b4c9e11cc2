package app.file

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

/**
 * 关键字高亮工具类
 *
 * 提供在文本中高亮显示特定关键字的功能。
 * 支持单关键字和多关键字高亮。
 */
object KeywordHighlighter {

    /**
     * 在描述文本中高亮显示指定的关键字
     *
     * @param desc 原始描述文本
     * @param key 要高亮的关键字
     * @param textColor 关键字的文本颜色
     * @return 高亮处理后的 SpannableString
     */
    fun highlightKeyword(desc: String, key: String, textColor: Int): SpannableString {
        if (!TextUtils.isEmpty(key)) {
            val spannableString = SpannableString(desc)
            val foregroundColorSpan = ForegroundColorSpan(textColor)
            // 关键字不在文本中时不设置高亮
            if (spannableString.indexOf(key) >= 0) {
                spannableString.setSpan(
                    foregroundColorSpan,
                    spannableString.indexOf(key),
                    spannableString.indexOf(key) + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        } else {
            val spannableString = SpannableString(desc)
            return spannableString
        }
    }

    /**
     * 在描述文本中高亮显示多个关键字
     *
     * @param desc 原始描述文本
     * @param keys 要高亮的关键字列表
     * @param textColor 关键字的文本颜色
     * @return 高亮处理后的 SpannableString
     */
    fun highlightKeywords(desc: String, keys: List<String>?, textColor: Int): SpannableString {
        if (null != keys) {
            val spannableString = SpannableString(desc)
            for (s in keys) {
                val foregroundColorSpan = ForegroundColorSpan(textColor)
                // 关键字不在文本中时不设置高亮
                if (spannableString.indexOf(s) >= 0) {
                    spannableString.setSpan(
                        foregroundColorSpan,
                        spannableString.indexOf(s),
                        spannableString.indexOf(s) + s.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }


            return spannableString
        } else {
            val spannableString = SpannableString(desc)
            return spannableString
        }
    }
}
