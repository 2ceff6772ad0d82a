/*
 * Shows a list of banner models in a ViewPager, one image per page. For each page, instantiateItem
 * finds the image address with getThumb, which writes it into the shared mUrlImage field. It then
 * loads the image with a placeholder and adds the view to the container. The list may mix Info,
 * Fact, Unity, Group and Actions objects, and a tap on a page reports its position to the listener
 * set through setOnClickListener.
 */
package com.nordarex.module.shopping.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.models.Actions;
import com.nordarex.module.shopping.models.Fact;
import com.nordarex.module.shopping.models.Group;
import com.nordarex.module.shopping.models.Info;
import com.nordarex.module.shopping.models.Unity;
import com.nordarex.module.shopping.utils.ExtensionsImageView;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    /**
     * Untyped list; an element of any other type supplies no image address of its own.
     */
    private List list;
    private Context context;
    /**
     * Written by getThumb and read right after it in instantiateItem; the value carries over
     * between calls.
     */
    private String mUrlImage;

    private OnClick onClickListener;

    public interface OnClick {
        void onClickListener(int position);
    }

    public BannerAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int currentPosition) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching; the view is added to the container below.
        View v = inflater.inflate(R.layout.adapter_fact, container, false);

        getThumb(currentPosition);

        ImageView imageView = v.findViewById(R.id.iv_banner);
        ExtensionsImageView.loadImage(imageView, mUrlImage, ContextCompat.getDrawable(context, R.drawable.ic_placeholder_banner));

        // Captures the page's position, so the listener receives the index in the list.
        v.setOnClickListener(view -> onClickListener.onClickListener(currentPosition));

        container.addView(v);

        // The page view itself is the key object that isViewFromObject compares against.
        return v;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnClickListener(OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void getThumb(int position) {
        // Unity supplies its banner image and the other types their thumb; for any other type,
        // mUrlImage keeps the address from the previous call.
        if (list.get(position) instanceof Info) {
            mUrlImage = ((Info) list.get(position)).getThumb();
        } else if (list.get(position) instanceof Fact) {
            mUrlImage = ((Fact) list.get(position)).getThumb();
        } else if (list.get(position) instanceof Unity) {
            mUrlImage = ((Unity) list.get(position)).getBanner();
        } else if (list.get(position) instanceof Group) {
            mUrlImage = ((Group) list.get(position)).getThumb();
        } else if (list.get(position) instanceof Actions) {
            mUrlImage = ((Actions) list.get(position)).getThumb();
        }
    }
}
