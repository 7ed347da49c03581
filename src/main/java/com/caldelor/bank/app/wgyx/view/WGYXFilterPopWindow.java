/*
 * Side popup that filters a task list by address text and by one option from each of four lists
 * (plan, status, market status and market result), each shown as a three-column grid. The
 * constructor inflates the layout, sizes the window and then calls initView, which binds the
 * views, wires the buttons and creates one adapter per list. A tap on a grid item goes through
 * onItemSelected, which keeps at most one item selected per list by flipping flags on the
 * WGYXFilterInfo objects themselves. Confirm reads those flags back, turns them into IDs and
 * passes them to Callback.onConfirmClick, while the three business-type labels report a type code
 * through Callback.filter.
 */
package com.caldelor.bank.app.wgyx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.wgyx.adapter.WGYXFilterAdapter;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.common.util.DisplayUtils;

import java.util.List;

public class WGYXFilterPopWindow extends PopupWindow {

    private View view;

    private Context context;
    private Callback callback;

    private String searchAddress;
    private List<WGYXFilterInfo> planList;
    private List<WGYXFilterInfo> statusList;
    private List<WGYXFilterInfo> marketStatusList;
    private List<WGYXFilterInfo> marketResultList;

    private EditText editTextAddress;
    private TextView businessType1, businessType2, businessType3;
    private RecyclerView rvDoingPlan, rvStatus, rvMarketResult, rvMarketStatus;
    private Button btnReset, btnConfirm;

    private WGYXFilterAdapter adapterPlan, adapterStatus, adapterMarketStatus, adapterMarketResult;

    private String selectedPlan;
    private String selectedStatus;
    private String selectedMarketStatus;
    private String selectedMarketResult;


    /**
     * The lists are stored without copying, so the selection flags this class writes land on the
     * caller's objects and are still set if the same lists are shown again; all four must be
     * non-null, because confirm and reset iterate them directly.
     */
    public WGYXFilterPopWindow(Context context, String searchAddress, List<WGYXFilterInfo> planList, List<WGYXFilterInfo> statusList, List<WGYXFilterInfo> marketStatusList, List<WGYXFilterInfo> marketResultList, Callback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.popwin_wgyx_filter, null);

        this.context = context;
        this.callback = callback;
        this.searchAddress = searchAddress;
        this.planList = planList;
        this.statusList = statusList;
        this.marketStatusList = marketStatusList;
        this.marketResultList = marketResultList;

        //设置触摸外面时隐藏，点外面隐藏
        setOutsideTouchable(true);
        //设置视图
        setContentView(view);
        //设置属性
        int widthPixels = DisplayUtils.getScreenWidth(context);
        // Full height and five sixths of the screen width; the division runs first in integer
        // math, e.g. 1080 / 6 * 5 = 900, and 1081 also gives 180 * 5 = 900.
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setWidth(widthPixels / 6 * 5);
        // Focusable so that the address EditText can take keyboard input inside the popup.
        setFocusable(true);
        //设置动画
        setAnimationStyle(R.style.AnimationRightFade);

