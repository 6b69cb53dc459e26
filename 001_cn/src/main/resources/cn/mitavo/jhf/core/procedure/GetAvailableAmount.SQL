-- GetAvailableAmount: the account figures computed from the tables, without the JHF_FORMULA cache:
-- GetInfoPackage, GetSpotTotal at the rates in TMP_FX_RATE, then GetBalanceInfo. A new order's
-- margin (i_NewOrderMargin, may be NULL) is added to the order margin.
DELIMITER $$

DROP PROCEDURE IF EXISTS GetAvailableAmount$$
CREATE PROCEDURE GetAvailableAmount(IN i_CustomerId VARCHAR(255), IN i_CancelOrderIds TEXT,
	IN i_NewOrderMargin DECIMAL(30,6),
	OUT o_OpenCommTotal DECIMAL(30,6), OUT o_SettleCommTotal DECIMAL(30,6), OUT o_SwapTotal DECIMAL(30,6),
	OUT o_ContractMarginTotal DECIMAL(30,6), OUT o_OrderMarginTotal DECIMAL(30,6),
	OUT o_BalanceTotal DECIMAL(30,6), OUT o_WithdrawAmountTotal DECIMAL(30,6),
	OUT o_CrMarginForMarginRate DECIMAL(30,6), OUT o_CrMarginForT DECIMAL(30,6),
	OUT o_NoticeRatio DECIMAL(30,6), OUT o_AlertRatio DECIMAL(30,6),
	OUT o_LossCutWarnRatio DECIMAL(30,6), OUT o_LossCutRatio DECIMAL(30,6),
	OUT o_NowPL DECIMAL(30,6), OUT o_InOutAmount DECIMAL(30,6), OUT o_AccountActiveStatus INT,
	OUT o_SpotTotal DECIMAL(30,6), OUT o_ProfitLossTotal DECIMAL(30,6), OUT o_AvailableAmount DECIMAL(30,6),
	OUT o_MarginRate DECIMAL(30,6), OUT o_WithdrawAmountForT DECIMAL(30,6),
	OUT o_ContractAvaiAmount DECIMAL(30,6), OUT o_PureMarginBalance DECIMAL(30,6),
	OUT o_ErrorCode INT, OUT o_ErrorMsg VARCHAR(4000))
BEGIN
	CALL GetInfoPackage(i_CustomerId, i_CancelOrderIds, o_OpenCommTotal, o_SettleCommTotal, o_SwapTotal,
		o_ContractMarginTotal, o_OrderMarginTotal, o_BalanceTotal, o_WithdrawAmountTotal,
		o_CrMarginForMarginRate, o_CrMarginForT, o_NoticeRatio, o_AlertRatio, o_LossCutWarnRatio,
		o_LossCutRatio, o_NowPL, o_InOutAmount, o_AccountActiveStatus, o_ErrorCode, o_ErrorMsg);
	IF o_ErrorCode = 0 THEN
		CALL GetSpotTotal(i_CustomerId, o_SpotTotal, o_ErrorCode, o_ErrorMsg);
	END IF;
	IF o_ErrorCode = 0 THEN
		SET o_OrderMarginTotal = o_OrderMarginTotal + IFNULL(i_NewOrderMargin, 0);
		CALL GetBalanceInfo(o_WithdrawAmountTotal, o_CrMarginForMarginRate, o_CrMarginForT, o_SpotTotal,
			o_SwapTotal, o_OpenCommTotal, o_SettleCommTotal, o_ContractMarginTotal, o_OrderMarginTotal,
			o_ProfitLossTotal, o_AvailableAmount, o_MarginRate, o_WithdrawAmountForT,
			o_ContractAvaiAmount, o_PureMarginBalance);
	END IF;
END$$

DELIMITER ;
