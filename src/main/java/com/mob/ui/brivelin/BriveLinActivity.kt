package com.mob.ui.brivelin

import ads.core.ArgumentChecker as AdEventReporter
import ads.core.AdCallback as AdShowCallback
import ads.core.AdFlyweight as BaseAdUnit
import ads.callbacks.AdError2 as AdError
import ZenriVik.AdListener as AdCallbackAdapter
import ZenriVik.AdManager
import app.analytics.EventReporter as Analytics
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.animation.NoviceDayModes as DayModeStore
import app.animation.Logger
import app.animation.BriveLinViewModel
import app.animation.TaskListener
import app.config.BaseActivity
import app.databinding.NoviceAwardBinding
import eventbus.ServiceLocator as AppViewModelProvider
import eventbus.EventBus as EventCenter
import app.flipper.MessageAdapter
import coil.Coil as ImageLoaders
import coil.request.ImageRequest as ImageLoadRequest
import coil.transform.CircleCropTransformation as CircleTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.file.ToastUtils as DefaultLogOutput
import app.login.LoginManager
import app.login.AuthResponse as LoginResult
import app.brivelin.prepopulate.BriveLinDayTask as NoviceAwardDayTask
import app.brivelin.prepopulate.toJson
import app.brivelin.prepopulate.PrepopulatedDbProvider
import sound.SoundPlayer
import config.StringDecoder as StringDecoder2
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import app.window.WindowUtils
import com.mob.ui.brivelin.TaskDayAdapter as TaskAdapter

/**
 * 新人奖励页面
 * - 用户头像与昵称、任务进度、任务列表
 * - 任务领取与完成上报、奖励弹窗
 */
class BriveLinActivity : BaseActivity(), TaskListener {

    @get:JvmName("viewModelValue") private val viewModel: BriveLinViewModel by viewModels()
    @get:JvmName("viewBindingValue") private val viewBinding by lazy { NoviceAwardBinding.inflate(layoutInflater) }
    override fun getViewModel() = viewModel
    override fun getViewBinding() = viewBinding

    private val reportAdapter by lazy { TaskAdapter(this, DayModeStore.daysSinceStart, this) }
    private val flipAdapter by lazy { BadgeAdapter(this) }

    override fun getScreenName(): String = StringDecoder2.decode("", "")

    override fun setupContent() {
        WindowUtils.setLightStatusBar(this, false)

        // 圆形头像
        val avatarView = viewBinding.avatarView
        val avatar = UserManager.userInfoState.value?.avatar
        val imageLoader = ImageLoaders.imageLoader(avatarView.context)
        val requestBuilder = ImageLoadRequest.Builder(avatarView.context)
        requestBuilder.data(avatar)
        val targetBuilder = requestBuilder.target(avatarView)
        targetBuilder.transformations(CircleTransformation())
        imageLoader.enqueue(targetBuilder.build())
        viewBinding.nicknameView.text = UserManager.userInfoState.value?.nickname ?: ""
        viewBinding.backButton.setOnClickListener(this::onBackClick)

        viewBinding.badgeRecycler.adapter = flipAdapter

        viewBinding.taskRecycler.isNestedScrollingEnabled = false
        viewBinding.taskRecycler.adapter = reportAdapter

        // 跑马灯消息
        lifecycleScope.launchWhenResumed {
            viewModel._taskNames.collect { list ->
                val messageAdapter = MessageAdapter(this@BriveLinActivity)
                messageAdapter.setData(list.map { getString(R.string.flipper_message, it) })
                viewBinding.flipper.setAdapter(messageAdapter)
                viewBinding.flipper.startFlipping()
            }
        }

        // 进度联动
        lifecycleScope.launchWhenResumed {
            val dao = PrepopulatedDbProvider.dao
            dao.observeCompletedTaskReward(DayModeStore.dayMode).collect { progress ->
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
            val dao = PrepopulatedDbProvider.dao
            dao.observeTasksByDayMode(DayModeStore.dayMode).collect { list ->
                reportAdapter.updateItems(list.groupBy { it.day }.entries.toList(), true)
            }
        }
        // 启动时校验一次解锁任务
        lifecycleScope.launch(Dispatchers.IO) {
            if (UserManager.isLoggedIn) {
                PrepopulatedDbProvider.dao.markTasksCompleted(DayModeStore.dayMode, DayModeStore.daysSinceStart)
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
                    override fun onAccept() {
                        hideBindingDialog()
                        Logger.log("", "", DefaultLogOutput)
                        lifecycleScope.launch(Dispatchers.IO) {
                            PrepopulatedDbProvider.dao.markTasksCompleted(DayModeStore.dayMode, DayModeStore.daysSinceStart)
                        }
                    }
                    override fun onRetry() {
                        hideBindingDialog()
                        Logger.log("", "", DefaultLogOutput)
                    }
                    override fun onReject() {}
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
        val json = task.toJson()
        json.keys().forEach { key -> data[key] = json.get(key).toString() }
        Analytics.reportEvent(StringDecoder2.decode("", ""), customParams = data)
        task.taskReceive = true
        lifecycleScope.launch(Dispatchers.IO) {
            PrepopulatedDbProvider.dao.updateTask(task)
        }
        reportAdapter.notifyDataSetChanged()
        BriveLinDialog2.newInstance(0, task.taskReward).show(
            supportFragmentManager, StringDecoder2.decode("", ""))
        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_receive)
    }

    override fun onTaskUpdated(task: NoviceAwardDayTask, overdue: Boolean) {
        val data = mutableMapOf<String, String>()
        val json = task.toJson()
        json.keys().forEach { key -> data[key] = json.get(key).toString() }
        Analytics.reportEvent(StringDecoder2.decode(if (overdue) "" else "", ""), customParams = data)

        when (if (overdue) 2 else task.taskType) {
            1 -> {
                LoginManager.showLoginDialog(this@BriveLinActivity)
            }
            2 -> {
                showBindingDialog()
                AdManager.instance.requestAd(
                    2000,
                    adFallOutCallback = object : AdCallbackAdapter {
                        override fun onAdFailed() {
                            hideBindingDialog()
                            Logger.log("", "", DefaultLogOutput)
                        }

                        override fun onAdLoaded(adFlyweight: BaseAdUnit) {
                            hideBindingDialog()
                            adFlyweight.show(this@BriveLinActivity, viewBinding.rootLayout, object : AdShowCallback {
                                override fun onAdClicked() {}

                                override fun onAdClosed() {}

                                override fun onAdFailed(adError: AdError) {}

                                override fun reportAdEvent(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long,
                                    requestId: String
                                ) {
                                    AdEventReporter.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                    hideBindingDialog()
                                    if (task.day == DayModeStore.dayMode
                                        && task.taskProgressCurrent >= task.taskProgressTotal - 3) {
                                        DayModeStore.setOverdueShown()
                                        return
                                    }
                                    if (++task.taskProgressCurrent == task.taskProgressTotal) {
                                        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_complete)
                                    } else {
                                        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_progress)
                                    }
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        PrepopulatedDbProvider.dao.updateTask(task)
                                    }
                                    reportAdapter.notifyDataSetChanged()
                                    BriveLinDialog2.newInstance(task.taskProgressTotal - task.taskProgressCurrent, task.taskReward).show(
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
