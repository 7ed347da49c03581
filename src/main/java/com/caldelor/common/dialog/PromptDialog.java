package com.caldelor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.caldelor.bank.R;

/**
 * A message dialog with a title and either two buttons (取消 / 确定) or a single one. A button
 * click closes the dialog and calls the listener with confirm = true for the positive or single
 * button and false for the negative one.
 */
public class PromptDialog extends Dialog implements View.OnClickListener {

    /** Called when a button is clicked; confirm is true for the positive or single button. */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public interface OnButtonClickListener extends OnCloseListener {
    }

    public interface OnClickDialogListener extends OnCloseListener {
    }

    public interface OnDialogClickListener extends OnCloseListener {
        void onDialog(Dialog dialog, boolean confirm);

        @Override
        default void onClick(Dialog dialog, boolean confirm) {
            onDialog(dialog, confirm);
        }
    }

    public interface OnDialogChooseListener extends OnCloseListener {
        void onChoose(Dialog dialog, boolean confirm);

        @Override
        default void onClick(Dialog dialog, boolean confirm) {
            onChoose(dialog, confirm);
        }
    }

    private final OnCloseListener listener;
    private final TextView titleText;
    private final TextView negativeButton;
    private final TextView positiveButton;
    private final View buttonDivider;

    public PromptDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.PromptDialogStyle);
        this.listener = listener;
        setContentView(R.layout.common_dialog_prompt);
        titleText = (TextView) findViewById(R.id.promptTitleText);
        TextView contentText = (TextView) findViewById(R.id.promptContentText);
        negativeButton = (TextView) findViewById(R.id.promptNegativeButton);
        positiveButton = (TextView) findViewById(R.id.promptPositiveButton);
        buttonDivider = findViewById(R.id.promptButtonDivider);
        contentText.setText(content);
        contentText.setMovementMethod(new ScrollingMovementMethod());
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    /** A single-button dialog with the given button text. */
    public PromptDialog(Context context, String content, String button, OnCloseListener listener) {
        this(context, content, listener);
        setSingleButton(button);
    }

    public PromptDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    public PromptDialog setPositiveButton(String text) {
        positiveButton.setText(text);
        return this;
    }

    public PromptDialog setNegativeButton(String text) {
        negativeButton.setText(text);
        return this;
    }

    /** Shows only one button, with this text; clicking it reports confirm = true. */
    public PromptDialog setSingleButton(String text) {
        positiveButton.setText(text);
        negativeButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
        return this;
    }

    /** Whether back and a touch outside close the dialog. */
    public PromptDialog setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onClick(this, v == positiveButton);
        }
    }
}
