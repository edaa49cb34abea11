/*
 * Click handler for a language row's radio button; like the row listener, it toasts the item name,
 * logs the position under a radio-button message and sends the position to the adapter's
 * HistoryCallback.
 */
package app.adapters;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.models.LanguageItem;

public final class RadioButtonClickListener implements View.OnClickListener {
    public final LanguageItem item;
    /**
     * Fixed when the row was bound.
     */
    public final int position;
    public final LanguageAdapter adapter;

    public RadioButtonClickListener(LanguageAdapter adapter, LanguageItem item, int position) {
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

        Log.d("appFlow", "onBindViewHolder: holder.itemRadioButton position" + position);
        adapter.itemClickListener.onItemClick(position);
    }
}
