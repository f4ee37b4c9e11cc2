package app.countdown

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.config.ResourceViewModel
import config.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 进度视图模型
 *
 * 管理进度界面的状态
 */
class ProgressViewModel(application: Application) : ResourceViewModel(application) {

    val labels: List<String> by lazy {
        listOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    //标签
    val labelState = MutableStateFlow(labels)

    val steps: List<ProgressStep> = listOf(
        ProgressStep(1, StringDecoder.decode("", ""), 0),
        ProgressStep(2, StringDecoder.decode("", ""), 0),
        ProgressStep(3, StringDecoder.decode("", ""), 0),
        ProgressStep(4, StringDecoder.decode("", ""), 0),
        ProgressStep(5, StringDecoder.decode("", ""), 0),
        ProgressStep(6, StringDecoder.decode("", ""), 0),
        ProgressStep(7, StringDecoder.decode("", ""), 0)
    )

    val stepsState = MutableStateFlow(steps.map { it.copy() })

    /**
     * 刷新进度步骤状态
     */
    fun refreshSteps() {
        viewModelScope.launch(Dispatchers.IO) {
            val completed = AppConfig.completedDays
            if (completed.isNotEmpty()) {
                // 已完成的天标记为 2
                for (day in completed) {
                    steps[day - 1].state = 2
                }
            }
            val curr = AppConfig.currentDay + 1
            // 当前天（尚未完成）标记为 1
            if (curr in 1..7 && completed.contains(curr).not()) {
                steps[curr - 1].state = 1
            }
            stepsState.value = steps.map { it.copy() }
        }
    }
}
