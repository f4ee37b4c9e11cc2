package app.crossword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingFragment
import app.config.ValueCallback2
import app.databinding.CrosswordBinding
import com.dravorio.mobile.ui.crossword.CrosswordView
import com.dravorio.mobile.ui.crossword.LevelAdapter
import kotlinx.coroutines.flow.filterNotNull

/**
 * The idiom crossword screen (no screen names it: com.b.w.mobile.ui.core.FragmentHostActivity hosts it). The page
 * of ten levels; the current level's two idioms crossed in [CrosswordView], their shared character left blank; the
 * words to pick it from. The right pick fills the blank and moves on to the next level, a wrong one shakes it.
 */
class CrosswordFragment : BaseBindingFragment<CrosswordBinding>() {

    val viewModel by viewModels<CrosswordViewModel>()

    private val levelAdapter by lazy { LevelAdapter(requireContext()) }

    private val wordAdapter by lazy { WordAdapter(requireContext()) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CrosswordBinding =
        CrosswordBinding.inflate(inflater, container, false)

    override fun screenName(): String = "crossword"

    override fun setupViews() {
        binding.levelList.adapter = levelAdapter
        binding.wordList.adapter = wordAdapter
        // A picked word is compared with the crossword's matched letter in pick.
        wordAdapter.setItemClickListener(object : ValueCallback2<String> {
            override fun onValue(t: String) = pick(t)
        })
        binding.crosswordView.setOnAnswerRightAnimEndListener(object : CrosswordView.OnAnswerRightAnimEndListener {
            override fun onAnimEnd() {
                // Moves the level first, then reloads the page so the new current level shows.
                viewModel.moveToNext()
                viewModel.loadPageItems()
            }
        })
        lifecycleScope.launchWhenCreated {
            viewModel.remainingFlow.collect { binding.remainingText.text = it.toString() }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.itemsFlow.filterNotNull().collect { levelAdapter.updateItems(it, true) }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.wordsFlow.filterNotNull().collect { words ->
                val (first, second) = viewModel.hintFlow.value ?: return@collect
                // Set before matchedLetter is read, so the letter added to the choices is taken
                // after the new pair is in place.
                binding.crosswordView.setWords(first, second)
                // The matched letter is added and the list shuffled, so the right answer is always
                // a choice, at a random place.
                wordAdapter.updateItems((words + binding.crosswordView.matchedLetter).shuffled(), true)
            }
        }
        // No config names the quota: a reward level every fifth, the view model's own fallback (and the quiz's PassSettings(5));
        // nothing reads the other counts
        viewModel.applyConfig(TimesQuota(freeTimes = 10, awardedTimes = 10, increaseTimes = 0, passTimes = 5))
        // Applied before the first page load.
        viewModel.loadPageItems()
    }

    private fun pick(word: String) {
        if (word == binding.crosswordView.matchedLetter) {
            binding.crosswordView.showAnswer(word, lifecycleScope)
        } else {
            // A wrong pick only shakes the center; the level stays.
            binding.crosswordView.playCenterAnim()
        }
    }
}
