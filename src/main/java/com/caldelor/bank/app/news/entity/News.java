/*
 * Data holder for one news item, with public fields; ID is the key NewsListActivity uses to skip
 * repeated items.
 */
package com.caldelor.bank.app.news.entity;

import com.caldelor.common.BaseObject;

public class News extends BaseObject {

    public String ID;
    public String TITLE;//新闻标题
    public String SUBTITLE;
    public String CONTENT;
    public String COVER;//封面地址
    public String PATH;
    public String AUTHOR;//作者
    public String INPUT_USERNAME;
    public String INPUT_DATE;
    public String STATUS;
}
