/*
 * Describes one campaign: its id, the validity and purchase windows, commission, guarantee and
 * deal amounts, flags, an optional link to a related campaign, and the staff ids of whoever
 * entered or updated it. Every accessor reads or writes its field directly, with no checks between
 * fields. Dates are strings, so nothing checks that a start comes before an end. There is no
 * toString override, so printing an instance shows only the default class-name-and-hash form.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CampaignInfo implements Serializable {

	private static final long serialVersionUID = 394495766822377358L;
	private Integer m_oiCampaignId;
	/**
	 * Window bounds are free text; string comparison orders them correctly only when all values
	 * share one fixed-width format.
	 */
	private String m_sCampainExpireFrom;
	private String m_sCampainExpireTo;
	/**
	 * These four amounts start at 0.0 (scale 1), not null. compareTo against BigDecimal.ZERO
	 * returns 0, but equals is false because the scales differ.
	 */
	private BigDecimal m_bdChCommisison1 = new BigDecimal("0.0");
	private BigDecimal m_bdChCommission2 = new BigDecimal("0.0");
	private BigDecimal m_bdChGuarantee = new BigDecimal("0.0");
	private BigDecimal m_bdDealAmount = new BigDecimal("0.0");
	/**
	 * Integer wrappers stay null until set; unboxing one while it is null throws
	 * NullPointerException.
	 */
	private Integer m_oiDealQuantity;
	private Integer m_oiChFlag;
	/**
	 * Unlike the amounts above, this one has no default and reads null until set.
	 */
	private BigDecimal m_bdPurchaseAmount;
	private String m_sChName;
	/**
	 * Only an id is stored; nothing here checks that the related campaign exists or that it
	 * differs from this campaign.
	 */
	private Integer m_oiRelativeCampaignId;
	private BigDecimal m_bdRelativeMoney;
	private String m_sMemo;
	private String m_sPurchaseStartDate;
	private String m_sPurchaseEndDate;
	private String m_sInputStaffId;
	private String m_sUpdateStaffId;

	
	public Integer getRelativeCampaignId() {
		return m_oiRelativeCampaignId;
	}

	public void setRelativeCampaignId(Integer m_oiRelativeCampaignId) {
		this.m_oiRelativeCampaignId = m_oiRelativeCampaignId;
	}

	public BigDecimal getRelativeMoney() {
		return m_bdRelativeMoney;
	}
	
	public void setRelativeMoney(BigDecimal m_bdRelativeMoney) {
		this.m_bdRelativeMoney = m_bdRelativeMoney;
	}

	public String getMemo() {
		return m_sMemo;
	}

	public void setMemo(String m_sMemo) {
		this.m_sMemo = m_sMemo;
	}

	public Integer getCampaignId(){
		return m_oiCampaignId;
	}
	
	public void setCampaignId(Integer i){
		this.m_oiCampaignId=i;
	}
	
	public String  getCampainExpireFrom(){
		return m_sCampainExpireFrom;
	}
	
	public void setCampainExpireFrom(String s){
		this.m_sCampainExpireFrom=s;
	}
	
	public String  getCampainExpireTo(){
		return m_sCampainExpireTo;
	}
	
	public void setCampainExpireTo(String s){
		this.m_sCampainExpireTo=s;
	}
	public BigDecimal  getChCommisison1(){
		return m_bdChCommisison1;
	}
	
	/**
	 * Accepts null, which replaces the zero default, so later getters can return null.
	 */
	public void setChCommisison1(BigDecimal b){
		this.m_bdChCommisison1=b;
	}
	public BigDecimal  getChCommission2(){
		return m_bdChCommission2;
	}
	
	public void setChCommission2(BigDecimal b){
		this.m_bdChCommission2=b;
	}
	public BigDecimal  getChGuarantee(){
		return m_bdChGuarantee;
	}
	
	public void setChGuarantee(BigDecimal b){
		this.m_bdChGuarantee=b;
	}
	
	public BigDecimal  getDealAmount(){
		return m_bdDealAmount;
	}
	
	public void setDealAmount(BigDecimal b){
		this.m_bdDealAmount=b;
	}	
	
	public Integer  getDealQuantity(){
		return m_oiDealQuantity;
	}
	
	public void setDealQuantity(Integer i){
		this.m_oiDealQuantity=i;
	}
	
	public Integer  getChFlag(){
		return m_oiChFlag;
	}
	
	public void setChFlag(Integer i){
		this.m_oiChFlag=i;
	}
	
	public BigDecimal  getPurchaseAmount(){
		return m_bdPurchaseAmount;
	}
	
	public void setPurchaseAmount(BigDecimal b){
		this.m_bdPurchaseAmount=b;
	}
	
	public String  getChName(){
		return m_sChName;
	}
	
	public void setChName(String s){
		this.m_sChName=s;
	}
	
	public void setPurchaseStartDate(String purchaseStartDate) {
		this.m_sPurchaseStartDate=purchaseStartDate;
	
	}
	
	public String getPurchaseStartDate(){
		return this.m_sPurchaseStartDate;
	}

	public void setPurchaseEndDate(String purchaseEndDate) {
		this.m_sPurchaseEndDate=purchaseEndDate;
	
	}

	public String getPurchaseEndDate(){
		return this.m_sPurchaseEndDate;
	}
	
	public void setInputStaffId(String inputStaffId) {
		this.m_sInputStaffId=inputStaffId;
	
	}

	public String getInputStaffId(){
		return this.m_sInputStaffId;
	}
	
	public void setUpdateStaffId(String updateStaffId) {
		this.m_sUpdateStaffId=updateStaffId;
	
	}

	public String getUpdateStaffId(){
		return this.m_sUpdateStaffId;
	}
}
