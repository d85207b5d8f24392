package com.selrinex.mobile.selrinex.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Starts the app under Robolectric the way a user does: the activity the manifest names as
 * launcher, then every screen it starts, until a screen stays. Reads what a screen shows and opens
 * the drawer's destinations.
 */
class ProgramStarter {
    /** The screens this starter built, oldest first. */
    private val built = mutableListOf<ActivityController<out Activity>>()

    private fun build(type: Class<out Activity>, intent: Intent): Activity =
        Robolectric.buildActivity(type, intent).setup().also { built += it }.get()

    class Screen(val activity: Activity) {
        val name: String get() = activity.javaClass.simpleName

        /** The visible texts, top to bottom. */
        val texts: List<String>
            get() = views().filterIsInstance<TextView>()
                .filter { it !is EditText && it !is Button && it !is CompoundButton && it.text.isNotBlank() }
                .map { it.text.toString().trim() }

        /** The enabled controls a user can use: buttons, switches, text fields, clickable views. */
        val controls: List<String>
            get() = views().filter { it.isEnabled && (it is Button || it is CompoundButton || it is EditText || it.isClickable) }
                .map { describe(it) }

        /** The titles of the drawer's destinations; empty when the screen has no drawer. */
        val drawerDestinations: List<String>
            get() = drawer()?.let { view -> (0 until view.menu.size()).map { view.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() } }
                ?: emptyList()

        /** The screen's drawer, also while it is closed (hidden). */
        fun drawer(): NavigationView? = views(visibleOnly = false).filterIsInstance<NavigationView>().firstOrNull()

        private fun views(visibleOnly: Boolean = true): List<View> {
            val out = mutableListOf<View>()
            fun walk(view: View) {
                if (visibleOnly && view.visibility != View.VISIBLE) return
                out.add(view)
                if (view is ViewGroup && view !is NavigationView) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
            walk(activity.window.decorView)
            return out
        }

        private fun describe(view: View): String {
            val label = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                ?: view.contentDescription?.toString()
                ?: (if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null)
                ?: ""
            return "${view.javaClass.simpleName}($label)"
        }

        override fun toString(): String = buildString {
            appendLine("Screen: $name")
            appendLine("Texts:")
            texts.forEach { appendLine("  $it") }
            appendLine("Enabled controls:")
            controls.forEach { appendLine("  $it") }
            if (drawer() != null) {
                appendLine("Drawer destinations:")
                drawerDestinations.forEach { appendLine("  $it") }
            }
        }
    }

    /** Launches the manifest's launcher and follows the screens it starts; the screen that stays. */
    fun startFromLauncher(): Screen {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        return follow(launch)
    }

    /** Opens the drawer destination with the given title (or NavigationDestination name) from the screen. */
    fun openDrawerDestination(screen: Screen, destination: String): Screen {
        val drawer = screen.drawer() ?: error("${screen.name} has no drawer")
        (drawer.parent as? DrawerLayout)?.openDrawer(drawer)
        val item = (0 until drawer.menu.size()).map { drawer.menu.getItem(it) }.firstOrNull {
            it.title.toString().equals(destination, ignoreCase = true) ||
                runCatching { drawer.resources.getResourceEntryName(it.itemId) }.getOrNull()
                    .equals("nav_" + destination.lowercase(), ignoreCase = true)
        } ?: error("the drawer has no destination \"$destination\": ${screen.drawerDestinations}")
        drawer.menu.performIdentifierAction(item.itemId, 0)
        settle()
        val next = shadowOf(screen.activity).nextStartedActivity ?: return screen
        return follow(next)
    }

    /** The screen [from] starts next, once it has started one. */
    fun next(from: Activity): Activity {
        settleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        return build(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /** [next], which must be a [type] screen. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        settleUntil { shadowOf(from).peekNextStartedActivity() != null }
        assertEquals(type.name, shadowOf(from).peekNextStartedActivity().component!!.className)
        return type.cast(next(from))!!
    }

    /** Builds the screen of the intent and each screen it goes on to (a launcher routes on). */
    private fun follow(first: Intent): Screen {
        var intent = first
        repeat(MAX_HOPS) {
            val className = intent.component?.className ?: error("no screen in the app for $intent")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(className) as Class<out Activity>
            val activity = build(type, intent)
            settle()
            intent = shadowOf(activity).nextStartedActivity ?: return Screen(activity)
        }
        error("more than $MAX_HOPS screens started one another")
    }

    /**
     * The shopper leaves the app (every screen this starter built is paused and stopped, as the system does) and
     * comes back to [top], which is restarted and resumed.
     */
    fun leaveAndReturn(top: Activity) {
        built.reversed().forEach { controller ->
            val state = (controller.get() as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
        }
        built.first { it.get() === top }.restart().resume()
        settle()
    }

    /** Lets the main looper and the app's background work (calls to the stand-in backend) finish. */
    fun settle(millis: Long = 1500) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(50)
        }
        looper.idle()
    }

    /**
     * Lets the main looper (advancing its clock) and the app's background work run until [done] holds; fails
     * after a minute (a busy machine is slow; an idle one returns as soon as [done] holds).
     */
    fun settleUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("the program never got there")
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** [settleUntil] [read] gives a value; that value. */
    fun <T : Any> settleUntilRead(read: () -> T?): T {
        var value: T? = null
        settleUntil { read()?.also { value = it } != null }
        return value!!
    }

    private companion object {
        const val MAX_HOPS = 5
    }
}

/** The view and every view under it. */
fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/** The host's network reaches the stand-in backend: the app's connectivity check asks for internet access. */
fun setOnline(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
