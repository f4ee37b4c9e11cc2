package com.dravorio.mobile.ui.crossword

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView
import com.b.w.mobile.ui.core.R as CoreR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.Kit
import shake.Animations
import config.StringDecoder
import text.ToStringHelper
import kotlin.math.absoluteValue

class CrosswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {
    
    /** 格子大小 */
    private val cellSize
        get() = resources.getDimension(CoreR.dimen.cell_size)
    
    /** 格子Margin */
    private val cellGap
        get() = resources.getDimension(CoreR.dimen.cell_gap)
    
    /** 创建字母单元 */
    private fun createLetterView(textStr: String): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        text = textStr
        includeFontPadding = false
        setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(CoreR.dimen.letter_text_size)
        )
        background = resources.getDrawable(R.drawable.bg_letter_cell, null)
        clipToPadding = false
        clipChildren = false
        gravity = Gravity.CENTER
        measure(
            MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY)
        )
    }
    
    /** 创建可动画的单元 */
    private fun createAnimatedBlankView(): TextView = TextView(context).apply {
        val loadingDrawable = LoadingSpinnerDrawable(context)
        background = loadingDrawable
        loadingDrawable.start()
        includeFontPadding = false
        setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        clipToPadding = false
        clipChildren = false
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(CoreR.dimen.letter_text_size)
        )
        gravity = Gravity.CENTER
        measure(
            MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY)
        )
    }
    
    /** 匹配的字母 */
    var matchedLetter: String = ""
    
    /** 匹配字母分别在 word1、word0 中的位置，未匹配时为 -1 */
    private var word1MatchIndex = -1
    private var word0MatchIndex = -1
    
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        
        /* 横向一行 */
        for (index in 0 until 4) {
            findViewById<View>(resources.getIdentifier(StringDecoder.decode("", "") + index, StringDecoder.decode("", ""), context.packageName))?.apply {
                val left = index * (cellSize + cellGap)
                val top = word0MatchIndex * (cellSize + cellGap)
                layout(left.toInt(), top.toInt(), (left + cellSize).toInt(), (top + cellSize).toInt())
            }
        }
        
        /* 纵向一列 */
        for (index in 0 until 4) {
            findViewById<View>(resources.getIdentifier(StringDecoder.decode("", "") + index, StringDecoder.decode("", ""), context.packageName))?.apply {
                val left = word1MatchIndex * (cellSize + cellGap)
                val top = index * (cellSize + cellGap)
                layout(left.toInt(), top.toInt(), (left + cellSize).toInt(), (top + cellSize).toInt())
            }
        }
        
        /* 动画View */
        findViewById<View>(R.id.center_cell)?.apply {
            val left = word1MatchIndex * (cellSize + cellGap)
            val top = word0MatchIndex * (cellSize + cellGap)
            layout(left.toInt(), top.toInt(), (left + cellSize).toInt(), (top + cellSize).toInt())
        }
        
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalWidth = cellSize * 4 + cellGap * 3
        val totalHeight = cellSize * 4 + cellGap * 3
        setMeasuredDimension(totalWidth.toInt(), totalHeight.toInt())
    }
    
    interface OnAnswerRightAnimEndListener {
        
        /** 答对动画结束时回调 */
        fun onAnimEnd()
    }
    
    /** AnimEndListener */
    private var animEndListener: OnAnswerRightAnimEndListener? = null
    
    fun setOnAnswerRightAnimEndListener(onAnswerRightAnimEndListener: OnAnswerRightAnimEndListener) {
        animEndListener = onAnswerRightAnimEndListener
    }
    
    /** 用于显示答案 需 UI 协程上下文 */
    fun showAnswer(answer: String, scope: CoroutineScope) {
        val answerView = findViewById<TextView>(R.id.center_cell)!!
        answerView.background = resources.getDrawable(R.drawable.bg_letter_cell_right, null)
        answerView.text = answer
        /* 匹配格到四边的距离，取最大值作为动画圈数 */
        val positions = listOf(
            (word1MatchIndex - 0),
            (word1MatchIndex - 3).absoluteValue,
            (word0MatchIndex - 0),
            (word0MatchIndex - 3).absoluteValue,
        )
        val range = positions.sortedDescending()[0]
        scope.launch {
            val viewList = mutableListOf<View>()
            (0..range).forEach {
                /* 算出下面需要切色的 view 位置 */
                var id: Int
                viewList.clear()
                if (it == 0) {
                    viewList.add(findViewById(R.id.center_cell)!!)
                } else {
                    id = resources.getIdentifier(StringDecoder.decode("", "") + (word0MatchIndex - it), StringDecoder.decode("", ""), context.packageName)
                    findViewById<View>(id)?.let(viewList::add)
                    id = resources.getIdentifier(StringDecoder.decode("", "") + (word0MatchIndex + it), StringDecoder.decode("", ""), context.packageName)
                    findViewById<View>(id)?.let(viewList::add)
                    id = resources.getIdentifier(StringDecoder.decode("", "") + (word1MatchIndex - it), StringDecoder.decode("", ""), context.packageName)
                    findViewById<View>(id)?.let(viewList::add)
                    id = resources.getIdentifier(StringDecoder.decode("", "") + (word1MatchIndex + it), StringDecoder.decode("", ""), context.packageName)
                    findViewById<View>(id)?.let(viewList::add)
                }
                fun onScaleUpdate(view: View, animator: ValueAnimator) = ValueAnimator.AnimatorUpdateListener {
                    view.scaleX = animator.animatedValue as Float
                    view.scaleY = animator.animatedValue as Float
                }
                /* 切色并开始颤动 */
                viewList.forEach {
                    it.background = resources.getDrawable(R.drawable.bg_letter_cell_right, null)
                    val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                        duration = 300
                        interpolator = BounceInterpolator()
                        addUpdateListener(onScaleUpdate(it, this))
                    }
                    (animator).start()
                }
                delay(150L)
            }
            scope.launch {
                delay((range - 1) * 300L)
                this@CrosswordView.animEndListener?.onAnimEnd()
            }
        }
    }
    
    /** 动画 */
    fun playCenterAnim() {
        val view = findViewById<View>(R.id.center_cell)!!
        view.apply {
            Animations.horizontalShake(this).start()
        }
    }
    
    fun setWords(word0: String, word1: String) {
        removeAllViews()
        word1MatchIndex = -1
        word0MatchIndex = -1
        var done = false
        word0.forEachIndexed { index0, c0 ->
            if (word1MatchIndex < 0) {
                word1.forEachIndexed { index1, c1 ->
                    /* 找到匹配的字母 */
                    if (c0 == c1 && !done) {
                        matchedLetter = c0.toString()
                        word1MatchIndex = index1
                        word0MatchIndex = index0
                        /* 设为动画View */
                        val animatedView = createAnimatedBlankView().also { it.id = R.id.center_cell }
                        val builder = StringBuilder()
                        builder.append(StringDecoder.decode("", ""))
                        builder.append(c0)
                        builder.append(StringDecoder.decode("", ""))
                        ToStringHelper.appendValue(builder, word1MatchIndex, "", "")
                        Kit.d(builder.append(word0MatchIndex).toString())
                        addView(animatedView)
                        removeView(findViewById(resources.getIdentifier(StringDecoder.decode("", "") + index1, StringDecoder.decode("", ""), context.packageName)))
                        done = true
                    } else if (index0 == 0) {
                        createLetterView(c1.toString()).also {
                            it.id = resources.getIdentifier(StringDecoder.decode("", "") + index1, StringDecoder.decode("", ""), context.packageName)
                        }.let(::addView)
                        Kit.d(StringDecoder.decode("", "") + c1)
                    }
                }
            }
            /* 非匹配字母 */
            if (word0MatchIndex != index0) {
                val view = createLetterView(c0.toString()).also {
                    it.id = resources.getIdentifier(StringDecoder.decode("", "") + index0, StringDecoder.decode("", ""), context.packageName)
                }
                addView(view)
                Kit.d(StringDecoder.decode("", "") + c0)
            }
        }
        
        requestLayout()
    }
}
