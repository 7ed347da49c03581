// Stand-in for the Baidu OCR SDK's ID-card result (com.baidu.ocr.sdk.model.IDCardResult): the fields the app reads.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final Word name;
    private final Word idNumber;
    private final Word address;

    /** A null text leaves that field null, as for a field the card did not show. */
    public IDCardResult(String name, String idNumber, String address) {
        this.name = name == null ? null : new Word(name);
        this.idNumber = idNumber == null ? null : new Word(idNumber);
        this.address = address == null ? null : new Word(address);
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getAddress() {
        return address;
    }
}
