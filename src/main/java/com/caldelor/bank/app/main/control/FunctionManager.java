/*
 * Turns a flat menu list into home-page buckets and into sectioned function groups. load reads
 * menu.json from assets and parses it into AppInfo objects, but it does not store them; the caller
 * must pass the result to setList. setList rebuilds both static collections. It puts each entry
 * into fixed home buckets by MENU_CODE, groups all entries by PARENT_ID, and then adds up to six
 * known parent groups in a fixed order. The getters return the shared static collections
 * themselves, so what they show changes on each setList call. getParentName maps a group code to
 * its display name.
 */
package com.caldelor.bank.app.main.control;

import android.text.TextUtils;

import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.common.BaseApplication;
import com.caldelor.common.util.AssetsUtil;
import com.caldelor.common.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能菜单管理类
 */
public class FunctionManager {

    //首页应用模块功能,根据GroupId来取
    private static final HashMap<String, List<AppInfo>> homeAppInfoMap = new HashMap();

    //功能栏分组数据（日常办公、信贷管理、我的营销、我的绩效、V8辅助、APP辅助）
    private static final List<List<AppInfo>> functionGroupList = new ArrayList();

    private static final FunctionManager INSTANCE = new FunctionManager();

    private FunctionManager() {

    }

    public static FunctionManager get() {
        return INSTANCE;
    }

    /**
     * Returns an empty list when the asset text is null or zero-length; otherwise Gson parses it
     * as a JSON array of AppInfo.
     */
    public List<AppInfo> load() {
        String menu = AssetsUtil.getJson(BaseApplication.getContext(), "menu.json");

        if (!TextUtils.isEmpty(menu)) {
            return GsonUtils.jsonToArrayList(menu, AppInfo.class);
        } else {
            return new ArrayList();
        }
    }

