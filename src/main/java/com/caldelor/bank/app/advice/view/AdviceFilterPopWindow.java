/*
 * Shows a filter panel with a title field and two three-column grids of options, one for type and
 * one for status. Tapping an option calls onItemSelected, which keeps at most one option chosen
 * per grid by flipping isSelected on the shared AdviceFilterInfo objects. Confirm reads the chosen
 * VAL_CODEs, passes them with the title text to the Callback and dismisses the panel; reset only
 * clears the panel. setTypeList and setStatusList rely on the grids found by initView, which the
 * constructor has already run.
 */
package com.caldelor.bank.app.advice.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.adapter.AdviceFilterAdapter;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfo;
import com.caldelor.common.util.DisplayUtils;

import java.util.List;

public class AdviceFilterPopWindow extends PopupWindow {

    private Context context;
    private View view;
    private String searchTitle;
    private List<AdviceFilterInfo> typeList;
    private List<AdviceFilterInfo> statusList;
    private AdviceFilterAdapter adapterType;
    private AdviceFilterAdapter adapterStatus;
    private Callback callback;

    private EditText etTitle;
    private RecyclerView rvType;
    private RecyclerView rvStatus;
    private Button btnReset;
    private Button btnConfirm;

    /**
     * These hold the last confirmed codes. Every confirm overwrites them, with an empty string
     * when nothing is chosen.
     */
    private String selectedType;
    private String selectedStatus;

    public interface Callback {
        void onConfirmClick(String searchTitle, String selectedType, String selectedStatus);
    }

    public AdviceFilterPopWindow(Context context, String searchTitle,
                                 List<AdviceFilterInfo> typeList, List<AdviceFilterInfo> statusList, Callback callback) {
        // The view is inflated first because initView reads it. With a null root the layout's own
        // size is ignored, and the window size set below applies instead.
        this.view = LayoutInflater.from(context).inflate(R.layout.popwin_advice_filter, null);
        this.context = context;
        this.callback = callback;
        this.searchTitle = searchTitle;
        this.typeList = typeList;
        this.statusList = statusList;
        // 点击外部popupWindow消失
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // Integer division happens before the multiply. A 1000 px screen gives 1000/6 = 166, then
        // 166*5 = 830 px, slightly under five sixths.
        int w = DisplayUtils.getScreenWidth(context);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置窗口显示的大小
        this.setWidth(w/6*5);
        // Focus lets the title EditText take keyboard input while the panel is shown.
        this.setFocusable(true); // 设置窗口是否可获取焦点
        this.setAnimationStyle(R.style.AnimationRightFade);
        // This runs last because initView reads searchTitle, typeList and statusList, which are
        // set above.
        initView();
    }

    /**
     * Replaces the list and builds a new adapter on the existing grid, keeping the layout manager
     * set in initView. The listener reads the typeList field at click time, and reset uses the
     * adapterType field, so both follow the replacement.
     */
    public void setTypeList(List<AdviceFilterInfo> typeList) {
        this.typeList = typeList;
        this.adapterType = new AdviceFilterAdapter(context, typeList);
        this.adapterType.setOnItemClickListener(new AdviceFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position, AdviceFilterPopWindow.this.typeList, adapterType);
            }
        });
        rvType.setAdapter(this.adapterType);
    }

    /**
     * Works like setTypeList, but for the status grid and its adapter.
     */
    public void setStatusList(List<AdviceFilterInfo> statusList) {
        this.statusList = statusList;
        this.adapterStatus = new AdviceFilterAdapter(context, statusList);
        this.adapterStatus.setOnItemClickListener(new AdviceFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position, AdviceFilterPopWindow.this.statusList, adapterStatus);
            }
        });
        rvStatus.setAdapter(this.adapterStatus);
    }

    private void initView() {
        etTitle = view.findViewById(R.id.etTitle);
        rvType = view.findViewById(R.id.rvType);
        rvStatus = view.findViewById(R.id.rvStatus);
        btnReset = view.findViewById(R.id.btnReset);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        etTitle.setText(searchTitle);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each loop keeps the VAL_CODE of the last selected item it meets. Because
                // onItemSelected leaves at most one item selected, that is the single chosen item.
                boolean isAnyType = false;
                boolean isAnyStatus = false;
                for (AdviceFilterInfo filterInfo : typeList) {
                    if (filterInfo.isSelected) {
                        selectedType = filterInfo.VAL_CODE;
                        isAnyType = true;
                    }
                }
                for (AdviceFilterInfo filterInfo : statusList) {
                    if (filterInfo.isSelected) {
                        selectedStatus = filterInfo.VAL_CODE;
                        isAnyStatus = true;
                    }
                }
                // With no selection the code becomes an empty string rather than the code kept
                // from a previous confirm.
                if (!isAnyType) {
                    selectedType = "";
                }
                if (!isAnyStatus) {
                    selectedStatus = "";
                }
                // The title is read when confirm is tapped, so text typed after a reset is
                // included.
                callback.onConfirmClick(etTitle.getText().toString(), selectedType, selectedStatus);
                dismiss();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset calls neither the callback nor dismiss. Cleared values reach the caller
                // only on the next confirm. Because the isSelected flags live on the caller's own
                // objects, the caller's lists lose their selections at once.
                etTitle.setText("");
                for (AdviceFilterInfo filterInfo : typeList) {
                    filterInfo.isSelected = false;
                }
                adapterType.notifyDataSetChanged();
                selectedType = "";
                for (AdviceFilterInfo filterInfo : statusList) {
                    filterInfo.isSelected = false;
                }
                adapterStatus.notifyDataSetChanged();
                selectedStatus = "";
            }
        });
        // Each grid shows three options per row.
        rvType.setLayoutManager(new GridLayoutManager(context, 3));
        adapterType = new AdviceFilterAdapter(context, typeList);
        rvType.setAdapter(adapterType);
        rvStatus.setLayoutManager(new GridLayoutManager(context, 3));
        adapterStatus = new AdviceFilterAdapter(context, statusList);
        rvStatus.setAdapter(adapterStatus);
        adapterType.setOnItemClickListener(new AdviceFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position, typeList, adapterType);
            }
        });
        adapterStatus.setOnItemClickListener(new AdviceFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position, statusList, adapterStatus);
            }
        });
    }

    /**
     * Acts as a single-choice toggle. Suppose A is selected and B is tapped: B was false, every
     * item is cleared, then B becomes true, so only B is chosen. Tapping B again: B was true,
     * every item is cleared and B stays false, so nothing is chosen.
     */
    private void onItemSelected(int position, List<AdviceFilterInfo> list, AdviceFilterAdapter adapter) {
        AdviceFilterInfo filterInfo = list.get(position);
        boolean isSelected = filterInfo.isSelected;
        for (AdviceFilterInfo item : list) {
            item.isSelected = false;
        }
        if (isSelected) {
            filterInfo.isSelected = false;
        } else {
            filterInfo.isSelected = true;
        }
        list.set(position, filterInfo);
        // A full refresh is used because up to two rows change, the one cleared and the one
        // tapped.
        adapter.notifyDataSetChanged();
    }
}
