package com.caldelor.bank.app.wgyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;

/**
 * 拜访定位: locates once and returns "latitude", "longitude" and "address" on "确定".
 */
public class WGYXMapActivity extends BankBaseActivity {

    private TextView addressText;
    private BDLocation location;
    private LocationClient client;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WGYXMapActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_map);
        addressText = findViewById(R.id.addressText);
        initBackTitle("拜访定位", true).setRightText("确定").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (location == null) {
                    showToast("定位失败，请稍后重试");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("latitude", String.valueOf(location.getLatitude()));
                data.putExtra("longitude", String.valueOf(location.getLongitude()));
                data.putExtra("address", location.getAddrStr());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        client = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                int type = bdLocation.getLocType();
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation || type == BDLocation.TypeCacheLocation) {
                    location = bdLocation;
                    addressText.setText(bdLocation.getAddrStr());
                } else {
                    addressText.setText("定位失败");
                }
            }
        });
        client.start();
    }

    @Override
    protected void onDestroy() {
        client.stop();
        super.onDestroy();
    }
}
