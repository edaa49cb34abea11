/*
 * Binds the security-test layout's ConstraintLayout root and eleven required children to final
 * fields. inflate creates the view tree and passes it to bind, and bind can also take a root
 * inflated elsewhere. Instead of one labelled block per child, bind reads the IDs from one array
 * in a loop, then casts each result by its position when it builds the object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/** View binding for fragment_security_test. */
public final class FragmentSecurityTestBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView arbimg;
    public final ImageView backBtn;
    public final ImageView dnsimage;
    public final ImageView maninmidelimage;
    /**
     * Filled from R.id.phisihing_img, whose ID name differs from this field's name.
     */
    public final ImageView phisihingImg;
    public final ProgressBar scanningProgress;
    public final TextView secureText;
    public final TextView startButon;
    public final ImageView temperedimage;
    public final MaterialButton testAgain;
    public final ImageView wifiencryptedimg;

    public FragmentSecurityTestBinding(ConstraintLayout root, ImageView arbimg, ImageView backBtn, ImageView dnsimage,
                                       ImageView maninmidelimage, ImageView phisihingImg, ProgressBar scanningProgress,
                                       TextView secureText, TextView startButon, ImageView temperedimage,
                                       MaterialButton testAgain, ImageView wifiencryptedimg) {
        this.root = root;
        this.arbimg = arbimg;
        this.backBtn = backBtn;
        this.dnsimage = dnsimage;
        this.maninmidelimage = maninmidelimage;
        this.phisihingImg = phisihingImg;
        this.scanningProgress = scanningProgress;
        this.secureText = secureText;
        this.startButon = startButon;
        this.temperedimage = temperedimage;
        this.testAgain = testAgain;
        this.wifiencryptedimg = wifiencryptedimg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSecurityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params during inflation and is added to only when attachToParent is
     * true; a null parent with true fails at addView.
     */
    public static FragmentSecurityTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_security_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSecurityTestBinding bind(View rootView) {
        // The order of this array fixes every index used in the constructor call below; inserting
        // an ID shifts all the casts after it, so the array and the casts must change together.
        int[] ids = {R.id.arbimg, R.id.backBtn, R.id.dnsimage, R.id.maninmidelimage, R.id.phisihing_img,
                R.id.scanningProgress, R.id.secureText, R.id.startButon, R.id.temperedimage, R.id.testAgain,
                R.id.wifiencryptedimg};
        View[] views = new View[ids.length];
        // Stops at the first null lookup and throws with its resource name; e.g. if dnsimage is
        // absent, index 2 fails and the later IDs are never looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Type checks happen only here, after every lookup has succeeded, so a child of the wrong
        // class throws ClassCastException instead of the missing-view error.
        return new FragmentSecurityTestBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1],
                (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ProgressBar) views[5],
                (TextView) views[6], (TextView) views[7], (ImageView) views[8], (MaterialButton) views[9],
                (ImageView) views[10]);
    }
}
