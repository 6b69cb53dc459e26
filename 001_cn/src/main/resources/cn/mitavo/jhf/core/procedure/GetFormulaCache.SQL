-- GetFormulaCache: the customer's cached figures in JHF_FORMULA (written by CustomerDao.saveFormulaCache).
--   o_TradeInRecent -1: no active row; 0: the row is current and its figures are returned;
--   n > 0: the row is stale (trades since), to be recomputed and saved back under DONE_SEQ (o_ConCurrentSeq).
DELIMITER $$

DROP PROCEDURE IF EXISTS GetFormulaCache$$
CREATE PROCEDURE GetFormulaCache(IN i_CustomerId VARCHAR(255),
	OUT o_TradeInRecent INT, OUT o_ConCurrentSeq DECIMAL(30,0),
	OUT o_OpenCommTotal DECIMAL(30,6), OUT o_SettleCommTotal DECIMAL(30,6), OUT o_SwapTotal DECIMAL(30,6),
	OUT o_ContractMarginTotal DECIMAL(30,6), OUT o_OrderMarginTotal DECIMAL(30,6),
	OUT o_BalanceTotal DECIMAL(30,6), OUT o_WithdrawAmountTotal DECIMAL(30,6),
	OUT o_CrMarginForMarginRate DECIMAL(30,6), OUT o_CrMarginForT DECIMAL(30,6),
	OUT o_NoticeRatio DECIMAL(30,6), OUT o_AlertRatio DECIMAL(30,6),
	OUT o_LossCutWarnRatio DECIMAL(30,6), OUT o_LossCutRatio DECIMAL(30,6),
	OUT o_NowPL DECIMAL(30,6), OUT o_InOutAmount DECIMAL(30,6), OUT o_AccountActiveStatus INT)
BEGIN
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET o_TradeInRecent = -1;
	SET o_TradeInRecent = NULL, o_ConCurrentSeq = NULL;
	SELECT IFNULL(F.TRADE_IN_RECENT, 0), F.DONE_SEQ,
	       IFNULL(F.OPEN_COMMISSION, 0), IFNULL(F.SETTLE_COMMISSION, 0), IFNULL(F.SWAP_INTEREST, 0),
	       IFNULL(F.POSITION_DEPOSIT, 0), IFNULL(F.ORDER_DEPOSIT, 0),
	       IFNULL(F.CASH_BALANCE, 0), IFNULL(F.WITHDRAWAL_AMOUNT, 0),
	       IFNULL(F.REMAIN_MARGIN_BALANCE, 0), IFNULL(F.WITHDRAWAL_MARGIN_BALANCE, 0),
	       IFNULL(F.NOTICE_RATIO, 0), IFNULL(F.ALERT_RATIO, 0),
	       IFNULL(F.LOSSCUT_WARN_RATIO, 0), IFNULL(F.LOSSCUT_RATIO, 0),
	       IFNULL(F.NOW_PL, 0), IFNULL(F.INOUT_AMOUNT, 0), IFNULL(F.ACCOUNT_ACTIVE_STATUS, 0)
	  INTO o_TradeInRecent, o_ConCurrentSeq,
	       o_OpenCommTotal, o_SettleCommTotal, o_SwapTotal, o_ContractMarginTotal, o_OrderMarginTotal,
	       o_BalanceTotal, o_WithdrawAmountTotal, o_CrMarginForMarginRate, o_CrMarginForT,
	       o_NoticeRatio, o_AlertRatio, o_LossCutWarnRatio, o_LossCutRatio,
	       o_NowPL, o_InOutAmount, o_AccountActiveStatus
	  FROM JHF_FORMULA F
	 WHERE F.CUSTOMER_ID = i_CustomerId AND F.ACTIVE_FLAG = 1;
END$$

DELIMITER ;
