/*
 * Inflates the boot layout through its generated view binding on Robolectric's application. It
 * checks that the root is a FrameLayout, that the binding's image views carry the expected
 * resource ids and entry name, and that the logo view got a drawable. A failure points at the
 * layout, R or binding generation rather than at app logic.
 */
package com.project.obexclientbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.project.obexclientbase.databinding.ActivityBootBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resource pipeline: a layout compiled by aapt, R from aapt, inflated through the app's binding. */
@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {

    @Test
    public void bootLayoutInflatesThroughItsBinding() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityBootBinding binding = ActivityBootBinding.inflate(LayoutInflater.from(app));
        assertTrue(binding.getRoot() instanceof FrameLayout);
        assertEquals(R.id.activity_boot_img_iv, binding.imageView.getId());
        assertEquals("activity_boot_iv_logo", app.getResources().getResourceEntryName(binding.logoImageView.getId()));
        assertTrue(binding.logoImageView.getDrawable() != null);
    }
}
