package com.mob.ui.musictimer

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.timer.CountDownTimerImpl
import androidx.core.timer.OnTimerListener
import app.config.BaseActivity
import app.model2.PlayerViewModel
import app.model2.SongListParser
import coil.load
import coil.transform.RoundedCornersTransformation
import databinding.ActivityMusicTimerBinding
import config.StringDecoder as StringDecoder2
import display.WindowUtils
import Messages.AppLogger
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnBufferingUpdateListener
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnInfoListener
import android.media.MediaPlayer.OnPreparedListener
import android.view.View
import tracking.AdTrack

class MusicTimerActivity : BaseActivity(), OnPreparedListener, OnErrorListener, OnCompletionListener, OnInfoListener,
    OnBufferingUpdateListener, OnTimerListener {

	private val trackLazy = lazy { SongListParser.parseTrack(this.intent.getStringExtra(StringDecoder2.decode("", ""))) }
	private val track get() = this.trackLazy.value
	private val playerLazy = lazy {
		MediaPlayer().apply {
			this.setOnPreparedListener(this@MusicTimerActivity)
			this.setOnErrorListener(this@MusicTimerActivity)
			this.setOnCompletionListener(this@MusicTimerActivity)
			this.setOnInfoListener(this@MusicTimerActivity)
			this.setAudioStreamType(AudioManager.STREAM_MUSIC)
		}
	}
	private val player get() = this.playerLazy.value
	private var isPrepared = false
	private var countDownTimer: CountDownTimerImpl? = null

	@get:JvmName("viewModelValue") private val viewModel: PlayerViewModel by this.viewModels()
	override fun getViewModel() = viewModel
	@get:JvmName("viewBindingValue") private val viewBinding: ActivityMusicTimerBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		ActivityMusicTimerBinding.inflate(this.layoutInflater)
	}
	override fun getViewBinding() = viewBinding

	@get:JvmName("screenNameValue") private val screenName: String
		get() = StringDecoder2.decode("", "")
	override fun getScreenName() = screenName

	fun onClickPlay(v: View) {
		if (this.player.isPlaying) {
			this.player.pause()
			this.countDownTimer?.pause()
			this.viewBinding.playButton.setImageResource(R.drawable.ic_play)
		} else {
			if (this.isPrepared) {
				this.player.start()
				this.countDownTimer?.start()
				this.viewBinding.playButton.setImageResource(R.drawable.ic_pause)
			} else {
				AppLogger.log(StringDecoder2.decode("", ""))
				AdTrack.Logger.log(StringDecoder2.decode("", ""))
			}
		}
	}

	override fun setupContent() {
		WindowUtils.setStatusBar(this, -1, true)
		(this.viewBinding.banner.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, WindowUtils.getStatusBarHeight(
			this
		), 0, 0)
		this.viewBinding.banner.show()
		val title = this.track?.title ?: StringDecoder2.decode("", "")
		this.viewBinding.banner.setTitle(title)
		this.viewBinding.cover.load(this.track?.img1) {
			val radius = this@MusicTimerActivity.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.corner_radius)
			transformations(RoundedCornersTransformation(radius, radius, radius, radius))
		}
		this.viewBinding.title.text = this.track?.title ?: StringDecoder2.decode("", "")
		this.viewBinding.playButton.setOnClickListener(::onClickPlay)
		this.player.reset()
		this.player.setDataSource(this.track?.mp3Url)
		this.player.prepareAsync()
		AdTrack.Logger.log(StringDecoder2.decode("", "") + this.track?.mp3Url)
	}

	override fun onPrepared(mp: MediaPlayer) {
		AdTrack.Logger.log(StringDecoder2.decode("", "") + mp.duration)
		this@MusicTimerActivity.isPrepared = true
		this@MusicTimerActivity.viewBinding.progress.max = mp.duration
		// The countdown drives the progress display while the track plays
		this@MusicTimerActivity.countDownTimer = CountDownTimerImpl(mp.duration, 200L).apply {
			this.setOnTimerListener(this@MusicTimerActivity)
		}
	}

	override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
		AdTrack.Logger.log(StringDecoder2.decode("", "") + "$what,$extra")
		return false
	}

	override fun onCompletion(mp: MediaPlayer?) {
		this.viewBinding.playButton.setImageResource(R.drawable.ic_play)
	}

	override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
		AdTrack.Logger.log(StringDecoder2.decode("", "") + "$what,$extra")
		return false
	}

	override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {}

	override fun onPause() {
		super.onPause()
		if (this.isPrepared && this.player.isPlaying) this.player.pause()
	}

	override fun onTick(millisUntilFinished: Long) {
		this.viewBinding.progress.progress = this.player.duration - millisUntilFinished.toInt()
	}

	override fun onCancel() {}

	override fun onFinish() {}

	override fun onDestroy() {
		super.onDestroy()
		this.player.release()
		this.countDownTimer?.release()
	}

}
