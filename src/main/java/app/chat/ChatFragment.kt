package app.chat

import app.config.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.gchat.R
import app.databinding.ChatBinding
import config.StringDecoder
import app.util.WindowUtils

class ChatFragment : BaseBindingFragment<ChatBinding>() {
    private val viewModel: ChatViewModel by viewModels()
    private val adapter: ResultAdapter by lazy { ResultAdapter(requireContext()) }

    override fun screenName(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ChatBinding.inflate(inflater, container, false)

    override fun setupViews() {
        (binding.titleText.layoutParams as LinearLayout.LayoutParams).setMargins(0, WindowUtils.getStatusBarHeight(requireContext()), 0, 0)

        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect { items ->
                    adapter.updateItems(items, true)
                }
            }
        }
        binding.titleText.text = getString(R.string.chat_title, 2)
        binding.chatList.adapter = adapter
        arguments?.let {
            viewModel.addApp(it.getInt(ARG_POSITION), it.getInt(ARG_COUNT))
        }
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setLightStatusBar(requireActivity(), true)
    }

    companion object {
        val ARG_POSITION = StringDecoder.decode("", "")
        val ARG_COUNT = StringDecoder.decode("", "")
    }
}
