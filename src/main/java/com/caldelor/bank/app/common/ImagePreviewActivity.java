/*
 * Full-screen, swipeable preview of a list of images. start() passes the images and a starting
 * index; initViews reads them back, builds the pager adapter and opens the pager at that index.
 * Each page is a zoomable PhotoView whose image Glide loads from the item's path, with one
 * drawable for both loading and failure, and tapping a page closes the screen. The title shows the
 * current page as a 1-based count and is refreshed on every page change.
 */
package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.photo.PhotoView;
import com.caldelor.common.view.photo.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class ImagePreviewActivity extends BankBaseActivity {

    @BindView(R.id.viewPager)
    ViewPager mImageViewpager; // 图片列表

    /**
     * Zero-based index of the shown image; the title adds one, so index 0 of 3 images reads "1/3".
     */
    private int mPosition;
    private List<ImageItem> mImageItems = new ArrayList<>();
    private ImagePageAdapter mImageAdapter;

    public static void start(Activity activity, ArrayList<ImageItem> images, int position) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        // The ArrayList goes in as a Serializable extra, so ImageItem must be Serializable for the
        // intent to carry it.
        intent.putExtra("images", images);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("图片预览", true);
        Bundle bundle = getIntent().getExtras();
        mImageItems = (ArrayList<ImageItem>) bundle.get("images");
        // A missing position defaults to 0, the first image.
        mPosition = bundle.getInt("position", 0);
        titleBuilder.setMiddleText("图片预览（" + (mPosition + 1) + "/" + mImageItems.size() + ")");

        mImageAdapter = new ImagePageAdapter(this, mImageItems);
        mImageViewpager.setAdapter(mImageAdapter);
        mImageViewpager.setCurrentItem(mPosition);
        // The listener is a field initialised when the activity is constructed, so it already
        // exists here even though it is declared below.
        mImageViewpager.setOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * ViewPager 改变监听器
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int currentPosition) {
            mPosition = currentPosition;
            titleBuilder.setMiddleText("图片预览（" + (mPosition + 1) + "/" + mImageItems.size() + ")");
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    class ImagePageAdapter extends PagerAdapter {
        boolean isClose;
        PointF startPoint = new PointF();
        private Context mContext;
        private List<ImageItem> imageItems;

        public ImagePageAdapter(Context context, List<ImageItem> items) {
            mContext = context;
            // A null list becomes an empty one, so getCount returns 0 instead of failing.
            if (items != null) {
                imageItems = items;
            } else {
                imageItems = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return imageItems.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page view itself is the key object returned by instantiateItem, so it can be
            // removed directly.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View childView = newView(imageItems.get(position));
            // The pager expects instantiateItem to add the view to the container itself;
            // isViewFromObject then matches it by identity.
            container.addView(childView);
            return childView;
        }

        private View newView(ImageItem item) {
            PhotoView photoView = new PhotoView(mContext);
            photoView.setBackgroundColor(Color.BLACK);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setZoomable(true);
			  Glide.with(mContext).load(item.getPath())
					  .placeholder(R.drawable.list_pic)
					  .error(R.drawable.list_pic)
					  .into(photoView);
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    // A single tap anywhere on the photo closes the preview.
                    finish();
                }
            });
            return photoView;

        }

        @Override
        public int getItemPosition(Object object) {
            // The default reports every page as unchanged, so the pager does not rebuild pages
            // after notifyDataSetChanged.
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }



    }
}
