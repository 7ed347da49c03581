/*
 * Holds one picked media item together with an id, a file id and an integer status, and makes it
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel writes id, fileId, localMedia
 * and status in that order, and the Parcel constructor reads them back in the same order. CREATOR
 * is the hook Android uses to rebuild instances and arrays from a Parcel.
 */
package com.caldelor.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

public class PictureEntity implements Parcelable {
    private String id;
    private String fileId;
    private LocalMedia localMedia;
    /**
     * Starts as STATUS_HOLDING (0) unless the four-argument constructor or setStatus supplies
     * another value; the code expects one of the three constants below.
     */
    private int status = STATUS_HOLDING;

    public final static int STATUS_FAILED = -1;
    public final static int STATUS_HOLDING = 0;
    public final static int STATUS_COMPLATED = 1;

    public PictureEntity(LocalMedia localMedia){
        this.localMedia = localMedia;

    }

    public PictureEntity(String id,String fileId,LocalMedia localMedia,int status){
        this.id = id;
        this.fileId = fileId;
        this.localMedia = localMedia;
        this.status = status;

    }

    public String getId() {
        return id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one method without
     * the other shifts every later field.
     */
    public PictureEntity(Parcel in) {

        this.id = in.readString();
        this.fileId = in.readString();
        this.localMedia =  in.readParcelable(LocalMedia.class.getClassLoader());
        this.status =  in.readInt();
    }

    public static final Creator<PictureEntity> CREATOR = new Creator<PictureEntity>() {
        @Override
        public PictureEntity createFromParcel(Parcel in) {
            return new PictureEntity(in);
        }

        @Override
        public PictureEntity[] newArray(int size) {
            return new PictureEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.id);
        dest.writeString(this.fileId);
        // The nested LocalMedia is written with its class name, so readParcelable can rebuild it
        // with LocalMedia's class loader; a null value round-trips as null.
        dest.writeParcelable(localMedia, 0);
        dest.writeInt(this.status);
    }

    @Override
    public String toString() {
        return "PictureEntity{" +
                "id='" + id + '\'' +
                ", fileId='" + fileId + '\'' +
                ", localMedia=" + localMedia +
                ", status=" + status +
                '}';
    }


}
