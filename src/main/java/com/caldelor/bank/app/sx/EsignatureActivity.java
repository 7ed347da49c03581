package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.data.FileManager;

/**
 * 电子签名：手写签名，确定后保存为本地 PNG，以 "path" 返回 RESULT_OK
 */
public class EsignatureActivity extends BankBaseActivity {
    public static final int REQUEST_SIGN = 4001;

    private SignView signView;

    public static void start(Activity activity) {
        start(activity, REQUEST_SIGN);
    }

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EsignatureActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_esignature);
        initBackTitle("电子签名", true).setRightText("确定").setRightOnClickListener(v -> save());
        signView = new SignView(this);
        ((FrameLayout) findViewById(R.id.signLayout)).addView(signView);
        findViewById(R.id.clearText).setOnClickListener(v -> signView.clear());
    }

    private void save() {
        if (signView.path.isEmpty()) {
            showToast("请先签名");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(signView.getWidth(), signView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        signView.draw(canvas);
        String path = FileManager.get().getTempPath("sign_" + System.currentTimeMillis() + ".png");
        if (BitmapUtils.saveBitmapToLocal(path, bitmap)) {
            setResult(RESULT_OK, new Intent().putExtra("path", path));
            finish();
        } else {
            showToast("签名保存失败，请重试");
        }
    }

    /** Draws the strokes the finger makes. */
    static class SignView extends View {
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
