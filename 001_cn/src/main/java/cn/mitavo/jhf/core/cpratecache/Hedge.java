/*
 * Holds one counterparty's hedge quote together with the point scores and contract bounds that go
 * with it. Only the name is fixed by the constructor. The other fields are package-private, so
 * code in the same package sets them directly; only some have getters. The two string methods
 * build slash-separated key=value text for logging: a short points form and a full form.
 */
package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.util.Date;

public class Hedge 
{
	final String cpName;
	int side;
	int pt;
	BigDecimal price;
	boolean usable;
	Date quoteTime;
	/**
	 * Integer rather than int, so these can stay null; appending a null Integer prints "null".
	 */
	Integer spreadPosi;
	/**
	 * Stored but printed by neither string method.
	 */
	Integer diffGenPosi;
	private String fxPriceId;
	//暂时留点数、报价价差、流动性总、成交误差点数
	int ptPoint;
	int spreadPoint;
	int usablePoint;
	int diffGenPoint;
	int totalPoint;
	//合约面额下限和上限
	BigDecimal contractLowerAmount;
	BigDecimal contractUpperAmount;
	
	public Hedge(String cpName)
	{
		this.cpName = cpName;
	}
	public String getCpName() {
		return cpName;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public String getFxPriceId() {
		return fxPriceId;
	}
	public void setFxPriceId(String fxPriceId) {
		this.fxPriceId = fxPriceId;
	}
	public boolean isUsable() {
		return usable;
	}
	public Date getQuoteTime() {
		return quoteTime;
	}
	/***
	 * 需要输出的结果有：cpName，fxPriceId，ptPoint，spreadPoint，usablePoint，diffGenPoint，totalPoint，contractLowerAmount，contractUpperAmount
	 */
	public String toPointString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("cpName=").append(cpName);
		sb.append("/fxPriceId=").append(fxPriceId);
		sb.append("/ptPoint=").append(ptPoint);
		sb.append("/spreadPoint=").append(spreadPoint);
		sb.append("/usablePoint=").append(usablePoint);
		sb.append("/diffGenPoint=").append(diffGenPoint);
		sb.append("/totalPoint=").append(totalPoint);
		sb.append("/contractLowerAmount=").append(contractLowerAmount);
		sb.append("/contractUpperAmount=").append(contractUpperAmount);
		return sb.toString();
	}
	
	/**
	 * Prints the same fields as toPointString plus side, pt, spreadPosi, price, usable and the
	 * formatted quoteTime, inserted after fxPriceId.
	 */
	public String toGrossString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("cpName=").append(cpName);
		sb.append("/fxPriceId=").append(fxPriceId);
		sb.append("/side=").append(side);
		sb.append("/pt=").append(pt);
		sb.append("/spreadPosi=").append(spreadPosi);
		sb.append("/price=").append(price);
		sb.append("/usable=").append(usable);
		sb.append("/quoteTime=").append(DateHelper.formatYmdHms(quoteTime));
		sb.append("/ptPoint=").append(ptPoint);
		sb.append("/spreadPoint=").append(spreadPoint);
		sb.append("/usablePoint=").append(usablePoint);
		sb.append("/diffGenPoint=").append(diffGenPoint);
		sb.append("/totalPoint=").append(totalPoint);
		sb.append("/contractLowerAmount=").append(contractLowerAmount);
		sb.append("/contractUpperAmount=").append(contractUpperAmount);
		return sb.toString();
	}
	/**
	 * Uses the full form, so logging the object itself shows every printed field.
	 */
	public String toString()
	{
		return toGrossString();
	}
}
