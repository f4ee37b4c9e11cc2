package app.wallet.withdraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.dialog.Updatable
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import app.animation.Logger
import app.model4.TaskInfo
import app.wallet.CoinBalance
import app.wallet.WalletCallback
import app.wallet.WalletManager
import app.wallet.WithdrawDatabaseHolder
import app.wallet.WithdrawItem
import app.wallet.withdraw.WithdrawDialog2 as RoleWithdrawItemDialog
import app.wallet.withdraw.WithdrawDialog2 as WithdrawItemDialog
import app.wallet.itemToJson
import app.wallet.parseItem as parseChapter
import app.wallet.fromJson as parseWithdrawItem
import app.wallet.toJson
import app.wallet.fromRecord as toWithdrawItem
import app.wallet.withdraw.databinding.DialogWithdrawBinding
import com.b.w.mobile.ui.core.getUserRole
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawDialog : BaseBindingDialogFragment<DialogWithdrawBinding>(), Updatable {

    override fun getScreenName(): String = ""
    override fun getDimAmount(): Float = 0f
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    private var walletRule : CoinBalance? = null
    private var withdrawItem : WithdrawItem? = null

    private val adapter: SelectionAdapter by lazy { SelectionAdapter(requireContext()) }

    private val pulseAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.btnWithdraw.scaleX = scale
                binding.btnWithdraw.scaleY = scale
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    private val viewModel: LuckyDrawViewModel by viewModels()
    private var pendingScore: Int = 0
    private var canWithdraw : Boolean = false

    override fun setupViews() {
        withdrawItem = parseWithdrawItem(arguments?.getString(""))
        walletRule     = parseChapter(arguments?.getString(""))

        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(R.dimen.withdraw_grid_spacing).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3, spacing, spacing, false))

        lifecycleScope.launchWhenCreated {
            viewModel.cashOptions.collect { adapter.updateItems(it, true) }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.selectedIndex.collect { adapter.select(it) }
        }

        // 监听提现数据库，累计待处理金额
        lifecycleScope.launchWhenCreated {
            val withdrawDao = WithdrawDatabaseHolder.getDao()
            withdrawDao.observeAll()
                .collect { withdrawItems ->
                    for (item in withdrawItems) {
                        if (!item.isFakeNovice && item.cash == 30) {
                            pendingScore += item.cash * 100
                        }
                    }
            }
        }

        binding.btnWithdraw.setOnClickListener { onWithdrawClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }

        // 交替显示两个视图
        lifecycleScope.launchWhenCreated {
            delay(250)
            while (true) {
                if (binding.progressView.visibility == View.VISIBLE) {
                    binding.progressView.visibility = View.INVISIBLE
                    binding.tipView.visibility      = View.VISIBLE
                } else {
                    binding.progressView.visibility = View.VISIBLE
                    binding.tipView.visibility      = View.INVISIBLE
                }
                delay(250)
            }
        }

        // 出现时的弹跳动画
        val valueAnimator = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener { animator ->
                updateAlphaAndScale(animator)
            }
            interpolator = OvershootInterpolator()
            duration = 300
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                pulseAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        valueAnimator.start()
    }

    private fun updateAlphaAndScale(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        binding.dialogRoot.scaleX = value
        binding.dialogRoot.scaleY = value
        binding.dialogRoot.alpha = value
    }

    private fun onWithdrawClick(view: View) {
        view.isEnabled = false
        pulseAnimator.cancel()
        binding.btnWithdraw.scaleX = 1f
        binding.btnWithdraw.scaleY = 1f

        val enoughCash = (walletRule?.coin ?: 0) + pendingScore
        canWithdraw = enoughCash < WalletManager.cashCountState.value
        Logger.log("$pendingScore${WalletManager.cashCountState.value}${canWithdraw}")

        var goldCoin = if (walletRule?.additional?.canWithDraw == true && canWithdraw && walletRule != null) walletRule!!.coin else 0
        Logger.log("$walletRule${(goldCoin * 100 / 10000.0f).toInt()}")
        goldCoin = (goldCoin * 100 / 10000.0f).toInt()

        viewModel.startLuckyDraw(goldCoin, this);
        WalletManager.reduceAdCount()
        ServiceLocator.get<EventRegistry>().post(TaskInfo::class.java.name, TaskInfo("", 0), 0)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        pulseAnimator.cancel()
        super.onDestroyView()
    }

    override fun update() {
        if (walletRule != null && canWithdraw == true) {
            if (withdrawItem == null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    walletRule?.let{
                        val dao = WithdrawDatabaseHolder.getDao()
                        val withdrawItem = toWithdrawItem(it)
                        dao.insert(withdrawItem)
                    }

                    delay(500)
                    val flag  = walletRule?.additional?.flag
                    val items = walletRule?.let{
                        if (flag != null)
                            WithdrawDatabaseHolder.getDao().findByFlag(flag)
                        else null}
                    lifecycleScope.launchWhenResumed {
                        if(items != null && items.isNotEmpty()) {
                            val fragment = if (getUserRole() == "") {
                                RoleWithdrawItemDialog.newInstance(items[0])
                            } else {
                                WithdrawItemDialog.newInstance(items[0])
                            }
                            fragment.show(requireActivity().supportFragmentManager, "")
                        }
                        dismissAllowingStateLoss()
                    }
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    val fragment = if (getUserRole() == "") {
                        RoleWithdrawItemDialog.newInstance(withdrawItem!!)
                    } else {
                        WithdrawItemDialog.newInstance(withdrawItem!!)
                    }
                    fragment.show(requireActivity().supportFragmentManager, "")
                    dismissAllowingStateLoss()
                }
            }
        } else {
            lifecycleScope.launchWhenResumed {
                delay(500)
                val fragment = HintFragment()
                fragment.show(requireActivity().supportFragmentManager, "")
                dismissAllowingStateLoss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWithdrawBinding {
        return DialogWithdrawBinding.inflate(inflater, container, false)
    }

    companion object {
        var isDialogShowing: Boolean = false
        fun show(
            fragmentManager: FragmentManager,
            fakeNoviceWalletItemData: WithdrawItem? = null
        ) {
            Logger.log("$isDialogShowing")
            if (isDialogShowing) return
            isDialogShowing = true
            GlobalScope.launch {
                Logger.log("$isDialogShowing")
                Logger.log("$isDialogShowing")
                WalletManager.fetchPaymentPolicy(object : WalletCallback {
                    override fun onSucceeded() {
                        val walletItem = WalletManager.getFirstWalletItem()
                        val coinBalance = if (walletItem != null
                            && walletItem.additional?.canWithDraw == true
                            && walletItem.remain > 0
                            && WalletManager.cashCountState.value >= walletItem.coin) {
                            WalletManager.getFirstWalletItem()
                        } else {
                            null
                        }
                        val fragment = WithdrawDialog()
                        val bundle = Bundle().apply {
                            putString("",coinBalance?.itemToJson().toString())
                            putString("",fakeNoviceWalletItemData?.toJson().toString())
                        }
                        fragment.arguments = bundle
                        fragment.show(fragmentManager, "")
                        isDialogShowing = false
                    }

                    override fun onFailed() {
                        EventReporter.reportEvent("")
                        isDialogShowing = false
                        Logger.log("$isDialogShowing")
                    }
                })
            }
        }
    }
}
