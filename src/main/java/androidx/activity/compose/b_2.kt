@file:JvmName("b_2")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

/**
 * This is a convenience method to set the Compose content of a [ComponentActivity]. An existing
 * [ComposeView] is reused; otherwise a new one is created and `ViewTree` owners are set on the
 * decor view.
 */
public fun ComponentActivity.setContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // Only the first child of the content frame is checked. If it is a ComposeView, calling this
    // again replaces its composition instead of adding a second view.
    val existingComposeView = window.decorView
        .findViewById<ViewGroup>(android.R.id.content)
        .getChildAt(0) as? ComposeView
    if (existingComposeView != null) with(existingComposeView) {
        setParentCompositionContext(parent)
        setContent(content)
    } else ComposeView(this).apply {
        // Set content and parent **before** setContentView
        setParentCompositionContext(parent)
        setContent(content)
        // Set the view tree owners before setting the content view
        a(this@setContent)
        setContentView(this, a)
    }
}

private val a = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)

// Registers the activity as lifecycle, view model store and saved state owner of the decor view where none is set
private fun a(activity: ComponentActivity) {
    val decorView = activity.window.decorView
    // Owners already present on the decor view are kept. The activity only fills the ones that are
    // unset, so each check must stay ahead of its set.
    if (ViewTreeLifecycleOwner.get(decorView) == null) {
        ViewTreeLifecycleOwner.set(decorView, activity)
    }
    if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
        ViewTreeViewModelStoreOwner.set(decorView, activity)
    }
    if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
        ViewTreeSavedStateRegistryOwner.set(decorView, activity)
    }
}
