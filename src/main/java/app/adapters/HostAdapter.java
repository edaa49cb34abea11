/*
 * Shows a list of HostPing results as rows, each with a host address, an IP address and the
 * average, minimum and maximum ping in milliseconds. onBindViewHolder fills the text fields and
 * attaches two listeners on every bind: one on the expand/hide button and one on the row's parent
 * layout. Both listeners are built with action 1 and the holder itself, so they act on that row's
 * views. HostHolder keeps the row views, including a dataLayout that binding never sets.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import app.listeners.CommandClickListener;
import app.listeners.MultiActionClickListener;
import app.models.HostPing;

import java.util.List;

public final class HostAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed in; the item count and the rows follow its current contents.
     */
    public final List<HostPing> hosts;

    public HostAdapter(Context context, List<HostPing> hosts) {
        this.hosts = hosts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.recent_host_item, parent, false);
        return new HostHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HostHolder holder = (HostHolder) viewHolder;
        HostPing host = hosts.get(position);
        holder.hostAddress.setText(host.hostAddress);
        holder.ipAddress.setText(host.ipAddress);
        // Each ping value gets " ms" appended, e.g. an avgPing of 23 shows as "23 ms".
        holder.avgPing.setText(host.avgPing + " ms");
        holder.minPing.setText(host.minPing + " ms");
        holder.maxPing.setText(host.maxPing + " ms");

        // Expand/Hide button click listener
        holder.expandButton.setOnClickListener(new MultiActionClickListener(1,holder));

        // Parent layout click listener
        holder.parentLayout.setOnClickListener(new CommandClickListener(1, holder));
    }

    @Override
    public int getItemCount() {
        return hosts.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the listeners reach row views only
     * through the holder they are given.
     */
    public static final class HostHolder extends RecyclerView.ViewHolder {

        public final TextView hostAddress;
        public final TextView ipAddress;
        public final TextView avgPing;
        public final TextView minPing;
        public final TextView maxPing;
        public final ImageView expandButton;
        public final LinearLayout parentLayout;
        /**
         * Not touched during binding; the listeners that receive the holder can reach it through
         * this public field.
         */
        public final LinearLayout dataLayout;

        public HostHolder(@NonNull View itemView) {
            super(itemView);
            hostAddress = itemView.findViewById(R.id.hostAddress);

            ipAddress = itemView.findViewById(R.id.ipAddress);

            avgPing = itemView.findViewById(R.id.avgPing);
            minPing = itemView.findViewById(R.id.minPing);
            dataLayout = itemView.findViewById(R.id.dataLayout);
            expandButton = itemView.findViewById(R.id.expandhidebtn);
            maxPing = itemView.findViewById(R.id.maxping);
            this.parentLayout = itemView.findViewById(R.id.parent);
        }
    }
}
