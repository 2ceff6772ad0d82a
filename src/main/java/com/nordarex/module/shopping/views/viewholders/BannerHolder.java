/*
 * Binds a banner section as a swipeable pager whose tab strip acts as a page indicator. The
 * content type picks the pages: INFO shows the content's infos with no tap action, and
 * FACT_WITHOUT_UNITY shows the facts sorted by position, with a tap sending that fact's id. Each
 * bind builds a new adapter and relinks the indicator.
 */
package com.nordarex.module.shopping.views.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.enums.ActionEnum;
import com.nordarex.module.shopping.enums.ContentTypeEnum;
import com.nordarex.module.shopping.enums.SectionTypeEnum;
import com.nordarex.module.shopping.interfaces.IActionListener;
import com.nordarex.module.shopping.models.Content;
import com.nordarex.module.shopping.models.Fact;
import com.nordarex.module.shopping.models.ScreenConfig;
import com.nordarex.module.shopping.models.Section;
import com.nordarex.module.shopping.views.adapters.BannerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerHolder extends BaseHolder {

    private Context context;
    private IActionListener listener;
    /**
     * Raw list because it holds infos or facts depending on the content type.
     */
    private List bannerContentList;
    private ViewPager vpBanner;
    private TabLayout tabBannerPagerIndicator;

    private BannerHolder(View view, Context context, IActionListener listener) {
        super(view);
        this.context = context;
        this.listener = listener;
        bannerContentList = new ArrayList();
        vpBanner = view.findViewById(R.id.view_pager_banner);
        tabBannerPagerIndicator = view.findViewById(R.id.tab_layout_banner_pager_indicator);
    }

    public static BannerHolder newInstance(ViewGroup parent, IActionListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_view_fact, parent, false);
        return new BannerHolder(view, parent.getContext(), listener);
    }

    @Override
    public void bind(Section section) {
        ScreenConfig screenConfig = section.getScreenConfig();
        Content content = section.getContent();

        BannerAdapter.OnClick onClickListener = null;

        // For other content types, bannerContentList stays empty and no click listener is set.
        bannerContentList = new ArrayList();
        // The screen config must be non-null, and so must the content for the two handled types;
        // any other type shows an empty pager.
        switch (ContentTypeEnum.Companion.getEnumValue(screenConfig.getIdContentType())) {
            case INFO:
                bannerContentList = content.getInfos();
                break;
            case FACT_WITHOUT_UNITY:
                bannerContentList = sortFactsByPosition(content.getFacts());
                // The tap looks up content.getFacts() by page index when it happens, so it matches
                // the shown page only if that call returns the list sorted above.
                onClickListener = (int position) -> listener.doAction(ActionEnum.FACT_WITHOUT_UNITY, content.getFacts().get(position).getId());
        }

        BannerAdapter adapter = new BannerAdapter(bannerContentList, context);
        adapter.setOnClickListener(onClickListener);

        vpBanner.setAdapter(adapter);
        tabBannerPagerIndicator.setupWithViewPager(vpBanner);
    }

    @Override
    public int getSectionTypeId() {
        return SectionTypeEnum.BANNER.getValue();
    }

    private List<Fact> sortFactsByPosition(List<Fact> listFacts) {
        // Ascending by position: positions 3 and 1 compare as 2, so the fact at 1 comes first. The
        // sort is in place on the given list, and equal positions keep their order.
        Collections.sort(listFacts, (fact1, fact2) -> fact1.getPosition() - fact2.getPosition());
        return listFacts;
    }
}
