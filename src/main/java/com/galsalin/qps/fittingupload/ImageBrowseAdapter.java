/*
 * Pager adapter that builds one page per image path or URL in the list it was given, loading each
 * one with Glide into a freshly inflated view. The object instantiateItem returns is the page view
 * itself, which is why isViewFromObject only compares identities.
 */
package com.galsalin.qps.fittingupload;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;

import java.util.ArrayList;

/**
 * 全屏看图：每页一张图。列表是页面的那一份（删除后 notifyDataSetChanged 重建各页）
 */
public class ImageBrowseAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> imageUrlList;

    public ImageBrowseAdapter(Context context, ArrayList<String> imageUrlList) {
        this.context = context;
        this.imageUrlList = imageUrlList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return imageUrlList == null ? 0 : imageUrlList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Views are not recycled: each page is inflated anew and added to the container, and
        // destroyItem removes that same view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_browse, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
        Glide.with(context).load(imageUrlList.get(position)).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // 删除一张后所有页都重建，免得显示已删的图
        return POSITION_NONE;
    }
}
