package com.caldelor.common.dialog;

import android.content.Context;

/**
 * The new-version prompt: a PromptDialog whose setters keep the UpgradeDialog type for chaining.
 */
public class UpgradeDialog extends PromptDialog {

    public UpgradeDialog(Context context, String content, OnCloseListener listener) {
        super(context, content, listener);
    }

    @Override
    public UpgradeDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public UpgradeDialog setPositiveButton(String text) {
        super.setPositiveButton(text);
        return this;
    }

    @Override
    public UpgradeDialog setNegativeButton(String text) {
        super.setNegativeButton(text);
        return this;
    }

    @Override
    public UpgradeDialog setSingleButton(String text) {
        super.setSingleButton(text);
        return this;
    }
}
