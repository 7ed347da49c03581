/*
 * Holds shared lookup data for the credit module in three forms: string keys whose text equals
 * their own field name (with one exception), pairs of parallel name and value arrays matched by
 * index, and HashMaps from code to display label that static blocks fill when the class is first
 * loaded. Readers get a label either by a map lookup or by finding a value's index and reading the
 * same index in the names array. A few constants are read from array slots, so the order of
 * declarations matters.
 */
package com.caldelor.bank.app.sx.common;

import java.util.HashMap;
import java.util.Map;

public class DictConstant {
	
	/**
	 * Each key's string equals its field name, so the field and a literal of the same text name
	 * the same dictionary type.
	 */
	public static final String MARKET_CHANNEL = "MARKET_CHANNEL";    //营销渠道
	public static final String SX_FILETYPE = "SX_FILETYPE";  //授信附件类型
	public static final String SX_DCTYPE = "SX_DCTYPE";
	public static final String SX_EDTYPE = "SX_EDTYPE";
	public static final String SXSQB_KHLX = "SXSQB_KHLX";
	public static final String JJ_SXED_TZTYPE = "JJ_SXED_TZTYPE";
	
	//客户信息相关开始
		public static final String JKZK = "JKZK";//关于借款客户与他行的信用关系及授信还款情况
		public static final String KH_RELATION_SHIP = "KH_RELATION_SHIP";//关联关系种类
		public static final String KH_CURRENCY = "KH_CURRENCY";//币种
		public static final String KH_BUS_SUBJECT = "KH_BUS_SUBJECT";
		public static final String KH_BUS_MARKUP = "KH_BUS_MARKUP";
		public static final String KH_INDUSTRYTYPE = "KH_INDUSTRYTYPE";//行业类型
		public static final String KH_TRADETYPE = "KH_TRADETYPE";//经营类型
		public static final String KH_ENT_ORGTYPE = "KH_ENT_ORGTYPE";
		public static final String KH_ENT_SCOPE = "KH_ENT_SCOPE";
		public static final String KH_ENT_FINANCE_BELONG = "KH_ENT_FINANCE_BELONG";
		public static final String KH_ENT_AGRLEVEL = "KH_ENT_AGRLEVEL";
		public static final String KH_ENT_LISTINGCORPTYPE = "KH_ENT_LISTINGCORPTYPE";
		
		public static final String KH_EDU_DEGREE = "KH_EDU_DEGREE";
		public static final String KH_EDU_EXPERIENCE = "KH_EDU_EXPERIENCE";
		public static final String KH_HEALTH = "KH_HEALTH";
		public static final String KH_MARRIAGE = "KH_MARRIAGE";
		public static final String KH_FAMILYSTATUS = "KH_FAMILYSTATUS";
		public static final String KH_WORK_HEADSHIP = "KH_WORK_HEADSHIP";
		public static final String KH_WORK_OCCUPATION = "KH_WORK_OCCUPATION";
		public static final String KH_WORK_UNITKIND = "KH_WORK_UNITKIND";
		public static final String CERT_TYPE = "CERT_TYPE";
		public static final String CERT_TYPE_GR = "CERT_TYPE_GR";
		public static final String CERT_TYPE_QY = "CERT_TYPE_QY";
		
	
	public static final String KH_RELATION_SHIP_GR = "KH_RELATION_SHIP_GR";
	public static final String KH_RELATION_SHIP_QY = "KH_RELATION_SHIP_QY";
	//客户信息相关结束
	
	public static final String LX_FC_NATURE = "LX_FC_NATURE";
	public static final String LX_PAYCYC = "LX_PAYCYC";
	public static final String LX_RATE_TYPE = "LX_RATE_TYPE";
	public static final String VOUCHTYPE = "VOUCHTYPE";
	public static final String ZCFZ_TYPE = "ZCFZ_TYPE";
	public static final String ZX_TYPE = "ZX_TYPE";
	
	public static final String FWSTATUS = "FWSTATUS";//方案意见状态
	public static final String ADVISE_RESULT = "ADVISE_RESULT";
	public static final String ADVISE_STATUS = "ADVISE_STATUS";
	public static final String ADVISE_TYPE = "ADVISE_TYPE";
	public static final String ASSIGN_TYPE = "ASSIGN_TYPE";
	public static final String SECRET_LEVEL = "SECRET_LEVEL";
	public static final String URGENCY_LEVEL = "URGENCY_LEVEL";
	
	public static final String XDZC_CZCS = "XDZC_CZCS";
	public static final String XDZC_FL = "XDZC_FL";
	public static final String XDZC_HFLX = "XDZC_HFLX";
	public static final String XDZC_HF_FILE_TYPE = "XDZC_HF_FILE_TYPE";
	public static final String XDZC_HHFS = "XDZC_HHFS";
	
