/*
 * Shows a swipeable full-screen preview of invoice images, with each page pairing the image with
 * the invoice's recorded fields. The list and the starting index arrive as intent extras written
 * by start; initViews reads them, builds the pager adapter and jumps to that index. The
 * page-change listener then keeps the title counter in step with the page on screen. The adapter
 * builds one page per invoice and can reuse a single page view released by destroyItem. Tapping an
 * image closes the screen, and the rotate button turns the image by quarter turns.
 */
package com.caldelor.bank.app.cost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.entity.CostApplyInvoice;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CostInvoicePreviewActivity extends BankBaseActivity {
    @BindView(R.id.viewPager)
    ViewPager mImageViewpager;

    private ImagePageAdapter mImageAdapter;
    private List<CostApplyInvoice> mImageItems = new ArrayList<>();
    /**
     * Zero-based index of the page on screen; the title shows it plus one.
     */
    private int mPosition;

    /**
     * The list travels as a Serializable extra under the key images, so its elements must be
     * serializable too; position picks the first page shown.
     */
    public static void start(Activity activity, ArrayList<CostApplyInvoice> imageItems, int position) {
        Intent intent = new Intent(activity, CostInvoicePreviewActivity.class);
        intent.putExtra("images", imageItems);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Binding has to happen before initViews, which uses mImageViewpager straight away.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("图片预览", true);

        Bundle bundle = getIntent().getExtras();
        // These keys must match the ones written by start; position falls back to 0 when it is
        // absent.
        mImageItems = (ArrayList<CostApplyInvoice>) bundle.get("images");
        mPosition = bundle.getInt("position", 0);//当前点击的图片的位置
        // The title shows a one-based counter: for example, position 2 of five invoices reads 3/5.
        titleBuilder.setMiddleText("图片预览（" + (mPosition + 1) + "/"
                + mImageItems.size() + ")");

        mImageAdapter = new ImagePageAdapter(this, mImageItems);
        mImageViewpager.setAdapter(mImageAdapter);
        // setCurrentItem only works after setAdapter, because before that the pager has no pages
        // to move to.
        mImageViewpager.setCurrentItem(mPosition);
        // The listener is attached after the initial jump, so the first page's title comes from
        // initViews rather than from onPageSelected.
        mImageViewpager.setOnPageChangeListener(mOnPageChangeListener);
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps mPosition and the title counter in step with swipes, using the same one-based
            // format as initViews.
            mPosition = position;
            titleBuilder.setMiddleText("图片预览（" + (mPosition + 1) + "/"
                    + mImageItems.size() + ")");
        }
    };

    //photoView的adapter
    class ImagePageAdapter extends PagerAdapter {
        private Context mContext;
        private List<CostApplyInvoice> imageItems;

        /**
         * Holds page views released by destroyItem so that newView can reuse them. Because
         * destroyItem clears it before adding, it never holds more than one view.
         */
        LinkedList<View> mCaches = new LinkedList<>();

        public ImagePageAdapter(Context context, List<CostApplyInvoice> items) {
            mContext = context;
            // A null list becomes an empty one, so getCount returns 0 instead of failing.
            if (items != null) {
                imageItems = items;
            } else {
                imageItems = new ArrayList<>();
            }
        }

        /**
         * 判断是否由对象生成页面
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page is its own key object, because instantiateItem returns the view it added.
            return view == o;
        }

        @Override
        public int getCount() {
            return imageItems.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cache is emptied before the released view is added, so only the most recently
            // destroyed page is kept for reuse.
            if (mCaches.size() > 0) {
                mCaches.clear();
            }
            View view = (View) object;
            container.removeView(view);
            mCaches.add(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds or reuses a page, adds it to the pager and returns it as the key that
            // isViewFromObject and destroyItem later receive.
            View view = newView(imageItems.get(position));
            container.addView(view);
            return view;
        }

        /**
         * Reuses the cached view and its ViewHolder tag when one exists; otherwise it inflates a
         * new view and looks up its children once. Every listener and text is then set again, so
         * nothing from a previous invoice stays on a reused page.
         */
        private View newView(CostApplyInvoice item) {
            View view;
            ViewHolder holder;
            if (mCaches.size() == 0) {
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_cost_invoice_preview_item, null, false);
                holder = new ViewHolder();
                holder.photoView = view.findViewById(R.id.photoView);
                holder.imgRotate = view.findViewById(R.id.imgRotate);
                holder.tvINVOICE_NAME = view.findViewById(R.id.tvINVOICE_NAME);
                holder.tvINVOICE_TYPE = view.findViewById(R.id.tvINVOICE_TYPE);
                holder.tvINVOICE_BUYER_NAME = view.findViewById(R.id.tvINVOICE_BUYER_NAME);
                holder.tvINVOICE_SBH = view.findViewById(R.id.tvINVOICE_SBH);
                holder.tvINVOICE_DM = view.findViewById(R.id.tvINVOICE_DM);
                holder.tvINVOICE_HM = view.findViewById(R.id.tvINVOICE_HM);
                holder.tvINVOICE_JE = view.findViewById(R.id.tvINVOICE_JE);
                holder.tvINVOICE_DATE = view.findViewById(R.id.tvINVOICE_DATE);
                holder.tvINVOICE_STATUS = view.findViewById(R.id.tvINVOICE_STATUS);

                view.setTag(holder);
            } else {
                view = mCaches.removeFirst();
                holder = (ViewHolder) view.getTag();
            }
            // The image URL is built from the invoice's image id, and the list_pic drawable shows
            // while loading and on failure.
            holder.photoView.setBackgroundColor(Color.BLACK);
            holder.photoView.setZoomable(true);
            Glide.with(mContext)
                    .load(RequestClient.generateImageUrl(item.getINVOICE_FILE_IMGID()))
                    .placeholder(R.drawable.list_pic)
                    .error(R.drawable.list_pic)
                    .into(holder.photoView);
            //点击图片关闭预览
            holder.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    finish();
                }
            });
            // holder is assigned in two branches and so is not effectively final; this copy lets
            // the anonymous listener capture it.
            final ViewHolder finalHolder = holder;
            holder.imgRotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap adds another 90 degrees to the current rotation.
                    finalHolder.photoView.setRotationBy(90);
                }
            });

            holder.tvINVOICE_NAME.setText(item.getINVOICE_NAME());
            // Type and status codes are turned into display text through DictConstant lookups.
            holder.tvINVOICE_TYPE.setText(DictConstant.INVOICE_TYPE.get(item.getINVOICE_TYPE()));
            holder.tvINVOICE_BUYER_NAME.setText(item.getINVOICE_BUYER_NAME());
            holder.tvINVOICE_SBH.setText(item.getINVOICE_SBH());
            holder.tvINVOICE_DM.setText(item.getINVOICE_DM());
            holder.tvINVOICE_HM.setText(item.getINVOICE_HM());
            // The amount gets the yuan suffix, so 100.00 is shown as 100.00元.
            holder.tvINVOICE_JE.setText(item.getINVOICE_JE() + "元");
            holder.tvINVOICE_DATE.setText(item.getINVOICE_DATE());
            String status = item.getSTATUS();
            // Only status 1 is green; any other value, null included, is red.
            if ("1".equals(status)) {
                holder.tvINVOICE_STATUS.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                holder.tvINVOICE_STATUS.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            holder.tvINVOICE_STATUS.setText(DictConstant.INVOICE_STATUS.get(status));
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        boolean isClose;
        PointF startPoint = new PointF();

        private class ViewHolder {
            PhotoView photoView;
            ImageView imgRotate;
            TextView tvINVOICE_NAME;
            TextView tvINVOICE_TYPE;
            TextView tvINVOICE_BUYER_NAME;
            TextView tvINVOICE_SBH;
            TextView tvINVOICE_DM;
            TextView tvINVOICE_HM;
            TextView tvINVOICE_JE;
            TextView tvINVOICE_DATE;
            TextView tvINVOICE_STATUS;
        }
    }
}
