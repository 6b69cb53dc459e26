-- GetCRMargin: cash margin. Cash flows not yet booked into the balance (JHF_UNREALIZED_CASHFLOW)
-- split into trading P&L (spot 3, swap 4, commissions 5 and 6, corrections 9 and 10, swap taken
-- ahead 12) and in/out amounts (all other types).
--   o_CrMarginForMarginRate = balance + every unrealized cash flow
--   o_CrMarginForT          = balance + the cash flows valued by T (@T_TDATE_0) + the later debits
DELIMITER $$

DROP PROCEDURE IF EXISTS GetCRMargin$$
CREATE PROCEDURE GetCRMargin(IN i_CustomerId VARCHAR(255), IN i_BalanceTotal DECIMAL(30,6),
	OUT o_NowPL DECIMAL(30,6), OUT o_InOutAmount DECIMAL(30,6),
	OUT o_CrMarginForMarginRate DECIMAL(30,6), OUT o_CrMarginForT DECIMAL(30,6))
BEGIN
	DECLARE v_ValuedByT DECIMAL(30,6);
	SELECT IFNULL(SUM(IF(U.CASHFLOW_TYPE IN (3, 4, 5, 6, 9, 10, 12), U.CASHFLOW_AMOUNT, 0)), 0),
	       IFNULL(SUM(IF(U.CASHFLOW_TYPE IN (3, 4, 5, 6, 9, 10, 12), 0, U.CASHFLOW_AMOUNT)), 0),
	       IFNULL(SUM(IF(U.VALUE_DATE <= @T_TDATE_0 OR U.CASHFLOW_AMOUNT < 0, U.CASHFLOW_AMOUNT, 0)), 0)
	  INTO o_NowPL, o_InOutAmount, v_ValuedByT
	  FROM JHF_UNREALIZED_CASHFLOW U
	 WHERE U.CUSTOMER_ID = i_CustomerId AND U.ACTIVE_FLAG = 1;
	SET o_CrMarginForMarginRate = i_BalanceTotal + o_NowPL + o_InOutAmount;
	SET o_CrMarginForT = i_BalanceTotal + v_ValuedByT;
END$$

DELIMITER ;
