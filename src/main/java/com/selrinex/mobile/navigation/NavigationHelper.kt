package com.selrinex.mobile.navigation

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.activity.home.HomeActivity
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The navigation drawer and toolbar of a screen. The drawer lists the [NavigationDestination]s whose
 * screens are in the app (and sign out for a signed-in user); picking one opens it through
 * [SelrinexIntent].
 */
class NavigationHelper private constructor(
    private val activity: Activity,
    private val navigationView: NavigationView?,
    private val toolbar: Toolbar?,
    private val drawerLayout: DrawerLayout?,
    private val selrinexIntent: SelrinexIntent,
    private val userManager: UserManager,
) : NavigationView.OnNavigationItemSelectedListener {

    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        fun selrinexIntent(): SelrinexIntent
        fun userManager(): UserManager
        fun featureFlagsComponent(): FeatureFlagRepository
    }

    interface NavigationListener {
        fun onLogout()
    }

    /** A view that follows the drawer. */
    interface NavigationAware

    /** A view that follows screen transitions. */
    interface TransitionAware {
        fun onTransitionEnd()
        fun onTransitionProgress(progress: Float)
    }

    companion object {
        /** The helper of a screen's drawer and toolbar; null when the layout has neither. */
        @JvmStatic
        fun create(
            context: Context,
            navigationView: NavigationView?,
            toolbar: Toolbar?,
            activity: Activity,
            drawerLayout: DrawerLayout?,
        ): NavigationHelper? {
            if (navigationView == null && toolbar == null) return null
            val entryPoint = EntryPointAccessors.fromApplication(context, EntryPoint::class.java)
            return NavigationHelper(activity, navigationView, toolbar, drawerLayout,
                entryPoint.selrinexIntent(), entryPoint.userManager()).also { it.buildMenu() }
        }
    }

    private var listener: NavigationListener? = null
    private var active = true
    private val navigationAwares = mutableListOf<NavigationAware>()
    private val transitionAwares = mutableListOf<TransitionAware>()

    /** The destinations the drawer lists, in drawer order. */
    val destinations: List<NavigationDestination>
        get() = NavigationDestination.values().filter { isReachable(it) }

    private fun isReachable(destination: NavigationDestination): Boolean = when (destination) {
        NavigationDestination.SIGN_OUT -> userManager.isLoggedIn
        else -> destination.stringResId != 0 &&
            selrinexIntent.intentForDestination(activity, destination) != null
    }

    private fun buildMenu() {
        val view = navigationView ?: return
        view.menu.clear()
        destinations.forEachIndexed { order, destination ->
            view.menu.add(0, destination.resId, order, destination.stringResId).isCheckable = true
        }
        view.setNavigationItemSelectedListener(this)
        toolbar?.setNavigationOnClickListener { openDrawer() }
        drawerLayout?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: android.view.View, slideOffset: Float) {
                transitionAwares.forEach { it.onTransitionProgress(slideOffset) }
            }

            override fun onDrawerClosed(drawerView: android.view.View) {
                transitionAwares.forEach { it.onTransitionEnd() }
            }
        })
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (!active) return false
        open(NavigationDestination.getNavigationCodeViaResID(item.itemId))
        drawerLayout?.closeDrawer(GravityCompat.START)
        return true
    }

    /** Opens a drawer destination; false when it is out of reach. */
    fun open(destination: NavigationDestination): Boolean {
        if (!isReachable(destination)) return false
        if (destination == NavigationDestination.SIGN_OUT) {
            userManager.clearSession()
            listener?.onLogout()
            return true
        }
        if (selrinexIntent.openDestination(destination)) return true
        val intent = selrinexIntent.intentForDestination(activity, destination) ?: return false
        // Home is the one the launcher (RoutingActivity) opens: the new home while its flag is on.
        if (destination == NavigationDestination.HOME && EntryPointAccessors.fromApplication(activity, EntryPoint::class.java)
                .featureFlagsComponent().isEnabled(Feature.NewHomeScreen)) intent.setClass(activity, HomeActivity::class.java)
        activity.startActivity(intent)
        return true
    }

    fun openDrawer() {
        drawerLayout?.openDrawer(GravityCompat.START)
    }

    /** Closes the drawer when it is open; true when it was. */
    fun closeDrawer(): Boolean = drawerLayout?.takeIf { it.isDrawerOpen(GravityCompat.START) }
        ?.let { it.closeDrawer(GravityCompat.START); true } ?: false

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setNavigationListener(listener: NavigationListener?) {
        this.listener = listener
    }

    /** Marks the drawer item of the screen's destination (by its deep link flags). */
    /** Checks the drawer item of the screen's destination; a screen outside the drawer checks none. */
    @JvmOverloads
    fun setupNavigation(intentCode: Int? = null) {
        val destination = NavigationDestination.getNavigationCodeViaIntentCode(intentCode ?: return)
        navigationView?.menu?.findItem(destination.resId)?.isChecked = true
    }

    fun setSelectedTab(index: Int) {
        navigationView?.menu?.takeIf { index < it.size() }?.getItem(index)?.isChecked = true
    }

    fun setTitle(@StringRes titleRes: Int): NavigationHelper {
        toolbar?.setTitle(titleRes)
        return this
    }

    /** Finishes the bar: a screen with the drawer opens it from the toolbar; one without gets the up arrow. */
    fun build(): NavigationHelper {
        if (navigationView == null) showBackButton()
        return this
    }

    fun setTitle(title: String?, showUp: Boolean) {
        toolbar?.title = title
        if (showUp) toolbar?.setNavigationOnClickListener { activity.onBackPressed() }
    }

    /** The toolbar's up button drawn with the given icon; it goes back. */
    fun setUpButtonResId(@DrawableRes resId: Int) {
        toolbar?.setNavigationIcon(resId)
        toolbar?.setNavigationOnClickListener { activity.onBackPressed() }
    }

    /** Checks the drawer item of the screen's destination by its intent code. */
    fun setNavigationSection(intentCode: Int) = setupNavigation(intentCode)

    /** The up arrow in place of the drawer's button. */
    fun enableUpNavigation() = showBackButton()

    /** Hides the toolbar and locks the drawer (while an action mode covers the bar). */
    fun hideNavigation() {
        toolbar?.visibility = android.view.View.GONE
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun showNavigation() {
        toolbar?.visibility = android.view.View.VISIBLE
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /** The toolbar's up arrow, which goes back. */
    fun showBackButton() {
        toolbar?.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar?.setNavigationOnClickListener { activity.onBackPressed() }
    }

    fun setTitleText(title: String?) {
        toolbar?.title = title
    }

    /** Drops the screens above this one when the user goes up. */
    fun clearHistory() {
        toolbar?.setNavigationOnClickListener {
            activity.startActivity(selrinexIntent.createHomeIntent(activity, userManager.isLoggedIn)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP))
            activity.finish()
        }
    }

    fun addNavigationAware(aware: NavigationAware) {
        navigationAwares.add(aware)
    }

    fun addTransitionAware(aware: TransitionAware) {
        transitionAwares.add(aware)
    }
}
