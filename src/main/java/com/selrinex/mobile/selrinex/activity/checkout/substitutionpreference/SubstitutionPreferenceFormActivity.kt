/*
 * Shows a list of substitute preferences during checkout and lets the user pick one before
 * returning to checkout. The activity reads the current preference title from its launch intent
 * and passes it to the view model. It rebuilds the list from each view state, marking the row
 * whose title matches the selected preference. Tapping a row dispatches a selection action, the
 * save button dispatches CompleteSetup, and the progress view's listener dispatches Complete. When
 * the view model emits the CompleteSetup effect, the activity starts the checkout screen.
 */
package com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel.ViewModelAction
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel.ViewModelEffect
import com.selrinex.mobile.selrinex.databinding.SubstitutionPreferenceFormBinding
import com.selrinex.mobile.selrinex.databinding.SubstitutionPreferenceItemBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

class SubstitutionPreferenceFormActivity : SubstitutionPreferenceFormBaseActivity(), ToolbarHost {

    /**
     * Raw title from the launch intent, kept so the save button is enabled only once the selection
     * differs from it; stays null when the extra is absent.
     */
    private var substitutionPreferences: String? = null

    private val viewModel: SubstitutionPreferenceFormViewModel by viewModels()

    override val toolbar: Toolbar by lazy { binding.toolbar }

    /**
     * Replaced in onCreate by an adapter holding substitutionSection, and that instance is the one
     * the recycler view uses.
     */
    private var adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private var layoutManager: LinearLayoutManager? = null

    private lateinit var binding: SubstitutionPreferenceFormBinding

    private val substitutionSection = Section()

