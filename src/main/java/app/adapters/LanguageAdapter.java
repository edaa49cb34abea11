/*
 * Lists LanguageItem entries as rows with a flag image, a name and a radio button, and checks only
 * the row whose position equals selectedPosition. Clicking either the row or its radio button runs
 * a listener that shows the item's name in a toast and passes the row position to the
 * HistoryCallback given at construction. Nothing here changes selectedPosition after construction.
 * For the check mark to move, that public field has to be updated and the rows rebound.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import app.models.LanguageItem;
import app.net.HistoryCallback;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<LanguageItem> items;
    public final HistoryCallback itemClickListener;

    /**
     * Position of the checked row; a value outside 0..size-1, such as -1, leaves every radio
     * button unchecked.
     */
    public int selectedPosition;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> items, HistoryCallback itemClickListener, int selectedPosition) {
        super();
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.selectedPosition = selectedPosition;
    }

    public final class LanguageHolder extends RecyclerView.ViewHolder {
        public final ImageView flagImage;
        public final TextView nameText;
        public final RadioButton radioButton;


        public LanguageHolder(@NonNull View view) {
            super(view);
            View view1 = view.findViewById(R.id.img_country);
            flagImage = (ImageView) view1;

            View view2 = view.findViewById(R.id.txt_country_name);
            nameText = (TextView) view2;

            View view3 = view.findViewById(R.id.radioSelected);
            radioButton = (RadioButton) view3;
            ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.rootView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_language, parent, false);
        LanguageHolder languageHolder = new LanguageHolder(view);
        return languageHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageHolder holder = (LanguageHolder) viewHolder;
        LanguageItem item = items.get(position);

        holder.flagImage.setImageResource(item.flag);
        holder.nameText.setText(item.name);
        // The check state is set on every bind, false as well as true, because a recycled holder
        // may still show the check from another row.
        holder.radioButton.setChecked(position == this.selectedPosition);

        // New listeners on each bind capture this row's item and position and replace any listener
        // left from the holder's previous row.
        holder.itemView.setOnClickListener(new LanguageItemClickListener(this, item, position));
        holder.radioButton.setOnClickListener(new RadioButtonClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
