/*
 * Holds the values of one notice: a number, topic and body, a display window, display and
 * permission flags, targeting data, confirmation settings and a set of constraint values. It has
 * no logic of its own. Every getter returns the field as stored and every setter overwrites it,
 * with no checks for null, range, or the order of the two dates. Callers fill it through one of
 * the three constructors or through the setters, and every flag is carried as a BigDecimal rather
 * than a boolean.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfNotice implements Serializable {
	
	/**
	 * Both non-empty constructors take this as their first argument; only the no-argument
	 * constructor leaves it null until setNoticeNo is called.
	 */
	private BigDecimal noticeNo;		//通知番号
	private BigDecimal levelFlag;
	private String topic;				//件名
	private String content;				//本文
	/**
	 * The start and end dates are kept exactly as given, and nothing here checks that the start
	 * comes first. The setters keep the caller's Date object itself, so mutating that object later
	 * also changes this bean.
	 */
	private Date activationDate;		//開始日
	private Date expirationDate;		//完了日
	/**
	 * The display, permission and force-show flags are BigDecimal, so compare them with compareTo
	 * or signum. BigDecimal.equals treats 1 and 1.0 as different values.
	 */
	private BigDecimal topDisplayFlag;	//TOP表示制御
	private BigDecimal infoDisplayFlag;	//INFORMATION表示制御
	private BigDecimal targetReaderType;//対象者区分
	private String targetReader;		//対象者
	private BigDecimal delPermitFlag;	//顧客による削除許可
	private BigDecimal readPermitFlag;	//顧客による既読操作許可
	private BigDecimal activeFlag;		//テーブル更新可能制御（1:Active 0:Inactive）
	private Date inputDate;				//Registrate date
	private Date updateDate;			//Update date
	private BigDecimal forceShowFlag;	//強制表示制御
	private BigDecimal accountOpenStatus;		//該当するAccount Openステータス
	private BigDecimal accountOpenStatusDays;	//該当するAccount Openステータスの日数
	private BigDecimal needConfirmFlag;			//要確認フラグ
	/**
	 * Unlike the two date fields, the confirmation deadline is a number rather than a Date, so its
	 * unit is decided by whoever fills it.
	 */
	private BigDecimal confirmDeadline;			//確認期限
	/**
	 * Each constraint value below is stored on its own; nothing in this class combines, checks or
	 * enforces them.
	 */
	private BigDecimal loginConstraint;
	private BigDecimal openBuyConstraint;
	private BigDecimal openSellConstraint;
	private BigDecimal closeBuyConstraint;
	private BigDecimal closeSellConstraint;
	private BigDecimal straddleOptionFlag;
	/**
	 * The field, getter and setter all use the spelling losscutConstrant, so the JavaBeans
	 * property derived from them carries that same spelling.
	 */
	private BigDecimal losscutConstrant;
	private BigDecimal needSendMailFlag;
	private BigDecimal withdrawalConstraint;
	/**
	 * needConfirmFlagOld and confirmDeadlineOld have the same types as needConfirmFlag and
	 * confirmDeadline. No code here copies one pair into the other, so keeping them in step is up
	 * to the caller.
	 */
	private BigDecimal needConfirmFlagOld;
	private BigDecimal confirmDeadlineOld;
	

	/**
	 * Leaves every field null, so each value must come through a setter; JavaBeans-style tools
	 * also rely on a public no-argument constructor.
	 */
	public JhfNotice() {
	}

	/**
	 * Sets just the number and the two record dates. Every other field, including activeFlag and
	 * all display flags, stays null, so readers of those getters must allow for null.
	 */
	public JhfNotice(BigDecimal noticeNo, Date inputDate, Date updateDate) {
		this.noticeNo = noticeNo;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/**
	 * Takes all thirty-one fields in declaration order, with activeDisplayFlag in the position of
	 * activeFlag. Long runs of parameters share the BigDecimal type, so two arguments passed in
	 * swapped order compile without error and each value lands in the other's field.
	 */
	public JhfNotice(BigDecimal noticeNo, BigDecimal levelFlag, String topic, String content,
			Date activationDate, Date expirationDate, BigDecimal topDisplayFlag, 
			BigDecimal infoDisplayFlag, BigDecimal targetReaderType,
			String targetReader, BigDecimal delPermitFlag,
			BigDecimal readPermitFlag, BigDecimal activeDisplayFlag, Date inputDate,
			Date updateDate, BigDecimal forceShowFlag, 
			BigDecimal accountOpenStatus,
			BigDecimal accountOpenStatusDays,
			BigDecimal needConfirmFlag, BigDecimal confirmDeadline,
			BigDecimal loginConstraint, BigDecimal openBuyConstraint,
			BigDecimal openSellConstraint, BigDecimal closeBuyConstraint,
			BigDecimal closeSellConstraint, BigDecimal straddleOptionFlag,
			BigDecimal losscutConstrant, BigDecimal needSendMailFlag,
			BigDecimal withdrawalConstraint, BigDecimal needConfirmFlagOld,
			BigDecimal confirmDeadlineOld) {
		this.noticeNo = noticeNo;
		this.levelFlag = levelFlag;
		this.topic = topic;
		this.content = content;
		this.activationDate = activationDate;
		this.expirationDate = expirationDate;
		this.topDisplayFlag = topDisplayFlag;
		this.infoDisplayFlag = infoDisplayFlag;
		this.targetReaderType = targetReaderType;
		this.targetReader = targetReader;
		this.delPermitFlag = delPermitFlag;
		this.readPermitFlag = readPermitFlag;
		this.activeFlag = activeDisplayFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.forceShowFlag = forceShowFlag;
		this.accountOpenStatus = accountOpenStatus;
		this.accountOpenStatusDays = accountOpenStatusDays;
		this.needConfirmFlag = needConfirmFlag;
		this.confirmDeadline = confirmDeadline;
		this.loginConstraint = loginConstraint;
		this.openBuyConstraint = openBuyConstraint;
		this.openSellConstraint = openSellConstraint;
		this.closeBuyConstraint = closeBuyConstraint;
		this.closeSellConstraint = closeSellConstraint;
		this.straddleOptionFlag = straddleOptionFlag;
		this.losscutConstrant = losscutConstrant;
		this.needSendMailFlag = needSendMailFlag;
		this.withdrawalConstraint = withdrawalConstraint;
		this.needConfirmFlagOld = needConfirmFlagOld;
		this.confirmDeadlineOld = confirmDeadlineOld;

	}

	public BigDecimal getNoticeNo() {
		return this.noticeNo;
	}

	public void setNoticeNo(BigDecimal noticeNo) {
		this.noticeNo = noticeNo;
	}

	public BigDecimal getLevelFlag() {
		return this.levelFlag;
	}

	public void setLevelFlag(BigDecimal levelFlag) {
		this.levelFlag = levelFlag;
	}

	public String getTopic() {
		return this.topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Getters return the stored reference itself, so a caller that changes a returned Date also
	 * changes the value held in this bean.
	 */
	public Date getActivationDate() {
		return this.activationDate;
	}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public Date getExpirationDate() {
		return this.expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public BigDecimal getTopDisplayFlag() {
		return this.topDisplayFlag;
	}

	public void setTopDisplayFlag(BigDecimal topDisplayFlag) {
		this.topDisplayFlag = topDisplayFlag;
	}

	public BigDecimal getInfoDisplayFlag() {
		return this.infoDisplayFlag;
	}

	public void setInfoDisplayFlag(BigDecimal infoDisplayFlag) {
		this.infoDisplayFlag = infoDisplayFlag;
	}

	public BigDecimal getTargetReaderType() {
		return this.targetReaderType;
	}

	public void setTargetReaderType(BigDecimal targetReaderType) {
		this.targetReaderType = targetReaderType;
	}

	public String getTargetReader() {
		return this.targetReader;
	}

	public void setTargetReader(String targetReader) {
		this.targetReader = targetReader;
	}

	public BigDecimal getDelPermitFlag() {
		return this.delPermitFlag;
	}

	public void setDelPermitFlag(BigDecimal delPermitFlag) {
		this.delPermitFlag = delPermitFlag;
	}

	public BigDecimal getReadPermitFlag() {
		return this.readPermitFlag;
	}

	public void setReadPermitFlag(BigDecimal readPermitFlag) {
		this.readPermitFlag = readPermitFlag;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	/**
	 * The JavaBeans property is named activeFlag, after the getter and setter, even though the
	 * parameter is called activeDisplayFlag.
	 */
	public void setActiveFlag(BigDecimal activeDisplayFlag) {
		this.activeFlag = activeDisplayFlag;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public BigDecimal getForceShowFlag() {
		return this.forceShowFlag;
	}

	public void setForceShowFlag(BigDecimal forceShowFlag) {
		this.forceShowFlag = forceShowFlag;
	}

	public BigDecimal getAccountOpenStatus() {
		return this.accountOpenStatus;
	}

	public void setAccountOpenStatus(BigDecimal accountOpenStatus) {
		this.accountOpenStatus = accountOpenStatus;
	}

	public BigDecimal getAccountOpenStatusDays() {
		return this.accountOpenStatusDays;
	}

	public void setAccountOpenStatusDays(BigDecimal accountOpenStatusDays) {
		this.accountOpenStatusDays = accountOpenStatusDays;
	}

	public BigDecimal getNeedConfirmFlag() {
		return this.needConfirmFlag;
	}

	public void setNeedConfirmFlag(BigDecimal needConfirmFlag) {
		this.needConfirmFlag = needConfirmFlag;
	}

	public BigDecimal getConfirmDeadline() {
		return this.confirmDeadline;
	}

	public void setConfirmDeadline(BigDecimal confirmDeadline) {
		this.confirmDeadline = confirmDeadline;
	}

	public BigDecimal getLoginConstraint() {
		return this.loginConstraint;
	}

	public void setLoginConstraint(BigDecimal loginConstraint) {
		this.loginConstraint = loginConstraint;
	}

	public BigDecimal getOpenBuyConstraint() {
		return this.openBuyConstraint;
	}

	public void setOpenBuyConstraint(BigDecimal openBuyConstraint) {
		this.openBuyConstraint = openBuyConstraint;
	}

	public BigDecimal getOpenSellConstraint() {
		return this.openSellConstraint;
	}

	public void setOpenSellConstraint(BigDecimal openSellConstraint) {
		this.openSellConstraint = openSellConstraint;
	}

	public BigDecimal getCloseBuyConstraint() {
		return this.closeBuyConstraint;
	}

	public void setCloseBuyConstraint(BigDecimal closeBuyConstraint) {
		this.closeBuyConstraint = closeBuyConstraint;
	}

	public BigDecimal getCloseSellConstraint() {
		return this.closeSellConstraint;
	}

	public void setCloseSellConstraint(BigDecimal closeSellConstraint) {
		this.closeSellConstraint = closeSellConstraint;
	}

	public BigDecimal getStraddleOptionFlag() {
		return this.straddleOptionFlag;
	}

	public void setStraddleOptionFlag(BigDecimal straddleOptionFlag) {
		this.straddleOptionFlag = straddleOptionFlag;
	}

	public BigDecimal getLosscutConstrant() {
		return this.losscutConstrant;
	}

	public void setLosscutConstrant(BigDecimal losscutConstrant) {
		this.losscutConstrant = losscutConstrant;
	}

	public BigDecimal getNeedSendMailFlag() {
		return this.needSendMailFlag;
	}

	public void setNeedSendMailFlag(BigDecimal needSendMailFlag) {
		this.needSendMailFlag = needSendMailFlag;
	}

	public BigDecimal getWithdrawalConstraint() {
		return this.withdrawalConstraint;
	}

	public void setWithdrawalConstraint(BigDecimal withdrawalConstraint) {
		this.withdrawalConstraint = withdrawalConstraint;
	}

	public BigDecimal getNeedConfirmFlagOld() {
		return this.needConfirmFlagOld;
	}

	public void setNeedConfirmFlagOld(BigDecimal needConfirmFlagOld) {
		this.needConfirmFlagOld = needConfirmFlagOld;
	}

	public BigDecimal getConfirmDeadlineOld() {
		return this.confirmDeadlineOld;
	}

	public void setConfirmDeadlineOld(BigDecimal confirmDeadlineOld) {
		this.confirmDeadlineOld = confirmDeadlineOld;
	}

}
