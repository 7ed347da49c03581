/*
 * Holds the menu and group codes that FunctionManager compares against each entry's MENU_CODE and
 * PARENT_ID. Group codes name parent sections, and the other codes name single entries. Every
 * field is declared in an interface, so each one is implicitly public static final even though
 * final is not written. MENU_CODE matching in FunctionManager uses equalsIgnoreCase, but parent
 * group codes are used as exact HashMap keys, so the case of a group code must match PARENT_ID
 * exactly.
 */
package com.caldelor.bank.app.main.control;

/**
 * 功能菜单常量
 */
public interface FunctionConstants {
    //我的营销
    public static String MENU_GROUP_WDYX = "WDYX";
    //我的绩效
    public static String MENU_GROUP_WDJX = "WDJX";

    //存款日报
    public static String MENU_CKRB = "cunkrb";
    //贷款日报
    public static String MENU_DKRB = "daikrb";
    //头寸信息
    public static String MENU_TCXX = "toucxx";

    public static String MENU_ZHZX = "zhzx";

    //待办任务
    public static String MENU_DBRW = "dbrw";
    //更多功能
    public static String MENU_GDGN = "GDGN";
    public static String MENU_SXSQ = "sysq";
    /**
     * One of the four common codes; when all four are present on the home page, this entry is the
     * one dropped.
     */
    public static String MENU_YYSQ = "yongysq";

    public static String MENU_SYBT = "SYBT";

    public static String MENU_YXDJ = "YXDJ";
    public static String MENU_DZCP = "jx_dzcp";
    public static String MENU_GWFX = "jx_gwfx";

    //信贷管理
    public static String MENU_GROUP_XDGL = "XDGL";
    public static String MENU_YDSL = "dklylx";
    public static String MENU_LLCS = "llcs";
    public static String MENU_SXDC = "sxdc";

    public static String MENU_LXCS = "app_lx_yqcs";
    //全员营销
    public static String MENU_QYYX = "qyyx";

    //营销排名
    public static String MENU_YXPM = "jx_yxpm";

    //数据报表
    public static String MENU_GROUP_SJBB = "sjbb";

    /**
     * Home map key for the list of entries coded MENU_KMH.
     */
    public static String MENU_GROUP_KMH = "kmh";
    public static String MENU_KMH = "jx_kmh";
    /**
     * Home map key for the list of entries with the next four codes.
     */
    public static String MENU_GROUP_APPYX = "appyx";
    public static String MENU_SXXX = "appsxxx";
    public static String MENU_YXXX = "appyxxx";
    public static String MENU_APP_YXPM = "appyxpm";
    public static String MENU_APP_SXCX = "appsxcx";

    //日常办公
    public static String MENU_GROUP_RCBG = "RCBG";
    public static String MENU_LGYW = "lgyw";
    /**
     * Part of the common home list, together with MENU_DBRW, MENU_YYSQ and MENU_SWPB.
     */
    public static String MENU_FKBX = "FKBX";

    /**
     * Home map key for the common list, which always ends with the synthetic MENU_GDGN entry.
     */
    public static String MENU_GROUP_SYGN = "sygn";
    public static String MENU_YYSP = "yongxsq";

    /**
     * Home map key for the entries coded MENU_JGFX, MENU_GWFX and MENU_YXPM.
     */
    public static String MENU_GROUP_JXFX = "jxfx";

    /**
     * This group and the one below are looked up last, so their groups come after the other four
     * in the function group list.
     */
    public static String MENU_GROUP_APPFZ = "APPFZ";
    public static String MENU_GROUP_V8FZ = "V8FZ";

    public static String MENU_YXRW = "crm_yyrw";
    public static String MENU_CBGL = "CBGL";
    public static String MENU_KHGL = "crm_khgl";
    public static String MENU_WDJX = "jx_wd";
    public static String MENU_JGFX = "jx_jgjc";
    public static String MENU_JJNJ = "jjnj";
    public static String MENU_KHRL = "khrl";
    public static String MENU_SJXG = "sjxg";
    public static String MENU_XDZC = "XDZC";
    public static String MENU_CDSJ = "jx_cdsj";
    public static String MENU_MYSCJ = "MYSCJ";
    public static String MENU_DKCS = "dkcs";
    public static String MENU_HNXW = "HNXW";
    public static String MENU_YYGJ = "YYGJ";
    public static String MENU_SWPB = "SWPB";
    public static String MENU_WGYX = "WGYX";
    public static String MENU_XMXG = "xmxg";
    public static String MENU_SXED = "sxed";
    public static String MENU_XXQY = "xxqy";
    public static String MENU_KHQY = "KHQY";
    public static String MENU_JYXC = "JYXC";
    public static String MENU_WDKH = "wdkh";
    public static String MENU_SWGL = "SWGL";

}
