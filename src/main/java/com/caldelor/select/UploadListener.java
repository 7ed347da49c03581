/*
 * Callbacks an upload task reports through: start, current index, error, per-item result,
 * completion.
 */
package com.caldelor.select;

import com.caldelor.select.entity.PictureEntity;

public interface UploadListener {
    void onStart();

    void onPosition(int position);

    void onError(int errorCode, String errorMessage);

    void onResult(int position, PictureEntity result);

    void onCompleted();
}
