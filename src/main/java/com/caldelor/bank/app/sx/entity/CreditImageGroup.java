package com.caldelor.bank.app.sx.entity;

import com.caldelor.bank.app.common.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one file type: header title, the items, and their preview URLs.
 */
public class CreditImageGroup {
    private String title;
    private List<CreditImage> list;
    private ArrayList<ImageItem> imageItems;

    public CreditImageGroup(String title, List<CreditImage> list, ArrayList<ImageItem> imageItems) {
        this.title = title;
        this.list = list;
        this.imageItems = imageItems;
    }

    public String getTitle() {
        return title;
    }

    public List<CreditImage> getList() {
        return list;
    }

    public ArrayList<ImageItem> getImageItems() {
        return imageItems;
    }
}
