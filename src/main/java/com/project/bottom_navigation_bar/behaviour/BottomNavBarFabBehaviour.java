/*
 * Keeps a FloatingActionButton clear of BottomNavigationBar and Snackbar layouts by shifting it
 * vertically inside a CoordinatorLayout. layoutDependsOn makes those two view kinds dependencies
 * of the button. Dependency changes and removals, as well as the button's own layout, all end in
 * updateTranslation. That method rescans every current dependency rather than only the one that
 * changed, and moves the button to the higher of the two offsets. A single shared animator is
 * created on first use and cancelled before each update, so a new target always replaces a running
 * animation.
 */
package com.project.bottom_navigation_bar.behaviour;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import java.util.List;

public class BottomNavBarFabBehaviour extends CoordinatorLayout.Behavior<FloatingActionButton> {


    /**
     * Static, so every instance of this behaviour shares one interpolator.
     */
    static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * Created lazily by ensureAnimator for the first child it is given, so later updates animate
     * that same view.
     */
    ViewPropertyAnimatorCompat animator;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Registering both view kinds makes CoordinatorLayout call back whenever either one moves,
        // resizes or is removed.
        return isDependentView(dependency) || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        if (isDependentView(dependency)) {

            updateTranslation(parent, child, dependency);

            // Returns false because only the translation is adjusted; the child's laid-out bounds
            // stay as they are.
            return false;
        }

        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        if (isDependentView(dependency)) {

            updateTranslation(parent, child, dependency);
        }
    }

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent, final FloatingActionButton child, final int layoutDirection) {
        // The FAB is laid out first so that its height is set before updateTranslation compares
        // the jump against it.
        parent.onLayoutChild(child, layoutDirection);

        // Null is enough here because updateTranslation reads every dependency from the parent
        // itself.
        updateTranslation(parent, child, null);

        return super.onLayoutChild(parent, child, layoutDirection);
    }


    private void ensureAnimator(final FloatingActionButton child) {
        // The first call builds the animator with a 400 ms duration; each later call cancels any
        // running animation, so the next target starts from the current position.
        if (animator == null) {
            animator = ViewCompat.animate(child);
            animator.setDuration(400);
            animator.setInterpolator(interpolator);
        } else {
            animator.cancel();
        }
    }

    private float[] getNavBarOffsets(final CoordinatorLayout parent, final FloatingActionButton fab) {

        // The value starts at 0 and only moves down through Math.min, so it is never positive. For
        // example, a 56 px bar at translationY 0 gives -56, and the same bar slid down by 56 gives
        // 0.
        float dependencyY = 0f; // to move FAB up
        float dependencyHeight = 0f;

        List<View> dependencies = parent.getDependencies(fab);
        final int count = dependencies.size();

        for (int i = 0; i < count; i++) {
            final View dependency = dependencies.get(i);

            if (dependency instanceof BottomNavigationBar) {
                // If there are several bars, the height kept is the one from the last bar in the
                // list, while Y keeps the smallest offset.
                dependencyHeight = dependency.getHeight();
                dependencyY = Math.min(dependencyY, dependency.getTranslationY() - dependencyHeight); // offset set for FAB view
            }
        }

        return new float[]{dependencyY, dependencyHeight};
    }


    private float getSnackbarOffset(final CoordinatorLayout parent, final FloatingActionButton fab) {
        float translationY = 0;

        final List<View> dependencies = parent.getDependencies(fab);
        final int count = dependencies.size();

        for (int i = 0; i < count; i++) {
            final View v = dependencies.get(i);
            // Only Snackbars that overlap the FAB count, so a Snackbar elsewhere leaves the offset
            // at 0. A 48 px Snackbar at translationY 0 gives -48.
            if ((v instanceof Snackbar.SnackbarLayout) && parent.doViewsOverlap(fab, v)) {
                translationY = Math.min(translationY, v.getTranslationY() - v.getHeight());
            }
        }
        return translationY;
    }


    private boolean isDependentView(final View dependency) {
        return dependency instanceof BottomNavigationBar || dependency instanceof Snackbar.SnackbarLayout;
    }


    private void updateTranslation(final CoordinatorLayout parent, final FloatingActionButton child, final View dependency) {
        float targetTranslation;

        targetTranslation = getSnackbarOffset(parent, child);

        final float[] dependency_offsets = getNavBarOffsets(parent, child);

        final float dependencyY = dependency_offsets[0];
        final float dependencyHeight = dependency_offsets[1];


        // The smaller value wins because it is higher on screen. For example, a Snackbar at -48
        // and a nav bar at -56 give -56, clearing both.
        if (targetTranslation >= dependencyY) {
            targetTranslation = dependencyY;
        }

        final float currentTranslation = child.getTranslationY();

        ensureAnimator(child);

        // animate large jumps, apply small ones directly
        if (child.isShown() && Math.abs(currentTranslation - targetTranslation) > (child.getHeight() * 0.667f)) {
            // The threshold is two-thirds of the FAB's height. For a 56 px FAB it is about 37.3
            // px, so a move from 0 to -56 animates while a move to -30 does not.
            animator.translationY(targetTranslation)
                    .start();
        } else {
            // A FAB that is not shown is always moved at once, since there is nothing visible to
            // animate.
            child.setTranslationY(targetTranslation);
        }
    }
}
