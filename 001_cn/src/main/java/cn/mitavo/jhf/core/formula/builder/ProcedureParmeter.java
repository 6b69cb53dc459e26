/*
 * Carries one key, one string value and one length for the stored procedure's input;
 * FormulaInfoCaller gets it from the assistant's buildParmaeter using Tdate and rates and passes
 * it to setInputParameters.
 */
package cn.mitavo.jhf.core.formula.builder;

/** 
 * 存储过程入参Tdate配置Bean
 */

public class ProcedureParmeter {
	private String parmKey;
	private String parmVal;
	private int parmLength;
	
	public String getParmKey() {
		return parmKey;
	}
	public void setParmKey(String parmKey) {
		this.parmKey = parmKey;
	}
	public int getParmLength() {
		return parmLength;
	}
	public void setParmLength(int parmLength) {
		this.parmLength = parmLength;
	}
	public String getParmVal() {
		return parmVal;
	}
	public void setParmVal(String parmVal) {
		this.parmVal = parmVal;
	}
}
