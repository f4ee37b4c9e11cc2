package app.task2

import ad.report.AdEvent

interface TaskReporter {
    fun reportTask(taskPosition: String, serverTaskParams: AdEvent? = null)
    fun isTaskDone(): Boolean
    fun submitResult(success: Boolean, isCompeted: Boolean = true, serverTaskParams: AdEvent? = null)
    /**
     * 任务完成度
     */
    fun getProgress(): Float
}
