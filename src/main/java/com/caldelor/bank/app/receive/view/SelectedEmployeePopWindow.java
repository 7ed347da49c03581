/*
 * A popup window that lists employees in a vertical RecyclerView, spanning the screen width and
 * half its height. The constructor inflates the layout, sizes and configures the window, and then
 * calls initView. initView looks up the views, attaches the adapter, measures the content and
 * wires the two click handlers. showUp later uses the measured width to centre the popup above an
 * anchor view. Tapping rlSelected dismisses the popup, while the confirm button only reports to
 * the Callback. The count text is filled only by setEmployeeList.
 */
package com.caldelor.bank.app.receive.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.adapter.ReceiveEmployeeSelectedListAdapter;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.common.util.DisplayUtils;

import java.util.List;

public class SelectedEmployeePopWindow extends PopupWindow {
    private Context context;
    private View view;
    private Button btnConfirm;
    private RelativeLayout rlSelected;
    private RecyclerView rvEmployee;
    private int popupWidth;
    private int popupHeight;
    private ReceiveEmployeeSelectedListAdapter adapter;
    private TextView tvCount;
    private List<Employee> employeeList;
    private Callback callback;




    /**
     * Told when the confirm button is tapped; the popup stays open unless the receiver dismisses
     * it.
     */
    public interface Callback{
        void onConfirmClick();
    }

    /**
     * The list must not be null, and initView must already have run, because tvCount and adapter
     * are used here. The adapter is rebuilt with the new list.
     */
    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
        tvCount.setText(String.valueOf(this.employeeList.size()));
        adapter = new ReceiveEmployeeSelectedListAdapter(context, this.employeeList);
        rvEmployee.setAdapter(adapter);
    }


    public SelectedEmployeePopWindow(Context context,List<Employee> employeeList,Callback callback) {
        super();
        view = LayoutInflater.from(context).inflate(R.layout.popwin_selected_employee, null);
        this.context = context;
        this.callback = callback;
        this.employeeList = employeeList;
        this.setOutsideTouchable(true);
        this.setContentView(view);
        //设置宽度 高度
        DisplayUtils.getScreenWidth(context);
        int height = DisplayUtils.getScreenHeight(context);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is half the screen height, so a 1920 px tall screen gives a 960 px popup;
        // showUp relies on this value through getHeight.
        this.setHeight(height/2);

        // Focusable together with outside touch lets the popup take key events and close when the
        // user touches outside it.
        this.setFocusable(true);

        // This must run after context and employeeList are assigned, because the adapter built
        // there reads both fields.
        initView();
    }

    private void initView() {
        rvEmployee = view.findViewById(R.id.rvEmployee);
        tvCount = view.findViewById(R.id.tvCount);
        rlSelected = view.findViewById(R.id.rlSelected);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        rvEmployee.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ReceiveEmployeeSelectedListAdapter(context,employeeList);
        rvEmployee.setAdapter(adapter);
        // Measuring with UNSPECIFIED gives the view its natural size. showUp uses that width to
        // place the popup.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
        rlSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup does not dismiss itself here; closing it is left to the callback.
                callback.onConfirmClick();
            }
        });
    }

    /**
     * The x value centres the popup on the anchor. For example, an anchor at x=100 and 400 px
     * wide, with a popupWidth of 200, gives 100+200-100=200. The y value is the anchor's top minus
     * the window's set height, so the popup's bottom edge meets the anchor's top edge.
     */
    public void showUp(View parent) {

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - popupWidth / 2, location[1]-getHeight());
    }



}
