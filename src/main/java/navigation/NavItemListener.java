/*
 * Picks the navigation options from the item's menu order, navigates by the item's id and tells
 * the bar whether the tap was taken.
 */
package navigation;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom-bar item listener: a tap opens the destination whose id is the item's id, as
 * NavigationUI.onNavDestinationSelected does (the navigation-ui library is not on the build).
 * A primary item pops back to the graph's start destination first, so the bar's screens do
 * not pile up on the back stack.
 */
public final class NavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final NavController navController;

    public NavItemListener(int kind, NavController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Single top keeps a second tap on the current item from stacking another copy of its
        // screen.
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true);
        // An item whose order carries Menu.CATEGORY_SECONDARY keeps the back stack. Any other item
        // pops back to the start destination, not inclusive, so the start screen stays at the
        // bottom.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(findStartDestination(navController.getGraph()).getId(), false);
        }
        try {
            navController.navigate(item.getItemId(), null, builder.build());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Follows start destinations through nested graphs until a plain destination is reached. For
     * example, a root graph that starts in a nested graph, which in turn starts at screen A,
     * yields A.
     */
    static NavDestination findStartDestination(NavGraph graph) {
        NavDestination startDestination = graph;
        while (startDestination instanceof NavGraph) {
            NavGraph parent = (NavGraph) startDestination;
            startDestination = parent.findNode(parent.getStartDestination());
        }
        return startDestination;
    }
}
