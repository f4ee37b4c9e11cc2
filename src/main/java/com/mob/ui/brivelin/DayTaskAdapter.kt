package com.mob.ui.brivelin

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.animation.TaskListener
import app.config.BaseListAdapter
import app.file.gone
import app.file.visible
import app.databinding.TaskItemBinding
import app.brivelin.prepopulate.BriveLinDayTask as TaskItem
import config.StringDecoder

class DayTaskAdapter(
    context: Context,
    val currentDay: Int,
    val dayTaskOption: TaskListener
) : BaseListAdapter<TaskItem, TaskItemBinding>(context) {

    override fun bindItem(binding: TaskItemBinding, data: TaskItem) {
        binding.title.setText(data.taskName)
        binding.progressBar.progress =
            data.taskProgressCurrent * 100 / data.taskProgressTotal
        binding.progressText.text =
            context.getString(R.string.taskProgressFormat, data.taskProgressCurrent, data.taskProgressTotal)
        if (data.taskProgressCurrent == data.taskProgressTotal) {
            binding.progressText.setTextColor(Color.WHITE)
        } else {
            binding.progressText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        }
        binding.rewardText.text =
            context.getString(R.string.stringRes2131690020, data.taskReward)
        binding.divider.isVisible = items.last() != data

        val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin =
            if (items.first() == data) context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.firstItemTopMargin)
                .toInt() else context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.itemTopMargin).toInt()
        // Button state depends on whether the task's day is upcoming, today or past
        when {
            data.day > currentDay -> {
                binding.actionButton.isEnabled = false
                binding.actionButton.visible()
                binding.lockIcon.gone()
                binding.actionButton.setImageResource(R.drawable.drawableRes2131165819)
            }

            data.day == currentDay -> {
                if (data.taskProgressCurrent == data.taskProgressTotal) {
                    if (data.taskReceive) {
                        binding.actionButton.isEnabled = false
                        binding.actionButton.gone()
                        binding.lockIcon.visible()
                    } else {
                        binding.actionButton.isEnabled = true
                        binding.actionButton.visible()
                        binding.lockIcon.gone()
                        binding.actionButton.setImageResource(R.drawable.drawableRes2131165822)
                    }
                } else {
                    binding.actionButton.isEnabled = true
                    binding.actionButton.visible()
                    binding.lockIcon.gone()
                    binding.actionButton.setImageResource(R.drawable.drawableRes2131165820)
                }
            }

            else -> {
                if (data.taskProgressCurrent == data.taskProgressTotal) {
                    if (data.taskReceive) {
                        binding.actionButton.isEnabled = false
                        binding.actionButton.gone()
                        binding.lockIcon.visible()
                    } else {
                        binding.actionButton.isEnabled = true
                        binding.actionButton.visible()
                        binding.lockIcon.gone()
                        binding.actionButton.setImageResource(R.drawable.drawableRes2131165822)
                    }
                } else {
                    binding.actionButton.isEnabled = true
                    binding.actionButton.visible()
                    binding.lockIcon.gone()
                    binding.actionButton.setImageResource(R.drawable.drawableRes2131165821)
                }
            }
        }
        binding.actionButton.setOnClickListener {
            if (data.taskProgressCurrent == data.taskProgressTotal && !data.taskReceive) {
                dayTaskOption.onTaskReady(data)
            } else {
                dayTaskOption.onTaskUpdated(data, data.day < currentDay && data.taskProgressCurrent != data.taskProgressTotal)
            }
        }
        if (data.taskProgressCurrent == data.taskProgressTotal) {
            binding.statusIcon.setImageResource(R.drawable.drawableRes2131166099)
        } else {
            binding.statusIcon.setImageResource(R.drawable.drawableRes2131166100)
        }
        binding.topLine.visible()
        binding.bottomLine.visible()
        if (items.first() == data) {
            binding.topLine.gone()
        }
        if (items.last() == data) {
            binding.bottomLine.gone()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): TaskItemBinding {
        return TaskItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
