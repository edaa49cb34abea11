/*
 * Click handler for a whole language row: it shows the item's name in a short toast, logs the
 * position and reports that position to the adapter's HistoryCallback.
 */
package app.adapters;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.models.LanguageItem;

public final class LanguageItemClickListener implements View.OnClickListener {
    // Fields
    public final LanguageItem item;
    /**
     * Captured when the row was bound; it is the adapter position at that time.
     */
    public final int position;

    public final LanguageAdapter adapter;

    public LanguageItemClickListener(LanguageAdapter adapter, LanguageItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        LanguageItem item = this.item;
        int position = this.position;

        Toast.makeText(adapter.context, item.name, Toast.LENGTH_SHORT).show();
        Log.d("appFlow", "onBindViewHolder: holder.itemView position" + position);
        adapter.itemClickListener.onItemClick(position);
    }
}