    /**
     * 处理列表数据
     */
    public void setList(List<AppInfo> list) {
        // A null list leaves the previous contents in place. An empty list clears them, leaving
        // the common bucket holding only "更多功能" and every other bucket empty.
        if (list == null) return;

        // Clearing before rebuilding means stale entries from an earlier call never mix with the
        // new ones.
        homeAppInfoMap.clear();
        functionGroupList.clear();

        //key:分组id  value:分组下的功能按钮
        HashMap<String, List<AppInfo>> allParentMap = new HashMap();

        List<AppInfo> commList = new ArrayList();
        List<AppInfo> kmhList = new ArrayList();
        List<AppInfo> yxList = new ArrayList();
        List<AppInfo> sjList = new ArrayList();
        List<AppInfo> jxfxList = new ArrayList();

        List<AppInfo> tempList;
        // The same AppInfo object can land in a home bucket and also in its parent group, so
        // changing it (for example isSelected) shows up in both places.
        for (AppInfo info : list) {

            if (FunctionConstants.MENU_DBRW.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_FKBX.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_YYSQ.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_SWPB.equalsIgnoreCase(info.MENU_CODE)) {
                commList.add(info);
            }

            if (FunctionConstants.MENU_KMH.equalsIgnoreCase(info.MENU_CODE)) {
                kmhList.add(info);
            }

            if (FunctionConstants.MENU_SXXX.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_YXXX.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_APP_YXPM.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_APP_SXCX.equalsIgnoreCase(info.MENU_CODE)) {
                yxList.add(info);
            }

            if (FunctionConstants.MENU_CKRB.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_DKRB.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_TCXX.equalsIgnoreCase(info.MENU_CODE)) {
                sjList.add(info);
            }

            if (FunctionConstants.MENU_JGFX.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_GWFX.equalsIgnoreCase(info.MENU_CODE)
                    || FunctionConstants.MENU_YXPM.equalsIgnoreCase(info.MENU_CODE)) {
                jxfxList.add(info);
            }

            // Grouping uses the exact PARENT_ID string as the key, null included, so entries whose
            // parent matches none of the six group codes are collected but never published.
            if (allParentMap.containsKey(info.PARENT_ID)) {
                tempList = allParentMap.get(info.PARENT_ID);
                tempList.add(info);
            } else {
                tempList = new ArrayList();
                tempList.add(info);
                allParentMap.put(info.PARENT_ID, tempList);
            }
        }

        //四个常用功能都存在时，移除授权申请
        if (commList.size() == 4) {
            for (AppInfo info : commList) {
                if (FunctionConstants.MENU_YYSQ.equalsIgnoreCase(info.MENU_CODE)) {
                    commList.remove(info);
                    // Stopping right after the removal keeps the for-each loop from continuing
                    // over a list it has just changed, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }

        //添加"更多功能"模块
        AppInfo gdgnInfo = new AppInfo();
        gdgnInfo.MENU_CODE = FunctionConstants.MENU_GDGN;
        gdgnInfo.MENU_NAME = "更多功能";
        commList.add(gdgnInfo);

        homeAppInfoMap.put(FunctionConstants.MENU_GROUP_SYGN, commList);
        homeAppInfoMap.put(FunctionConstants.MENU_GROUP_KMH, kmhList);
        homeAppInfoMap.put(FunctionConstants.MENU_GROUP_APPYX, yxList);
        homeAppInfoMap.put(FunctionConstants.MENU_GROUP_SJBB, sjList);
        homeAppInfoMap.put(FunctionConstants.MENU_GROUP_JXFX, jxfxList);

        // Absent groups are skipped, so a group's index in functionGroupList is not fixed.
        // Identify a group by an entry's PARENT_ID and pass it to getParentName.
        if (allParentMap.containsKey(FunctionConstants.MENU_GROUP_RCBG)) {
            functionGroupList.add(allParentMap.get(FunctionConstants.MENU_GROUP_RCBG));
        }
        if (allParentMap.containsKey(FunctionConstants.MENU_GROUP_XDGL)) {
            functionGroupList.add(allParentMap.get(FunctionConstants.MENU_GROUP_XDGL));
        }

        if (allParentMap.containsKey(FunctionConstants.MENU_GROUP_WDYX)) {
            functionGroupList.add(allParentMap.get(FunctionConstants.MENU_GROUP_WDYX));
        }
        if (allParentMap.containsKey(FunctionConstants.MENU_GROUP_WDJX)) {
            functionGroupList.add(allParentMap.get(FunctionConstants.MENU_GROUP_WDJX));
        }

        if (allParentMap.containsKey(FunctionConstants.MENU_GROUP_V8FZ)) {
            functionGroupList.add(allParentMap.get(FunctionConstants.MENU_GROUP_V8FZ));
        }
        if (allParentMap.containsKey(FunctionConstants.MENU_GROUP_APPFZ)) {
            functionGroupList.add(allParentMap.get(FunctionConstants.MENU_GROUP_APPFZ));
        }
    }

    public List<List<AppInfo>> getFunctionGroupList() {
        return functionGroupList;
    }

    public HashMap<String, List<AppInfo>> getHomeAppInfoMap() {
        return homeAppInfoMap;
    }


    /**
     * The match ignores case, and a null or unknown code yields an empty string.
     */
    public String getParentName(String parentCode) {
        String parentName = "";
        if (FunctionConstants.MENU_GROUP_RCBG.equalsIgnoreCase(parentCode)) {
            parentName = "日常办公";
        } else if (FunctionConstants.MENU_GROUP_XDGL.equalsIgnoreCase(parentCode)) {
            parentName = "信贷管理";
        } else if (FunctionConstants.MENU_GROUP_WDYX.equalsIgnoreCase(parentCode)) {
            parentName = "我的营销";
        } else if (FunctionConstants.MENU_GROUP_WDJX.equalsIgnoreCase(parentCode)) {
            parentName = "我的绩效";
        } else if (FunctionConstants.MENU_GROUP_V8FZ.equalsIgnoreCase(parentCode)) {
            parentName = "V8辅助";
        } else if (FunctionConstants.MENU_GROUP_APPFZ.equalsIgnoreCase(parentCode)) {
            parentName = "APP辅助";
        }

        return parentName;
    }
}
