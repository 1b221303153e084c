/*
 * Fragment navigator that keeps each destination's fragment alive instead of replacing it.
 * Navigating hides the current primary fragment, then shows the destination's fragment if one was
 * already added under its tag, or creates and adds it to the container. The tag is the destination
 * id as a string, so each destination has at most one fragment, and the chosen fragment is made
 * primary so the next navigate knows what to hide.
 */
package com.project.obexclientbase.main.navigate;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Navigation graphs refer to this name to route their destinations through this navigator.
 */
@Navigator.Name("customNavigator")//为该导航起名字
public class CustomNavigator extends FragmentNavigator {


    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;

    public CustomNavigator(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context=context;
        this.fragmentManager=manager;
        this.containerId=containerId;
    }


    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        FragmentTransaction ft = fragmentManager.beginTransaction();

        //先隐藏当前显示的fragment
        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        //根据tag来找看这个fragment有没有被add到容器中，如果add了就直接show()，如果没有就根据className创建一个fragment并add到容器中
        String tag = String.valueOf(destination.getId());
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ft.show(fragment);
        } else {
            String className = destination.getClassName();
            //instantiateFragment方法根据className创建一个fragment
            fragment = instantiateFragment(context, fragmentManager, className, args); 
            ft.add(containerId, fragment, tag);
        }

        ft.setPrimaryNavigationFragment(fragment);
        // Lets the FragmentManager reorder and merge the hide, show and add in this transaction.
        ft.setReorderingAllowed(true);
        // commit is asynchronous, so the fragment is not yet added or shown when this returns.
        ft.commit();
        // The destination is returned even when the fragment was only reshown.
        return destination;
    }
}
