package com.mob.ui.brivelin

import ad.AdEventReporter
import ads.core.AdCallback as AdShowCallback
import ad.BaseAdUnit
import ads.callbacks.AdError2 as AdError
import adloader.AdCallbackAdapter
import ZenriVik.AdManager
import analytics.Analytics
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import award.DayModeStore
import app.animation.Logger
import app.animation.BriveLinViewModel
import app.animation.TaskListener
import app.config.BaseActivity
import databinding.NoviceAwardBinding
import eventbus.AppViewModelProvider
import eventbus.EventCenter
import flipper.MessageAdapter
import imageloader.ImageLoaders
import imagerequest.ImageLoadRequest
import imagetransform.CircleTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.DefaultLogOutput
import app.login.LoginManager
import login.LoginResult
import prepopulate.NoviceAwardDayTask
import app.brivelin.prepopulate.BriveLinDayTaskJson
import app.brivelin.prepopulate.PrepopulatedDbProvider
import sound.SoundPlayer
import config.StringDecoder as StringDecoder2
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import window.AppContextHolder

/**
 * 新人奖励页面
 * - 用户头像与昵称、任务进度、任务列表
 * - 任务领取与完成上报、奖励弹窗
 */
class BriveLinActivity : BaseActivity<BriveLinViewModel, NoviceAwardBinding>(), TaskListener {

    override val viewModel: BriveLinViewModel by viewModels()
    override val viewBinding by lazy { NoviceAwardBinding.inflate(layoutInflater) }

    private val reportAdapter by lazy { TaskAdapter(this, DayModeStore.getDaysSinceStart(), this) }
    private val flipAdapter by lazy { BadgeAdapter(this) }

    override fun provideScreenName(): String = StringDecoder2.decode("", "")

    override fun initView() {
        AppContextHolder.updateWindow(this, false)

        // 圆形头像
        val avatarView = viewBinding.avatarView
        val avatar = UserManager.userInfoFlow.value?.avatar
        val imageLoader = ImageLoaders.get(avatarView.context)
        val requestBuilder = ImageLoadRequest.Builder(avatarView.context)
        requestBuilder.data = avatar
        val targetBuilder = requestBuilder.target(avatarView)
        targetBuilder.transformations(CircleTransformation())
        imageLoader.enqueue(targetBuilder.build())
        viewBinding.nicknameView.text = UserManager.userInfoFlow.value?.nickname ?: ""
        viewBinding.backButton.setOnClickListener(this::onBackClick)

        viewBinding.badgeRecycler.adapter = flipAdapter

        viewBinding.taskRecycler.isNestedScrollingEnabled = false
        viewBinding.taskRecycler.adapter = reportAdapter

        // 跑马灯消息
        lifecycleScope.launchWhenResumed {
            viewModel.taskNamesFlow.collect { list ->
                val messageAdapter = MessageAdapter<String>(this@BriveLinActivity)
                messageAdapter.setData(list.map { getString(R.string.flipper_message, it) })
                viewBinding.flipper.setAdapter(messageAdapter)
                viewBinding.flipper.startFlipping()
            }
        }

        // 进度联动
        lifecycleScope.launchWhenResumed {
            val dao = PrepopulatedDbProvider.dao()
            dao.observeProgress(DayModeStore.getDayMode()).collect { progress ->
                val startProgress = Integer.parseInt(viewBinding.progressText.text.toString())
                val progressView = viewBinding.progressText
                val endProgress: Number = progress ?: 0
                ValueAnimator.ofFloat(startProgress.toFloat(), endProgress.toFloat())
                    .setDuration(500)
                    .apply {
                        val template = StringDecoder2.decode("", "") +
                            StringDecoder2.decode(if (endProgress is Float) "" else "", "") + 'f'
                        interpolator = AccelerateInterpolator()
                        addUpdateListener { a -> progressView.text = String.format(template, a.animatedValue) }
                        start()
                    }
                ValueAnimator.ofInt(startProgress, progress ?: 0)
                    .also { it.addUpdateListener(this@BriveLinActivity::updateProgress) }
                    .apply { interpolator = LinearInterpolator() }
                    .apply { duration = 500 }
                    .apply { start() }
            }
        }

        // 任务列表
        lifecycleScope.launchWhenResumed {
            val dao = PrepopulatedDbProvider.dao()
            dao.observeTasksByDayMode(DayModeStore.getDayMode()).collect { list ->
                reportAdapter.updateItems(list.groupBy { it.currentDay }.entries.toList(), true)
            }
        }
        // 启动时校验一次解锁任务
        lifecycleScope.launch(Dispatchers.IO) {
            if (UserManager.isLoggedIn) {
                PrepopulatedDbProvider.dao().markTasksCompleted(DayModeStore.getDayMode(), DayModeStore.getDaysSinceStart())
            }
        }
        // 登录结果回调
        AppViewModelProvider.get(EventCenter::class.java).observeEvent(
            this,
            LoginResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false) { result: LoginResult ->
            LoginManager.handleAuthResponse(this, result,
                object : ActionCallbacks {
                    override fun onReject() {
                        dismissLoading()
                        Logger.log("", "", DefaultLogOutput)
                        lifecycleScope.launch(Dispatchers.IO) {
                            PrepopulatedDbProvider.dao().markTasksCompleted(DayModeStore.getDayMode(), DayModeStore.getDaysSinceStart())
                        }
                    }
                    override fun onRetry() {
                        dismissLoading()
                        Logger.log("", "", DefaultLogOutput)
                    }
                    override fun onShow() {}
                    override fun onDismiss() {}
                }
            )
        }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
        finish()
    }

