package com.mob.ui.brivelin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.animation.TaskListener
import app.config.BaseListAdapter
import app.databinding.TaskDayBinding
import app.brivelin.prepopulate.BriveLinDayTask as TaskItem

class TaskDayAdapter(
    context: Context,
    val currentDay: Int,
    val dayTaskOption: TaskListener
) : BaseListAdapter<Map.Entry<Int, List<TaskItem>>, TaskDayBinding>(context) {

    // Child adapters, created once per list position
    val adapters by lazy { mutableMapOf<Int, DayTaskAdapter>() }

    override fun bindItem(binding: TaskDayBinding, data: Map.Entry<Int, List<TaskItem>>) {
        binding.dayTitle.setText(context.getString(R.string.stringRes2131690012, data.key))
        binding.dayLock.isVisible = currentDay < data.key
        if (adapters[items.indexOf(data)] == null) {
            val adapter = DayTaskAdapter(context, currentDay, dayTaskOption)
            adapter.updateItems(data.value, true)
            adapters[items.indexOf(data)] = adapter
        }
        binding.taskList.setAdapter(adapters[items.indexOf(data)])
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): TaskDayBinding {
        return TaskDayBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
