package com.dravorio.mobile.ui.crossword

import app.config.BaseListAdapter

import app.crossword.LevelState
import app.crossword.LevelStatus
import app.databinding.LevelItemBinding
import config.StringDecoder

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LevelAdapter(context: Context) :
        BaseListAdapter<LevelState, LevelItemBinding>(context) {
    override fun bindItem(viewBinding: LevelItemBinding, data: LevelState) {
        viewBinding.titleText.visibility = if (data.reward) View.GONE else View.VISIBLE
        viewBinding.levelText.visibility = if (data.reward) View.GONE else View.VISIBLE
        viewBinding.rewardView.visibility = if (data.reward) View.VISIBLE else View.GONE
        viewBinding.levelText.text = data.level.toString()
        if (data.level < 100) {
            viewBinding.levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.level_text_size))
        } else {
            viewBinding.levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.level_text_size_three_digits))
        }
        when (data.status) {
            LevelStatus.ANSWERED -> {
                viewBinding.statusImage.setImageResource(R.drawable.level_answered)
                viewBinding.levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }
            LevelStatus.CURRENT -> {
                viewBinding.statusImage.setImageResource(R.drawable.level_current)
                viewBinding.levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }
            LevelStatus.UNANSWERED -> {
                viewBinding.statusImage.setImageResource(R.drawable.level_unanswered)
                viewBinding.levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }
            else -> {}
        }
    }

    override fun createBinding(
            parent: ViewGroup,
            viewType: Int
    ): LevelItemBinding {
        return LevelItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        )
    }
}
