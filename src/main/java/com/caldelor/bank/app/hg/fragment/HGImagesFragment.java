/*
 * Lists the images attached to one application record and opens a full-screen preview on tap. When
 * the view is created it reads serialNo from the arguments, fetches the image rows from the server
 * and refills the list the adapter holds. A tap builds a preview list with one URL per row, made
 * from the row's FILE_ID by RequestClient.generateImageUrl, and starts ImagePreviewActivity at the
 * tapped index. The EventBus registration made for each view is undone in onDestroyView.
 */
package com.caldelor.bank.app.hg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.hg.HGDetailActivity;
import com.caldelor.bank.app.hg.adapter.HGImagesAdapter;
import com.caldelor.bank.app.hg.entity.HGApplyImage;
import com.caldelor.bank.app.hg.entity.base.HGBaseRequestBody;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponse;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponseData;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HGImagesFragment extends BankBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.emptyText)
    TextView emptyText;

    private HGDetailActivity mActivity;
    /**
     * Passed to HGImagesAdapter by reference; setData changes it in place and notifies instead of
     * assigning a new list.
     */
    private List<HGApplyImage> list = new ArrayList<>();
    private HGImagesAdapter adapter;
    private String serialNo;


    public HGImagesFragment() {
        setTitle("影像资料");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hg_images, null);
        ButterKnife.bind(this, view);
        // Registered on every view creation and unregistered in onDestroyView, so registrations
        // stay paired.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The host must be HGDetailActivity, since the drawer, back actions and progress dialog
        // all go through it; any other host makes this cast throw.
        mActivity = (HGDetailActivity) activity;
        new TitleBuilder(view)
                .setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.openDrawer();
                    }
                })
                .setLeftText("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.onBackPressed();
                    }
                })
                .setBackImage(R.drawable.ic_fanhui, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.onBackPressed();
                    }
                })
                .setMenuText("菜单", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.openDrawer();
                    }
                });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HGImagesAdapter(activity, list);
        recyclerView.setAdapter(adapter);

        // Without a serialNo argument no request is sent and the list stays empty.
        serialNo = getArguments().getString("serialNo");
        if (serialNo != null) {
            doGetHGApplyDocumentsRequest(serialNo);
        }
        adapter.setOnItemClickListener(new HGImagesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The preview list is rebuilt on each tap from the current rows in the same order,
                // so position means the same in both lists; with three rows and a tap on the
                // second, the preview opens at index 1 of three URLs.
                ArrayList<ImageItem> items = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.setPath(RequestClient.generateImageUrl(list.get(i).getFILE_ID()));
                    items.add(item);
                }
                ImagePreviewActivity.start(activity, items, position);
            }
        });
    }

    /**
     * Calls getHgApplyImages with serialNo as the body ID; success passes the inner list to
     * setData, while failure shows the response desc as a toast and keeps the old rows.
     */
    private void doGetHGApplyDocumentsRequest(String serialNo) {
        mActivity.showProgressDialog();
        HGBaseRequestBody body = new HGBaseRequestBody();
        body.ID = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getHgApplyImages(body))
                .subscribe(new ApiSubcriber<HGBaseResponse<List<HGApplyImage>>>() {
                    @Override
                    public void onResult(HGBaseResponse<List<HGApplyImage>> response) {
                        // Dismissed here and again in onCompleted.
                        mActivity.dismissProgressDialog();
                        if (response.isSuccess()) {
                            HGBaseResponseData<List<HGApplyImage>> responseData = response.getData();
                            // A successful response without a data object leaves the current rows
                            // untouched.
                            if (responseData != null) {
                                setData(responseData.getData());
                            }
                        } else {
                            mActivity.showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mActivity.dismissProgressDialog();
                    }
                });
    }

    /**
     * 填充数据
     */
    private void setData(List<HGApplyImage> data) {
        // Clearing first means a null or empty result leaves no stale rows and shows emptyText.
        list.clear();
        if (data != null && !data.isEmpty()) {
            list.addAll(data);
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide's clearDiskCache must not run on the main thread, so a new thread is started for
        // it each time the fragment is destroyed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //清理磁盘缓存需要在子线程中执行
                Glide.get(activity).clearDiskCache();
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onCreateView, so a recreated view registers again
        // without a duplicate; registration succeeds only because onNotifyEvent carries
        // @Subscribe.
        EventBus.getDefault().unregister(this);
    }

    /**************************    EventBus  消息       **********************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }

}
