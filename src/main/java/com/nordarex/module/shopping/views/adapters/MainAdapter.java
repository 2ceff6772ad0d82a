/*
 * Renders a home feed as a list of sections, each one becoming one RecyclerView row.
 * getItemViewType returns the section's type id, and onCreateViewHolder turns that id back into a
 * SectionTypeEnum to pick the matching holder. onBindViewHolder hands the section to holders that
 * extend BaseHolder. The action listener goes to the holders that report taps.
 */
package com.nordarex.module.shopping.views.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.enums.SectionTypeEnum;
import com.nordarex.module.shopping.interfaces.IActionListener;
import com.nordarex.module.shopping.models.Section;
import com.nordarex.module.shopping.views.viewholders.BannerActionHolder;
import com.nordarex.module.shopping.views.viewholders.BannerHolder;
import com.nordarex.module.shopping.views.viewholders.BaseHolder;
import com.nordarex.module.shopping.views.viewholders.EmptyHolder;
import com.nordarex.module.shopping.views.viewholders.MoviesHolder;
import com.nordarex.module.shopping.views.viewholders.ShoppingThumbHolder;
import com.nordarex.module.shopping.views.viewholders.TheatreShowsHolder;
import com.nordarex.module.shopping.views.viewholders.WorkHoursViewHolder;

import java.util.List;

public class MainAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and never changed here; content updates rely on the caller changing the
     * list and notifying the adapter.
     */
    private final List<Section> listSection;
    private final IActionListener listener;

    public MainAdapter(@NonNull List<Section> listSection, IActionListener listener) {
        this.listSection = listSection;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the id returned by getItemViewType, that is, a section's type id.
        SectionTypeEnum enumValue = SectionTypeEnum.Companion.getEnumValue(viewType);

        switch (enumValue) {
            case BANNER:
                return BannerHolder.newInstance(parent, listener);
            case CINEMA_NEW:
                return MoviesHolder.newInstance(parent, listener);
            case BANNER_ACTION:
                return BannerActionHolder.newInstance(parent, listener);
            case WORK_HOUR:
                // The work hours and shopping thumb holders are built without the listener.
                return WorkHoursViewHolder.Companion.newInstance(parent);
            case UHUU_EVENTS:
                return TheatreShowsHolder.Companion.newInstance(parent, listener);
            case SHOPPING_THUMB:
                return ShoppingThumbHolder.Companion.newInstance(parent);
        }

        // Any type not covered by the switch falls back to an empty row.
        return EmptyHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Holders that do not extend BaseHolder get no data from the section.
        if (holder instanceof BaseHolder) {
            ((BaseHolder) holder).bind(listSection.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return listSection.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Sections with the same type id share recycled holders of one kind.
        return listSection.get(position).getSectionTypeId();
    }
}
