/*
 * Pager adapter over the fixed guide pages: each position shows the view at the same index.
 */
package com.belvoria.rwenrdpcore.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class GuidePagerAdapter extends PagerAdapter {

    /**
     * The caller builds the page views once and they are reused; a view is added to the container
     * when its page is created and removed when it is destroyed.
     */
    private final View[] views;

    public GuidePagerAdapter(View[] views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Comparing by identity works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views[position]);
        return views[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object passed in is the view that instantiateItem returned, so the cast always
        // holds.
        container.removeView((View) object);
    }
}
