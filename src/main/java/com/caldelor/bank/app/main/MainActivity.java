package com.caldelor.bank.app.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.ContactsFragment;
import com.caldelor.bank.app.discover.DiscoverFragment;
import com.caldelor.bank.app.login.AutoLoginHandler;
import com.caldelor.bank.app.login.LoginActivity;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.handle.GetTokenAutoLoginHandler;
import com.caldelor.bank.app.main.adapter.HomeAdapter;
import com.caldelor.bank.app.main.control.FunctionManager;
import com.caldelor.bank.app.main.control.StartupLoadAsyncTask;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.main.entity.AppInfoListBody;
import com.caldelor.bank.app.main.entity.HomeMsgBody;
import com.caldelor.bank.app.main.entity.HomeMsgData;
import com.caldelor.bank.app.main.entity.HomeMsgResult;
import com.caldelor.bank.app.main.entity.PictureInfo;
import com.caldelor.bank.app.main.entity.PictureListBody;
import com.caldelor.bank.app.upgrade.UpgradeManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.config.EventCode;
import com.caldelor.data.CacheData;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.result.NewBaseResponse;
import com.caldelor.net.result.ResponseResult;
import com.caldelor.tim.ConversationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 首页：功能菜单、轮播图、公告与待办，以及发现、消息、通讯录三个标签页
 */
public class MainActivity extends BankBaseActivity {

    private HomeAdapter homeAdapter;
    private final Fragment[] tabFragments = new Fragment[4];
    private View[] tabs;
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeAdapter = new HomeAdapter(this);
        ((ListView) findViewById(R.id.homeListView)).setAdapter(homeAdapter);
        tabs = new View[]{findViewById(R.id.tabHome), findViewById(R.id.tabDiscover),
                findViewById(R.id.tabMessage), findViewById(R.id.tabContacts)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        selectTab(0);
        showStartupPicture();

        new GetTokenAutoLoginHandler(this).doGetTokenReuqest(true);
        if (SharedData.get().getLoginUser() == null) {
            LoginActivity.start(this, true);
        } else {
            new AutoLoginHandler(this).doAutoLoginRequest();
        }
        UpgradeManager.getInstance().doCheckVersionRequest(this, true);
    }

    /**
     * 启动页：已下载的启动图片盖在首页上显示3秒
     */
    private void showStartupPicture() {
        PictureInfo info = SharedData.get().getStartupPictureInfo();
        String filePath = info == null ? null : FileManager.get().getImagePath(String.format("startup_%s.jpg", info.P_URL));
        if (filePath == null || !FileUtils.isFileExist(filePath)) {
            return;
        }
        final ImageView startupImage = new ImageView(this);
        startupImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        startupImage.setImageDrawable(Drawable.createFromPath(filePath));
        startupImage.setClickable(true);
        addContentView(startupImage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startupImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                startupImage.setVisibility(View.GONE);
            }
        }, 3000);
    }

    private void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : tabFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (index > 0) {
            if (tabFragments[index] == null) {
                tabFragments[index] = index == 1 ? new DiscoverFragment()
                        : index == 2 ? new ConversationFragment() : new ContactsFragment();
                transaction.add(R.id.tabContainer, tabFragments[index]);
            } else {
                transaction.show(tabFragments[index]);
            }
        }
        transaction.commit();
        findViewById(R.id.homeListView).setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tabContainer).setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        currentTab = index;
    }

    /**
     * 加载菜单、轮播图、启动图片和首页消息
     */
    private void loadHome() {
        User user = SharedData.get().getLoginUser();
        AppInfoListBody body = new AppInfoListBody();
        if (user != null && user.getUserInfo() != null) {
            body.YGH = user.getUserInfo().YGH;
            body.XM = user.getUserInfo().XM;
        }
        ObservableDecorator.decorate(NewRequestClient.get().getMenuList(body))
                .subscribe(new ApiSubcriber<NewBaseResponse<List<AppInfo>>>() {
                    @Override
                    public void onResult(NewBaseResponse<List<AppInfo>> result) {
                        setMenuList(result.getData());
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        setMenuList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setMenuList(null);
                    }
                });

        ObservableDecorator.decorate(NewRequestClient.get().getPictureList(new PictureListBody(1)))
                .subscribe(new ApiSubcriber<NewBaseResponse<List<PictureInfo>>>() {
                    @Override
                    public void onResult(NewBaseResponse<List<PictureInfo>> result) {
                        homeAdapter.setBannerList(result.getData());
                    }
                });
        ObservableDecorator.decorate(NewRequestClient.get().getPictureList(new PictureListBody(2)))
                .subscribe(new ApiSubcriber<NewBaseResponse<List<PictureInfo>>>() {
                    @Override
                    public void onResult(NewBaseResponse<List<PictureInfo>> result) {
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            new StartupLoadAsyncTask(result.getData().get(0)).execute();
                        }
                    }
                });
        loadHomeMsg();
    }

    /**
     * 菜单取不到时使用内置的 menu.json
     */
    private void setMenuList(List<AppInfo> list) {
        FunctionManager.get().setList(list == null || list.isEmpty() ? FunctionManager.get().load() : list);
        homeAdapter.setList(FunctionManager.get().getHomeAppInfoMap());
    }

    private void loadHomeMsg() {
        ObservableDecorator.decorate(NewRequestClient.get().getHomeMsg(new HomeMsgBody()))
                .subscribe(new ApiSubcriber<HomeMsgResult>() {
                    @Override
                    public void onResult(HomeMsgResult result) {
                        HomeMsgData data = result.getData();
                        CacheData.homeMsgData = data;
                        if (data != null) {
                            homeAdapter.setSystemNotice(data.ggxx != null ? data.ggxx : data.tzxx, data.dbxx);
                        }
                        EventBus.getDefault().post(new NotifyEvent(EventCode.NOTICE_REFRESH));
                    }
                });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {
            case EventCode.EXIT_APP:
                finish();
                break;
            case EventCode.LOGIN_NEED:
                SharedData.get().clear();
                CacheData.clear();
                LoginActivity.start(this, true);
                break;
            case EventCode.LOGIN_SUCCESS:
                loadHome();
                break;
            case EventCode.NOTICE_READ:
                loadHomeMsg();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UpgradeManager.INSTALL_PERMISS_CODE) {
            UpgradeManager.getInstance().checkIsAndroidO(this);
        }
    }
}
