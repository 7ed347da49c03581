/*
 * Discover screen: a grid of entries that each open another screen or show a notice. Five entries
 * get listeners in initViews, and five more go through the generated binding's onViewClick. When
 * the lazy fragment asks for data, it requests the service list and only logs the result. It
 * registers itself on the default EventBus once the activity exists and unregisters in onDestroy.
 */
package com.caldelor.bank.app.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.AppUserInfoActivity;
import com.caldelor.bank.app.contacts.OrganizationActivity;
import com.caldelor.bank.app.main.BindAcctListActivity;
import com.caldelor.bank.app.main.ChangeUserActivity;
import com.caldelor.bank.app.main.ServiceCodeActivity;
import com.caldelor.bank.app.main.FunctionAllActivity;
import com.caldelor.bank.app.main.entity.ServiceInfoListResult;
import com.caldelor.bank.app.scan.ScannerActivity;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.NoneBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现界面
 *
 */
public class DiscoverFragment extends LazyFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_discover, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// initViews runs here rather than in onCreateView because it calls getView(), which is
		// only set after onCreateView returns.
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	@Override
	public void loadData() {
		getServiceRequest();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering stops the bus from keeping a reference to the destroyed fragment.
		EventBus.getDefault().unregister(this);
	}

	private void initViews() {
		// The check prevents registering twice, which EventBus rejects, if the activity is created
		// again for the same fragment.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// 扫一扫、普惠金融码、我的名片、绑定账号、切换账号
		int[] ids = {R.id.scanLayout, R.id.serviceCodeLayout, R.id.userCardLayout, R.id.bindAcctLayout, R.id.changeUserLayout};
		// Every id must exist in the layout; findViewById would return null and the listener call
		// would fail.
		for (int id : ids) {
			getView().findViewById(id).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onMoreClick(v);
				}
			});
		}
	}

	private void onMoreClick(View view) {
		switch (view.getId()) {
			case R.id.scanLayout:
				ScannerActivity.start(activity, false);
				break;
			case R.id.serviceCodeLayout:
				ServiceCodeActivity.start(activity);
				break;
			case R.id.userCardLayout:
				// The card screen receives the signed-in user's id with the prefix "sn".
				AppUserInfoActivity.start(activity, "sn" + SharedData.get().getUserId());
				break;
			case R.id.bindAcctLayout:
				BindAcctListActivity.start(activity);
				break;
			case R.id.changeUserLayout:
				ChangeUserActivity.start(activity);
				break;
			default:
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNotifyEvent(NotifyEvent event) {
	}

	/**
	 * These five ids are wired by the generated binding, which calls this method through its
	 * debouncing listeners.
	 */
	@OnClick({R.id.functionLayout,R.id.contactLayout,R.id.businessLayout,R.id.shareLayout,R.id.courseLayout})
	public void onViewClick(View view){
		switch (view.getId()) {
			case R.id.functionLayout:
				FunctionAllActivity.start(activity);
				break;
			case R.id.contactLayout:
				OrganizationActivity.start(activity);
				break;
			// Three entries fall through to the same case and only show a short notice.
			case R.id.businessLayout:
			case R.id.shareLayout:
			case R.id.courseLayout:
				Toast.makeText(activity,"功能建设中，敬请期待~",Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
		}
	}

	private void getServiceRequest(){
		NoneBody body = new NoneBody();
		// The request sends an empty body. Errors and completion are ignored, so the screen is not
		// affected either way.
		ObservableDecorator.decorate(RequestClient.get().getServices(body)).subscribe(new ApiSubcriber<ServiceInfoListResult>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onResult(ServiceInfoListResult result) {
				super.onResult(result);
				if(result!=null) {
                    // A non-null result is assumed to carry non-null data; otherwise the toString
                    // call throws.
                    LogUtils.e("devlog", "---->"+result.getData().toString());
                }else{
                    LogUtils.e("devlog", "---->null");
                }
			}
		});
	}

}
