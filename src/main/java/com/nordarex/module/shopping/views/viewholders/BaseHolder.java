/*
 * Base for the section view holders; each binds a Section to its view and reports the section type
 * id it displays.
 */
package com.nordarex.module.shopping.views.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.models.Section;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Section section);

    public abstract int getSectionTypeId();
}
