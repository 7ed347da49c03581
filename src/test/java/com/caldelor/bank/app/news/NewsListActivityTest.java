package com.caldelor.bank.app.news;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.caldelor.bank.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** 行内新闻 (home news row / HNXW tile): the first page, with an inline video for news that has one. */
    @Test
    public void newsListWithVideo() throws Exception {
        storeLogin();
        answer("getVidoNewsList", "{'code':0,'desc':'','data':{'code':'0','desc':'','totalPage':2,'data':["
                + "{'ID':'1','TITLE':'我行开展反诈宣传','SUBTITLE':'走进社区','AUTHOR':'办公室','INPUT_DATE':'2026-12-10'},"
                + "{'ID':'2','TITLE':'普惠金融进万家','AUTHOR':'宣传部','INPUT_DATE':'2026-12-11',"
                + "'PATH':'https://api.bank.example/nx/File/fileid/v1','COVER':'https://api.bank.example/nx/File/fileid/c1'}]}}");
        Host host = host();
        NewsListActivity.start(host);
        final NewsListActivity screen = follow(host, NewsListActivity.class);
        waitFor(() -> texts(screen).contains("普惠金融进万家"));
        assertTrue(texts(screen).contains("我行开展反诈宣传"));
        assertTrue(texts(screen).contains("行内新闻"));
        assertTrue(logged("getVidoNewsList").contains("\"PAGE\":1"));
        ListView listView = screen.findViewById(R.id.listView);
        assertEquals(View.GONE, listView.getChildAt(0).findViewById(R.id.videoPlayer).getVisibility());
        assertEquals(View.VISIBLE, listView.getChildAt(1).findViewById(R.id.videoPlayer).getVisibility());
    }

    /** A page the news service refuses shows its own message. */
    @Test
    public void refusedPageShowsMessage() throws Exception {
        storeLogin();
        answer("getVidoNewsList", "{'code':0,'desc':'','data':{'code':'1','desc':'新闻服务维护中'}}");
        Host host = host();
        NewsListActivity.start(host);
        follow(host, NewsListActivity.class);
        waitFor(() -> toast().equals("新闻服务维护中"));
    }
}
