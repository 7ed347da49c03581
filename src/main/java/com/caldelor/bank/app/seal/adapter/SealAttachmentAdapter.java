/*
 * Backs a list of seal application attachments: each row shows the attachment name and creator,
 * and tapping the name opens ImagePagerActivity at that row. An editable adapter shows a delete
 * icon; a read-only one shows an open icon instead. Delete asks for confirmation and sends a
 * delete request. Only on an OK reply does it remove the row and its cached file. The list passed
 * in is used directly, so its removals are visible to anyone else holding it.
 */
package com.caldelor.bank.app.seal.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.ImagePagerActivity;
import com.caldelor.bank.app.seal.entity.HandleResult;
import com.caldelor.bank.app.seal.entity.SealAttachment;
import com.caldelor.bank.app.seal.entity.SealAttachmentBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.FileUtils;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;
import com.caldelor.net.SealResponseData;

import java.util.ArrayList;

public class SealAttachmentAdapter extends BaseAdapter {

    /**
     * Shared with the caller unless null was passed, in which case an empty list is used and
     * getCount returns 0.
     */
    private final ArrayList<SealAttachment> list;
    private final LayoutInflater inflater;
    /**
     * Cast to BankBaseActivity for progress dialogs and toasts, so the delete flow needs an
     * activity of that type at run time or it throws ClassCastException.
     */
    private final BaseActivity activity;
    private final boolean editable;

    public SealAttachmentAdapter(BaseActivity activity, ArrayList<SealAttachment> list, boolean editable) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.list = list == null ? new ArrayList<SealAttachment>() : list;
        this.editable = editable;
    }

    /**
     * Removes only the first entry whose FILEID equals the item's (two null IDs count as equal),
     * deletes the cached file at the item's path, then refreshes. If nothing matches, the list is
     * unchanged but is still refreshed.
     */
    private void deleteItem(SealAttachment item) {
        String id = item.FILEID;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).FILEID, id)) {
                FileUtils.deleteFile(item.getFilePath());
                list.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SealAttachment getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as a tag, so views are looked up only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_seal_attchment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SealAttachment attachment = getItem(position);
        holder.attachCreaterText.setText(attachment.CREATERNAME);
        holder.attachNameText.setText(attachment.ATTNAME);
        // Listeners are set again on every call; otherwise a recycled row would keep the listener
        // and position of the item it showed before.
        holder.attachNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.start(activity, list, position);
            }
        });
        // Both visibilities are set in each branch because a recycled row may arrive with either
        // icon showing.
        if (editable) {
            holder.openImage.setVisibility(View.GONE);
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteConfirmDialog(attachment);
                }
            });
        } else {
            holder.openImage.setVisibility(View.VISIBLE);
            holder.deleteImage.setVisibility(View.GONE);
            holder.openImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.start(activity, list, position);
                }
            });
        }
        return convertView;
    }

    private void showDeleteConfirmDialog(final SealAttachment attachment) {
        PromptDialog dialog = new PromptDialog(activity, "确认删除附件文件吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                // Only a confirming close starts the request; cancelling just dismisses the
                // dialog.
                if (confirm) {
                    doDeleteAttachmentRequest(attachment);
                }
            }
        });
        dialog.setTitle("提示").show();
    }

    /**
     * The progress dialog is shown before the request and hidden in onError or onCompleted. On an
     * OK reply the row is removed only after the server confirms. A null parse result or a not-OK
     * reply shows an error dialog and leaves the list as it was.
     */
    private void doDeleteAttachmentRequest(final SealAttachment attachment) {
        ((BankBaseActivity) activity).showProgressDialog();
        SealAttachmentBody body = new SealAttachmentBody(attachment.FILEID, attachment.APPID);
        ObservableDecorator.decorate(SealRequestClient.get().deleteSealAttachment(body)).subscribe(new SealApiSubcriber<HandleResult>() {
            @Override
            public void onResult(HandleResult result) {
                SealResponseData reponseData = result.getReponseData();
                if (reponseData != null) {
                    if (reponseData.isOk()) {
                        deleteItem(attachment);
                        ((BankBaseActivity) activity).showToast("删除成功");
                    } else {
                        showRequestResultDialog(false, reponseData.getMessage());
                    }
                } else {
                    showRequestResultDialog(false, "附件删除失败，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                ((BankBaseActivity) activity).dismissProgressDialog();
                showRequestResultDialog(false, "附件删除失败，请稍后重试");
            }

            @Override
            public void onCompleted() {
                ((BankBaseActivity) activity).dismissProgressDialog();
            }
        });
    }

    /**
     * Shows a single-button dialog that cannot be cancelled; when ok is true, confirming it also
     * refreshes the list.
     */
    private void showRequestResultDialog(final boolean ok, String message) {
        PromptDialog promptDialog = new PromptDialog(activity, message, new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm && ok) {
                    notifyDataSetChanged();
                }
            }
        });
        promptDialog.setCancel(false).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Caches one row's views; ButterKnife.bind fills its fields through the binding class, and
     * they stay set while the row view is reused.
     */
    static class ViewHolder {
        @BindView(R.id.attachNameText)
        TextView attachNameText;
        @BindView(R.id.attachCreaterText)
        TextView attachCreaterText;
        @BindView(R.id.optLayout)
        LinearLayout optLayout;
        @BindView(R.id.deleteImage)
        ImageView deleteImage;
        @BindView(R.id.openImage)
        ImageView openImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
