/*
 * Binds a banner-action section: its title, a thumbnail, and which action a tap on the whole row
 * sends to the listener. The see-more title is checked first against three fixed names, and only
 * when none matches does the content type decide. Some branches set no click, so the row stays
 * inert. Without a screen config only the title is set.
 */
package com.nordarex.module.shopping.views.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.enums.ActionEnum;
import com.nordarex.module.shopping.enums.ContentTypeEnum;
import com.nordarex.module.shopping.enums.SectionTypeEnum;
import com.nordarex.module.shopping.interfaces.IActionListener;
import com.nordarex.module.shopping.models.Section;
import com.nordarex.module.shopping.utils.ExtensionsImageView;

import java.util.Objects;

public class BannerActionHolder extends BaseHolder {
    private Context context;
    private IActionListener listener;
    private ImageView ivBannerAction;
    private TextView tvBannerAction;
    /**
     * Matched ignoring case against the see-more link in the GROUP_TREE_ACTION case.
     */
    private static final String STORE = "store";
    private static final String FOODCOURT = "foodcourt";

    private BannerActionHolder(View view, IActionListener listener) {
        super(view);
        this.listener = listener;
        this.context = view.getContext();
        ivBannerAction = view.findViewById(R.id.iv_banner_action);
        tvBannerAction = view.findViewById(R.id.tv_banner_action);
        // The font path comes from a string resource, and the font is loaded from assets once per
        // holder, not once per bind.
        tvBannerAction.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular)));
    }

    public static BannerActionHolder newInstance(ViewGroup parent, IActionListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banner_action, parent, false);
        return new BannerActionHolder(view, listener);
    }

    @Override
    public void bind(Section section) {
        tvBannerAction.setText(section.getTitle());
        // Holders are recycled, so the previous section's click handler is cleared first; branches
        // that set none leave the row without one.
        itemView.setOnClickListener(null);

        if (section.getScreenConfig() != null) {
            // The thumbnail comes from the screen config, and a placeholder banner drawable is
            // handed in with it.
            ExtensionsImageView.loadImage(ivBannerAction, section.getScreenConfig().getThumb(), ContextCompat.getDrawable(context, R.drawable.ic_placeholder_banner));

            // A null see-more title matches none of the names. Titles are compared exactly
            // and case-sensitively, before the content type is looked at.
            if ("Revista".equals(section.getScreenConfig().getSeeMoreTitle())) {
                // The title and see-more link are read when the row is tapped, not when it is
                // bound, and are passed as a two-element array.
                itemView.setOnClickListener(view ->
                        listener.doAction(ActionEnum.PDF_VIEWER, new String[] { section.getTitle(), section.getScreenConfig().getSeeMoreLink() }));

            } else if ("Parking".equals(section.getScreenConfig().getSeeMoreTitle())) {
                itemView.setOnClickListener(view -> listener.doAction(ActionEnum.PAY_PARK, null));

            } else if ("Prizor".equals(section.getScreenConfig().getSeeMoreTitle())) {
                itemView.setOnClickListener(view -> listener.doAction(ActionEnum.PRIZOR, null));

            } else

            switch (ContentTypeEnum.Companion.getEnumValue(section.getScreenConfig().getIdContentType())) {
                // Gives the same action as the "Parking" title. Content types with no case here
                // set no click.
                case PARKING:
                    itemView.setOnClickListener(view -> listener.doAction(ActionEnum.PAY_PARK, null));
                    break;
                case UNITY:
                    // Only when content exists and has at least one unity; the tap sends the first
                    // unity's id, and otherwise no click is set.
                    if (section.getContent() != null && !section.getContent().getUnities().isEmpty())
                        itemView.setOnClickListener(view ->
                                listener.doAction(ActionEnum.UNITY, section.getContent().getUnities().get(0).getId()));
                    break;
                case FACT_WITHOUT_UNITY:
                    itemView.setOnClickListener(view -> listener.doAction(ActionEnum.EVENT_PROMO, null));
                    break;
                case GROUP_TREE_ACTION:
                    // The link is compared ignoring case, so "FoodCourt" also matches. A null link
                    // matches neither test. Any other link sets no listener.
                    if (Objects.requireNonNull(section.getScreenConfig()).getSeeMoreLink() != null && Objects.requireNonNull(section.getScreenConfig().getSeeMoreLink()).equalsIgnoreCase(FOODCOURT))
                        itemView.setOnClickListener(view -> listener.doAction(ActionEnum.FOODCOURT, null));
                    else if (STORE.equalsIgnoreCase(section.getScreenConfig().getSeeMoreLink()))
                        itemView.setOnClickListener(view -> listener.doAction(ActionEnum.UNITIES, null));
                    break;
            }
        }
    }

    @Override
    public int getSectionTypeId() {
        // Tells callers this holder shows BANNER_ACTION sections.
        return SectionTypeEnum.BANNER_ACTION.getValue();
    }
}
