/*
 * Feeds a list view on the home screen with a single header row that combines a banner carousel, a
 * system notice strip, a pending task list, an optional entry built from the "kmh" section and
 * four function grids. Callers push data through setList, setBannerList and setSystemNotice. Each
 * stores its input and calls notifyDataSetChanged, so getView redraws every section from the
 * stored fields. The row count comes from appInfoList, so nothing renders until setList first
 * receives a non-empty map. The five child adapters are created once and reused on every redraw.
 */
package com.caldelor.bank.app.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.caldelor.bank.R;
import com.caldelor.bank.app.jx.JxWebViewActivity;
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.main.entity.HomeMsgEntity;
import com.caldelor.bank.app.main.entity.HomeTaskMsg;
import com.caldelor.bank.app.main.entity.HomeTaskMsgEntity;
import com.caldelor.bank.app.main.entity.PictureInfo;
import com.caldelor.bank.app.news.NewsListActivity;
import com.caldelor.bank.app.sx.CreditTaskSumListActivity;
import com.caldelor.bank.web.WebPageActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.MarqueTextView;
import com.caldelor.common.view.NoScrollGridView;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.config.Configs;
import com.caldelor.data.SharedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeAdapter extends BaseAdapter {
    private final BankBaseActivity activity;
    private final LayoutInflater inflater;
    /**
     * Holds at most one empty placeholder list, added by setList and never removed; its size is
     * the adapter's row count (0 or 1), not the number of apps.
     */
    private final List<List<AppInfo>> appInfoList = new ArrayList<>();
    /**
     * Section name to app entries; getView reads the keys "kmh", "sygn", "appyx", "sjbb" and
     * "jxfx" from it.
     */
    private HashMap<String, List<AppInfo>> map = new HashMap<>();
    private List<Object> bannerList = new ArrayList<>();
    private HomeMsgEntity systemMsgEntity;
    private HomeTaskMsgEntity taskMsgEntity;

    private final FunctionAdapter1 functionAdapter1;
    private final FunctionAdapter2 functionAdapter2;
    private final FunctionAdapter3 functionAdapter3;
    private final FunctionAdapter4 functionAdapter4;
    private final HomeTaskMsgAdapter taskMsgAdapter;

    /**
     * The argument must be a MainActivity, because it is cast before being stored as the
     * BankBaseActivity used for starting screens and showing toasts.
     */
    public HomeAdapter(Activity activity) {
        this.activity = (MainActivity) activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        functionAdapter1 = new FunctionAdapter1(activity);
        functionAdapter2 = new FunctionAdapter2(activity);
        functionAdapter3 = new FunctionAdapter3(activity);
        functionAdapter4 = new FunctionAdapter4(activity);
        taskMsgAdapter = new HomeTaskMsgAdapter(activity);
    }

    /**
     * Stores the map as given and creates the single row only on the first non-empty map. For
     * example, a first call with {"sygn": [a, b]} moves getCount from 0 to 1, and later calls keep
     * it at 1.
     */
    public void setList(HashMap<String, List<AppInfo>> list) {
        this.map = list;
        if (list != null && !list.isEmpty() && appInfoList.isEmpty()) {
            appInfoList.add(new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    /**
     * A null list becomes empty, which makes getView skip the whole banner setup.
     */
    public void setBannerList(List list) {
        this.bannerList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }


    /**
     * Either argument may be null or carry empty data; getView then hides the matching section.
     */
    public void setSystemNotice(HomeMsgEntity systemMsgEntity, HomeTaskMsgEntity taskMsgEntity) {
        this.systemMsgEntity = systemMsgEntity;
        this.taskMsgEntity = taskMsgEntity;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return appInfoList.size();
    }

    /**
     * Returns the empty placeholder list, not section data; the real content is read from map
     * inside getView.
     */
    @Override
    public List<AppInfo> getItem(int position) {
        return appInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent. The holder is stored as the view's tag so a recycled row
            // skips the id lookups.
            convertView = inflater.inflate(R.layout.layout_home_head_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //首页滚动图片设置 start

        if (!bannerList.isEmpty()) {
            // Pages are reset on every getView, each built from layout_banner through a
            // BannerImageHolderView.
            holder.banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new BannerImageHolderView(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.layout_banner;
                }
            }, bannerList);

            // The position given here indexes the pages shown, so the listener reads the list
            // captured when setPages ran.
            final List<Object> shownPages = bannerList;
            // Only a PictureInfo page with a non-empty DETAIL_URL starting with "http" opens
            // WebPageActivity; that prefix also covers "https". Integer pages and other URLs do
            // nothing on click.
            holder.banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Object object = shownPages.get(position);
                    if (object instanceof PictureInfo) {
                        PictureInfo pictureInfo = (PictureInfo) object;
                        if (!TextUtils.isEmpty(pictureInfo.DETAIL_URL)) {
                            if (pictureInfo.DETAIL_URL.startsWith("http") || pictureInfo.DETAIL_URL.startsWith("https")) {
                                WebPageActivity.start(activity, "", pictureInfo.DETAIL_URL);
                            }
                        }
                    }
                }
            });

            // Auto-turning restarts on each redraw with a 5000 ms interval between pages.
            holder.banner.startTurning(5000);
        }
        //首页滚动图片设置 end


        // 系统消息设置 start
        if (systemMsgEntity != null && systemMsgEntity.data != null && !systemMsgEntity.data.isEmpty()) {
            // Only the first notice is shown; an empty or null CONTENT hides the strip like a
            // missing entity does.
            String content = systemMsgEntity.data.get(0).CONTENT;

            if (!TextUtils.isEmpty(content)) {
                holder.systemMsgLayout.setVisibility(View.VISIBLE);
                holder.systemMsgText.setText(content);
                // Closing only hides the strip until the next getView, which makes it visible
                // again while the content is still non-empty.
                holder.systemMsgeCloseImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.systemMsgLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                holder.systemMsgLayout.setVisibility(View.GONE);
            }
        } else {
            holder.systemMsgLayout.setVisibility(View.GONE);
        }
        // 系统消息设置 end


        // 待办事项 start
        if (taskMsgEntity != null && taskMsgEntity.data != null && !taskMsgEntity.data.isEmpty()) {
            // Both the section header here and each row in HomeTaskMsgAdapter open
            // CreditTaskSumListActivity; the list shows every entry of taskMsgEntity.data.
            holder.taskMgLayout.setVisibility(View.VISIBLE);
            List<HomeTaskMsg> lastList = taskMsgEntity.data;
            holder.taskMgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreditTaskSumListActivity.start(activity);
                }
            });
            taskMsgAdapter.setList(lastList);
            holder.taskMsgListView.setAdapter(taskMsgAdapter);
        } else {
            holder.taskMgLayout.setVisibility(View.GONE);
        }
        // 待办事项 end


        final List<AppInfo> kmhList = map.get("kmh");
        if (kmhList != null && !kmhList.isEmpty()) {
            holder.kmhLayout.setVisibility(View.VISIBLE);
            holder.kmhLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JxWebViewActivity.start(activity, kmhList.get(0));
                }
            });
        } else {
            holder.kmhLayout.setVisibility(View.GONE);
        }


        // Each grid gets its section straight from the map, so a missing key hands null to that
        // adapter's setList.
        functionAdapter1.setList(map.get("sygn"));
        holder.functionGrid.setAdapter(functionAdapter1);

        functionAdapter2.setList(map.get("appyx"));
        holder.marketingGrid.setAdapter(functionAdapter2);

        functionAdapter3.setList(map.get("sjbb"));
        holder.reportGrid.setAdapter(functionAdapter3);

        functionAdapter4.setList(map.get("jxfx"));
        holder.performanceGrid.setAdapter(functionAdapter4);

        // NewsListActivity opens only while SharedData holds a login user; otherwise a toast is
        // shown instead.
        holder.newsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedData.get().getLoginUser() != null) {
                    NewsListActivity.start(activity);
                } else {
                    activity.showToast("登录账户已失效，请退出重新登录~");
                }
            }
        });
        return convertView;
    }

    /**
     * Renders one banner page. The page object is either a drawable resource id or a PictureInfo
     * whose image is loaded from a remote URL.
     */
    private static class BannerImageHolderView extends Holder<Object> {
        private ImageView imageView;
        private final RequestOptions options;

        {
            // Built once per holder: corners rounded with a radius of 5 pixels, the same drawable
            // used while loading and on error, and no disk caching.
            options = RequestOptions.bitmapTransform(new RoundedCorners(5))
                    .placeholder(R.drawable.default_banner)
                    .error(R.drawable.default_banner)//占位图
                    .diskCacheStrategy(DiskCacheStrategy.NONE);//不使用磁盘缓存
        }

        public BannerImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_banner);
        }

        @Override
        public void updateUI(Object data) {
            // An Integer is used directly as a resource id; a PictureInfo's P_URL is resolved
            // through Configs.getJdFileUrlById and loaded by Glide. Any other type leaves the
            // image unchanged.
            if (data instanceof Integer) {
                int resId = (int) data;
                imageView.setImageResource(resId);
            } else if (data instanceof PictureInfo) {
                PictureInfo syncPicture = (PictureInfo) data;
                Glide.with(imageView)
                        .load(Configs.getJdFileUrlById(syncPicture.P_URL))
                        .apply(options)
                        .into(imageView);
            }
        }
    }


    /**
     * Fields are package-visible so the generated HomeAdapter$ViewHolder_ViewBinding can assign
     * them when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.banner)
        ConvenientBanner banner;
        @BindView(R.id.systemMsgLayout)
        RelativeLayout systemMsgLayout;
        @BindView(R.id.systemMsgText)
        MarqueTextView systemMsgText;
        @BindView(R.id.systemMsgCloseImage)
        ImageView systemMsgeCloseImage;

        @BindView(R.id.taskMgLayout)
        RelativeLayout taskMgLayout;
        @BindView(R.id.taskMsgListView)
        NoScrollListView taskMsgListView;

        @BindView(R.id.kmhLayout)
        LinearLayout kmhLayout;

        @BindView(R.id.functionGrid)
        NoScrollGridView functionGrid;
        @BindView(R.id.marketingGrid)
        NoScrollGridView marketingGrid;

        @BindView(R.id.reportGrid)
        NoScrollGridView reportGrid;

        @BindView(R.id.performanceGrid)
        NoScrollGridView performanceGrid;

        @BindView(R.id.newsLayout)
        View newsLayout;
        @BindView(R.id.newsMore)
        View newsMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
