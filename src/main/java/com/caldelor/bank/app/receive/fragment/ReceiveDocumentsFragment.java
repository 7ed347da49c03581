package com.caldelor.bank.app.receive.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.receive.ReceiveDocumentViewActivity;
import com.caldelor.bank.app.receive.adapter.ReceiveDocumentListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.config.Configs;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 收文详情->附件: images open in the preview, other files in the document viewer.
 */
public class ReceiveDocumentsFragment extends ReceiveListFragment<ReceiveDocument> {

    public ReceiveDocumentsFragment() {
        setTitle("附件信息");
    }

    @Override
    RecyclerView.Adapter createAdapter() {
        ReceiveDocumentListAdapter adapter = new ReceiveDocumentListAdapter(activity, list);
        adapter.setOnItemButtonClickListener(new ReceiveDocumentListAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ReceiveDocument item = list.get(position);
                String type = String.valueOf(item.FILE_TYPE);
                if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("png")) {
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    imageItems.add(new ImageItem(Configs.getJdFileUrlById(item.FILE_ID)));
                    ImagePreviewActivity.start(activity, imageItems, 0);
                } else {
                    ReceiveDocumentViewActivity.start(activity, item);
                }
            }
        });
        return adapter;
    }

    @Override
    Observable<ReceiveBaseResponse<List<ReceiveDocument>>> request(String serialNo) {
        ReceiveBaseRequestBody body = new ReceiveBaseRequestBody();
        body.ID = serialNo;
        return RequestClient.get().getDocumentFileList(body);
    }
}