	//贷后抵押信息变更相关
	public static final String COST_TYPE = "COST_TYPE";//费用预提-费用类型
	public static final String HY = "HY";//行业
	public static final String CBLX = "CBLX";//承保类型
	public static final String ZHIYE = "ZHIYE";//职业
	public static final String ZW = "ZW";//职位
	public static final String XL = "XL";//学历
	public static final String JTJS = "JTJS";//家庭角色
	public static final String HYZK = "HYZK";//婚姻状况
	public static final String DB_SW = "DB_SW";//贷后商务
	public static final String DB_SWCY = "DB_SWCY";//贷后商务-筹移
	public static final String DB_SWZF = "DB_SWZF";//贷后商务-重组
	public static final String DB_SWPB = "DB_SWPB";//贷后商务-批补
	public static final String DB_SWBL = "DB_SWBL";//贷后商务-保理协议
	public static final String DB_SWJS = "DB_SWJS";//贷后商务-押品权证损毁换证
	public static final String DB_ELEC_PRODUCT = "DB_ELEC_PRODUCT";//贷后电子权证业务
	public static final String JBZT = "JBZT";//经办状态
	
	    //是否
		public static String[] WHETHER_NAMES = new String[]{"是","否"};
		public static String[] WHETHER_VALUES = new String[]{"1","2"};  
	
		
	//担保合同模块
		public static final String SQ_DBFS = "SQ_DBFS";//担保方式
		/**
		 * Paired by index with DZ_CONTRACT_TYPE_VALUES, so "030" at index 2 labels as "个人信用".
		 */
		public static String[] DZ_CONTRACT_TYPE_NAMES = new String[] {"个人保证担保","个人抵/质押担保","个人信用","光伏贷"};
		public static String[] DZ_CONTRACT_TYPE_VALUES = new String[] {"010","020","030","040"};
		public static String[] DZ_RATE_TYPE_NAMES = new String[] {"固定利率","LPR加减点"};
		public static String[] DZ_RATE_TYPE_VALUES = new String[] {"01","02"};
		
	//贷款用途、还款方式
		public static final String[] PURPOSE = new String[]{"房屋装修","购买汽车","购买大件消费品","教育培训","度假旅游","种植业","养殖业","加工业","客运","货运","商品零售","商品批发","饮食业","服务业","建筑业"};
		/**
		 * Each entry begins with a two-digit code ("03", "13", "14") followed by its label, with a
		 * hyphen only after "03".
		 */
		public static final String[] PAYCYC = new String[]{"03-按月结息到期还本","13等额本息","14等额本金"};
		
	//发生类型映射
		public static final Map<String,String> MAP_WD_CONTRACT_OCCUR_TYPE = new HashMap<String, String>();
		static {
			// Keys are strings compared exactly, so get returns null for a code not listed here;
			// iteration order of a HashMap does not follow the insertion order shown.
			MAP_WD_CONTRACT_OCCUR_TYPE.put("010", "新发生");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("015", "展期");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("020", "借新还旧");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("030", "资产重组");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("090", "首次授信");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("100", "存量授信");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("110", "增量授信");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("120", "授信调整");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("130", "国结业务变更");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("140", "国结业务展期");
			MAP_WD_CONTRACT_OCCUR_TYPE.put("800", "单笔单批");
			
		}
	//担保类型映射
	public static final Map<String,String> MAP_WD_CONTRACT_VOUCH_TYPE = new HashMap<String, String>();
	  static {
		  // These six pairs are the same code-to-label pairs as VOUCH_TYPE_NAMES and
		  // VOUCH_TYPE_VALUES below; those arrays give a fixed display order, which this map does
		  // not.
		  MAP_WD_CONTRACT_VOUCH_TYPE.put("005","信用");
	      MAP_WD_CONTRACT_VOUCH_TYPE.put("01010","保证-担保公司保证");
	      MAP_WD_CONTRACT_VOUCH_TYPE.put("01020","保证-自然人保证");
	      MAP_WD_CONTRACT_VOUCH_TYPE.put("01030","保证-公司保证");
	      MAP_WD_CONTRACT_VOUCH_TYPE.put("01040","保证-其他保证");
	      MAP_WD_CONTRACT_VOUCH_TYPE.put("060","联保");
	  }
	  /**
	   * Parallel with VOUCH_TYPE_VALUES, e.g. index 5 pairs "联保" with "060"; changing one pair
	   * means changing both arrays and the map above together.
	   */
	  public static final String[] VOUCH_TYPE_NAMES = new String[] {"信用","保证-担保公司保证","保证-自然人保证","保证-公司保证","保证-其他保证","联保"};
	  public static final String[] VOUCH_TYPE_VALUES = new String[] {"005","01010","01020","01030","01040","060"};
	  
	   
	  //授信审批单
	  /**
	   担保类型 010 单人担保 020 最高额担保
	   担保方式 1 单人担保 2 多人担保 3 联保
	  */
	  public static String[] WD_CONTRACT_VOUCHER_TYPE_NAMES = new String[] {"单人担保","最高额担保"};
	  /**
	   * Uses the same "010" and "020" codes as DZ_CONTRACT_TYPE_VALUES but for different labels,
	   * so a code only has meaning together with its own array.
	   */
	  public static String[] WD_CONTRACT_VOUCHER_TYPE_VALUES = new String[] {"010","020"};
	  public static String[] WD_CONTRACT_VOUCHER_FORM_NAMES = new String[] {"单人担保","多人担保","联保"};
	  public static String[] WD_CONTRACT_VOUCHER_FORM_VALUES = new String[] {"1","2","3"};
	  
