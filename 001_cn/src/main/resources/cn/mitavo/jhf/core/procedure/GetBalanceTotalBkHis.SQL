-- GetBalanceTotalBkHis: GetBalanceTotal read from the history tables (*_HISTORY), rows of the front date @T_TDATE_0;
-- the parts it calls are the BkHis ones.
-- GetBalanceTotal: the customer's yen cash balance (JHF_CASH_BALANCE, active JPY rows).
DELIMITER $$

DROP PROCEDURE IF EXISTS GetBalanceTotalBkHis$$
CREATE PROCEDURE GetBalanceTotalBkHis(IN i_CustomerId VARCHAR(255), OUT o_BalanceTotal DECIMAL(30,6))
BEGIN
	SELECT IFNULL(SUM(B.CASH_BALANCE), 0) INTO o_BalanceTotal
	  FROM JHF_CASH_BALANCE_HISTORY B
	 WHERE B.FRONT_DATE = @T_TDATE_0 AND B.CUSTOMER_ID = i_CustomerId AND B.ACTIVE_FLAG = 1 AND B.CURRENCY_CODE = 'JPY';
END$$

DELIMITER ;
