package com.mob.ui.brivelin

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.analytics.EventReporter as Analytics
import app.animation.NoviceDayModes as DayModeStore
import app.cancel.UserManager as ScreenTracker
import app.config.BaseBindingDialogFragment
import app.config.BaseListAdapter
import com.b.w.mobile.ui.core.R as CoreR
import app.databinding.DialogNoviceAwardBinding
import app.databinding.ItemAwardBinding
import sound.SoundPlayer
import app.window.WindowUtils
import config.StringDecoder

class BriveLinDialog : BaseBindingDialogFragment<DialogNoviceAwardBinding>() {
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNoviceAwardBinding {
        return DialogNoviceAwardBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        WindowUtils.setLightStatusBar(requireActivity(), false)
        setCanceledOnTouchOutside(false)
        isCancelable = false
        val value = ValueAnimator.ofFloat(resources.getDimension(CoreR.dimen.novice_award_slide_offset), 0f)
        value.addUpdateListener { animator ->
            val translateY = animator.getAnimatedValue() as Float
            binding.awardPanel.setTranslationY(translateY)
        }
        value.setDuration(700)
        value.start()
        binding.nicknameText.text = ScreenTracker.userInfoState.value?.nickname
        binding.awardList.adapter = AwardAdapter(requireContext())
    }

    inner class AwardAdapter(context: Context) : BaseListAdapter<AwardItem, ItemAwardBinding>(context) {
        init {
            addItems(
                listOf(
                    AwardItem(R.string.novice_award_title_3day, R.string.novice_award_hint_3day, 3),
                    AwardItem(R.string.novice_award_title_7day, R.string.novice_award_hint_7day, 7),
                    AwardItem(R.string.novice_award_title_14day, R.string.novice_award_hint_14day, 14)
                )
            )
        }

        override fun bindItem(binding: ItemAwardBinding, item: AwardItem) = with(binding) {
            val span = SpannableString(getString(item.title))
            // Colour the title from its start up to and including the first marker text
            span.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
                0,
                span.indexOf(StringDecoder.decode("", "")) + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.titleText.setText(span)
            binding.hintText.setText(item.hint)
            binding.claimButton.setOnClickListener {
                Analytics.logEvent(
                    StringDecoder.decode("", ""),
                    customParams = mapOf(StringDecoder.decode("", "") to item.day)
                )
                DayModeStore.setDayMode(item.day)
                context.startActivity(Intent(context, BriveLinActivity::class.java))
                SoundPlayer.play(CoreR.raw.award_claim_sound)
                requireActivity().supportFragmentManager.beginTransaction().remove(this@BriveLinDialog).commitAllowingStateLoss()
            }
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): ItemAwardBinding {
            return ItemAwardBinding.inflate(LayoutInflater.from(context), parent, false)
        }
    }

    data class AwardItem(val title: Int, val hint: Int, val day: Int)
}
