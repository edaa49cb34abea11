/*
 * View binding for fragment_ping_test, built the same way as the ping result binding. inflate
 * creates the layout, bind finds each required child in a fixed order and throws with the first
 * missing id's name, and the constructor stores the root plus eleven views. The ids adView,
 * pingtesting, recent, text, topBar, tophosts and tophostsitems must exist but are not kept.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_ping_test (written by hand, as the binding compiler would).
 */
public final class PingTestBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final ImageView amazone;
    public final ImageView apple;
    public final ImageView backBtn;
    public final ImageView bing;
    public final ImageView deleteHosts;
    /**
     * The only input field among the bound views.
     */
    public final EditText domainName;
    public final ImageView facebook;
    public final ImageView google;
    public final MaterialButton ping;
    public final RecyclerView rvHosts;

    /**
     * bind calls this after every lookup succeeded, so each argument it passes is non-null.
     */
    public PingTestBinding(ConstraintLayout root, MaterialCardView adBannerView, ImageView amazone, ImageView apple, ImageView backBtn, ImageView bing, ImageView deleteHosts, EditText domainName, ImageView facebook, ImageView google, MaterialButton ping, RecyclerView rvHosts) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.amazone = amazone;
        this.apple = apple;
        this.backBtn = backBtn;
        this.bing = bing;
        this.deleteHosts = deleteHosts;
        this.domainName = domainName;
        this.facebook = facebook;
        this.google = google;
        this.ping = ping;
        this.rvHosts = rvHosts;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PingTestBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, for callers that add the root
        // themselves.
        return inflate(inflater, null, false);
    }

    public static PingTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent after inflation instead of through attachToRoot, so bind
        // always gets the layout root rather than the parent. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_ping_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PingTestBinding bind(View rootView) {
        // Tracks the id under check so the throw below can name it.
        int id;
        // Labeled block: a break skips the return and lands on the missing-view throw.
        missingId: {
            id = R.id.adBannerView;
            // The lookup covers descendants of rootView but not rootView itself.
            MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
            if (adBannerView == null) {
                break missingId;
            }
            // Presence-only check; adView is required but not bound to a field.
            id = R.id.adView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.amazone;
            ImageView amazone = ViewBindings.findChildViewById(rootView, id);
            if (amazone == null) {
                break missingId;
            }
            id = R.id.apple;
            ImageView apple = ViewBindings.findChildViewById(rootView, id);
            if (apple == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.bing;
            ImageView bing = ViewBindings.findChildViewById(rootView, id);
            if (bing == null) {
                break missingId;
            }
            id = R.id.deleteHosts;
            ImageView deleteHosts = ViewBindings.findChildViewById(rootView, id);
            if (deleteHosts == null) {
                break missingId;
            }
            id = R.id.domainName;
            EditText domainName = ViewBindings.findChildViewById(rootView, id);
            if (domainName == null) {
                break missingId;
            }
            id = R.id.facebook;
            ImageView facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }
            id = R.id.google;
            ImageView google = ViewBindings.findChildViewById(rootView, id);
            if (google == null) {
                break missingId;
            }
            id = R.id.ping;
            MaterialButton ping = ViewBindings.findChildViewById(rootView, id);
            if (ping == null) {
                break missingId;
            }
            // Order decides the error: if both pingtesting and recent are absent, only pingtesting
            // is reported, because the first failed check breaks out.
            id = R.id.pingtesting;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recent;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvHosts;
            // rvHosts is looked up by id like the others; its adapter is not set here.
            RecyclerView rvHosts = ViewBindings.findChildViewById(rootView, id);
            if (rvHosts == null) {
                break missingId;
            }
            id = R.id.text;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.topBar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tophosts;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tophostsitems;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Reached only when every check above passed; the root cast needs a ConstraintLayout
            // at the top of the layout.
            return new PingTestBinding((ConstraintLayout) rootView, adBannerView, amazone, apple, backBtn, bing, deleteHosts, domainName, facebook, google, ping, rvHosts);
        }
        // getResourceName turns the int id into package-qualified text, so a missing tophosts
        // reports a name ending in id/tophosts.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so no binding with a null view is ever constructed here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
