/*
 * Holds a parsed response in three nested levels: InspectInfoResult holds data, a DataBeanX, whose
 * own data is a DataBean carrying one flat record of named values. With Gson's default field
 * naming, each Java field binds to the JSON key spelled the same way, except codeX, which reads
 * the key "code". So a body shaped {"data":{"total":3,"code":"0","data":{"JJ_KHMC":"A"}}} is
 * reached through getData().getData().getJJ_KHMC(), which returns "A". No method computes
 * anything: every getter returns its field and every setter overwrites it, so the objects carry
 * only what the parser or a caller stores. Keys missing from the JSON leave null in String fields,
 * 0 in int fields and false in the boolean.
 */
package com.caldelor.bank.app.inspection.entity;

import com.google.gson.annotations.SerializedName;
import com.caldelor.net.result.ResponseResult;

import java.io.Serializable;

/**
 * This subclass adds only the data field to what ResponseResult declares, and it does not itself
 * declare Serializable, unlike its two nested classes.
 */
public class InspectInfoResult extends ResponseResult {

    /**
     * Bound to the top-level "data" key. A JSON object there becomes a DataBeanX, while a string
     * or array there makes Gson parsing fail with a syntax error. A missing or null key leaves
     * this null, so callers chaining getData().getData() must check each level first.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Stores the passed reference without copying, so later changes made through that DataBeanX
     * show through getData, and passing null clears the level.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }


    /**
     * Second level of the response, holding the int values total, page and pageTotal, the String
     * values codeX, rows, footer and msg, the boolean success, and the nested record in data. It
     * implements Serializable without a serialVersionUID, so the JVM derives one from the class
     * shape. Adding, removing or retyping a field here makes copies serialized before the change
     * fail to read with InvalidClassException.
     */
    public static class DataBeanX implements Serializable {
        /**
         * Bound to the inner "data" key, a second object nested inside the outer one. The field
         * holds one DataBean, so a JSON array under this key, even one holding a single record,
         * fails to parse.
         */
        private DataBean data;

        /**
         * Gson and default Java serialization both match fields by name, not by declaration order,
         * so total being declared below its accessors changes nothing.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * A JSON number binds directly, and Gson's int adapter also accepts a quoted numeric
         * string such as "12". A non-numeric string, or a number outside int range such as
         * 3000000000, makes the whole parse fail; a missing or null key leaves 0.
         */
        private int total;

        /**
         * Returns null when the inner "data" key is missing or null. That case is separate from
         * the outer key being missing: InspectInfoResult.getData() can be non-null while this
         * returns null.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * The annotation maps the JSON key "code" onto codeX, so the Java field can be renamed
         * without effect as long as the annotation value stays "code". The getter and setter names
         * follow the field, not the key. When Gson serializes this object, it writes the value
         * back under "code".
         */
        @SerializedName("code")
        private String codeX;
        private int page;
        /**
         * Typed as String, so Gson's String adapter also stores a JSON number or boolean here as
         * its text, turning 20 into "20". An array or object under "rows" makes parsing fail,
         * because nothing here converts structured JSON into a String.
         */
        private String rows;
        /**
         * Same String binding rules as rows; null when the key is absent.
         */
        private String footer;
        private String msg;
        private int pageTotal;
        /**
         * A primitive boolean, so a missing or null key reads as false, the same as an explicit
         * false, and callers cannot tell the two apart. Gson also accepts a quoted value here and
         * counts it as true only when it equals "true" ignoring case, so "TRUE" gives true and "1"
         * gives false.
         */
        private boolean success;

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getRows() {
            return rows;
        }

        public void setRows(String rows) {
            this.rows = rows;
        }

        public String getFooter() {
            return footer;
        }

