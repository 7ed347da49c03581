/*
 * Shows a seal platform's attachments as zoomable full-screen image pages. The pages are built
 * from a list passed in through start(). Each page first looks for a local cache file at the
 * attachment's path. If that file is missing, it asks the seal service for the image and writes it
 * to that path. If the request fails, or the attachment has no path, the page shows a placeholder
 * image and a toast instead. One progress dialog is opened when the views are set up, and
 * whichever page first finishes or fails closes it.
 */
package com.caldelor.bank.app.seal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.entity.SealAttachment;
import com.caldelor.bank.app.seal.entity.SealAttachmentBody;
import com.caldelor.bank.app.seal.entity.SealAttachmentFileData;
import com.caldelor.bank.app.seal.entity.SealAttachmentFileResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.view.NoScrollViewPager;
import com.caldelor.common.view.photo.PhotoView;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：电子印章平台 | 查看附件<br>
 */
public class ImagePagerActivity extends BankBaseActivity {

    /**
     * Bound when ButterKnife.bind runs in onCreate, so it stays null until then.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager mImageViewpager;
    private List<SealAttachment> mImageItems = new ArrayList<>();
    private ImagePageAdapter mImageAdapter;
    /**
     * Set from the start index and then updated by the page listener whenever the user swipes.
     */
    private int mPosition;

    /**
     * Use this as the entry point, since initViews reads both extras back and expects the list
     * under "sealAttachments".
     */
    public static void start(BaseActivity activity, ArrayList<SealAttachment> sealAttachments, int position) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("sealAttachments", sealAttachments);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("附件", true);
        Bundle bundle = getIntent().getExtras();
        // Calls get on the extras bundle, so the activity has to be started with extras such as
        // the ones start() supplies.
        mImageItems = (ArrayList<SealAttachment>) bundle.get("sealAttachments");
        mPosition = bundle.getInt("position", 0);
        mImageAdapter = new ImagePageAdapter(this, mImageItems);
        mImageViewpager.setAdapter(mImageAdapter);
        // Opens the pager on the tapped attachment; for example, a start index of 2 shows the
        // third item first.
        mImageViewpager.setCurrentItem(mPosition);
        mImageViewpager.setOnPageChangeListener(mOnPageChangeListener);
        // Opened once here, while every page's load path closes it, so the first page to finish
        // hides it for all.
        showProgressDialog();
    }

    /**
     * 调取附件流
     */
    public void doLoadSealAttachmentFileRequest(String cachePath, SealAttachment sealAttachment, PhotoView imageView) {
        SealAttachmentBody sealAttachmentBody = new SealAttachmentBody(sealAttachment.FILEID, sealAttachment.APPID);
        ObservableDecorator.decorate(SealRequestClient.get().getSealAttachmentFile(sealAttachmentBody))
                .subscribe(new SealApiSubcriber<SealAttachmentFileResult>() {
            @Override
            public void onResult(SealAttachmentFileResult response) {
                SealAttachmentFileData data = response.getAttachmentFileData();
                // A missing data object and a not-OK status both count as failure and fall back to
                // the placeholder.
                if (data != null && data.isOk()) {
                    Bitmap bitmap = data.getBitmap();
                    // The bitmap is written to the cache path before it is shown, so the next time
                    // this page is built it takes the local-file branch.
                    BitmapUtils.saveBitmapToLocal(cachePath, bitmap);
                    imageView.setImageBitmap(data.getBitmap());
                } else {
                    setDefaultImage(imageView);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setDefaultImage(imageView);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Serves as the shared failure path: it closes the dialog, sets the placeholder and tells the
     * user to retry later.
     */
    private void setDefaultImage(PhotoView imageView) {
        dismissProgressDialog();
        imageView.setImageResource(R.drawable.img_def_female);
        showToast("无法查看附件图片，请稍后重试");
    }

    /**
     * Creates a new PhotoView for each page the pager asks for and adds it to the container; the
     * view itself is the page key, which isViewFromObject checks by identity.
     */
    class ImagePageAdapter extends PagerAdapter {

        private Context mContext;
        private List<SealAttachment> imageItems;

        public ImagePageAdapter(Context context, List<SealAttachment> items) {
            this.mContext = context;
            // A null list is swapped for an empty one, so getCount returns 0 instead of failing.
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
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager can ask for pages next to the visible one, so building a neighbour can
            // also start its own request.
            View view = newView(imageItems.get(position));
            container.addView(view);
            return view;
        }

        private View newView(SealAttachment sealAttachment) {
            PhotoView photoView = new PhotoView(mContext);
            photoView.setBackgroundColor(0xFF000000);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setZoomable(true);
            String filePath = sealAttachment.getFilePath();
            // Three cases: with no path the page gets the placeholder, with a path and an existing
            // file it loads from cache, and with a path but no file it downloads.
            if (!TextUtils.isEmpty(filePath)) {
                if (FileUtils.isFileExist(filePath)) {
                    // 加载缓存
                    photoView.setImageBitmap(BitmapUtils.getBitmapFromLocal(filePath));
                    dismissProgressDialog();
                } else {
                    doLoadSealAttachmentFileRequest(filePath, sealAttachment, photoView);
                }
            } else {
                setDefaultImage(photoView);
            }
            return photoView;
        }
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            mPosition = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

}
