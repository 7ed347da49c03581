/*
 * Drop-down popup that lists plain strings. Each string is wrapped in a one-entry map under the
 * key "name" so a SimpleAdapter can bind it to the item text view. Row clicks go straight to the
 * caller's listener. A touch below the inner popwin view closes the window, and show() anchors it
 * under a given view.
 */
package com.caldelor.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.caldelor.bank.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterPopWindow extends PopupWindow {
	
	public FilterPopWindow(Context context, List<String> items, AdapterView.OnItemClickListener itemClick) {
		final View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_filter_list, null);	
		ListView listView = (ListView) contentView.findViewById(R.id.popwin_supplier_list_lv);
				
		listView.setOnItemClickListener(itemClick);
		
		// A null list is swapped for an empty one, which shows an empty popup instead of failing
		// in the loop.
		if(items == null) {
			items = new ArrayList<String>();
		}
		
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for(int i = 0; i < items.size(); i++) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("name", items.get(i));
			list.add(map);
		}
		SimpleAdapter mAdapter = new SimpleAdapter(context, list, 
				R.layout.popwin_filter_item,
				new String[]{"name"},
				new int[]{R.id.listview_popwind_tv});
		listView.setAdapter(mAdapter);
		
		this.setOutsideTouchable(true);
		this.setContentView(contentView);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.popwin_anim);
		// Touch-down positions are compared with the popwin child's height. With a height of 400,
		// a press at y=600 dismisses the popup and a press at y=300 does not. Returning true
		// consumes every touch on the content view.
		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {				
				int height = contentView.findViewById(R.id.popwin).getHeight();
				int y = (int) event.getY();
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					if(y > height){
						dismiss();
					}
				}
				return true;
			}
		});
	}
	
	/**
	 * The popup opens directly under the anchor, shifted down by 2 pixels.
	 */
	public void show(View view){
		this.showAsDropDown(view, 0, 2);
	}
}
