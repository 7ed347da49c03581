package com.caldelor.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for amounts: digits with at most one decimal point and at most the given number
 * of decimals.
 */
public class DigitFilter implements InputFilter {

    private final int decimals;

    public DigitFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        String pattern = decimals > 0 ? "\\d*(\\.\\d{0," + decimals + "})?" : "\\d*";
        return result.matches(pattern) ? null : "";
    }
}
