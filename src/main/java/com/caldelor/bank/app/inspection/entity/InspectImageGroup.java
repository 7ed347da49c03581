package com.caldelor.bank.app.inspection.entity;

import com.caldelor.bank.app.common.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The inspection images of one file type: header title, the items, and their preview URLs.
 */
public class InspectImageGroup {
    private String title;
    private List<InspectImageListResult.DataBeanX.DataBean> list;
    private ArrayList<ImageItem> imageItems;

    public InspectImageGroup(String title, List<InspectImageListResult.DataBeanX.DataBean> list, ArrayList<ImageItem> imageItems) {
        this.title = title;
        this.list = list;
        this.imageItems = imageItems;
    }

    public String getTitle() {
        return title;
    }

    public List<InspectImageListResult.DataBeanX.DataBean> getList() {
        return list;
    }

    public ArrayList<ImageItem> getImageItems() {
        return imageItems;
    }
}
