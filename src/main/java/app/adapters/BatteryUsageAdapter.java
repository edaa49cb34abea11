/*
 * Binds a list of AppUsage entries to RecyclerView rows, each showing an app's label, its usage
 * time as hours and minutes, and its icon. Labels and icons are looked up by package name through
 * the PackageManager at bind time, and the icon drawable is put into the row through Glide.
 * BatteryUsageHolder caches the three row views, so binding does not repeat view lookups. The list
 * is kept by reference, so getItemCount and binding read whatever it holds at that moment.
 */
package app.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import com.example.wifianalyzer.models.AppUsage;

import java.util.List;

public final class BatteryUsageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stored as passed in, not copied; each bind reads the entry at the current position.
     */
    public final List<AppUsage> usageList;

    public BatteryUsageAdapter(Context context, List<AppUsage> usageList) {
        this.context = context;
        this.usageList = usageList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batteryuasageitem, parent, false);
        return new BatteryUsageHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BatteryUsageHolder batteryUsageHolder = (BatteryUsageHolder) holder;
        // RecyclerView only binds positions below getItemCount, which is this list's size.
        AppUsage usageItem = this.usageList.get(position);
        // A package that is no longer installed still gets its row, with fallback values; any
        // other Throwable from the package lookups or the icon load is rethrown as is.
        try {
            // Get app details using the PackageManager
            PackageManager packageManager = this.context.getPackageManager();
            // If the package is not installed this throws NameNotFoundException, which is caught
            // below: the row shows the package name, the times and the default icon.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(usageItem.appPackageName, 0);
            String appTitle = packageManager.getApplicationLabel(appInfo).toString();
            batteryUsageHolder.appTitle.setText(appTitle);
            // Set usage times
            batteryUsageHolder.usageTime.setText(
                    context.getString(R.string.total_time_hours_minutes,
                            String.valueOf(usageItem.hours), String.valueOf(usageItem.minutes))
                    );

            // The ApplicationInfo is fetched a second time for the icon; if this lookup throws
            // NameNotFoundException, the fallback path still runs and overwrites the title set
            // above.
            ApplicationInfo appInfo2 = this.context.getPackageManager().getApplicationInfo(usageItem.appPackageName, 0);
            RequestManager requestManager = Glide.with(this.context);
            Drawable appIconDrawable = this.context.getPackageManager().getApplicationIcon(appInfo2);
            // Requesting a Drawable lets Glide place the icon in the ImageView and replace any
            // earlier request made for this recycled row.
            requestManager.as(Drawable.class)
                    .load(appIconDrawable)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(batteryUsageHolder.appIcon);
        } catch (PackageManager.NameNotFoundException e) {
            batteryUsageHolder.appTitle.setText(usageItem.appPackageName);
            batteryUsageHolder.usageTime.setText(context.getString(R.string.total_time_hours_minutes,
                    String.valueOf(usageItem.hours), String.valueOf(usageItem.minutes)));
            // The platform's default activity icon stands in for a package that cannot be
            // resolved.
            Glide.with(this.context).load(this.context.getPackageManager().getDefaultActivityIcon())
                    .into(batteryUsageHolder.appIcon);
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw statement is never reached, and the
            // original Throwable propagates without being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public int getItemCount() {
        return this.usageList.size();
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no type check happens and the Throwable is
        // thrown as is.
        throw (T) thrown;
    }

    /**
     * Finds the icon, title and usage-time views once for each inflated batteryuasageitem row.
     */
    public final class BatteryUsageHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView appTitle;
        public final TextView usageTime;

        public BatteryUsageHolder(@NonNull View itemView) {
            super(itemView);

            this.appIcon = (ImageView) itemView.findViewById(R.id.appIconBatteryItem);
            this.appTitle = (TextView) itemView.findViewById(R.id.apptitlebatteryItem);
            this.usageTime = (TextView) itemView.findViewById(R.id.usageTimeText);
        }
    }
}
