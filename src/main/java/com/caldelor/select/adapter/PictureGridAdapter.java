/*
 * Backs a RecyclerView grid of picked media, pairing each LocalMedia in list with a PictureEntity
 * at the same index that carries upload status. Tiles show a thumbnail, a duration label for video
 * or audio, a delete button and a status mark. While fewer than selectMax items exist, an extra
 * add tile sits at the end and forwards clicks to onAddPicClickListener. setList rebuilds the
 * entities from the media, and setStatus and setSelection redraw the grid after an upload step.
 * Every removal path drops the same index from both lists, which keeps binding in step, since it
 * indexes entities by adapter position.
 */
package com.caldelor.select.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.caldelor.bank.R;
import com.caldelor.select.entity.PictureEntity;

import java.util.ArrayList;
import java.util.List;

public class PictureGridAdapter extends RecyclerView.Adapter<PictureGridAdapter.ViewHolder> {
    /**
     * View type of the trailing add tile, returned when the position equals list.size().
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureGridAdapter";
    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final List<PictureEntity> entities = new ArrayList<>();
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on picked items; once it is reached the add tile disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    /**
     * Position whose progress bar is shown; the start value of -1 matches no tile.
     */
    private int selection = -1;


    public PictureGridAdapter(Context context, onAddPicClickListener mAddPictureListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mAddPictureListener;
    }

    /**
     * Out-of-range or NO_POSITION indexes are ignored. The range change after the removal rebinds
     * later tiles, whose status lookups depend on their new positions. Exceptions are printed and
     * swallowed.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                // keep the status entities aligned with the media list
                if (entities.size() > position) {
                    entities.remove(position);
                }
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Each media gets a fresh entity, so statuses from an earlier list are lost. The given list is
     * kept as is and no notify is sent, so the caller must refresh.
     */
    public void setList(List<LocalMedia> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        this.entities.clear();
        for (LocalMedia media : list) {
            PictureEntity entity = new PictureEntity(media);
            this.entities.add(entity);
        }

        this.list = list;
    }

    public List<LocalMedia> getData() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns the adapter's own list rather than a new one, so status changes made through it
     * appear on the next bind.
     */
    public List<PictureEntity> getEntities() {
        if (entities == null) {
            return new ArrayList<>();
        }
        return entities;
    }

    /**
     * Unlike delete, this does not notify, so the caller must refresh the view.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
            // keep the status entities aligned with the media list
            if (entities.size() > position) {
                entities.remove(position);
            }
        }
    }

    /**
     * The position must already be inside entities or set throws; every tile is then redrawn.
     */
    public void setStatus(int position, PictureEntity entity) {
        entities.set(position, entity);
        notifyDataSetChanged();
    }

    public void setSelection(int position) {
        selection = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 items gives 4 tiles, with the add tile at position 3; with 9
        // items there are 9 tiles and no add tile.
        if (this.list.size() < selectMax) {
            return this.list.size() + 1;
        } else {
            return this.list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            // 最后一项为添加按钮
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout; onBindViewHolder tells them apart by position.
        View view = mInflater.inflate(R.layout.layout_select_picture_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;
        ImageView statusImage;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            mIvDel = itemView.findViewById(R.id.iv_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            progressBar = itemView.findViewById(R.id.progressBar);
            statusImage = itemView.findViewById(R.id.statusImage);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_add_image);
            holder.mImg.setOnClickListener(v -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, because the
                // bound value goes stale after removals earlier in the list.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界,具体可以看getAdapterPosition()源码
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    // keep the status entities aligned with the media list
                    if (entities.size() > index) {
                        entities.remove(index);
                    }
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
            // A position past entities.size() would throw here if the two lists fell out of step.
            PictureEntity entity = entities.get(position);
            LocalMedia media = entity.getLocalMedia();
            // Media without a path returns before any image, duration or status is set on the
            // tile.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            Object path;
            int mimeType = media.getChooseModel();
            boolean eqVideo = PictureMimeType.isHasVideo(media.getMimeType());
            // The label is visible for video and audio; audio gets the audio icon and everything
            // else the video icon, but the label stays hidden for items that are neither.
            holder.tvDuration.setVisibility(eqVideo ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio,
                        0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video,
                        0, 0, 0);
            }
            long duration = media.getDuration();
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // Path choice: cut but not compressed uses the cut path; compressed, with or without a
            // cut, uses the compress path; anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // An untouched original given as a content path is loaded as a Uri; cut or
                // compressed files load by their path string.
                RequestBuilder<Drawable> thumbnail = Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent((String) path)
                                && !media.isCut() && !media.isCompressed() ? Uri.parse((String) path) : path)
                        .centerCrop()
                        .placeholder(R.color.background)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                thumbnail.into(holder.mImg);
            }

            // Only the tile at selection shows a progress bar.
            if (selection == position) {
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }

            // Status 1 shows the completed mark and hides delete, so an uploaded item can't be
            // removed from the grid. Status -1 shows the failed mark and keeps delete, and any
            // other value hides the mark.
            if (entity.getStatus() == 1) {
                holder.statusImage.setVisibility(View.VISIBLE);
                holder.statusImage.setImageResource(R.drawable.ico_completed);
                holder.mIvDel.setVisibility(View.GONE);
            } else if (entity.getStatus() == -1) {
                holder.statusImage.setVisibility(View.VISIBLE);
                holder.statusImage.setImageResource(R.drawable.ico_failed);
            } else {
                holder.statusImage.setVisibility(View.GONE);
            }

            // The click handler is attached only if a listener was set before binding, and it
            // passes on the position read at click time.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
