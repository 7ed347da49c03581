/*
 * Holds user-bound data in static fields for the whole process, shared by every caller without
 * locking. The watermark drawable is built lazily from the logged-in user and then reused. clear()
 * drops all of it, so the next getWaterMark call rebuilds the watermark from whichever user is
 * stored then.
 */
package com.caldelor.data;

import android.graphics.drawable.BitmapDrawable;
import android.util.ArrayMap;

import com.caldelor.bank.app.common.entity.AppUser;
import com.caldelor.bank.app.contacts.entity.ContactItem;
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.main.entity.HomeMsgData;
import com.caldelor.bank.app.seal.entity.Form;
import com.caldelor.bank.app.seal.entity.Role;
import com.caldelor.bank.app.seal.entity.Seal;
import com.caldelor.bank.app.seal.entity.SealMode;
import com.caldelor.bank.app.seal.entity.SealUser;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheData {

    public static HomeMsgData homeMsgData;
    public static SealUser sealUser;

    public static List<Seal> sealList = new ArrayList<>();
    public static List<SealMode> sealModeList = new ArrayList<>();
    public static List<Form> formList = new ArrayList<>();
    public static List<Role> roleList = new ArrayList<>();

    public static Map<String, CrmConfig> dzcpLxMap = new HashMap<>();

    public static Map<String, ContactItem> contactItemMap = new ArrayMap<>();
    public static Map<String, AppUser> appUserMap = new ArrayMap<>();

    private static BitmapDrawable waterMarkDrawable;

    public static BitmapDrawable getWaterMark() {
        // If no login user is stored yet, nothing is cached and the next call tries again, so
        // callers can receive null.
        if (waterMarkDrawable == null) {
            User user = SharedData.get().getLoginUser();
            if (user != null) {
                // Built once from the login user's name and id; kept until clear() resets it.
                waterMarkDrawable = BitmapUtils.waterMarkImage(user.getName() + " " + user.getUserId());
            }
        }
        LogUtils.e("weiyk", "水印：" + waterMarkDrawable);
        return waterMarkDrawable;
    }

    public static void clear() {
        // Resets all user-bound cached data, including the watermark.
        sealUser = null;
        homeMsgData = null;
        waterMarkDrawable = null;
        // Lists are replaced with new instances, so code still holding an old list keeps its
        // contents; the maps below are cleared in place, so any held reference to them sees them
        // empty.
        sealList = new ArrayList<>();
        sealModeList = new ArrayList<>();
        formList = new ArrayList<>();
        roleList = new ArrayList<>();
        dzcpLxMap.clear();
        contactItemMap.clear();
        appUserMap.clear();

        LogUtils.e("weiyk", "清空缓存[CacheData]");
    }
}
