/*
 * Called by the NavController after every destination change. The matching itself is done by the
 * static matchDestination. The stored navController is the one this listener unregisters from once
 * the bar has been garbage-collected.
 */
package navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Keeps the bottom bar in step with the navigation: on each destination change it checks the
 * item whose id is the destination or one of its parent graphs. The bar is held weakly; once it
 * is gone the listener removes itself.
 */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> weakReference;
    public final NavController navController;

    public NavDestinationListener(WeakReference<NavigationBarView> weakReference, NavController navController) {
        this.weakReference = weakReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination,
            @Nullable Bundle arguments) {
        NavigationBarView view = weakReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        // Every item is tested, so each item whose id is the destination or one of its ancestor
        // graphs gets checked. Items that do not match are not unchecked here.
        for (int i = 0, size = menu.size(); i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (matchDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }

    /**
     * Walks up from the destination through getParent until the id matches or the root graph,
     * which has no parent, is reached. For example, a screen inside a nested graph whose id equals
     * an item's id matches that item. An unrelated id climbs to the root and returns false, unless
     * the root's own id is destId.
     */
    static boolean matchDestination(NavDestination destination, int destId) {
        NavDestination currentDestination = destination;
        while (currentDestination.getId() != destId && currentDestination.getParent() != null) {
            currentDestination = currentDestination.getParent();
        }
        return currentDestination.getId() == destId;
    }
}
