/*
 * Pager adapter that makes one ImageView per URL, has Picasso load the image into it and adds it
 * to the container, so the view itself serves as the page key.
 */
package com.galtalin.renyi.view.inlargeimage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imgsUrl;

    public ImagePagerAdapter(Context context, ArrayList<String> imgsUrl) {
        this.context = context;
        this.imgsUrl = imgsUrl;
    }

    @Override
    public int getCount() {
        return imgsUrl.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their view, since instantiateItem returns the ImageView it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // The load is asynchronous, so the drawable may still be empty when this method returns.
        Picasso.with(context).load(imgsUrl.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view instantiateItem added for this page.
        container.removeView((View) object);
    }
}