        public void setFooter(String footer) {
            this.footer = footer;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * One flat record whose JSON keys match the field names exactly, upper-case letters and
         * underscores included, so getJJ_KHMC reads the key "JJ_KHMC". Every field is a String
         * except ID, VERSION, JJ_ZXCHECK and JJ_KHTYPE, which are int. Values held as String keep
         * the text the server sent, so numeric-looking ones must be parsed by the caller before
         * comparison or arithmetic. The same derived-serialVersionUID rule as DataBeanX applies
         * here.
         */
        public static class DataBean  implements  Serializable{

            /**
             * Gson binds these fields by name alone, not through the getters and setters. Renaming
             * a field, or changing its case, breaks binding silently: the renamed field stays null
             * and the old key is ignored as unknown.
             */
            private String JJ_SXED_ZZDB;
            private String JJ_ADDRESS;
            private String JJ_XJ_BJSJ;
            private String JJ_XCTYPE;
            private String JJ_SXED;
            private String JJ_YDYT;
            private String JJ_FMIS;
            private String JJ_SJCJ_XM;
            private String JJ_XJ_XM;
            private String JJ_SXED_TJQXSM;
            private String JJ_SFGLR;
            private String JJ_ISNEW;
            private String JJ_GHR_YGH;
            private String JJ_BXQXCS;
            private String JJ_DKJE;
            private String JJ_ZJ_BJSJ;
            private String JJ_ZZ_ISCJ;
            private String JJ_FXLB;
            private String JJ_KHID;
            private String JJ_KHMC;
            private String JJ_SXED_ZZXY;
            private String JJ_TEL;
            private String JJ_SXED_ZZDY;
            private String JJ_DYWSFFSBH;
            private String JJ_YJDESC;
            private String JJ_KHMC_PO;
            private String JJ_SJCJ_YGH;
            private String JJ_SQFXFLJG;
            private String JJ_FLLY;
            private String JJ_ZZ_YGH;
            private String JJ_PSL_QN;
            private String JJ_SFFFRZ;
            private String JJ_YJ_FXCQK;
            private String JJ_XJGLZH;
            private String JJ_SFXYBDBGS;
            private String JJ_KHMC_FR;
            private String JJ_DKYE_DBGS;
            private String JJ_STATUS;
            private String JJ_FXQKSM;
            private String JJ_JGMC;
            private String JJ_JYXZ;
            private String JJ_SJYT;
            private String JJ_FMREMARK;
            private String JJ_FLTYPE;
            private String JJ_KHAREA;
            private String JJ_KHH_PO;
            private String JJ_SFCZFMXX;
            private String JJ_ISYG;
            private String JJ_JYXM;
            private String JJ_ZJ_YGH;
            private String JJ_DKYE;
            private String JJ_SXED_ZZ;
            private String JJ_DKYE_DY;
            /**
             * Held as a String, unlike ID and VERSION. Gson stores a JSON number here as its
             * decimal text, so 5 reads back as "5" and must be parsed before use.
             */
            private String JJ_COUNT;
            private String JJ_DKYE_XY;
            private String JJ_YJXH;
            private String JJ_FLJG;
            private String JJ_SFYFX;
            private String JJ_JYRQ;
            private String JJ_STATUS_XCFPXJ;
            private String JJ_KHH_FR;
            private String JJ_XJ_YGH;
            private String JJ_ZJ_XM;
            private String JJ_ZZ_XM;
            private String JJ_DKYE_TX;
            private String JJ_JYJGMC;
            private String JJ_ZZ_BJSJ;
            private String JJ_YJ_XCJL;
            private String JJ_XZYXJE;
            private String JJ_GHR_XM;
            private String JJ_ENDSJ;
            private String JJ_YJ_FXCZCS;
            private String JJ_BXQXJE;
            private String JJ_KHH;
            private String JJ_JYJGM;
            private String JJ_JGM;
            private String JJ_STATUS_SJCJ;
            private String JJ_YJ_FXCJL;
            private String JJ_STATUS_SJCKFP;
            private String JJ_XZYXSM;
            /**
             * One of the four int fields: a missing or null key leaves 0, which callers cannot
             * tell from a sent 0.
             */
            private int VERSION;
            private String JJ_STATUS_FXCFX;
            private String JJ_STATUS_XCFP;
            private String JJ_DKYE_DB;
            private String JJ_DBFS;
            private String JJ_SXED_TZ;
            private String JJ_SXED_TZTYPE;
            private String JJ_BEGINSJ;
            private String JJ_KHH_ZZM;
            /**
             * Because this is an int, an identifier above 2147483647 in the JSON makes the whole
             * parse fail rather than being truncated.
             */
            private int ID;
            /**
             * A quoted value such as "1" is accepted as 1, but a quoted non-number such as "yes"
             * makes the whole response fail to parse, not just this field.
             */
            private int JJ_ZXCHECK;
            private String JJ_STATUS_XCJY;
            private String JJ_SFWYXBLD;
            private String JJ_SJCJ_BJSJ;


            /**
             * Declared apart from the block above but bound the same way, by its name "JJ_PSL_JN".
             */
            private String JJ_PSL_JN;

            /**
             * The accessors below follow a different order from the field declarations. Each one
             * reads or writes only the field of the same name, with no conversion or validation,
             * so a String setter accepts null and any text.
             */
            public String getJJ_SJCJ_BJSJ() {
                return JJ_SJCJ_BJSJ;
            }

            public void setJJ_SJCJ_BJSJ(String JJ_SJCJ_BJSJ) {
                this.JJ_SJCJ_BJSJ = JJ_SJCJ_BJSJ;
            }

            /**
             * Setters on int fields take primitives, so a caller passing a boxed Integer that is
             * null gets a NullPointerException at unboxing before the setter runs.
             */
            public int getJJ_ZXCHECK() {
                return JJ_ZXCHECK;
            }

            public void setJJ_ZXCHECK(int JJ_ZXCHECK) {
                this.JJ_ZXCHECK = JJ_ZXCHECK;
            }

            public String getJJ_XZYXSM() {
                return JJ_XZYXSM;
            }

            public void setJJ_XZYXSM(String JJ_XZYXSM) {
                this.JJ_XZYXSM = JJ_XZYXSM;
            }

            public String getJJ_STATUS_XCJY() {
                return JJ_STATUS_XCJY;
            }

            public void setJJ_STATUS_XCJY(String JJ_STATUS_XCJY) {
                this.JJ_STATUS_XCJY = JJ_STATUS_XCJY;
            }

            public String getJJ_PSL_JN() {
                return JJ_PSL_JN;
            }

            public void setJJ_PSL_JN(String JJ_PSL_JN) {
                this.JJ_PSL_JN = JJ_PSL_JN;
            }

            public String getJJ_DKYE_DB() {
                return JJ_DKYE_DB;
            }

            public void setJJ_DKYE_DB(String JJ_DKYE_DB) {
                this.JJ_DKYE_DB = JJ_DKYE_DB;
            }

            public String getJJ_DBFS() {
                return JJ_DBFS;
            }

            public void setJJ_DBFS(String JJ_DBFS) {
                this.JJ_DBFS = JJ_DBFS;
            }

            public String getJJ_SXED_TZ() {
                return JJ_SXED_TZ;
            }

            public void setJJ_SXED_TZ(String JJ_SXED_TZ) {
                this.JJ_SXED_TZ = JJ_SXED_TZ;
            }

            public String getJJ_SXED_TZTYPE() {
                return JJ_SXED_TZTYPE;
            }

            public void setJJ_SXED_TZTYPE(String JJ_SXED_TZTYPE) {
                this.JJ_SXED_TZTYPE = JJ_SXED_TZTYPE;
            }

            public String getJJ_BEGINSJ() {
                return JJ_BEGINSJ;
            }

            public void setJJ_BEGINSJ(String JJ_BEGINSJ) {
                this.JJ_BEGINSJ = JJ_BEGINSJ;
            }

            public String getJJ_KHH_ZZM() {
                return JJ_KHH_ZZM;
            }

            public void setJJ_KHH_ZZM(String JJ_KHH_ZZM) {
                this.JJ_KHH_ZZM = JJ_KHH_ZZM;
            }

            /**
             * The getter name and the JSON key are both "ID". Only the field name matters to Gson,
             * so keep them in step.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getJJ_DKYE() {
                return JJ_DKYE;
            }

            public void setJJ_DKYE(String JJ_DKYE) {
                this.JJ_DKYE = JJ_DKYE;
            }

            public String getJJ_SFWYXBLD() {
                return JJ_SFWYXBLD;
            }

            public void setJJ_SFWYXBLD(String JJ_SFWYXBLD) {
                this.JJ_SFWYXBLD = JJ_SFWYXBLD;
            }

            public String getJJ_SXED_ZZDB() {
                return JJ_SXED_ZZDB;
            }

            public void setJJ_SXED_ZZDB(String JJ_SXED_ZZDB) {
                this.JJ_SXED_ZZDB = JJ_SXED_ZZDB;
            }

            public String getJJ_ADDRESS() {
                return JJ_ADDRESS;
            }

            public void setJJ_ADDRESS(String JJ_ADDRESS) {
                this.JJ_ADDRESS = JJ_ADDRESS;
            }

            public String getJJ_XJ_BJSJ() {
                return JJ_XJ_BJSJ;
            }

            public void setJJ_XJ_BJSJ(String JJ_XJ_BJSJ) {
                this.JJ_XJ_BJSJ = JJ_XJ_BJSJ;
            }

            public String getJJ_XCTYPE() {
                return JJ_XCTYPE;
            }

            public void setJJ_XCTYPE(String JJ_XCTYPE) {
                this.JJ_XCTYPE = JJ_XCTYPE;
            }

            public String getJJ_SXED() {
                return JJ_SXED;
            }

            public void setJJ_SXED(String JJ_SXED) {
                this.JJ_SXED = JJ_SXED;
            }

            public String getJJ_YDYT() {
                return JJ_YDYT;
            }

            public void setJJ_YDYT(String JJ_YDYT) {
                this.JJ_YDYT = JJ_YDYT;
            }

            public String getJJ_FMIS() {
                return JJ_FMIS;
            }

            public void setJJ_FMIS(String JJ_FMIS) {
                this.JJ_FMIS = JJ_FMIS;
            }

            public String getJJ_SJCJ_XM() {
                return JJ_SJCJ_XM;
            }

            public void setJJ_SJCJ_XM(String JJ_SJCJ_XM) {
                this.JJ_SJCJ_XM = JJ_SJCJ_XM;
            }

            public String getJJ_XJ_XM() {
                return JJ_XJ_XM;
            }

            public void setJJ_XJ_XM(String JJ_XJ_XM) {
                this.JJ_XJ_XM = JJ_XJ_XM;
            }

            public String getJJ_SXED_TJQXSM() {
                return JJ_SXED_TJQXSM;
            }

            public void setJJ_SXED_TJQXSM(String JJ_SXED_TJQXSM) {
                this.JJ_SXED_TJQXSM = JJ_SXED_TJQXSM;
            }

            public String getJJ_SFGLR() {
                return JJ_SFGLR;
            }

            public void setJJ_SFGLR(String JJ_SFGLR) {
                this.JJ_SFGLR = JJ_SFGLR;
            }

            public String getJJ_ISNEW() {
                return JJ_ISNEW;
            }

            public void setJJ_ISNEW(String JJ_ISNEW) {
                this.JJ_ISNEW = JJ_ISNEW;
            }

            public String getJJ_GHR_YGH() {
                return JJ_GHR_YGH;
            }

            public void setJJ_GHR_YGH(String JJ_GHR_YGH) {
                this.JJ_GHR_YGH = JJ_GHR_YGH;
            }

            public String getJJ_BXQXCS() {
                return JJ_BXQXCS;
            }

            public void setJJ_BXQXCS(String JJ_BXQXCS) {
                this.JJ_BXQXCS = JJ_BXQXCS;
            }

            public String getJJ_DKJE() {
                return JJ_DKJE;
            }

            public void setJJ_DKJE(String JJ_DKJE) {
                this.JJ_DKJE = JJ_DKJE;
            }

            public String getJJ_ZJ_BJSJ() {
                return JJ_ZJ_BJSJ;
            }

            public void setJJ_ZJ_BJSJ(String JJ_ZJ_BJSJ) {
                this.JJ_ZJ_BJSJ = JJ_ZJ_BJSJ;
            }

            public String getJJ_ZZ_ISCJ() {
                return JJ_ZZ_ISCJ;
            }

            public void setJJ_ZZ_ISCJ(String JJ_ZZ_ISCJ) {
                this.JJ_ZZ_ISCJ = JJ_ZZ_ISCJ;
            }

            public String getJJ_FXLB() {
                return JJ_FXLB;
            }

            public void setJJ_FXLB(String JJ_FXLB) {
                this.JJ_FXLB = JJ_FXLB;
            }

            public String getJJ_KHID() {
                return JJ_KHID;
            }

            public void setJJ_KHID(String JJ_KHID) {
                this.JJ_KHID = JJ_KHID;
            }

            public String getJJ_KHMC() {
                return JJ_KHMC;
            }

            public void setJJ_KHMC(String JJ_KHMC) {
                this.JJ_KHMC = JJ_KHMC;
            }

            public String getJJ_SXED_ZZXY() {
                return JJ_SXED_ZZXY;
            }

            public void setJJ_SXED_ZZXY(String JJ_SXED_ZZXY) {
                this.JJ_SXED_ZZXY = JJ_SXED_ZZXY;
            }

            public String getJJ_TEL() {
                return JJ_TEL;
            }

            public void setJJ_TEL(String JJ_TEL) {
                this.JJ_TEL = JJ_TEL;
            }

            public String getJJ_SXED_ZZDY() {
                return JJ_SXED_ZZDY;
            }

            public void setJJ_SXED_ZZDY(String JJ_SXED_ZZDY) {
                this.JJ_SXED_ZZDY = JJ_SXED_ZZDY;
            }

            public String getJJ_DYWSFFSBH() {
                return JJ_DYWSFFSBH;
            }

            public void setJJ_DYWSFFSBH(String JJ_DYWSFFSBH) {
                this.JJ_DYWSFFSBH = JJ_DYWSFFSBH;
            }

            public String getJJ_YJDESC() {
                return JJ_YJDESC;
            }

            public void setJJ_YJDESC(String JJ_YJDESC) {
                this.JJ_YJDESC = JJ_YJDESC;
            }

            public String getJJ_KHMC_PO() {
                return JJ_KHMC_PO;
            }

            public void setJJ_KHMC_PO(String JJ_KHMC_PO) {
                this.JJ_KHMC_PO = JJ_KHMC_PO;
            }

            public String getJJ_SJCJ_YGH() {
                return JJ_SJCJ_YGH;
            }

            public void setJJ_SJCJ_YGH(String JJ_SJCJ_YGH) {
                this.JJ_SJCJ_YGH = JJ_SJCJ_YGH;
            }

            public String getJJ_SQFXFLJG() {
                return JJ_SQFXFLJG;
            }

            public void setJJ_SQFXFLJG(String JJ_SQFXFLJG) {
                this.JJ_SQFXFLJG = JJ_SQFXFLJG;
            }

            public String getJJ_FLLY() {
                return JJ_FLLY;
            }

            public void setJJ_FLLY(String JJ_FLLY) {
                this.JJ_FLLY = JJ_FLLY;
            }

            public String getJJ_ZZ_YGH() {
                return JJ_ZZ_YGH;
            }

            public void setJJ_ZZ_YGH(String JJ_ZZ_YGH) {
                this.JJ_ZZ_YGH = JJ_ZZ_YGH;
            }

            public String getJJ_PSL_QN() {
                return JJ_PSL_QN;
            }

            public void setJJ_PSL_QN(String JJ_PSL_QN) {
                this.JJ_PSL_QN = JJ_PSL_QN;
            }

            public String getJJ_SFFFRZ() {
                return JJ_SFFFRZ;
            }

            public void setJJ_SFFFRZ(String JJ_SFFFRZ) {
                this.JJ_SFFFRZ = JJ_SFFFRZ;
            }

            public String getJJ_YJ_FXCQK() {
                return JJ_YJ_FXCQK;
            }

            public void setJJ_YJ_FXCQK(String JJ_YJ_FXCQK) {
                this.JJ_YJ_FXCQK = JJ_YJ_FXCQK;
            }

            public String getJJ_XJGLZH() {
                return JJ_XJGLZH;
            }

            public void setJJ_XJGLZH(String JJ_XJGLZH) {
                this.JJ_XJGLZH = JJ_XJGLZH;
            }

            public String getJJ_SFXYBDBGS() {
                return JJ_SFXYBDBGS;
            }

            public void setJJ_SFXYBDBGS(String JJ_SFXYBDBGS) {
                this.JJ_SFXYBDBGS = JJ_SFXYBDBGS;
            }

            public String getJJ_KHMC_FR() {
                return JJ_KHMC_FR;
            }

            public void setJJ_KHMC_FR(String JJ_KHMC_FR) {
                this.JJ_KHMC_FR = JJ_KHMC_FR;
            }

            public String getJJ_DKYE_DBGS() {
                return JJ_DKYE_DBGS;
            }

            public void setJJ_DKYE_DBGS(String JJ_DKYE_DBGS) {
                this.JJ_DKYE_DBGS = JJ_DKYE_DBGS;
            }

            public String getJJ_STATUS() {
                return JJ_STATUS;
            }

            public void setJJ_STATUS(String JJ_STATUS) {
                this.JJ_STATUS = JJ_STATUS;
            }

            public String getJJ_FXQKSM() {
                return JJ_FXQKSM;
            }

            public void setJJ_FXQKSM(String JJ_FXQKSM) {
                this.JJ_FXQKSM = JJ_FXQKSM;
            }

            public String getJJ_JGMC() {
                return JJ_JGMC;
            }

            public void setJJ_JGMC(String JJ_JGMC) {
                this.JJ_JGMC = JJ_JGMC;
            }

            public String getJJ_JYXZ() {
                return JJ_JYXZ;
            }

            public void setJJ_JYXZ(String JJ_JYXZ) {
                this.JJ_JYXZ = JJ_JYXZ;
            }

            public String getJJ_SJYT() {
                return JJ_SJYT;
            }

            public void setJJ_SJYT(String JJ_SJYT) {
                this.JJ_SJYT = JJ_SJYT;
            }

            public String getJJ_FMREMARK() {
                return JJ_FMREMARK;
            }

            public void setJJ_FMREMARK(String JJ_FMREMARK) {
                this.JJ_FMREMARK = JJ_FMREMARK;
            }

            public String getJJ_FLTYPE() {
                return JJ_FLTYPE;
            }

            public void setJJ_FLTYPE(String JJ_FLTYPE) {
                this.JJ_FLTYPE = JJ_FLTYPE;
            }

            public String getJJ_KHAREA() {
                return JJ_KHAREA;
            }

            public void setJJ_KHAREA(String JJ_KHAREA) {
                this.JJ_KHAREA = JJ_KHAREA;
            }

            public String getJJ_KHH_PO() {
                return JJ_KHH_PO;
            }

            public void setJJ_KHH_PO(String JJ_KHH_PO) {
                this.JJ_KHH_PO = JJ_KHH_PO;
            }

            public String getJJ_SFCZFMXX() {
                return JJ_SFCZFMXX;
            }

            public void setJJ_SFCZFMXX(String JJ_SFCZFMXX) {
                this.JJ_SFCZFMXX = JJ_SFCZFMXX;
            }

            public String getJJ_ISYG() {
                return JJ_ISYG;
            }

            public void setJJ_ISYG(String JJ_ISYG) {
                this.JJ_ISYG = JJ_ISYG;
            }

            public String getJJ_JYXM() {
                return JJ_JYXM;
            }

            public void setJJ_JYXM(String JJ_JYXM) {
                this.JJ_JYXM = JJ_JYXM;
            }

            public String getJJ_ZJ_YGH() {
                return JJ_ZJ_YGH;
            }

            public void setJJ_ZJ_YGH(String JJ_ZJ_YGH) {
                this.JJ_ZJ_YGH = JJ_ZJ_YGH;
            }

            public String getJJ_SXED_ZZ() {
                return JJ_SXED_ZZ;
            }

            public void setJJ_SXED_ZZ(String JJ_SXED_ZZ) {
                this.JJ_SXED_ZZ = JJ_SXED_ZZ;
            }

            public String getJJ_DKYE_DY() {
                return JJ_DKYE_DY;
            }

            public void setJJ_DKYE_DY(String JJ_DKYE_DY) {
                this.JJ_DKYE_DY = JJ_DKYE_DY;
            }

            public String getJJ_COUNT() {
                return JJ_COUNT;
            }

            public void setJJ_COUNT(String JJ_COUNT) {
                this.JJ_COUNT = JJ_COUNT;
            }

            public String getJJ_DKYE_XY() {
                return JJ_DKYE_XY;
            }

            public void setJJ_DKYE_XY(String JJ_DKYE_XY) {
                this.JJ_DKYE_XY = JJ_DKYE_XY;
            }

            public String getJJ_YJXH() {
                return JJ_YJXH;
            }

            public void setJJ_YJXH(String JJ_YJXH) {
                this.JJ_YJXH = JJ_YJXH;
            }

            public String getJJ_FLJG() {
                return JJ_FLJG;
            }

            public void setJJ_FLJG(String JJ_FLJG) {
                this.JJ_FLJG = JJ_FLJG;
            }

            public String getJJ_SFYFX() {
                return JJ_SFYFX;
            }

            public void setJJ_SFYFX(String JJ_SFYFX) {
                this.JJ_SFYFX = JJ_SFYFX;
            }

            public String getJJ_JYRQ() {
                return JJ_JYRQ;
            }

            public void setJJ_JYRQ(String JJ_JYRQ) {
                this.JJ_JYRQ = JJ_JYRQ;
            }

            public String getJJ_STATUS_XCFPXJ() {
                return JJ_STATUS_XCFPXJ;
            }

            public void setJJ_STATUS_XCFPXJ(String JJ_STATUS_XCFPXJ) {
                this.JJ_STATUS_XCFPXJ = JJ_STATUS_XCFPXJ;
            }

            public String getJJ_KHH_FR() {
                return JJ_KHH_FR;
            }

            public void setJJ_KHH_FR(String JJ_KHH_FR) {
                this.JJ_KHH_FR = JJ_KHH_FR;
            }

            public String getJJ_XJ_YGH() {
                return JJ_XJ_YGH;
            }

            public void setJJ_XJ_YGH(String JJ_XJ_YGH) {
                this.JJ_XJ_YGH = JJ_XJ_YGH;
            }

            public String getJJ_ZJ_XM() {
                return JJ_ZJ_XM;
            }

            public void setJJ_ZJ_XM(String JJ_ZJ_XM) {
                this.JJ_ZJ_XM = JJ_ZJ_XM;
            }

            public String getJJ_ZZ_XM() {
                return JJ_ZZ_XM;
            }

            public void setJJ_ZZ_XM(String JJ_ZZ_XM) {
                this.JJ_ZZ_XM = JJ_ZZ_XM;
            }

            public String getJJ_DKYE_TX() {
                return JJ_DKYE_TX;
            }

            public void setJJ_DKYE_TX(String JJ_DKYE_TX) {
                this.JJ_DKYE_TX = JJ_DKYE_TX;
            }

            public String getJJ_JYJGMC() {
                return JJ_JYJGMC;
            }

            public void setJJ_JYJGMC(String JJ_JYJGMC) {
                this.JJ_JYJGMC = JJ_JYJGMC;
            }

            public String getJJ_ZZ_BJSJ() {
                return JJ_ZZ_BJSJ;
            }

            public void setJJ_ZZ_BJSJ(String JJ_ZZ_BJSJ) {
                this.JJ_ZZ_BJSJ = JJ_ZZ_BJSJ;
            }

            public String getJJ_YJ_XCJL() {
                return JJ_YJ_XCJL;
            }

            public void setJJ_YJ_XCJL(String JJ_YJ_XCJL) {
                this.JJ_YJ_XCJL = JJ_YJ_XCJL;
            }

            public String getJJ_XZYXJE() {
                return JJ_XZYXJE;
            }

            public void setJJ_XZYXJE(String JJ_XZYXJE) {
                this.JJ_XZYXJE = JJ_XZYXJE;
            }

            public String getJJ_GHR_XM() {
                return JJ_GHR_XM;
            }

            public void setJJ_GHR_XM(String JJ_GHR_XM) {
                this.JJ_GHR_XM = JJ_GHR_XM;
            }

            public String getJJ_ENDSJ() {
                return JJ_ENDSJ;
            }

            public void setJJ_ENDSJ(String JJ_ENDSJ) {
                this.JJ_ENDSJ = JJ_ENDSJ;
            }

            public String getJJ_YJ_FXCZCS() {
                return JJ_YJ_FXCZCS;
            }

            public void setJJ_YJ_FXCZCS(String JJ_YJ_FXCZCS) {
                this.JJ_YJ_FXCZCS = JJ_YJ_FXCZCS;
            }

            public String getJJ_BXQXJE() {
                return JJ_BXQXJE;
            }

            public void setJJ_BXQXJE(String JJ_BXQXJE) {
                this.JJ_BXQXJE = JJ_BXQXJE;
            }

            public String getJJ_KHH() {
                return JJ_KHH;
            }

            public void setJJ_KHH(String JJ_KHH) {
                this.JJ_KHH = JJ_KHH;
            }

            public String getJJ_JYJGM() {
                return JJ_JYJGM;
            }

            public void setJJ_JYJGM(String JJ_JYJGM) {
                this.JJ_JYJGM = JJ_JYJGM;
            }

            public String getJJ_JGM() {
                return JJ_JGM;
            }

            public void setJJ_JGM(String JJ_JGM) {
                this.JJ_JGM = JJ_JGM;
            }

            public String getJJ_STATUS_SJCJ() {
                return JJ_STATUS_SJCJ;
            }

            public void setJJ_STATUS_SJCJ(String JJ_STATUS_SJCJ) {
                this.JJ_STATUS_SJCJ = JJ_STATUS_SJCJ;
            }

            public String getJJ_YJ_FXCJL() {
                return JJ_YJ_FXCJL;
            }

            public void setJJ_YJ_FXCJL(String JJ_YJ_FXCJL) {
                this.JJ_YJ_FXCJL = JJ_YJ_FXCJL;
            }

            public String getJJ_STATUS_SJCKFP() {
                return JJ_STATUS_SJCKFP;
            }

            public void setJJ_STATUS_SJCKFP(String JJ_STATUS_SJCKFP) {
                this.JJ_STATUS_SJCKFP = JJ_STATUS_SJCKFP;
            }

            public int getVERSION() {
                return VERSION;
            }

            public void setVERSION(int VERSION) {
                this.VERSION = VERSION;
            }

            public String getJJ_STATUS_FXCFX() {
                return JJ_STATUS_FXCFX;
            }

            public void setJJ_STATUS_FXCFX(String JJ_STATUS_FXCFX) {
                this.JJ_STATUS_FXCFX = JJ_STATUS_FXCFX;
            }

            public String getJJ_STATUS_XCFP() {
                return JJ_STATUS_XCFP;
            }

            public void setJJ_STATUS_XCFP(String JJ_STATUS_XCFP) {
                this.JJ_STATUS_XCFP = JJ_STATUS_XCFP;
            }

            /**
             * Unlike the String getters around it, this returns int, so comparing it with text
             * from other fields needs a conversion such as String.valueOf(getJJ_KHTYPE()).
             */
            public int getJJ_KHTYPE() {
                return JJ_KHTYPE;
            }

            public void setJJ_KHTYPE(int JJ_KHTYPE) {
                this.JJ_KHTYPE = JJ_KHTYPE;
            }


            /**
             * Declared last, after its accessors. It is still filled from the key "JJ_KHTYPE" and
             * defaults to 0 when that key is absent.
             */
            private int JJ_KHTYPE;
        }
    }
}
