-- JHFFX_CalcInfo: account and margin figures of one customer, called by
-- formula.builder.FormulaInfoCaller as "call JHFFX_CalcInfo(?x35)": 7 IN, then the 28 OUT in the order
-- FormulaInfoAssistant.registerOutParameters reads them.
--   i_Caller         1 = also leave the per-pair entries in @MarginInfo1..@MarginInfoN (GetMarginInfo)
--   i_CancelOrderIds orders not to count ("'id1','id2'"); then the cache is not used
--   i_NewOrderMargin margin of orders about to be placed, added to the order margin (may be NULL)
--   i_ParmKey/i_ParmVal/i_ParmLen  rates and T dates (FXTool_InitParm)
-- The figures that do not move with the rates come from the JHF_FORMULA cache while it is current
-- (o_TradeInRecent 0), else from the tables (GetAvailableAmount); o_TradeInRecent and o_ConCurrentSeq
-- tell FormulaInfoCaller how to save them back. Errors: o_ErrorCode and "code|message" in o_ErrorMsg.
DELIMITER $$

DROP PROCEDURE IF EXISTS JHFFX_CalcInfo$$
CREATE PROCEDURE JHFFX_CalcInfo(
	IN i_CustomerId VARCHAR(255), IN i_Caller INT, IN i_CancelOrderIds TEXT,
	IN i_NewOrderMargin DECIMAL(30,6), IN i_ParmKey TEXT, IN i_ParmVal TEXT, IN i_ParmLen INT,
	OUT o_SwapTotal DECIMAL(30,6), OUT o_OpenCommTotal DECIMAL(30,6), OUT o_SettleCommTotal DECIMAL(30,6),
	OUT o_ContractMarginTotal DECIMAL(30,6), OUT o_OrderMarginTotal DECIMAL(30,6),
	OUT o_BalanceTotal DECIMAL(30,6), OUT o_WithdrawAmountTotal DECIMAL(30,6), OUT o_SpotTotal DECIMAL(30,6),
	OUT o_MarginRate DECIMAL(30,6), OUT o_ProfitLossTotal DECIMAL(30,6), OUT o_AvailableAmount DECIMAL(30,6),
	OUT o_WithdrawAmountForT DECIMAL(30,6), OUT o_NoticeRatio DECIMAL(30,6), OUT o_AlertRatio DECIMAL(30,6),
	OUT o_LossCutWarnRatio DECIMAL(30,6), OUT o_LossCutRatio DECIMAL(30,6),
	OUT o_CrMarginForMarginRate DECIMAL(30,6), OUT o_CrMarginForT DECIMAL(30,6),
	OUT o_ContractAvaiAmount DECIMAL(30,6), OUT o_PureMarginBalance DECIMAL(30,6),
	OUT o_NowPL DECIMAL(30,6), OUT o_InOutAmount DECIMAL(30,6), OUT o_AccountActiveStatus INT,
	OUT o_MarginInfoNum INT, OUT o_TradeInRecent INT, OUT o_ConCurrentSeq DECIMAL(30,0),
	OUT o_ErrorCode INT, OUT o_ErrorMsg VARCHAR(4000))
BEGIN
	SET o_ErrorCode = 0, o_ErrorMsg = NULL, o_MarginInfoNum = 0;
	CALL FXTool_InitParm(i_ParmKey, i_ParmVal, i_ParmLen);
	CALL GetFormulaCache(i_CustomerId, o_TradeInRecent, o_ConCurrentSeq, o_OpenCommTotal,
		o_SettleCommTotal, o_SwapTotal, o_ContractMarginTotal, o_OrderMarginTotal, o_BalanceTotal,
		o_WithdrawAmountTotal, o_CrMarginForMarginRate, o_CrMarginForT, o_NoticeRatio, o_AlertRatio,
		o_LossCutWarnRatio, o_LossCutRatio, o_NowPL, o_InOutAmount, o_AccountActiveStatus);
	IF o_TradeInRecent = 0 AND IFNULL(i_CancelOrderIds, '') = '' THEN
		CALL GetSpotTotal(i_CustomerId, o_SpotTotal, o_ErrorCode, o_ErrorMsg);
		IF o_ErrorCode = 0 THEN
			SET o_OrderMarginTotal = o_OrderMarginTotal + IFNULL(i_NewOrderMargin, 0);
			CALL GetBalanceInfo(o_WithdrawAmountTotal, o_CrMarginForMarginRate, o_CrMarginForT,
				o_SpotTotal, o_SwapTotal, o_OpenCommTotal, o_SettleCommTotal, o_ContractMarginTotal,
				o_OrderMarginTotal, o_ProfitLossTotal, o_AvailableAmount, o_MarginRate,
				o_WithdrawAmountForT, o_ContractAvaiAmount, o_PureMarginBalance);
		END IF;
	ELSE
		CALL GetAvailableAmount(i_CustomerId, i_CancelOrderIds, i_NewOrderMargin, o_OpenCommTotal,
			o_SettleCommTotal, o_SwapTotal, o_ContractMarginTotal, o_OrderMarginTotal, o_BalanceTotal,
			o_WithdrawAmountTotal, o_CrMarginForMarginRate, o_CrMarginForT, o_NoticeRatio, o_AlertRatio,
			o_LossCutWarnRatio, o_LossCutRatio, o_NowPL, o_InOutAmount, o_AccountActiveStatus,
			o_SpotTotal, o_ProfitLossTotal, o_AvailableAmount, o_MarginRate, o_WithdrawAmountForT,
			o_ContractAvaiAmount, o_PureMarginBalance, o_ErrorCode, o_ErrorMsg);
	END IF;
	IF o_ErrorCode = 0 AND i_Caller = 1 THEN
		CALL GetMarginInfo(i_CustomerId, i_CancelOrderIds, o_MarginInfoNum);
	END IF;
END$$

DELIMITER ;
