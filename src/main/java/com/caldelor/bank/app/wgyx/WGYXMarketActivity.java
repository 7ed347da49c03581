/*
 * Records the outcome of one marketing task and sends it in a single submit request. The task, the
 * result options and the chosen products arrive as Intent extras. The user sets a date, channel,
 * result and description, and can add gifts, images and a location; gifts, images and the location
 * come back from child screens through onActivityResult. giftList and imageList are changed in
 * place and always followed by notifyDataSetChanged on their adapter; event-bus codes 544 and 546
 * remove entries by position. The map result writes coordinates into the static Constants fields,
 * which the submit reads; a successful submit posts event code 545 and closes the screen.
 */
package com.caldelor.bank.app.wgyx;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictItem;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.wgyx.adapter.WGYXGiftsAdapter;
import com.caldelor.bank.app.wgyx.adapter.WGYXProductAdapter;
import com.caldelor.bank.app.wgyx.adapter.WGYXUploadImagesAdapter;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXImage;
import com.caldelor.bank.app.wgyx.entity.WGYXProductInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXSubmitBody;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskInfo;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.config.Constants;
import com.caldelor.core.LocationService;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.select.PictureSelectUploadAcitivity;
import com.caldelor.select.entity.PictureEntity;
import com.caldelor.view.wheel.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WGYXMarketActivity extends BankBaseActivity {


    @BindView(R.id.recyclerViewProduct)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.tvMARKET_DATE)
    TextView tvMARKETDATE;
    @BindView(R.id.tvMARKET_CHANNEL)
    TextView tvMARKETCHANNEL;
    @BindView(R.id.tvMARKET_RESULT)
    TextView tvMARKETRESULT;
    @BindView(R.id.etMARKET_DESC)
    EditText etMARKETDESC;
    @BindView(R.id.llLocation)
    LinearLayout llLocation;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.listViewGift)
    NoScrollListView listViewGift;
    @BindView(R.id.listViewImage)
    NoScrollListView listViewImage;

    private static final String MARKET_CHANNEL_CALL = "1"; //电话
    private static final String MARKET_CHANNEL_WeChat = "2";
    /**
     * Compared with the BH code of the chosen dictionary item: this value shows the location row
     * and makes at least one image mandatory at submit.
     */
    private static final String MARKET_CHANNEL_VISIT = "3";


    /**
     * Changed in place by the gift result and by event code 546, then sent as-is as the GIFT field
     * of the submit body.
     */
    private final List<WGYXSubmitBody.GIFTBean> giftList = new ArrayList<>();
    private WGYXTaskInfo taskInfo;
    /**
     * Holds the dictionary BH code, not the shown name; if it stays null or empty, submit stops
     * with a toast.
     */
    private String selectedMarketChannel;
    /**
     * Holds the ID of the chosen WGYXFilterInfo; submit does not check it, so it is sent null when
     * the result list is empty.
     */
    private String selectedMarketResult;
    private DictData dicMarketChannel;
    /**
     * Read from the Intent in initView; its first entry is the default result, and its TEXT and ID
     * values feed the result wheel by index.
     */
    private ArrayList<WGYXFilterInfo> marketResultList;
    /**
     * Read from the Intent; shown in the product grid and joined into a comma-separated product-id
     * string at submit.
     */
    private List<WGYXProductInfo> selectProductList;
    private WGYXProductAdapter productAdapter;
    private WGYXGiftsAdapter giftsAdapter;
    private WGYXUploadImagesAdapter adapter;
    private LocationService locationService;
    private final int SDK_PERMISSION_REQUEST;
    private String permissionInfo;
    /**
     * Set only while a gift is being removed by event code 546.
     */
    private WGYXSubmitBody.GIFTBean curGiftBean;
    BottomDialog bottomDialog;


    private String mFaceImgPath;// 头像路径

    private static final int GRID_COUNT = 4;


    // 照相
    public static final int CAMERA_REQUEST = 1021;
    // 相册
    public static final int PICK_IMAGE_REQUEST = 1022;

    private String selectedGiftID;

    /**
     * Request codes matched in onActivityResult; the image picker uses the literal 4028 instead of
     * a named constant.
     */
    private static final int REQUEST_CODE_GIFT = 1023;

    private final static int REQUEST_CODE_MAP = 1024;

    /**
     * Each entry pairs a local preview path with a server ID; the IDs are joined into MARKET_PIC
     * at submit.
     */
    private final List<WGYXImage> imageList = new ArrayList<>();

    public WGYXMarketActivity() {
        SDK_PERMISSION_REQUEST = 127;
    }

    /**
     * Runs on the main thread. Code 544 removes the image at the bundle's position and code 546
     * removes the gift there; a missing position defaults to -1 and is ignored. A position must
     * lie inside the list, or get throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 544) {
            Bundle data = event.getData();
            int position = data.getInt("position", -1);
            if (position >= 0) {
                if (adapter != null) {
                    // remove(Object) drops the first element equal to the one at position, not
                    // necessarily that index.
                    imageList.remove(imageList.get(position));
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (event.getCode() == 546) {
            Bundle data = event.getData();
            int position = data.getInt("position", -1);
            if (position >= 0) {
                curGiftBean = giftList.get(position);
                if (curGiftBean != null) {
                    if (giftsAdapter != null) {
                        giftList.remove(curGiftBean);
                        giftsAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    /**
     * Packs the three inputs under the keys initView reads back. The product list is cast to
     * Serializable, so it must be a serializable implementation such as ArrayList, or the cast
     * throws ClassCastException.
     */
    public static void start(Activity activity, WGYXTaskInfo taskInfo, ArrayList<WGYXFilterInfo> marketResultList, List<WGYXProductInfo> selectProductList) {
        Intent intent = new Intent(activity, WGYXMarketActivity.class);
        intent.putExtra("WGYXTaskInfo", taskInfo);
        intent.putExtra("WGYX_MARKET_REUSLT_LIST", marketResultList);
        intent.putExtra("WGYX_PRODUCT_LIST", (Serializable) selectProductList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_market);
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, because it uses the bound view fields straight away.
        initView();

    }


    /**
     * Restores the extras, builds the product grid and the two footer-equipped lists, and sets
     * defaults: the date from DateUtils.getMonth2(1), and the first channel and the first result.
     */
    private void initView() {
        initBackTitle("提交营销结果", true);
        taskInfo = (WGYXTaskInfo) (getIntent().getSerializableExtra("WGYXTaskInfo"));

        dicMarketChannel = DictManager.get().getDictData2("MARKET_CHANNEL");
        marketResultList = (ArrayList<WGYXFilterInfo>) getIntent().getSerializableExtra("WGYX_MARKET_REUSLT_LIST");
        selectProductList = (List<WGYXProductInfo>) getIntent().getSerializableExtra("WGYX_PRODUCT_LIST");

        // The four columns match the column count passed to WGYXProductAdapter; the trailing false
        // is passed through as given.
        recyclerViewProduct.setLayoutManager(new GridLayoutManager(activity, 4));
        productAdapter = new WGYXProductAdapter(activity, selectProductList, 4, false);
        recyclerViewProduct.setAdapter(productAdapter);

        // Inflated with no parent and added as a footer before setAdapter; clicking it opens the
        // gift screen, whose result is routed by REQUEST_CODE_GIFT.
        View footerView1 = LayoutInflater.from(this).inflate(R.layout.layout_wgyx_footer_addpic, null);
        TextView textView1 = footerView1.findViewById(R.id.textView);
        textView1.setText("添加营销礼物");
        footerView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WGYXAddGiftActivity.start(activity, taskInfo, REQUEST_CODE_GIFT);
            }
        });
        listViewGift.addFooterView(footerView1);
        giftsAdapter = new WGYXGiftsAdapter(this, giftList);
        listViewGift.setAdapter(giftsAdapter);


        //上传图片
        View footerView2 = LayoutInflater.from(this).inflate(R.layout.layout_wgyx_footer_addpic, null);
        TextView textView2 = footerView2.findViewById(R.id.textView);
        textView2.setText("添加影像资料");
        footerView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doOpenAlbum();
            }
        });
        listViewImage.addFooterView(footerView2);
        adapter = new WGYXUploadImagesAdapter(this, imageList);
        listViewImage.setAdapter(adapter);

        // onPickDate later splits this text on '-' into three numbers, so the format from
        // getMonth2 must keep that shape.
        tvMARKETDATE.setText(DateUtils.getMonth2(1));

        List<DictItem> dicMarketChannelList = dicMarketChannel.getList();
        // With an empty dictionary, the channel stays unset and every submit is refused until the
        // user picks one.
        if (!dicMarketChannelList.isEmpty()) {
            tvMARKETCHANNEL.setText(dicMarketChannelList.get(0).MC);
            selectedMarketChannel = dicMarketChannelList.get(0).BH;
        }
        // With an empty result list, nothing is preselected, and the result wheel opens with no
        // items.
        if (!marketResultList.isEmpty()) {
            tvMARKETRESULT.setText(marketResultList.get(0).getTEXT());
            selectedMarketResult = marketResultList.get(0).getID();
        }

        // Clears the shared static address on each launch, so a value left by an earlier screen is
        // not shown here.
        Constants.ADDRESS = "";
    }


    private void doOpenAlbum() {
        // RxPermissions emits one Boolean that is true only if all three permissions are granted;
        // on denial, nothing happens.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) { // 可以获取权限
                            // Opens the picker under request code 4028, which onActivityResult
                            // turns into WGYXImage entries.
                            PictureSelectUploadAcitivity.start(activity, "https://api.bank.example/File/uploadImage", true, 1, 4028);
                        }
                    }
                });
    }

    /**
     * Called by the binding class for the five clickable views and dispatched by resource id.
     */
    @OnClick({R.id.tvMARKET_DATE, R.id.tvMARKET_CHANNEL, R.id.tvMARKET_RESULT, R.id.tvLocation, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMARKET_DATE:
                onPickDate(tvMARKETDATE);
                break;
            case R.id.tvMARKET_CHANNEL:

                // The wheel index is used into getList(), so getNames() must list the items in
                // that same order.
                selectWheel(dicMarketChannel.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        List<DictItem> dicMarketChannelList = dicMarketChannel.getList();
                        selectedMarketChannel = dicMarketChannelList.get(index).BH;
                        Log.d(TAG, "onItemSelected: " + selectedMarketChannel);
                        tvMARKETCHANNEL.setText(item);

                        // Only the visit channel shows the location row; switching away hides it
                        // but keeps any text already in tvLocation.
                        if (MARKET_CHANNEL_VISIT.equals(selectedMarketChannel)) {
                            llLocation.setVisibility(View.VISIBLE);
                        } else {
                            llLocation.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.tvMARKET_RESULT:
                // Parallel arrays built in one pass, so index i in the wheel maps to ids[i]; for
                // example, picking the second shown text stores marketResultList.get(1).getID().
                String[] str = new String[marketResultList.size()];
                String[] ids = new String[marketResultList.size()];
                for (int i = 0; i < marketResultList.size(); i++) {
                    str[i] = marketResultList.get(i).getTEXT();
                    ids[i] = marketResultList.get(i).getID();
                }

                selectWheel(str, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        selectedMarketResult = ids[index];
                        Log.d(TAG, "onItemSelected: " + selectedMarketResult);
                        tvMARKETRESULT.setText(item);
                    }
                });
                break;
            case R.id.tvLocation:
                WGYXMapActivity.start(activity, REQUEST_CODE_MAP);
                break;
            case R.id.btnSubmit:
                doMarketSubmitRequest();
                break;
        }
    }

    /**
     * 提交营销结果
     */
    private void doMarketSubmitRequest() {
        // Copies customer fields from taskInfo, reads the date and description from the views,
        // validates, joins the id lists and posts the body. The progress dialog is shown only
        // after validation, so an early return never leaves it open.
        WGYXSubmitBody marketSubmitBody = new WGYXSubmitBody();

        int ID = taskInfo.getID();
        String KHH = taskInfo.getKHH();
        String KHMC = taskInfo.getKHMC();
        String KHID = taskInfo.getKHID();
        String TEL = taskInfo.getTEL();
        String ADDRESS = taskInfo.getADDRESS();
        String MARKET_DATE = tvMARKETDATE.getText().toString();
        String MARKET_DESC = etMARKETDESC.getText().toString();
        String KHMC3 = taskInfo.getKHMC3();
        String REMARK = taskInfo.getREMARK();

        String tvLocationString = tvLocation.getText().toString();


        // Joins product ids with commas and no trailing comma; ids "7" and "9" give "7,9", and an
        // empty list gives "".
        StringBuilder sbPRODUCT_ID = new StringBuilder();
        for (int i = 0; i < selectProductList.size(); i++) {
            WGYXProductInfo productInfo = selectProductList.get(i);
            String PRODUCT_ID = productInfo.getProductId();
            if (i == selectProductList.size() - 1) {
                sbPRODUCT_ID.append(PRODUCT_ID);
            } else {
                sbPRODUCT_ID.append(PRODUCT_ID + ",");
            }
        }


        // Only the date and channel are required; the result and description may be empty.
        if (TextUtils.isEmpty(MARKET_DATE) || TextUtils.isEmpty(selectedMarketChannel)) {
            showToast("请完成信息编辑再提交");
            return;
        }

        // 上门营销或有礼物时必须有影像资料
        if ((MARKET_CHANNEL_VISIT.equals(selectedMarketChannel) || giftList.size() > 0) && imageList.size() == 0) {
            // A phone channel with one gift and no images stops here, as does a visit with no
            // images.
            showToast("上门营销或赠送礼物需上传影像资料");
            return;
        }

        StringBuilder sbMarketPic = new StringBuilder();//影像资料ID，逗号分隔
        // Uses the same joining rule as the products; images with IDs a, b and c give "a,b,c".
        for (int i = 0; i < imageList.size(); i++) {
            WGYXImage image = imageList.get(i);
            String ID_ = image.ID;
            if (i == imageList.size() - 1) {
                sbMarketPic.append(ID_);
            } else {
                sbMarketPic.append(ID_ + ",");
            }
        }

        // The task ID is an int and is converted to a string for the body.
        marketSubmitBody.ID = String.valueOf(ID);
        marketSubmitBody.setKHH(KHH);
        marketSubmitBody.setKHMC(KHMC);
        marketSubmitBody.setKHID(KHID);
        marketSubmitBody.setTEL(TEL);
        marketSubmitBody.setADDRESS(ADDRESS);
        marketSubmitBody.setMARKET_DATE(MARKET_DATE);
        marketSubmitBody.setGIFT(giftList);
        marketSubmitBody.setMARKET_PIC(sbMarketPic.toString());
        marketSubmitBody.setMARKET_CHANNEL(selectedMarketChannel);
        marketSubmitBody.setMARKET_RESULT(selectedMarketResult);
        marketSubmitBody.setMARKET_DESC(MARKET_DESC);
        marketSubmitBody.setKHMC3(KHMC3);
        marketSubmitBody.setREMARK(REMARK);

        // Coordinates come from the static Constants fields set by the map result. They are sent
        // whenever the location text is non-empty, whatever the current channel.
        if (!TextUtils.isEmpty(tvLocationString)) {//上门营销的经纬度
            marketSubmitBody.setLONGITUDE(Constants.LONGITUDE);
            marketSubmitBody.setLATITUDE(Constants.LATITUDE);
        }

        marketSubmitBody.setINTENTION_PRODUCT_ID(sbPRODUCT_ID.toString());//意向产品ID


        // Dismissed in both onResult and onCompleted, so either callback closes it.
        showProgressDialog();

        ObservableDecorator.decorate(RequestClient.get().marketSubmit(marketSubmitBody)).subscribe(new ApiSubcriber<WGYXBaseResponse<Object>>() {

            @Override
            public void onResult(WGYXBaseResponse<Object> response) {
                dismissProgressDialog();
                // Uses two levels of status: a null data block shows the outer desc, and a failed
                // data block shows its msg.
                WGYXBaseResponseData<Object> data = response.getData();
                if (data != null) {
                    boolean success = data.isSuccess();
                    String msg = data.getMsg();
                    if (success) {
                        // The dialog has a single button; confirming posts event code 545 and then
                        // closes this screen.
                        new PromptDialog(activity, "提交成功", (dialog, isOK) -> {
                            dialog.dismiss();
                            if (isOK) {
                                EventBus.getDefault().post(new NotifyEvent(545));
                                finish();
                            }
                        }).setSingleButton("确定")
                                .setTitle("提示")
                                .show();
                    } else {
                        showToast(msg);
                    }
                } else {
                    showToast(response.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });

    }

    /**
     * 选择日期
     */
    private void onPickDate(final TextView textView) {
        // Seeds the dialog from the text view and falls back to getMonth2(1) when it is empty. The
        // text must split into three numeric parts, or parseInt throws.
        String string = textView.getText().toString();
        if (TextUtils.isEmpty(string)) {
            string = DateUtils.getMonth2(1);
        }
        String[] split = string.split("-");
        int year = Integer.parseInt(split[0]);
        int monthOfYear = Integer.parseInt(split[1]);
        int dayOfMonth = Integer.parseInt(split[2]);

        // DatePickerDialog months start at 0: month 3 is passed in as 2, comes back as 2, and is
        // rebuilt as 3.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // Round-trips through getString2Date and formatDate, so the stored text uses
                // DateUtils' format rather than the unpadded string built above.
                textView.setText(DateUtils.formatDate(DateUtils.getString2Date(date)));
            }
        }, year, monthOfYear - 1, dayOfMonth).show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled child screens leave all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4028: { // 图片选择上传
                    // Each picked picture becomes an image entry: the compressed local path for
                    // display, the id for MARKET_PIC, and the file id as FILEPATH.
                    List<PictureEntity> pictureEntities = data.getParcelableArrayListExtra("list");
                    for (PictureEntity e : pictureEntities) {
                        WGYXImage image = new WGYXImage();
                        image.setUrl(e.getLocalMedia().getCompressPath());
                        image.ID = e.getId();
                        image.FILEPATH = e.getFileId();
                        imageList.add(image);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
                case REQUEST_CODE_MAP: {
                    // Stored in static Constants rather than in fields, and read back by
                    // doMarketSubmitRequest.
                    Constants.LATITUDE = data.getStringExtra("latitude");
                    Constants.LONGITUDE = data.getStringExtra("longitude");
                    String address = data.getStringExtra("address");
                    tvLocation.setText(address);
                    break;
                }

                case REQUEST_CODE_GIFT: {
                    // The gift screen returns one serialized GIFTBean under "WGYX_GIFT"; it is
                    // appended and the list redrawn.
                    WGYXSubmitBody.GIFTBean giftItemBean = (WGYXSubmitBody.GIFTBean) data.getSerializableExtra("WGYX_GIFT");
                    giftList.add(giftItemBean);
                    giftsAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

    }


}
