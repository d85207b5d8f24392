/*
 * Shows a theme catalog screen: a toolbar whose menu adds to or clears a count badge, and a
 * ViewPager with tabs showing four Groupie catalog pages. onCreate inflates the binding and sets
 * the content view before anything touches the toolbar. The toolbar is found lazily with
 * findViewById, so it only resolves once the layout is in place.
 */
package com.selrinex.mobile.core.design

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.design.catalog.CatalogListItem
import com.selrinex.mobile.core.design.catalog.ContentCatalogItem
import com.selrinex.mobile.core.design.catalog.IconGridItem
import com.selrinex.mobile.core.design.catalog.TextFieldsCatalogItem
import com.selrinex.mobile.core.design.databinding.ToolbarTabsBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ThemeCatalogActivity : AppCompatActivity(), ToolbarHost {

    companion object IntentFactory {
        /**
         * Creates an intent opening the current Catalog
         *
         * @param context Context used to create the Catalog Activity
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ThemeCatalogActivity::class.java)
        }
    }

    private lateinit var binding: ToolbarTabsBinding
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The first access must come after setContentView. Earlier, findViewById returns null and the
     * non-null MaterialToolbar type makes the access throw.
     */
    private val toolbarLazy: MaterialToolbar by lazy { findViewById<MaterialToolbar>(R.id.toolbar) }
    override val toolbar: MaterialToolbar
        get() = toolbarLazy

    /**
     * One badge is shared across all clicks, so its count builds up over the activity's lifetime.
     */
    private val badgeLazy by lazy { BadgeDrawable.create(this@ThemeCatalogActivity) }
    private val badge: BadgeDrawable
        get() = badgeLazy

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar { onSupportNavigateUp() }

        // Set the OnMenuItemClickListener
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_add_badge -> {
                    Snackbar.make(binding.root, "Click ${item.title}", Snackbar.LENGTH_LONG).show()
                    // Attaches the badge on every click, then adds one to its count: the first
                    // click shows 1, the second 2.
                    BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.action_add_badge)
                    badge.setNumber(badge.getNumber()+1)
                    badge.setVisible(true)
                }
                R.id.action_clear_badge -> {
                    Snackbar.make(binding.root, "Click ${item.title}", Snackbar.LENGTH_LONG).show()
                    // Only clears the number; the badge is not hidden here.
                    badge.clearNumber()
                }
                else -> return@setOnMenuItemClickListener false
            }
            // Returning true marks handled ids as consumed; any other id returns false so the
            // click passes on.
            true
        }

        // The order of the adds sets pages 0 to 3, which must match the tab titles below.
        adapter.add(ContentCatalogItem())
        adapter.add(CatalogListItem())
        adapter.add(TextFieldsCatalogItem())
        adapter.add(IconGridItem())
        binding.viewPager.adapter = adapter

        // Positions past 3 get a generic title: position 4 reads "Item 5".
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> "Content"
                    1 -> "Buttons"
                    2 -> "Text Fields"
                    3 -> "Icons"
                    else -> "Item ${position + 1}"
                }
            )
        }.attach()
    }
}
