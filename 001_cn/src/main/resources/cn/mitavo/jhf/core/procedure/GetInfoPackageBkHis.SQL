-- GetInfoPackageBkHis: GetInfoPackage read from the history tables (*_HISTORY), rows of the front date @T_TDATE_0;
-- the parts it calls are the BkHis ones.
-- GetInfoPackage: every figure of the account that does not move with the rates, i.e. what
-- JHF_FORMULA caches: commissions, swap and margin of the open contracts (JHF_ALIVE_CONTRACT,
-- margin = amount not settled / lot size * trade deposit of JHF_PRODUCT), order margin, cash
-- balance, pending withdrawals, cash margin and the ratios. A contract or open order whose product
-- is unknown gives 2002.
DELIMITER $$

DROP PROCEDURE IF EXISTS GetInfoPackageBkHis$$
CREATE PROCEDURE GetInfoPackageBkHis(IN i_CustomerId VARCHAR(255), IN i_CancelOrderIds TEXT,
	OUT o_OpenCommTotal DECIMAL(30,6), OUT o_SettleCommTotal DECIMAL(30,6), OUT o_SwapTotal DECIMAL(30,6),
	OUT o_ContractMarginTotal DECIMAL(30,6), OUT o_OrderMarginTotal DECIMAL(30,6),
	OUT o_BalanceTotal DECIMAL(30,6), OUT o_WithdrawAmountTotal DECIMAL(30,6),
	OUT o_CrMarginForMarginRate DECIMAL(30,6), OUT o_CrMarginForT DECIMAL(30,6),
	OUT o_NoticeRatio DECIMAL(30,6), OUT o_AlertRatio DECIMAL(30,6),
	OUT o_LossCutWarnRatio DECIMAL(30,6), OUT o_LossCutRatio DECIMAL(30,6),
	OUT o_NowPL DECIMAL(30,6), OUT o_InOutAmount DECIMAL(30,6), OUT o_AccountActiveStatus INT,
	OUT o_ErrorCode INT, OUT o_ErrorMsg VARCHAR(4000))
BEGIN
	DECLARE v_Product VARCHAR(255) DEFAULT NULL;
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET v_Product = NULL;
	SET o_ErrorCode = 0, o_ErrorMsg = NULL;

	SELECT X.PRODUCT_ID INTO v_Product
	  FROM (SELECT C.PRODUCT_ID FROM JHF_ALIVE_CONTRACT_HISTORY C
	         WHERE C.FRONT_DATE = @T_TDATE_0 AND C.CUSTOMER_ID = i_CustomerId AND C.ACTIVE_FLAG = 1
	        UNION ALL
	        SELECT O.PRODUCT_ID FROM JHF_ALIVE_ORDER_HISTORY O
	         WHERE O.FRONT_DATE = @T_TDATE_0 AND O.CUSTOMER_ID = i_CustomerId AND O.ACTIVE_FLAG = 1
	           AND O.TRADE_TYPE = 0 AND O.ORDER_STATUS IN (0, 1)) X
	  LEFT JOIN JHF_PRODUCT P ON P.PRODUCT_ID = X.PRODUCT_ID AND P.ACTIVE_FLAG = 1
	 WHERE P.PRODUCT_ID IS NULL
	 LIMIT 1;
	IF v_Product IS NOT NULL THEN
		SET o_ErrorCode = 2002, o_ErrorMsg = CONCAT('2002|Not found product by id! id=', v_Product);
	END IF;

	SELECT IFNULL(SUM(C.OPEN_COMMISSION), 0), IFNULL(SUM(C.SETTLEMENT_COMMISSION), 0),
	       IFNULL(SUM(C.SWAP_INTEREST), 0),
	       IFNULL(SUM(C.AMOUNT_NO_SETTLED / P.LOT_SIZE * P.TRADE_DEPOSIT), 0)
	  INTO o_OpenCommTotal, o_SettleCommTotal, o_SwapTotal, o_ContractMarginTotal
	  FROM JHF_ALIVE_CONTRACT_HISTORY C
	  LEFT JOIN JHF_PRODUCT P ON P.PRODUCT_ID = C.PRODUCT_ID AND P.ACTIVE_FLAG = 1
	 WHERE C.FRONT_DATE = @T_TDATE_0 AND C.CUSTOMER_ID = i_CustomerId AND C.ACTIVE_FLAG = 1;

	CALL GetOrderMarginTotalBkHis(i_CustomerId, i_CancelOrderIds, o_OrderMarginTotal);
	CALL GetBalanceTotalBkHis(i_CustomerId, o_BalanceTotal);
	CALL GetWithdrawAmountTotalBkHis(i_CustomerId, o_WithdrawAmountTotal);
	CALL GetRatioBkHis(i_CustomerId, o_NoticeRatio, o_AlertRatio, o_LossCutWarnRatio, o_LossCutRatio,
		o_AccountActiveStatus);
	CALL GetCRMarginBkHis(i_CustomerId, o_BalanceTotal, o_NowPL, o_InOutAmount,
		o_CrMarginForMarginRate, o_CrMarginForT);
END$$

DELIMITER ;