	  /*担保合同的发生类型
		 090 首次授信
		 100 存量授信
		 110 增量授信
		 120 授信调整 */
	  public static String[] OCCUR_TYPE_NAMES = new String[] {"首次授信","存量授信","增量授信","授信调整"};
	  /**
	   * A subset of MAP_WD_CONTRACT_OCCUR_TYPE: each of these four codes has the same label in
	   * that map.
	   */
	  public static String[] OCCUR_TYPE_VALUES = new String[] {"090","100","110","120"};
	  
	  /*合同期限到期控制
		1 合同签订到期截止日期
		2 合同签订最长期限*/
	  public static String[] CONTRACT_DUE_CONTROL_NAMES = new String[] {"合同签订到期截止日期","合同签订最长期限"};
	  public static String[] CONTRACT_DUE_CONTROL_VALUES = new String[] {"1","2"};
	  
	  //全部担保方式
	  public static String[] VOUCH_ALL_TYPE_NAMES = new String[] {"信用","保证-担保公司保证","保证-自然人保证","保证-公司保证",
			  "保证-其他保证","抵押-住宅房","抵押-其他房地产","抵押-土地使用权","抵押-在建工程","抵押-车辆","抵押-船舶","抵押-其他交通工具","抵押-设备抵押",
			  "抵押-存货","抵押-林木资产","抵押-其他抵押","质押-股票","质押-基金","质押-本行存单","质押-他行存单","质押-国债","质押-应收账款",
			  "质押-仓单","质押-金融单证","质押-出口退税","质押-林权质押","质押-货权类","质押-其他","质押-保单","质押-银行承兑汇票","质押-信用证",
			  "质押-理财","质押-票据池","保证金","联保","商业承兑汇票贴现","银行承兑汇票贴现"
	  };
	  /**
	   * 37 values for 37 names; in this pairing the code prefix follows the label family, "01" for
	   * 保证, "02" for 抵押 and "04" for 质押, e.g. index 5 "02010" is "抵押-住宅房". The first five entries
	   * and "060" agree with VOUCH_TYPE_VALUES.
	   */
	  public static String[] VOUCH_ALL_TYPE_VALUES = new String[] {"005","01010","01020","01030","01040","02010","02020",
			  "02030","02040","02050","02060","02072","02074","02080","02083","02085","04005","04007","04010","04015","04020","04030",
			  "04035","04040","04050","04060","04070","04075","04080","04085","04090","04095","04096","050","060","080","090"};
	  
	  
	  
	  /*授信额度占用状态
	   额度状态为：
		0 额度审批中
		1 线上待签约
		2 线下待签约
		3 已签约
		4 已冻结
		5 已撤销
		6 待线下开通*/
	  public static final Map<String,String> AMOUNT_STATUS = new HashMap<String, String>();
		static { 
			// Keys run "0" to "6" as one-character strings, so a numeric status has to be turned
			// into that text before lookup.
			AMOUNT_STATUS.put("0","额度审批中");
			AMOUNT_STATUS.put("1","线上待签约");
			AMOUNT_STATUS.put("2","线下待签约");
			AMOUNT_STATUS.put("3","已签约");
			AMOUNT_STATUS.put("4","已冻结");
			AMOUNT_STATUS.put("5","已撤销");
			AMOUNT_STATUS.put("6","待线下开通");
		}
		
	  //费用、发票模块
	  /*
	   * 费用状态
	   */
	  public static final Map<String,String> COST_STATUS = new HashMap<String, String>();
		static { 
			// Keys are not contiguous ("1", "2", "11", "20", "21", "-1"), so they cannot be read
			// as array positions; any other code gets null from get.
			COST_STATUS.put("1","待提交");
			COST_STATUS.put("2","打回重新修改");
			COST_STATUS.put("11","审批中");
			COST_STATUS.put("20","审批通过");
			COST_STATUS.put("21","已结账");
			COST_STATUS.put("-1","取消申请");
		}
	  
