package com.caldelor.bank.app.rec.entity;

import com.google.gson.annotations.SerializedName;
import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":{"code","desc","totalPage","data":[RecordData]}}: one page of
 * recorded business; the inner code tells whether the query itself succeeded.
 */
public class RecordDataListResult extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("code")
        private int codeX;
        @SerializedName("desc")
        private String descX;
        private int totalPage;
        private List<RecordData> data;

        public int getCodeX() {
            return codeX;
        }

        public String getDescX() {
            return descX;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<RecordData> getData() {
            return data;
        }
    }
}
