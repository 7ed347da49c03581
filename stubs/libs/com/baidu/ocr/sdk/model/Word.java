// Stand-in for the Baidu OCR SDK's recognised text field (com.baidu.ocr.sdk.model.Word).
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
