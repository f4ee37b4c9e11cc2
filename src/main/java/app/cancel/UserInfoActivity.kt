package app.cancel

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseActivity
import app.web.WebViewActivity
import databinding.AccountActivityBinding
import app.animation.Logger
import logtype.LogType
import config.StringDecoder
import app.window.WindowUtils

class UserInfoActivity : BaseActivity(), FunctionSelectListener, CancellationListener {
    private val binding by lazy { AccountActivityBinding.inflate(layoutInflater) }
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    val accountDialog by lazy { CancelDialog(this) }
    val adapter by lazy { UserInfoFunctionAdapter(this, this) }

    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    override fun getViewModel(): UserInfoViewModel = userInfoViewModel

    override fun getViewBinding(): AccountActivityBinding = binding

    override fun setupContent() {

        WindowUtils.setLightStatusBar(this, false)
        binding.closeButton.setOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        adapter.updateItems(userInfoViewModel.functions.value, true)

        //监听账号删除，完成退出
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.accountDeleted.collect {
                if (it != null) {
                    Logger.d("", "", LogType.DEFAULT)
                    UserManager.resetLoginFlag()
                    val intent = Intent(packageName + StringDecoder.decode("", ""))
                    intent.addCategory(StringDecoder.decode("", ""))
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivity(intent)
                }

            }

        }

    }

    override fun onFunctionSelected(functionCode: Int) {
        when (functionCode) {
            2 -> {
                // 打开网页
                WebViewActivity.start(this, StringDecoder.decode("", ""))
            }
            3 -> {
                // 复用当前 intent，改 action 后重新启动
                intent.action = packageName + StringDecoder.decode("", "")
                startActivity(intent)
            }
            4 -> {
                // 弹窗
                accountDialog.show(supportFragmentManager, StringDecoder.decode("", ""))

            }
        }
    }


    override fun onCancel() {
        userInfoViewModel.cancel()
    }
}