    private fun updateProgress(animation: ValueAnimator) {
        viewBinding.progressBar.setProgress(animation.animatedValue as Int / 10)
    }

    override fun onTaskReady(task: NoviceAwardDayTask) {
        val data = mutableMapOf<String, String>()
        val json = BriveLinDayTaskJson.of(task)
        json.keys().forEach { key -> data[key] = json.get(key).toString() }
        Analytics.reportEvent(StringDecoder2.decode("", ""), params = data)
        task.isTaskReceive = true
        lifecycleScope.launch(Dispatchers.IO) {
            PrepopulatedDbProvider.dao().updateTask(task)
        }
        reportAdapter.notifyDataSetChanged()
        BriveLinDialog2.newInstance(task.taskReward).show(
            supportFragmentManager, StringDecoder2.decode("", ""))
        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_receive)
    }

    override fun onTaskUpdated(task: NoviceAwardDayTask, overdue: Boolean) {
        val data = mutableMapOf<String, String>()
        val json = BriveLinDayTaskJson.of(task)
        json.keys().forEach { key -> data[key] = json.get(key).toString() }
        Analytics.reportEvent(StringDecoder2.decode(if (overdue) "" else "", ""), params = data)

        when (if (overdue) 2 else task.taskType) {
            1 -> {
                LoginManager.showLoginDialog(this@BriveLinActivity)
            }
            2 -> {
                showLoading(com.b.w.mobile.ui.core.R.string.ad_loading)
                AdManager.instance.requestAd(
                    2000,
                    adCallbacks = object : AdCallbackAdapter() {
                        override fun onReject() {
                            dismissLoading()
                            Logger.log("", "", DefaultLogOutput)
                        }

                        override fun onShow(adFlyweight: BaseAdUnit) {
                            dismissLoading()
                            adFlyweight.showIn(this@BriveLinActivity, viewBinding.rootLayout, object : AdShowCallback {
                                override fun onAdClicked() {}

                                override fun onAdClosed() {}

                                override fun onAdError(adError: AdError) {}

                                override fun onAdShown(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long,
                                    requestId: String
                                ) {
                                    AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                                    dismissLoading()
                                    if (task.currentDay == DayModeStore.getDayMode()
                                        && task.completedCount >= task.totalCount - 3) {
                                        DayModeStore.onLimitReached()
                                        return
                                    }
                                    if (++task.completedCount == task.totalCount) {
                                        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_complete)
                                    } else {
                                        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_progress)
                                    }
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        PrepopulatedDbProvider.dao().updateTask(task)
                                    }
                                    reportAdapter.notifyDataSetChanged()
                                    TaskProgressDialog.newInstance(task.totalCount - task.completedCount, task.taskReward).show(
                                        supportFragmentManager, StringDecoder2.decode("", ""))
                                }
                            }) // 展示广告
                        }
                    },
                    coroutineScope = lifecycleScope
                )
            }
        }
    }
}
