/*
 * Keeps dictionary items (code BH, name MC, type LX) on one shared instance, in two caches: a flat
 * list filled by the broad "like" query and a map keyed by type filled by per-type queries.
 * Lookups without a suffix scan the flat list, and those ending in 2 read the map. The fetch
 * methods skip the network when the map already holds a non-empty list for the type. Without a
 * listener, the update lands asynchronously, so callers must read the map only after the response.
 * Each DictData pairs the matching items with an array of their names.
 */
package com.caldelor.bank.app.sx.common;

import android.text.TextUtils;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.ReceiveDic;
import com.caldelor.bank.app.receive.entity.ReceiveDictListBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.ResUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DictManager {
    /**
     * Created eagerly and returned by get(), so both caches live for the whole process and are
     * shared by every caller.
     */
    private static DictManager manager = new DictManager();

    /**
     * Replaced as a whole by setAllList; lookups without a suffix scan it.
     */
    private List<DictItem> allList = new ArrayList<>();
    /**
     * Map from type to its items: setAllList only adds types not present yet, while the per-type
     * fetches replace their own entry.
     */
    private HashMap<String, List<DictItem>> dictMap = new HashMap<>();

    private DictManager(){
    }

    public static DictManager get(){
        return manager;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes affect later lookups.
     */
    public List<DictItem> getAllList(){
        return allList;
    }

    /**
     * 设置全部数据字典
     * @param list
     */
    private void setAllList(List<DictItem> list) {
        // A null response becomes an empty list so the grouping loop below runs without a null
        // check.
        if (null == list) {
            allList = new ArrayList<>();
        } else {
            allList = list;
        }

        // Groups items by LX in first-seen order; items with types A, B, A give A to the first and
        // third item and B to the second. A null LX is a legal HashMap key, so untyped items group
        // under null.
        Map<String, List<DictItem>> tempMap = new HashMap<>();

        for(DictItem dictItem: allList) {
            if (tempMap.containsKey(dictItem.LX)) {
                List<DictItem> tempList = tempMap.get(dictItem.LX);
                tempList.add(dictItem);
            } else {
                List<DictItem> tempList = new ArrayList<>();
                tempList.add(dictItem);
                tempMap.put(dictItem.LX, tempList);
            }
        }

        Set<String> keySet = tempMap.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Existing types are kept, so a list already fetched by an exact-type query is not
            // overwritten by the broad query's group.
            if (!dictMap.containsKey(key)) {
                dictMap.put(key, tempMap.get(key));
                LogUtils.e("dictlog", "新增数据字典类型数据：" + key);
            }
        }
    }

    /**
     * 根据字典类型获取已缓存的字典项
     * @param lx
     */
    public List<DictItem> getDictList2(String lx) {
        // Null or empty type, or no entry, yields a fresh empty list; otherwise the cached list
        // itself is returned, so editing it edits the cache. The key match is case-sensitive,
        // unlike getDictList.
        if (!TextUtils.isEmpty(lx) && dictMap.get(lx) != null) {
            return dictMap.get(lx);
        }
        return new ArrayList<>();
    }

    /**
     * 根据字典类型获取字典项
     * @param type
     */
    public List<DictItem> getDictList(String type) {
        // Scans the flat list comparing types ignoring case and keeps the original order.
        List<DictItem> typeList = new ArrayList<>();
        if (!TextUtils.isEmpty(type)) {
            for (DictItem item:allList) {
                if (type.equalsIgnoreCase(item.LX)) {
                    typeList.add(item);
                }
            }
        }
        return typeList;
    }

    /**
     * 根据字典类型获取字典
     * @param type
     */
    public DictData getDictData(String type){
        DictData dictData = new DictData();
        if (!TextUtils.isEmpty(type)) {
            List<DictItem> typeList = new ArrayList<>();
            // Names are joined with a trailing comma, the last comma is removed, and the text is
            // split again: names "A","B" give "A,B," then "A,B" then {"A","B"}. A null MC appends
            // the text "null", and a name containing a comma splits into extra entries, so names
            // and list then differ in length.
            StringBuffer typeNames = new StringBuffer();
            for (int i = 0; i < allList.size(); i++) {
                if (type.equalsIgnoreCase(allList.get(i).LX)) {
                    typeList.add(allList.get(i));
                    typeNames.append(allList.get(i).MC);
                    typeNames.append(",");
                }
            }
            if (typeNames.length() >0 ) {
                typeNames.deleteCharAt(typeNames.length() - 1);
            }
            // List and names are set only when some name text remains: a single match with an
            // empty name gives "," then "", so the DictData stays as constructed.
            if (typeNames.length() != 0) {
                dictData.setList(typeList);
                dictData.setNames(typeNames.toString().split(","));
            }
        }
        return dictData;
    }

    /**
     * 根据字典类型从缓存中获取字典
     * @param type
     */
    public DictData getDictData2(String type){
        DictData dictData = new DictData();
        if (!TextUtils.isEmpty(type)) {
            // Reads the cached list by exact key, then filters each item's own LX ignoring case,
            // so items whose LX differs from the key are left out.
            List<DictItem> dictItems = getDictList2(type);
            if (dictItems.size() > 0) {
                List<DictItem> itemList = new ArrayList<>();
                StringBuffer typeNames = new StringBuffer();

                for (int i = 0; i < dictItems.size(); i++) {
                    if (type.equalsIgnoreCase(dictItems.get(i).LX)) {
                        itemList.add(dictItems.get(i));
                        typeNames.append(dictItems.get(i).MC);
                        typeNames.append(",");
                    }
                }

                if (typeNames.length() >0 ) {
                    typeNames.deleteCharAt(typeNames.length() - 1);
                }
                if (typeNames.length() != 0) {
                    dictData.setList(itemList);
                    dictData.setNames(typeNames.toString().split(","));
                }
            }
        }
        return dictData;
    }

    /**
     * 根据字典类型从缓存中获取字典（剔除某项）
     * @param type
     * @param excludeCode 需剔除的字典编号
     */
    public DictData getDictData2(String type, String excludeCode){
        DictData dictData = new DictData();
        if (!TextUtils.isEmpty(type)) {
            List<DictItem> dictItems = getDictList2(type);
            List<DictItem> itemList = new ArrayList<>();
            StringBuffer typeNames = new StringBuffer();

            for (int i = 0; i < dictItems.size(); i++) {
                if (type.equalsIgnoreCase(dictItems.get(i).LX)) {
                    // An empty excludeCode keeps every item; otherwise codes are compared ignoring
                    // case, and an item with a null BH is kept because equalsIgnoreCase(null) is
                    // false.
                    if (TextUtils.isEmpty(excludeCode)) {
                        itemList.add(dictItems.get(i));
                        typeNames.append(dictItems.get(i).MC);
                        typeNames.append(",");
                    } else {
                        if (!excludeCode.equalsIgnoreCase(dictItems.get(i).BH)) {
                            itemList.add(dictItems.get(i));
                            typeNames.append(dictItems.get(i).MC);
                            typeNames.append(",");
                        }
                    }
                }
            }

            // Same join, trim and split as getDictData, so the same empty-name and comma cases
            // apply.
            if (typeNames.length() >0 ) {
                typeNames.deleteCharAt(typeNames.length() - 1);
            }
            if (typeNames.length() != 0) {
                dictData.setList(itemList);
                dictData.setNames(typeNames.toString().split(","));
            }
        }
        return dictData;
    }

    /**
     * 根据字典类型及字典编号， 匹配某个具体字典项
     * @param lx
     * @param bh
     */
    public DictItem match(String lx, String bh) {
        // An empty code gives null; otherwise the first item in the type whose BH matches exactly,
        // with case, is returned.
        if (!TextUtils.isEmpty(bh)) {
            List<DictItem> dictItems = getDictList(lx);
            for (DictItem dictItem: dictItems) {
                if (bh.equals(dictItem.BH)) {
                    return dictItem;
                }
            }
        }

        return null;
    }

    /**
     * 根据字典类型及字典编号，匹配某个具体字典项的名称
     * @param lx
     * @param bh
     */
    public String matchValue(String lx, String bh){
        // Returns "" both for an empty code and for no match, so callers cannot tell the two
        // apart.
        if (TextUtils.isEmpty(bh)) return "";

        DictItem dictItem = match(lx, bh);
        return dictItem != null ? dictItem.MC : "";
    }

    /**
     * 根据字典类型及字典编号， 从缓存中匹配某个具体字典项
     * @param lx
     * @param bh
     */
    public DictItem match2(String lx, String bh) {
        if (!TextUtils.isEmpty(bh)) {
            // Same search as match, but over the cached list for the exact type key.
            List<DictItem> dictItems = getDictList2(lx);
            for (DictItem dictItem: dictItems) {
                if (bh.equals(dictItem.BH)) {
                    return dictItem;
                }
            }
        }
        return null;
    }

    /**
     * 根据字典类型及字典编号，从缓存中匹配某个具体字典项的名称
     * @param lx
     * @param bh
     */
    public String matchValue2(String lx, String bh){
        if (TextUtils.isEmpty(bh)) return "";

        DictItem dictItem = match2(lx, bh);
        return dictItem != null ? dictItem.MC : "";
    }

    /**
     * Reads a fixed resource array; it does not touch either cache.
     */
    public String[] getRelations() {
        return ResUtils.getStringArray(R.array.relations);
    }

    public String[] getCreditImageTypes() {
        return ResUtils.getStringArray(R.array.creditImageTypes);
    }

    /**
     * Requests every type matching the fixed value with the "like" operator and hands the items to
     * setAllList. A failure is only logged and leaves both caches unchanged.
     */
    public void doGetCreditDictListRequest(){
        final DictListBody body = new DictListBody();
        body.LX = "客户";
        body.OP = "like";
        ObservableDecorator.decorate(RequestClient.get().getCreditDictList(body)).subscribe(new ApiSubcriber<DictListResult>() {

            @Override
            public void onResult(DictListResult result) {
                DictListData data = result.getData();
                if(data!=null&&data.isSuccess()){
                    setAllList(data.getData());
                } else {
                    if (null != data) {
                        LogUtils.e("dictlog", "查询客户字典失败！" + data.getMsg());
                    } else {
                        LogUtils.e("dictlog", "查询客户字典结果异常！");
                    }
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 查询授信字典信息
     * @param lx
     */
    public void doGetCreditDictListRequest(final String lx) {
        // A missing, null or empty entry triggers a fetch; a cached empty list therefore never
        // blocks a retry.
        if (!dictMap.containsKey(lx) || null == dictMap.get(lx) || dictMap.get(lx).isEmpty()) {
            final DictListBody body = new DictListBody();
            body.LX = lx;
            body.OP = "equal";
            ObservableDecorator.decorate(RequestClient.get().getCreditDictList(body)).subscribe(new ApiSubcriber<DictListResult>() {
                @Override
                public void onResult(DictListResult result) {
                    DictListData data = result.getData();
                    if(data!=null&&data.isSuccess()) {
                        if (dictMap.containsKey(lx)) {
                            dictMap.remove(lx);
                        }
                        // Stores the response list as given; if it is null, the check above
                        // refetches on the next call.
                        dictMap.put(lx, data.getData());
                    } else {
                        if (null != data) {
                            LogUtils.e("dictlog", "查询客户字典失败！" + data.getMsg());
                        } else {
                            LogUtils.e("dictlog", "查询客户字典结果异常！");
                        }
                    }
                }

                @Override
                public void onCompleted() {
                }
            });
        } else {
            LogUtils.e("dictlog", "查询数据字典已存在，无需再次获取：" + lx);
        }
    }

    /**
     * The listener gets a DictData built from the map, either after the response or, on a cache
     * hit, synchronously before this method returns.
     */
    public void doGetCreditDictListRequest(final String lx, final OnResultListener listener){
        if (!dictMap.containsKey(lx) || null == dictMap.get(lx) || dictMap.get(lx).isEmpty()) {
            final DictListBody body = new DictListBody();
            body.LX = lx;
            body.OP = "equal";
            ObservableDecorator.decorate(RequestClient.get().getCreditDictList(body)).subscribe(new ApiSubcriber<DictListResult>() {
                @Override
                public void onResult(DictListResult result) {
                    DictListData data = result.getData();
                    if(data!=null){
                        if (data.isSuccess()) {
                            dictMap.remove(lx);
                            dictMap.put(lx, data.getData());
                            if (null != listener) {
                                listener.onResult(lx, getDictData2(lx));
                            }
                        } else {
                            // An unsuccessful response reports an empty-result message, a missing
                            // data object a failure message.
                            if (null != listener) listener.onError("选项数据查询为空");
                        }
                    } else {
                        if (null != listener) listener.onError("选项数据查询失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport errors run the default handling first and then reach the listener,
                    // so a caller waiting on the listener always hears back.
                    super.onError(e);
                    if (null != listener) listener.onError("选项数据查询失败");
                }

                @Override
                public void onCompleted() {
                }
            });
        } else {
            LogUtils.e("dictlog", "查询数据字典已存在，无需再次获取：" + lx);
            if (null != listener) listener.onResult(lx, getDictData2(lx));
        }
    }

    /**
     * Treats result code 0 as success instead of checking the data's flag; overriding onNext lets
     * a null result be handled here.
     */
    public void doGetCreditDictListRequest(final String lx, final String excludeCode, final OnResultListener listener){
        if (!dictMap.containsKey(lx) || null == dictMap.get(lx) || dictMap.get(lx).isEmpty()) {
            final DictListBody body = new DictListBody();
            body.LX = lx;
            body.OP = "equal";
            ObservableDecorator.decorate(RequestClient.get().getCreditDictList(body)).subscribe(new ApiSubcriber<DictListResult>() {

                @Override
                public void onNext(DictListResult result) {
                    if(result!=null){
                        if (result.getCode() == 0) {
                            DictListData data = result.getData();
                            if (data != null) {
                                dictMap.remove(lx);
                                dictMap.put(lx, data.getData());
                                if (null != listener) {
                                    // The exclusion applies only to the returned DictData; the map
                                    // keeps the full list, so later calls with other exclusions
                                    // still see every item.
                                    listener.onResult(lx, getDictData2(lx, excludeCode));
                                }
                            } else {
                                if (null != listener) listener.onError("选项数据查询为空");
                            }
                        } else {
                            if (null != listener) listener.onError("选项数据查询失败");
                            LogUtils.e("dictlog", "查询客户字典失败，" + result.getDesc());
                        }
                    } else {
                        if (null != listener) listener.onError("选项数据查询失败");
                        LogUtils.e("dictlog", "查询客户字典结果异常！");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (null != listener) listener.onError("选项数据查询失败");
                }

                @Override
                public void onCompleted() {
                }
            });
        } else {
            LogUtils.e("dictlog", "查询数据字典已存在，无需再次获取：" + lx);
            if (null != listener) listener.onResult(lx, getDictData2(lx, excludeCode));
        }
    }

    /**
     * 查询收件字典信息
     * @param lx
     */
    public void doGetReceiveDictListRequest(final String lx) {
        // Fetches from the receive endpoint and converts each ReceiveDic into a DictItem before
        // caching it under the requested type.
        if (!dictMap.containsKey(lx) || null == dictMap.get(lx) || dictMap.get(lx).isEmpty()) {
            final ReceiveDictListBody body = new ReceiveDictListBody();
            body.lx_code = lx;
            ObservableDecorator.decorate(RequestClient.get().getComParamList(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<List<ReceiveDic>>>() {
                @Override
                public void onResult(ReceiveBaseResponse<List<ReceiveDic>> result) {
                    ReceiveBaseResponseData data = result.getData();
                    if(data!=null&&data.isSuccess()) {
                        if (dictMap.containsKey(lx)) {
                            dictMap.remove(lx);
                        }

                        List<DictItem> tempItems = new ArrayList<>();
                        // Unchecked cast of the response data; the inserts below modify this
                        // response list in place.
                        List<ReceiveDic> dicList =  (List<ReceiveDic>) data.getData();

                        // A synthetic "all" entry with an empty code: FWSTATUS gets it at index 1,
                        // which needs at least one item already present, and JBZT gets it first.
                        ReceiveDic allDic = new ReceiveDic();
                        allDic.VAL_CODE = "";
                        allDic.VAL_NAME = "全部";
                        allDic.LX_CODE = lx;

                        if (lx.equals("FWSTATUS")) { //在第二位插入“全部”选项
                            dicList.add(1, allDic);
                        } else if (lx.equals("JBZT")) {//在首位插入“全部”选项
                            dicList.add(0, allDic);
                        }

                        // Copies code, name and type field by field, keeping the order including
                        // the inserted entry.
                        for (int i = 0; i < dicList.size(); i++) {
                            ReceiveDic dic = dicList.get(i);
                            DictItem temp = new DictItem();
                            temp.BH = dic.VAL_CODE;
                            temp.MC = dic.VAL_NAME;
                            temp.LX = dic.LX_CODE;
                            tempItems.add(temp);
                        }

                        dictMap.put(lx, tempItems);
                    } else {
                        if (null != data) {
                            LogUtils.e("dictlog", "查询客户字典失败！" + data.getMsg());
                        } else {
                            LogUtils.e("dictlog", "查询客户字典结果异常！");
                        }
                    }
                }

                @Override
                public void onCompleted() {
                }
            });
        } else {
            LogUtils.e("dictlog", "查询数据字典已存在，无需再次获取：" + lx);
        }
    }

    /**
     * 通过码表编号获取对应码表名
     * @param code 码表编号
     * @param names  码表名
     * @param codes  码表编号
     */
    public String matchName(String code, String[] names, String[] codes) {
        // Codes and names are parallel arrays; index i pairs them. Codes {"01","02"} with names
        // {"X","Y"} and code "02" give "Y". Null arrays, unequal lengths, an empty code or no
        // match give "".
        if (!TextUtils.isEmpty(code) && null != names && null != codes && names.length == codes.length) {
            for (int i = 0; i < codes.length; i++) {
                if (code.equals(codes[i])) {
                    return names[i];
                }
            }
        }

        return "";
    }

    /**
     * Callback for the listener fetches: onResult carries the type key and the DictData built from
     * the cache, and onError carries a display message.
     */
    public interface OnResultListener{
        void onResult(String key, DictData dictData);
        void onError(String msg);
    }
}
