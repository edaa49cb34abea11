package app.ui.handlers;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;

import app.model.WifiListItem;

import java.util.List;

/**
 * Exposes the scan list through one public, mutable field.
 */
public class WifiListViewModel extends j0_2 {
    public v_2<List<WifiListItem>> scanResults = new v_2<>();
}
