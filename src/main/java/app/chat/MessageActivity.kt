package app.chat

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads.fragment.AdDialogs
import app.analytics.Analytics
import app.config.BaseActivity
import app.databinding.MessageBinding
import app.dialog.RewardListener
import app.media.PlaybackController
import config.StringDecoder
import app.ui.WindowUtils
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createMessageDialog

/**
 * 消息详情页
 */
class MessageActivity : BaseActivity(), OnMessageListener, RewardListener {

  companion object Launcher {

    fun start(title: String, titleRes: Int, groupId: Int, c: Context) {
      val intent = Intent(c, MessageActivity::class.java)
      intent.putExtra(StringDecoder.decode("", ""), title)
      intent.putExtra(StringDecoder.decode("", ""), titleRes)
      intent.putExtra(StringDecoder.decode("", ""), groupId)
      c.startActivity(intent)
    }

  }

  private var position: Int = 0

  private var messageId: Int = 0

  override fun onMessage(messageId: Int, position: Int) {
    Analytics.trackEvent(StringDecoder.decode("", ""))
    val dialog = createMessageDialog(StringDecoder.decode("", ""))
    dialog.assignRewardListener(this)
    val manager = supportFragmentManager
    AdDialogs.showDialog("", "", supportFragmentManager, "", "", dialog, manager)
    this.messageId = messageId
    this.position = position
  }

  private val binding: MessageBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MessageBinding.inflate(layoutInflater)
  }

  private val rewardViewModel: RewardViewModel by viewModels()

  private val adapter: ChatRpAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val selectedIndex = intent.getIntExtra(StringDecoder.decode("", ""), 0)
    ChatRpAdapter(this, selectedIndex, this)
  }

  private val layoutManager: LinearLayoutManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    LinearLayoutManager(this)
  }

  override fun getViewBinding(): MessageBinding {
    return binding
  }

  override fun getViewModel(): RewardViewModel {
    return rewardViewModel
  }

  override fun getScreenName(): String {
    return StringDecoder.decode("", "")
  }

  override fun setupContent() {
    (binding.titleView.layoutParams as ConstraintLayout.LayoutParams)
        .setMargins(0, WindowUtils.getStatusBarHeight(this), 0, 0)
    binding.backButton.setOnClickListener { finish() }

    title = intent.getStringExtra(StringDecoder.decode("", ""))
    binding.titleView.text = title

    layoutManager.stackFromEnd = true
    binding.recyclerView.layoutManager = layoutManager
    binding.recyclerView.adapter = adapter

    lifecycleScope.launchWhenCreated {
      rewardViewModel.messages.collect { items ->
        if (items != null) {
          adapter.updateItems(items, false)
          layoutManager.scrollToPosition(adapter.itemCount - 1)
        }
      }
    }
    lifecycleScope.launchWhenCreated {
      rewardViewModel.newMessage.collect { item ->
        if (item != null) {
          adapter.addItem(item)
          if (!layoutManager.isSmoothScrolling) {
            layoutManager.scrollToPosition(adapter.itemCount - 1)
          }
        }
      }
    }
    lifecycleScope.launchWhenCreated {
      rewardViewModel.scrollPosition.collect { pair ->
        if (pair != null) {
          adapter.updateItemType(pair.first, pair.second)
          layoutManager.scrollToPosition(pair.first)
        }
      }
    }

    val groupId = intent.getIntExtra(StringDecoder.decode("", ""), 0)
    rewardViewModel.load(groupId, title.toString())

    presenter.play(R.raw.chat_start_sound, 0)
  }

  private val presenter: PlaybackController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    PlaybackController()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.releaseSoundPool()
  }

  override fun onPause() {
    super.onPause()
    presenter.release()
  }

  override fun onRestart() {
    super.onRestart()
    presenter.play(R.raw.chat_restart_sound, 0)
  }

  override fun onResume() {
    super.onResume()
    WindowUtils.setLightStatusBar(this, lightMode = true)
    presenter.resume()
  }

  override fun onReward() {
    rewardViewModel.reward(messageId, position)
    messageId = 0
    position = 0
  }

}
