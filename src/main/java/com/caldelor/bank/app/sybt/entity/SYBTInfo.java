/*
 * Holds one record as public string fields set from outside, plus two lookups that turn the coded
 * status and grade values into display labels.
 */
package com.caldelor.bank.app.sybt.entity;

public class SYBTInfo {
   public String ID;
   public String EMP_XM;
   public String EMP_FM_XM;
   public String EMP_FM_SFZ;
   public String EMP_YGH;
   public String EMP_FM_NF;
   public String EMP_FM_YF;
   public String EMP_FM_NL;
   public String EMP_FM_GRADE;
   public String EMP_FM_ZH;
   public String EMP_FM_JE;
   public String STATUS;
   public String EMP_FM_IMG;

   public String VERSION;

   /**
    * Returns a fixed label for "0" through "3"; any other input, including null, comes back
    * unchanged, so an unknown code is shown raw.
    */
   public String getStatus(String status){
      if ("0".equals(status)) {
         status = "未识别";
      } else if ("1".equals(status)) {
         status = "识别成功";
      } else if ("2".equals(status)) {
         status = "识别失败";
      } else if ("3".equals(status)) {
         status = "身份证信息错误";
      }
      return status;
   }

   /**
    * Follows the same pattern: "1" to "4" map to the four tier labels, and every other value, null
    * included, is returned as given.
    */
   public String getGrade(String gradeCode) {
      if ("1".equals(gradeCode)) {
         gradeCode = "一档";
      } else if ("2".equals(gradeCode)) {
         gradeCode = "二档";
      } else if ("3".equals(gradeCode)) {
         gradeCode = "三档";
      } else if ("4".equals(gradeCode)) {
         gradeCode = "四档";
      }
      return gradeCode;
   }
}
