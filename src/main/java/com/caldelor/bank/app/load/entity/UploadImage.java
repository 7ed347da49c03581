package com.caldelor.bank.app.load.entity;

import java.io.Serializable;

/**
 * Data of an image upload answer (UploadImageResult); no caller reads its fields.
 */
public class UploadImage implements Serializable {
}
