package com.project.obexclientbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import com.project.obexclientbase.databinding.ActivityMainBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's data-binding layout, in the processed form the binding reads (root tagged, views by id). The app's
 * mapper, which DataBindingUtil reaches, joins the build with the last module's mapper; until then the binding is
 * made as that mapper makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {

    @Test
    public void mainLayoutBindsThePagerAndTheBottomBar() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_main, null);
        ActivityMainBindingImpl binding = new ActivityMainBindingImpl(null, root);
        assertSame(root, binding.getRoot());
        assertSame(root, binding.rootLayout);
        assertEquals(R.id.main_at_viewpager, binding.mainViewPager.getId());
        assertEquals(R.id.bottom_navigation_bar, binding.bottomNavigationBar.getId());
    }
}
