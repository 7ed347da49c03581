/*
 * Shows a QR code for the logged-in user's service page and lets the user save it as a picture or
 * open the page in a web screen. initViews builds the link from the user id, loads the user's
 * avatar with Glide and then encodes the code with the avatar as a centre logo. The result goes
 * into codeBitmap whether the avatar loads or fails. The share button saves codeBitmap only once
 * it has been set, and onDestroy recycles that same bitmap. With no logged-in user, only the title
 * bar is set up.
 */
package com.caldelor.bank.app.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.DisplayUtils;
import com.caldelor.common.util.ResUtils;
import com.caldelor.config.Configs;
import com.caldelor.data.SharedData;

import java.io.File;

/**
 * 服务码
 */
public class ServiceCodeActivity extends BankBaseActivity {

    /**
     * Bound by ButterKnife in onCreate; shows the user's name and user id separated by one space.
     */
    @BindView(R.id.userNameText)
    TextView userNameText;//用户名称
    @BindView(R.id.imageView)
    ImageView imageView;//二维码

    /**
     * Written by the Glide callbacks and read by the share button and onDestroy; it stays null
     * until an encode finishes, which is why the share handler checks it.
     */
    private Bitmap codeBitmap;//二维码图片

    /**
     * Activity跳转
     * @param activity
     */
    public static void start(Activity activity){
        // Passes no extras, because the screen reads the logged-in user itself.
        activity.startActivity(new Intent(activity, ServiceCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_code);

        // Must follow setContentView, since binding looks the views up in the inflated layout, and
        // must come before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 页面控件初始化
     */
    private void initViews() {
        // The right-hand share icon saves the code as a picture; while codeBitmap is still null it
        // shows a toast instead.
        initBackTitle("普惠金融码", true).setRightImage(R.drawable.ico_share2)
                .setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(codeBitmap!=null) {
                    saveBitmap("普惠金融码");
                } else {
                    showToast("二维码生成失败，无法分享");
                }
            }
        });

        User user = SharedData.get().getLoginUser();
        if(user!=null){
            // The same link string is encoded into the QR code and opened when the image is
            // tapped.
            String code = String.format("https://api.bank.example/xt/financialservice/dist/index.html#/?id=%s&lx=2", user.getUserId());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Loads the avatar by its image id as a Bitmap and shows the default head icon
                    // meanwhile; the custom target does not display the avatar but uses it as the
                    // code's logo.
                    Glide.with(activity).asBitmap().placeholder(R.drawable.head_man_ico)
                            .load(Configs.getJdFileUrlById(user.getUserInfo().IMAGE_ID)).into(new ImageViewTarget<Bitmap>(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            Bitmap codeLogoBitmap;
                            // Uses a round crop of the loaded avatar, or of the default head icon
                            // when the resource is null.
                            if(resource!=null){
                                codeLogoBitmap = BitmapUtils.getRoundImage(resource);
                            } else {
                                codeLogoBitmap = BitmapUtils.getRoundImage(BitmapFactory.decodeResource(getResources(), R.drawable.head_man_ico));
                            }
                            // Encodes at 280 dp converted to pixels, black on white, with the logo
                            // in the middle; the same bitmap is shown and kept for saving.
                            codeBitmap = QRCodeEncoder.syncEncodeQRCode(code, DisplayUtils.dp2px(activity, 280f),
                                    ResUtils.getColor(R.color.black), ResUtils.getColor(R.color.white), codeLogoBitmap);
                            imageView.setImageBitmap(codeBitmap);
                        }
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // Still produces a code when the avatar fails to load, using the
                            // default head icon uncropped as the logo.
                            super.onLoadFailed(errorDrawable);
                            codeBitmap = QRCodeEncoder.syncEncodeQRCode(code, DisplayUtils.dp2px(activity, 280f),
                                    ResUtils.getColor(R.color.black), ResUtils.getColor(R.color.white),
                                    BitmapFactory.decodeResource(getResources(), R.drawable.head_man_ico));
                            imageView.setImageBitmap(codeBitmap);
                        }
                    });
                }
            });

            userNameText.setText(String.format("%s %s", user.getName(), user.getUserId()));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the encoded link in ServiceCodeWebActivity, with a title built from
                    // the user's name.
                    ServiceCodeWebActivity.start(activity, String.format("%s的金融小店", user.getName()), code);
                }
            });
        }
    }

    /**
     * 保存二维码图片
     * @param title
     */
    private void saveBitmap(String title){
        // The file is named after the title with ".jpg" in the public Pictures folder, so saving
        // twice with the same title writes the same path.
        final String s = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getPath()+ File.separator+title+".jpg";
        BitmapUtils.saveBitmapToLocal(s, codeBitmap);
        //发送广播给系统扫描指定路径的jpg
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+s)));
        showToast("二维码已保存到相册，请前往分享");
        // Closes the screen after saving, which leads to onDestroy recycling codeBitmap.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Skips a bitmap that was never encoded or is already recycled.
        if(codeBitmap!=null && !codeBitmap.isRecycled()){
            codeBitmap.recycle();
        }
    }
}