        // initView looks up children in view, so it has to run after the layout is inflated above.
        initView();
    }

    /**
     * Confirm, reset and item taps read the field, so they use the new list from this call on; the
     * adapter is only told to redraw.
     */
    public void setPlanList(List<WGYXFilterInfo> planList) {
        this.planList = planList;
        adapterPlan.notifyDataSetChanged();
    }

    public void setStatusList(List<WGYXFilterInfo> statusList) {
        this.statusList = statusList;
        adapterStatus.notifyDataSetChanged();
    }

    public void setMarketStatusList(List<WGYXFilterInfo> marketStatusList) {
        this.marketStatusList = marketStatusList;
        adapterMarketStatus.notifyDataSetChanged();
    }

    public void setMarketResultList(List<WGYXFilterInfo> marketResultList) {
        this.marketResultList = marketResultList;
        adapterMarketResult.notifyDataSetChanged();
    }

    /**
     * The button listeners are attached before the adapters are created further down; this works
     * because the handlers touch the adapter fields only when clicked, after initView has
     * finished.
     */
    private void initView() {
        editTextAddress = view.findViewById(R.id.editTextAddress);
        businessType1 = view.findViewById(R.id.businessType1);
        businessType2 = view.findViewById(R.id.businessType2);
        businessType3 = view.findViewById(R.id.businessType3);
        rvDoingPlan = view.findViewById(R.id.rvDoingPlan);
        rvStatus = view.findViewById(R.id.rvStatus);
        rvMarketResult = view.findViewById(R.id.rvMarketResult);
        rvMarketStatus = view.findViewById(R.id.rvMarketStatus);
        btnReset = view.findViewById(R.id.btnReset);
        btnConfirm = view.findViewById(R.id.btnConfirm);

        editTextAddress.setText(searchAddress);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each loop keeps the ID of the last selected item it meets, and the flag records
                // whether any item was found at all.
                boolean isPlanSelected = false;
                boolean isStatusSelected = false;
                boolean isMarketStatusSelected = false;
                boolean isMarketResultSelected = false;
                for (WGYXFilterInfo info : planList) {
                    if (info.isSelected()) {
                        selectedPlan = info.getID();
                        isPlanSelected = true;
                    }
                }
                for (WGYXFilterInfo info : statusList) {
                    if (info.isSelected()) {
                        selectedStatus = info.getID();
                        isStatusSelected = true;
                    }
                }
                for (WGYXFilterInfo info : marketStatusList) {
                    if (info.isSelected()) {
                        selectedMarketStatus = info.getID();
                        isMarketStatusSelected = true;
                    }
                }
                for (WGYXFilterInfo info : marketResultList) {
                    if (info.isSelected()) {
                        selectedMarketResult = info.getID();
                        isMarketResultSelected = true;
                    }
                }
                // A group with nothing selected reports "" instead of the ID kept from an earlier
                // confirm, e.g. a plan chosen on the first confirm and then tapped off yields ""
                // on the second.
                if (!isPlanSelected) {
                    selectedPlan = "";
                }
                if (!isStatusSelected) {
                    selectedStatus = "";
                }
                if (!isMarketStatusSelected) {
                    selectedMarketStatus = "";
                }
                if (!isMarketResultSelected) {
                    selectedMarketResult = "";
                }
                // The address is passed exactly as typed, without trimming, and the popup closes
                // only after the callback returns.
                callback.onConfirmClick(editTextAddress.getText().toString(), selectedPlan, selectedStatus, selectedMarketStatus, selectedMarketResult);
                dismiss();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the address and every selection flag but neither calls the callback
                // nor dismisses, so the cleared state reaches the caller only on the next confirm.
                editTextAddress.setText("");

                for (WGYXFilterInfo info : planList) {
                    info.setSelected(false);
                }
                adapterPlan.notifyDataSetChanged();
                selectedPlan = "";

                for (WGYXFilterInfo info : statusList) {
                    info.setSelected(false);
                }
                adapterStatus.notifyDataSetChanged();
                selectedStatus = "";

                for (WGYXFilterInfo info : marketStatusList) {
                    info.setSelected(false);
                }
                adapterMarketStatus.notifyDataSetChanged();
                selectedMarketStatus = "";

                for (WGYXFilterInfo info : marketResultList) {
                    info.setSelected(false);
                }
                adapterMarketResult.notifyDataSetChanged();
                selectedMarketResult = "";

            }
        });

        // All three labels share one listener, which picks the type code by view id.
        businessType1.setOnClickListener(selectListener);
        businessType2.setOnClickListener(selectListener);
        businessType3.setOnClickListener(selectListener);

        // Three items per row, e.g. seven options take three rows.
        rvDoingPlan.setLayoutManager(new GridLayoutManager(context, 3));
        adapterPlan = new WGYXFilterAdapter(context, planList);
        rvDoingPlan.setAdapter(adapterPlan);

        rvStatus.setLayoutManager(new GridLayoutManager(context, 3));
        adapterStatus = new WGYXFilterAdapter(context, statusList);
        rvStatus.setAdapter(adapterStatus);

        rvMarketResult.setLayoutManager(new GridLayoutManager(context, 3));
        adapterMarketResult = new WGYXFilterAdapter(context, marketResultList);
        rvMarketResult.setAdapter(adapterMarketResult);

        rvMarketStatus.setLayoutManager(new GridLayoutManager(context, 3));
        adapterMarketStatus = new WGYXFilterAdapter(context, marketStatusList);
        rvMarketStatus.setAdapter(adapterMarketStatus);

        // Each listener passes its own list and adapter, so a tap changes selection only within
        // that group.
        adapterPlan.setOnItemClickListener(new WGYXFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position, planList, adapterPlan);
            }
        });
        adapterStatus.setOnItemClickListener(new WGYXFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position, statusList, adapterStatus);
            }
        });
        adapterMarketStatus.setOnItemClickListener(new WGYXFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position, marketStatusList, adapterMarketStatus);
            }
        });
        adapterMarketResult.setOnItemClickListener(new WGYXFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position, marketResultList, adapterMarketResult);
            }
        });
    }

    /**
     * Single-choice toggle: remember the tapped item's state, clear the whole list, then give the
     * tapped item the opposite state; tapping the selected item leaves none selected, and tapping
     * another item moves the selection there.
     */
    private void onItemSelected(int position, List<WGYXFilterInfo> list, WGYXFilterAdapter adapter) {
        // position comes from the adapter and must be a valid index into list, or get throws.
        WGYXFilterInfo info = list.get(position);
        boolean selected = info.isSelected();
        for (WGYXFilterInfo info1 : list) {
            info1.setSelected(false);
        }
        if (selected) {
            info.setSelected(false);
        } else {
            info.setSelected(true);
        }
        list.set(position, info);
        adapter.notifyDataSetChanged();
    }

    private View.OnClickListener selectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any view other than businessType2 or businessType3 keeps this default, so
            // businessType1 sends SMYH.
            String businessType = "SMYH";
            switch (v.getId()) {
                case R.id.businessType1:
                    break;
                case R.id.businessType2:
                    businessType = "DKYE";
                    break;
                case R.id.businessType3:
                    businessType = "DKHS";
                    break;
            }
            // This listener does not dismiss the popup, so the user can still pick other filters
            // after a business-type tap.
            callback.filter(businessType);
        }
    };

    /**
     * filter receives one of the three type codes; onConfirmClick receives the address text and
     * four IDs, each "" when its group has no selection.
     */
    public interface Callback {
        void filter(String type);

        void onConfirmClick(String searchAddress, String planID, String status, String marketStatus, String marketResult);
    }
}
