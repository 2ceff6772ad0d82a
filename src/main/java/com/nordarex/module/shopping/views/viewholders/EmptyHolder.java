/*
 * View holder that inflates an empty layout, binds nothing and reports -1 as its section type id.
 */
package com.nordarex.module.shopping.views.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.models.Section;

public class EmptyHolder extends BaseHolder {

    public EmptyHolder(View view) {
        super(view);
    }

    /**
     * Inflated against the parent without attaching, as RecyclerView requires.
     */
    public static EmptyHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_empty, parent, false);
        return new EmptyHolder(view);
    }

    @Override
    public void bind(Section section) { }

    @Override
    public int getSectionTypeId() {
        return -1;
    }
}
