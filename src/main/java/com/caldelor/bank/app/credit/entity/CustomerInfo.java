/*
 * Customer profile that stores coded attributes such as occupation, education and marriage and
 * turns each code into a display label through paired dictionary arrays loaded from app resources.
 * Each instance loads its own sixteen arrays from R.array when it is constructed. Each of the
 * eight get...Value methods scans one code array for the stored code and returns the value at the
 * same index, so every code array and its value array must be kept in the same order.
 * IndustryType, FamilyAmount, the identifiers and the contact fields have no lookup and are
 * returned as stored.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.bank.R;
import com.caldelor.common.BaseObject;
import com.caldelor.common.util.ResUtils;

/**
 * 客户信息
 */
public class CustomerInfo extends BaseObject{

    /**
     * customerId, orgId and userId identify the record, and no label lookup uses them.
     */
    private String customerId; //客户号
    private String orgId; //机构编号
    private String userId; //用户编号

    private String WorkCorp; //工作单位
    private String EduExperience; //学历代码
    private String EduDegree; //学位代码
    private String HeadShip; //职务代码
    private String Occupation; //职业代码
    private String FamilyStatus; //家庭状况代码
    private String Markup;
    private String address; //地址
    private String phone; //电话
    private String trade;// 国民经济行业分类
    private String IndustryType;// 行业种类
    private String Marriage; // 婚姻状况
    private String FamilyAmount;

    // 数据字典data
    public String[] occupationCodes = ResUtils.getStringArray(R.array.occupationCodes);
    public String[] occupationValues = ResUtils.getStringArray(R.array.occupationValues);
    public String[] eduExperienceCodes = ResUtils.getStringArray(R.array.eduExperienceCodes);
    public String[] eduExperienceValues = ResUtils.getStringArray(R.array.eduExperienceValues);
    public String[] eduDegreeCodes = ResUtils.getStringArray(R.array.eduDegreeCodes);
    public String[] eduDegreeValues = ResUtils.getStringArray(R.array.eduDegreeValues);
    public String[] headShipCodes = ResUtils.getStringArray(R.array.headShipCodes);
    public String[] headShipValues = ResUtils.getStringArray(R.array.headShipValues);
    public String[] familyStatusCodes = ResUtils.getStringArray(R.array.familyStatusCodes);
    public String[] familyStatusValues = ResUtils.getStringArray(R.array.familyStatusValues);
    public String[] markupCodes = ResUtils.getStringArray(R.array.markupCodes);
    public String[] markupValues = ResUtils.getStringArray(R.array.markupValues);
    public String[] tradeCodes = ResUtils.getStringArray(R.array.tradeCodes);
    public String[] tradeValues = ResUtils.getStringArray(R.array.tradeValues);
    public String[] marriageCodes = ResUtils.getStringArray(R.array.marriageCodes);
    public String[] marriageValues = ResUtils.getStringArray(R.array.marriageValues);

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkCorp() {
        return WorkCorp;
    }

    public void setWorkCorp(String workCorp) {
        WorkCorp = workCorp;
    }

    public String getEduExperience() {
        return EduExperience;
    }

    public void setEduExperience(String eduExperience) {
        EduExperience = eduExperience;
    }

    public String getEduDegree() {
        return EduDegree;
    }

    public void setEduDegree(String eduDegree) {
        EduDegree = eduDegree;
    }

    public String getHeadShip() {
        return HeadShip;
    }

    public void setHeadShip(String headShip) {
        HeadShip = headShip;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public String getFamilyStatus() {
        return FamilyStatus;
    }

    public void setFamilyStatus(String familyStatus) {
        FamilyStatus = familyStatus;
    }

    public String getMarkup() {
        return Markup;
    }

    public void setMarkup(String markup) {
        Markup = markup;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getIndustryType() {
        return IndustryType;
    }

    public void setIndustryType(String industryType) {
        IndustryType = industryType;
    }

    public String getMarriage() {
        return Marriage;
    }

    public void setMarriage(String marriage) {
        Marriage = marriage;
    }

    public String getFamilyAmount() {
        return FamilyAmount;
    }

    public void setFamilyAmount(String familyAmount) {
        FamilyAmount = familyAmount;
    }

    /**
     * Returns "" at once for a null code. Otherwise the first index whose code equals Occupation
     * picks the label, so a code equal to occupationCodes[2] gives occupationValues[2]. A code
     * missing from the array also gives "", which makes missing and unknown codes look the same.
     * The value array must reach at least the matched index.
     */
    public String getOccupationValue(){
        if(Occupation==null){
            return "";
        }
        for(int i=0;i<occupationCodes.length;i++){
            if(Occupation.equals(occupationCodes[i])){
                return occupationValues[i];
            }
        }
        return "";
    }
    /**
     * Runs the same scan as getOccupationValue over the education-experience arrays; a null or
     * unmatched code gives "".
     */
    public String getEduExperienceValue(){
        if(EduExperience==null){
            return "";
        }
        for(int i=0;i<eduExperienceCodes.length;i++){
            if(EduExperience.equals(eduExperienceCodes[i])){
                return eduExperienceValues[i];
            }
        }
        return "";
    }
    /**
     * Follows the same pattern for the degree arrays, and if a code repeats, the first matching
     * index wins.
     */
    public String getEduDegreeValue(){
        if(EduDegree==null){
            return "";
        }
        for(int i=0;i<eduDegreeCodes.length;i++){
            if(EduDegree.equals(eduDegreeCodes[i])){
                return eduDegreeValues[i];
            }
        }
        return "";
    }

    /**
     * Resolves HeadShip through the head-ship pair, returning "" for null or for a code that is
     * not listed.
     */
    public String getHeadShipValue(){
        if(HeadShip==null){
            return "";
        }
        for(int i=0;i<headShipCodes.length;i++){
            if(HeadShip.equals(headShipCodes[i])){
                return headShipValues[i];
            }
        }
        return "";
    }
    /**
     * Family-status lookup with the same behaviour for null and for no match.
     */
    public String getFamilyStatusValue(){
        if(FamilyStatus==null){
            return "";
        }
        for(int i=0;i<familyStatusCodes.length;i++){
            if(FamilyStatus.equals(familyStatusCodes[i])){
                return familyStatusValues[i];
            }
        }
        return "";
    }

    /**
     * Markup has no field comment but resolves the same way, through markupCodes and markupValues.
     */
    public String getMarkupValue(){
        if(Markup==null){
            return "";
        }
        for(int i=0;i<markupCodes.length;i++){
            if(Markup.equals(markupCodes[i])){
                return markupValues[i];
            }
        }
        return "";
    }

    /**
     * Looks up the lowercase trade field in the trade arrays; no method resolves IndustryType.
     */
    public String getTradeValue(){
        if(trade==null){
            return "";
        }
        for(int i=0;i<tradeCodes.length;i++){
            if(trade.equals(tradeCodes[i])){
                return tradeValues[i];
            }
        }
        return "";
    }


    /**
     * Marriage lookup. The comparison uses String.equals, so a code with stray spaces or different
     * case finds no match and yields "".
     */
    public String getMarriageValue(){
        if(Marriage==null){
            return "";
        }
        for(int i=0;i<marriageCodes.length;i++){
            if(Marriage.equals(marriageCodes[i])){
                return marriageValues[i];
            }
        }
        return "";
    }


}
