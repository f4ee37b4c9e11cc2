package com.mobile.ui.qa

import ads.AdDialogs
import app.analytics.EventReporter
import app.shake.ShakeAnimator
import app.config.ActivityCallback
import app.config.BaseBindingFragment
import app.qa.QaDatabaseHolder
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dialog.RewardCallback
import media.AdManager
import media.SoundPlayer
import databinding.QuizBinding
import config.StringDecoder
import com.b.w.mobile.ui.core.createTaskDialog
import qa.model.PassSettings
import model.QuizViewModel

class QuizFragment : BaseBindingFragment<QuizBinding>(), View.OnClickListener {

    val quizViewModel by viewModels<QuizViewModel>()

    val adManager by lazy { AdManager() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): QuizBinding {
        return QuizBinding.inflate(inflater, container, false)
    }

    override fun screenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {

        QaDatabaseHolder.initialize(requireContext())

        // текст счётчика
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            quizViewModel.passCountFlow.collect { current ->
                binding.countdownText.text = getString(R.string.passCountFormat, current)
            }
        }

        /* обработчик кликов — по обычным кнопкам */
        binding.firstAnswerButton.setOnClickListener(this)
        binding.secondAnswerButton.setOnClickListener(this)

        // наблюдение текущего вопроса
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            quizViewModel.selectedItemFlow.collect { selectedItem ->
                selectedItem ?: return@collect
                binding.questionText.text = selectedItem.question
                if ((1..2).random() == 1) {
                    showCorrectAnswer(binding.firstAnswerButton, selectedItem.answerCorrect)
                    showWrongAnswer(binding.secondAnswerButton, selectedItem.answerIncorrect)
                } else {
                    showCorrectAnswer(binding.secondAnswerButton, selectedItem.answerCorrect)
                    showWrongAnswer(binding.firstAnswerButton, selectedItem.answerIncorrect)
                }
            }
        }

        /* стартовые настройки и загрузка первого вопроса */
        quizViewModel.setQaConfig(PassSettings(5))
        quizViewModel.loadFirstItem()
    }

    /* корректный вариант */
    fun showCorrectAnswer(button: Button, text: String) {
        button.setBackgroundResource(R.drawable.answerBackground)
        button.text = text
        button.tag = StringDecoder.decode("", "")
    }

    /* неправильный вариант */
    fun showWrongAnswer(button: Button, text: String) {
        button.setBackgroundResource(R.drawable.answerBackground)
        button.text = text
        button.tag = ""
    }

    override fun onClick(v: View) {
        val isCorrect = v.tag == StringDecoder.decode("", "")

        if (isCorrect) {
            EventReporter.instance.reportEvent(
                StringDecoder.decode("", ""),
                customParams = mapOf(StringDecoder.decode("", "") to quizViewModel.passCount)
            )
            v.setBackgroundResource(R.drawable.correctAnswerBackground)

            // награда начисляется только один раз
            var rewarded = false
            createTaskDialog(StringDecoder.decode("", "")).apply {
                assignRewardListener(object : RewardCallback {
                    override fun onReward() {
                        if (!rewarded) {
                            rewarded = true
                            quizViewModel.incrementPassCount()
                        }
                    }
                })
                setDismissListener(object : ActivityCallback {
                    override fun onActivity(activity: FragmentActivity) {
                        if (!rewarded) {
                            rewarded = true
                            quizViewModel.incrementPassCount()
                        }
                    }
                })
            }.also { dialog ->
                AdDialogs.showDialog(
                    toastText = "",
                    spriteName = "",
                    fragmentManagerAssets = childFragmentManager,
                    taskSpriteName = "",
                    taskLabel = "",
                    dialog = dialog,
                    manager = childFragmentManager
                )
            }
        } else {

            EventReporter.instance.reportEvent(StringDecoder.decode("", ""))

            ShakeAnimator.instance.horizontalShake(v).start()

            SoundPlayer.instance.play(com.b.w.mobile.ui.core.R.raw.wrongAnswer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adManager.destroy()
    }

    override fun onPause() {
        super.onPause()
        adManager.pause()
    }
}
