package com.caldelor.bank.app.inspection.entity;

import com.caldelor.net.result.ResponseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Response {"code","desc","data":{"data":[{"ID","FILETYPE","FILEPATH","OP_DATE"}]}}: the inspection's images.
 */
public class InspectImageListResult extends ResponseResult {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String ID;
            private String FILETYPE;
            private String FILEPATH;
            private String OP_DATE;
            private String url;

            public String getID() {
                return ID;
            }

            public String getFILETYPE() {
                return FILETYPE;
            }

            public String getFILEPATH() {
                return FILEPATH;
            }

            public String getOP_DATE() {
                return OP_DATE;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public static String getFileTypeName(String type) {
                return InspectImage.getFileTypeName(type);
            }
        }
    }
}
