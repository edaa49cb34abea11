/*
 * Binds the home layout's LinearLayout root and eleven required children to final fields, so
 * callers can reach them without doing their own lookups. inflate builds the view tree and hands
 * its root to bind, and bind can also take a root inflated elsewhere. bind looks the children up
 * in a fixed order and stops at the first one that is absent, throwing with that child's resource
 * name. The nativeAdContainer child is not kept as a plain view but wrapped by
 * NativeAdHelper.bind, so this binding also needs that card's own required child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_home (written by hand, as the binding compiler would).
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Same object that bind received as rootView; bind casts it to LinearLayout, so a layout whose
     * root is another type fails with ClassCastException.
     */
    public final LinearLayout root;
    public final TextView appInfo;
    public final TextView currentChannel;
    public final TextView dataUsage;
    public final TextView menu;
    /**
     * Holds a nested binding over the nativeAdContainer view rather than the view itself; the card
     * is reached through nativeAdContainer.getRoot().
     */
    public final NativeAdHelper nativeAdContainer;
    public final TextView premium;
    public final RecyclerView rvAvailableNetworks;
    public final TextView singalStrength;
    public final TextView speedTest;
    public final TextView ssidText;
    public final TextView whoisUsingbtn;

    public FragmentHomeBinding(LinearLayout root, TextView appInfo, TextView currentChannel, TextView dataUsage, TextView menu, NativeAdHelper nativeAdContainer, TextView premium, RecyclerView rvAvailableNetworks, TextView singalStrength, TextView speedTest, TextView ssidText, TextView whoisUsingbtn) {
        this.root = root;
        this.appInfo = appInfo;
        this.currentChannel = currentChannel;
        this.dataUsage = dataUsage;
        this.menu = menu;
        this.nativeAdContainer = nativeAdContainer;
        this.premium = premium;
        this.rvAvailableNetworks = rvAvailableNetworks;
        this.singalStrength = singalStrength;
        this.speedTest = speedTest;
        this.ssidText = ssidText;
        this.whoisUsingbtn = whoisUsingbtn;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and the new root
     * itself is returned; it is added by hand only when asked, which needs a non-null parent
     * because addView is called on it.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first missing
        // child; e.g. if menu is absent, id still equals R.id.menu when the block exits.
        int id;
        // Every break leaves this block and falls through to the throw below; only a run that
        // finds all eleven children reaches the return.
        missingId: {
            id = R.id.appInfo;
            TextView appInfo = ViewBindings.findChildViewById(rootView, id);
            if (appInfo == null) {
                break missingId;
            }
            id = R.id.currentChannel;
            TextView currentChannel = ViewBindings.findChildViewById(rootView, id);
            if (currentChannel == null) {
                break missingId;
            }
            id = R.id.dataUsage;
            TextView dataUsage = ViewBindings.findChildViewById(rootView, id);
            if (dataUsage == null) {
                break missingId;
            }
            id = R.id.menu;
            TextView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            id = R.id.nativeAdContainer;
            View nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainerView == null) {
                break missingId;
            }
            // If nativeAdContainer lacks its own adContainer child, NativeAdHelper.bind throws
            // naming adContainer, without going through the missingId message here.
            NativeAdHelper nativeAdContainer = NativeAdHelper.bind(nativeAdContainerView);
            id = R.id.premium;
            TextView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }
            id = R.id.rvAvailableNetworks;
            RecyclerView rvAvailableNetworks = ViewBindings.findChildViewById(rootView, id);
            if (rvAvailableNetworks == null) {
                break missingId;
            }
            id = R.id.singalStrength;
            TextView singalStrength = ViewBindings.findChildViewById(rootView, id);
            if (singalStrength == null) {
                break missingId;
            }
            id = R.id.speedTest;
            TextView speedTest = ViewBindings.findChildViewById(rootView, id);
            if (speedTest == null) {
                break missingId;
            }
            id = R.id.ssidText;
            TextView ssidText = ViewBindings.findChildViewById(rootView, id);
            if (ssidText == null) {
                break missingId;
            }
            id = R.id.whoisUsingbtn;
            TextView whoisUsingbtn = ViewBindings.findChildViewById(rootView, id);
            if (whoisUsingbtn == null) {
                break missingId;
            }
            return new FragmentHomeBinding((LinearLayout) rootView, appInfo, currentChannel, dataUsage, menu, nativeAdContainer, premium, rvAvailableNetworks, singalStrength, speedTest, ssidText, whoisUsingbtn);
        }
        // getResourceName maps the int ID back to its package:type/name string, e.g. ending in
        // id/ssidText when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