    override fun onCreate(savedInstanceState: Bundle?) {
        this.run {
            super.onCreate(savedInstanceState)

            // Inflations
            binding = SubstitutionPreferenceFormBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Explicit connections
            lifecycle.addObserver(viewModel)

            intent?.let { intent ->
                val extraSubstitutionPreferences = intent.getStringExtra(EXTRA_SUBSTITUTION_PREFERENCES)
                // The initial selection is dispatched only when the extra is present, converting
                // the stored title back into a preference through fromTitle.
                extraSubstitutionPreferences?.let {
                    this.substitutionPreferences = it
                    viewModel.dispatch(ViewModelAction.SetSubstitutionPreference(SubstitutePreference.fromTitle(it)))
                }
            }

            // Centralized clicks
            this.setToolbarAction(action = ::onNavigateUp)
            binding.progressView.setProgressBarListener { viewModel.dispatch(ViewModelAction.Complete) }
            binding.saveButton.setOnClickListener {
                viewModel.dispatch(ViewModelAction.CompleteSetup)
            }

            // Must run before the recycler view setup below, which reads this field to attach the
            // adapter.
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                add(substitutionSection)
            }

            // Recycler View configuration
            binding.recyclerView.apply {
                adapter = this@SubstitutionPreferenceFormActivity.adapter
                layoutManager = LinearLayoutManager(context).also {
                    this@SubstitutionPreferenceFormActivity.layoutManager = it
                }
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }

            // Event Propagations
            viewModel.viewState.observe(this) { viewState ->
                binding.progressView.setLoading(viewState.loading)
                // Section.update diffs the new rows against the old ones using getId and
                // hasSameContentAs, so only rows whose preference or selected flag changed are
                // rebound. Selection is matched by title() rather than by object equality.
                substitutionSection.update(
                    viewState.substitutionPreferenceList.map { substitutePreference ->
                        SubstitutePreferenceItem(
                            substitutionPreference = substitutePreference,
                            selected = substitutePreference.title() == viewState.selectedSubstitutePreference?.title()
                        )
                    }
                )
                // Example: launched with title "A" while "A" is selected gives false, so the
                // button is disabled; selecting "B" enables it. With no extra and no selection,
                // both sides are null, so it stays disabled. While loading, it is always disabled.
                binding.saveButton.isEnabled = substitutionPreferences != viewState.selectedSubstitutePreference?.title() && !viewState.loading
            }

            // Only the CompleteSetup effect is handled, and any other effect is ignored. The
            // activity starts checkout but does not finish itself.
            viewModel.effect.observe(this) { effect ->
                if (effect == ViewModelEffect.CompleteSetup) {
                    startActivity(CheckoutActivity.createIntent(this@SubstitutionPreferenceFormActivity))
                }
            }
        }
    }

    companion object {
        private const val EXTRA_SUBSTITUTION_PREFERENCES = "com.selrinex.mobile.selrinex.activity.checkout.substitutionPreference.EXTRA_SUBSTITUTION_PREFERENCES"

        /**
         * A null substitutionPreferences yields a null extra, so onCreate dispatches no initial
         * selection.
         */
        fun createIntent(context: Context, substitutionPreferences: String?): Intent = Intent(context, SubstitutionPreferenceFormActivity::class.java).putExtra(
            EXTRA_SUBSTITUTION_PREFERENCES, substitutionPreferences
        )
    }

    /**
     * Declared inner so bind can dispatch actions to the enclosing activity's viewModel.
     */
    inner class SubstitutePreferenceItem(
        private val substitutionPreference: SubstitutePreference,
        private val selected: Boolean
    ) : BindableItem<SubstitutionPreferenceItemBinding>() {

        /**
         * The id comes from the preference's id() rather than its position, so a row keeps its
         * identity when only its selected state changes.
         */
        override fun getId(): Long = substitutionPreference.id().hashCode().toLong()

        /**
         * Includes selected, so toggling the selection makes the diff rebind that row.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean = other is SubstitutePreferenceItem && substitutionPreference == other.substitutionPreference && selected == other.selected

        override fun getLayout(): Int = R.layout.substitution_preference_item

        override fun bind(viewBinding: SubstitutionPreferenceItemBinding, position: Int) {
            viewBinding.titleText.text = substitutionPreference.title()

            // Reassigned on every bind, so a recycled view always dispatches its current row's
            // preference; tapping the already selected row dispatches it again.
            viewBinding.itemContainer.setOnClickListener {
                viewModel.dispatch(ViewModelAction.SetSubstitutionPreference(substitutionPreference))
            }

            // Each branch sets icon alpha, text color, background and font, so a recycled view
            // never keeps the previous row's styling.
            if (selected) {
                viewBinding.iconImage.apply {
                    alpha = 1F
                }

                viewBinding.titleText.apply {
                    // Reads two theme colors in one call: getIndex(0) and getIndex(1) follow the
                    // order of the attribute array, 0 is the fallback color, and recycle releases
                    // the array after both are read.
                    context.obtainStyledAttributes(
                        TypedValue().data,
                        intArrayOf(
                            R.attr.colorPrimary,
                            R.attr.colorBackgroundFloating
                        )
                    ).apply {
                        setTextColor(getColor(getIndex(0), 0))
                        viewBinding.itemContainer.setBackgroundColor(getColor(getIndex(1), 0))
                        recycle()
                    }

                    setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semibold))
                }
            } else {
                viewBinding.titleText.apply {
                    setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro))
                }

                viewBinding.iconImage.apply {
                    alpha = 0F
                }

                viewBinding.titleText.apply {
                    // Unselected rows use the surface colors in the same index order as the
                    // selected branch.
                    context.obtainStyledAttributes(
                        TypedValue().data,
                        intArrayOf(
                            R.attr.colorOnSurface,
                            R.attr.colorSurface
                        )
                    ).apply {
                        setTextColor(getColor(getIndex(0), 0))
                        viewBinding.itemContainer.setBackgroundColor(getColor(getIndex(1), 0))
                        recycle()
                    }
                }
            }
        }

        override fun initializeViewBinding(view: View) = SubstitutionPreferenceItemBinding.bind(view)
    }
}
