/*
 * Navigation directions for the move from the ping test to the ping result, carrying the URL to
 * ping as the "url" bundle argument under a fixed action id from R.
 */
package app.pingtest;

import android.os.Bundle;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.Objects;

import androidx.navigation.NavDirections;

public final class PingTestToResultAction implements NavDirections {
  public final int actionId;

  public final String url;

  public PingTestToResultAction(String url) {
    this.actionId = R.id.action_pingTestFragment_to_pingResultFragment;
    this.url = url;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ActionPingTestFragmentToPingResultFragment(url=").append(url).append(')').toString();
  }

  @Override
  public final Bundle getArguments() {
    // A fresh Bundle is built on each call, so changes a caller makes to it never reach the stored
    // url.
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PingTestToResultAction)) {
      return false;
    }
    PingTestToResultAction other = (PingTestToResultAction) o;
    // Only url is compared; actionId is the same constant for every instance.
    if (!Objects.equals(url, other.url)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Throws NullPointerException for a null url, though equals accepts one.
    return url.hashCode();
  }
}
