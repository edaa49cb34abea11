/*
 * Binds a list of Networks to rows from the networks layout, each showing only the SSID of the
 * entry's scanResult. NetworkHolder caches the single TextView.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import com.example.wifianalyzer.models.Networks;

import java.util.ArrayList;
import java.util.List;

public final class NetworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed in; getItemCount and binding read its current size and entries.
     */
    public final List<Networks> networks;

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public final class NetworkHolder extends RecyclerView.ViewHolder {
        public final TextView networkName;

        public NetworkHolder(View view) {
            super(view);
            this.networkName = (TextView) view.findViewById(R.id.networkName);

        }
    }



    public NetworkAdapter(Context context, ArrayList<Networks> networks) {
        this.networks = networks;
    }

    @Override
    public int getItemCount() {
        return this.networks.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.networks, parent, false);
        return new NetworkHolder(inflate);
    }

    /**
     * Binding reads scanResult.SSID of the entry at position, so every Networks entry needs a
     * non-null scanResult or binding throws a NullPointerException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NetworkHolder) holder).networkName.setText(this.networks.get(position).scanResult.SSID);
    }
}
