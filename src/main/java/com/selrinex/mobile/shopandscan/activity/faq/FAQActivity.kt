/*
 * Shows a list of FAQ questions and answers, taken from two string array resources, in a
 * RecyclerView with a toolbar. onCreate inflates the view binding, sets up the toolbar, attaches
 * the shared Groupie adapter to the recycler, and then loads the items into it. Each question and
 * answer pair is wrapped as a FaqItemViewHolder row.
 */
package com.selrinex.mobile.shopandscan.activity.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.design.ViewIds
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.databinding.ActivityFaqBinding
import com.selrinex.mobile.shopandscan.injection.BaseActivity
import com.selrinex.mobile.shopandscan.model.FaqItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class FAQActivity : BaseActivity(), ToolbarHost {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FAQActivity::class.java)
        }
    }

    private lateinit var binding: ActivityFaqBinding

    /**
     * Created with the activity and attached to the recycler in onCreate, so loadQuestions can
     * call update on it afterwards.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Loads the questions and answers into the recycler.
     */
    private fun loadQuestions() {
        val questions = resources.getStringArray(R.array.ss_faq_questions)
        val answers = resources.getStringArray(R.array.ss_faq_answers)

        // Pairs by index, so the answers array must be at least as long as the questions array, or
        // reading an answer throws; any extra answers are ignored.
        val items = questions.mapIndexed { index, question ->
            // Get the answer.
            val answer = answers[index]

            // Create the FAQ item.
            val faqItem = FaqItem(question, answer)

            // Wrap it as a list item.
            FaqItemViewHolder(faqItem)
        }

        adapter.update(items)
    }

    /**
     * Sets up the toolbar.
     */
    private fun setupToolbar() {
        setToolbarTitle(R.string.ss_faq_title)

        showMessage(ViewIds.navigateUpIcon) {
            // Falls back to finish() when onNavigateUp() returns false, so the tap always leaves
            // the screen.
            if (!onNavigateUp()) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout binding.
        binding = ActivityFaqBinding.inflate(layoutInflater)
        // The binding has to be assigned before setupToolbar runs, since the toolbar is read from
        // the binding through getToolbar.
        setContentView(binding.root)

        // Setup the toolbar.
        setupToolbar()

        // Setup the recycler.
        binding.faqRecycler.apply {
            // Casts the layout manager set by the layout, so the divider is drawn along the same
            // orientation as the list scrolls.
            val orientation = (layoutManager as LinearLayoutManager).orientation
            addItemDecoration(DividerItemDecoration(this@FAQActivity, orientation))
            adapter = this@FAQActivity.adapter
        }

        // Load the faq questions and answers.
        loadQuestions()
    }

    /**
     * Reads the lateinit binding, so calling this before onCreate has inflated the layout throws.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbarFaq
    }
}
