/*
 * Backs one promotion or event row and opens its detail screen when tapped; its getters turn the
 * fact's type id and dates into display text.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordarex.module.shopping.enums.FactTypeEnum;
import com.nordarex.module.shopping.models.Fact;
import com.nordarex.module.shopping.utils.TextUtil;
import com.nordarex.module.shopping.views.activities.FactDetailActivity;

public class ItemPromoViewModel {

    private Fact fact;
    private Context context;

    public ItemPromoViewModel(Fact fact, Context context) {
        this.fact = fact;
        this.context = context;
    }

    public void onClick(View view) {

        Intent intent = new Intent(context, FactDetailActivity.class);
        intent.putExtra("idFact", this.fact.getId());
        context.startActivity(intent);

    }

    public String getBanner() {
        return fact.getThumb();
    }

    public String getTitle() {
        return fact.getTitle();
    }

    public String getType() {

        // The type id is looked up in FactTypeEnum, whose string resource gives the shown label.
        FactTypeEnum factTypeEnum = FactTypeEnum.Companion.getEnumValue(Long.valueOf(fact.getFactTypeId()));
        int stringResource = factTypeEnum.getStringResource();

        return context.getResources().getString(stringResource);
    }

    /**
     * Both times are reformatted from day/month/year with time of day to day and short month name.
     * When the two results match, ignoring case, one day is shown; otherwise the text is "begin -
     * end". The year is dropped before comparing, so equal day and month in different years also
     * collapse to one.
     */
    public String getDay() {

        String timestampBeginParsed = TextUtil.parseStringDateToFormat(fact.getTimestampBeginStr(), "dd/MM/yyyy HH:mm:ss", "dd MMM");
        String timestampEndParsed = TextUtil.parseStringDateToFormat(fact.getTimestampEndStr(), "dd/MM/yyyy HH:mm:ss", "dd MMM");

        if (timestampBeginParsed.equalsIgnoreCase(timestampEndParsed)) {
            return timestampBeginParsed;
        } else {
            return timestampBeginParsed + " - " + timestampEndParsed;
        }
    }
}