		/*
		 * 报销方式
		 */
		public static final Map<String,String> COST_WAY = new HashMap<String, String>();
		static { 
			// Only two methods are mapped: "1" and "2".
			COST_WAY.put("1","现金");
			COST_WAY.put("2","转账");
		}
		
		/*
		 * 发票类型
		 */
		public static final Map<String,String> INVOICE_TYPE = new HashMap<String, String>();
		static { 
			INVOICE_TYPE.put("1","普通发票");
			INVOICE_TYPE.put("2","电子发票");
			INVOICE_TYPE.put("3","其他发票");
		}
		
		/*
		 * 发票识别状态
		 */
		public static final Map<String,String> INVOICE_STATUS = new HashMap<String, String>();
		static { 
			// "1" is the only fully recognised state; "3", "4", "6" and "7" each name the one part
			// left unrecognised.
			INVOICE_STATUS.put("1","完全识别");
			INVOICE_STATUS.put("2","未完全识别");
			INVOICE_STATUS.put("3","购买方名称或识别号未识别");
			INVOICE_STATUS.put("4","发票代码或号码未识别");
			INVOICE_STATUS.put("5","未识别");
			INVOICE_STATUS.put("6","日期未识别");
			INVOICE_STATUS.put("7","金额未识别");
		}
		
		
		//贷后调查、检查报告使用字典项
		public static final String DB_JYXC_ZB = "DB_JYXC_ZB";//经营现场-指标
		public static final String DB_JYXC_SP = "DB_JYXC_SP";//经营现场-商铺
		public static final String DB_JYXC_XB = "DB_JYXC_XB";
		/**
		 * Unlike the other keys here, its text differs from the field name: the dictionary key is
		 * "ADVICE_LIST".
		 */
		public static final String DB_JYXC_ADVICE_LIST = "ADVICE_LIST";
	
	
		//经办状态
		public static String[] JBZT_NAMES = new String[] {"待接收","办理中","已办结待评价","待归档", "已归档"};
		/**
		 * Codes step by ten from "10" to "50", with index i of JBZT_NAMES labelling index i here.
		 */
		public static String[] JBZT_VALUES = new String[] {"10","20","30","40","50"};
		
		//方案意见
		public static String[] FWSTATUS_NAMES = new String[] {"董事长批阅","行长批阅","监事长批阅","分管领导批阅","交办中","拟交办(办公室)","办结"};
		/**
		 * Not in numeric order: "5" (拟交办(办公室)) sits at index 5 between "40" and "50", so match by
		 * index, not by sorted code. The same labels carry other codes in ADVICE_NODE_CODES, e.g.
		 * 监事长批阅 is "25" here and "30" there.
		 */
		public static String[] FWSTATUS_VALUES = new String[] {"10","20","25","30","40","5","50"};
		
		//常量定义
		public static String[] INCLUSIVE_STATUS_NAME = new String[] {"成功办理","失败"};
		/**
		 * Paired with INCLUSIVE_STATUS_NAME: "1" is 成功办理, "2" is 失败.
		 */
		public static String[] INCLUSIVE_STATUS_VALUES = new String[] {"1","2"};
		
		
		/*
		 * 意见节点
		 */
		public static String[] ADVICE_NODE_NAMES = new String[] {
				"董事长批阅" ,	
	            "行长批阅",	
	            "监事长批阅",	
	            "分管领导批阅",	
	            "部门负责人",	
	            "办理中",	
	            "办结"};
		/**
		 * Seven codes, "10" to "70", one per label in ADVICE_NODE_NAMES; the three constants below
		 * read fixed positions, so reordering or shortening this array changes or breaks them.
		 */
		public static String[] ADVICE_NODE_CODES = new String[] {
				"10",	
				"20",	
				"30",	
	            "40",	
	            "50",	
	            "60",	
	            "70"};
		/**
		 * Index 4 is "50", the code for 部门负责人. This line must stay below the array: a static
		 * initialiser that reads a later static field by simple name does not compile.
		 */
		public static String ADVICE_NODE_BMFZR = ADVICE_NODE_CODES[4];
		/**
		 * Index 5 is "60", the code for 办理中.
		 */
		public static String ADVICE_NODE_DEALING = ADVICE_NODE_CODES[5];
		/**
		 * Index 6 is "70", the code for 办结, the last node.
		 */
		public static String ADVICE_NODE_DONE = ADVICE_NODE_CODES[6];
		
		//领导意见
		public static String ADVICE_RESULT_ACCEPT = "10";
		public static String ADVICE_RESULT_REFUSE = "20";
		
		
}
