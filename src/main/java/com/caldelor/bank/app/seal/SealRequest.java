/*
 * Loads the seal user for a userId, then the department's role, form, mode and seal lists, storing
 * each result in CacheData. The calls run as a strict chain: each success handler starts the next
 * request, so a failed or not-ok response stops every step after it. All four list requests share
 * the department body built from the user's DEPARTMENTID. For that reason they must not be called
 * before getSealUser has succeeded.
 */
package com.caldelor.bank.app.seal;

import com.caldelor.bank.app.seal.entity.FormListData;
import com.caldelor.bank.app.seal.entity.FormListResult;
import com.caldelor.bank.app.seal.entity.RoleListData;
import com.caldelor.bank.app.seal.entity.RoleListResult;
import com.caldelor.bank.app.seal.entity.SealDeptBody;
import com.caldelor.bank.app.seal.entity.SealListData;
import com.caldelor.bank.app.seal.entity.SealListResult;
import com.caldelor.bank.app.seal.entity.SealModeListData;
import com.caldelor.bank.app.seal.entity.SealModeListResult;
import com.caldelor.bank.app.seal.entity.SealUser;
import com.caldelor.bank.app.seal.entity.SealUserBody;
import com.caldelor.bank.app.seal.entity.SealUserListData;
import com.caldelor.bank.app.seal.entity.SealUserListResult;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.CacheData;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;

import org.greenrobot.eventbus.EventBus;

public class SealRequest {
  private String userId;
  /**
   * The request body shared by the department list calls. Only doRequest sets it, so it stays null
   * until the user has loaded.
   */
  private SealDeptBody body;

  public SealRequest(String userId) {
    this.userId = userId;
  }

  public void getSealUser() {
    SealUserBody body = new SealUserBody(userId);
    ObservableDecorator.decorate(SealRequestClient.get().getUserInfo(body)).subscribe(new SealApiSubcriber<SealUserListResult>() {
      @Override
      public void onResult(SealUserListResult result) {
        SealUserListData userData = result.getUserData();
        if (userData != null && userData.isOk()) {
          // Only the first user in the returned list is cached and used for the department lookup.
          SealUser sealUser = userData.getList().get(0);
          CacheData.sealUser = sealUser;
          // Subscribers on the default EventBus hear about the new user as soon as it is cached,
          // before any department list arrives.
          EventBus.getDefault().post(new NotifyEvent(256));

          doRequest(sealUser.DEPARTMENTID);
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

      @Override
      public void onCompleted() {
      }
    });
  }

  private void doRequest(String departmentId) {
    // The body must be built before getRoleList, because every later request in the chain reuses
    // it.
    body = new SealDeptBody(departmentId);
    getRoleList();
  }

  public void getRoleList() {
    ObservableDecorator.decorate(SealRequestClient.get().getRoleList(body)).subscribe(new SealApiSubcriber<RoleListResult>() {
      @Override
      public void onResult(RoleListResult result) {
        RoleListData listData = result.getListData();
        if (listData != null && listData.isOk()) {
          CacheData.roleList = listData.getList();
          // Forms are requested only after the role list succeeds.
          getFormList();
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

      @Override
      public void onCompleted() {
      }
    });
  }

  public void getFormList() {
    ObservableDecorator.decorate(SealRequestClient.get().getFormList(body)).subscribe(new SealApiSubcriber<FormListResult>() {
      @Override
      public void onResult(FormListResult result) {
        FormListData listData = result.getListData();
        if (listData != null && listData.isOk()) {
          CacheData.formList = listData.getList();
          // Modes follow only after the form list succeeds.
          getModeList();
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

      @Override
      public void onCompleted() {
      }
    });
  }

  public void getModeList() {
    ObservableDecorator.decorate(SealRequestClient.get().getModeList(body)).subscribe(new SealApiSubcriber<SealModeListResult>() {
      @Override
      public void onResult(SealModeListResult result) {
        SealModeListData listData = result.getListData();
        if (listData != null && listData.isOk()) {
          CacheData.sealModeList = listData.getList();
          // The seal list is the last request in the chain.
          getSealList();
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

      @Override
      public void onCompleted() {
      }
    });
  }

  public void getSealList() {
    ObservableDecorator.decorate(SealRequestClient.get().getSealList(body)).subscribe(new SealApiSubcriber<SealListResult>() {
      @Override
      public void onResult(SealListResult result) {
        SealListData listData = result.getListData();
        if (listData != null && listData.isOk()) {
          // Overwrites any earlier cached seal list. This final step posts no event and starts no
          // further request.
          CacheData.sealList = listData.getList();
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

      @Override
      public void onCompleted() {
      }
    });
  }
}
