-- GetBalanceTotalBk: GetBalanceTotal read from the backup tables (*_BK); the parts it calls are the Bk ones.
-- GetBalanceTotal: the customer's yen cash balance (JHF_CASH_BALANCE, active JPY rows).
DELIMITER $$

DROP PROCEDURE IF EXISTS GetBalanceTotalBk$$
CREATE PROCEDURE GetBalanceTotalBk(IN i_CustomerId VARCHAR(255), OUT o_BalanceTotal DECIMAL(30,6))
BEGIN
	SELECT IFNULL(SUM(B.CASH_BALANCE), 0) INTO o_BalanceTotal
	  FROM JHF_CASH_BALANCE_BK B
	 WHERE B.CUSTOMER_ID = i_CustomerId AND B.ACTIVE_FLAG = 1 AND B.CURRENCY_CODE = 'JPY';
END$$

DELIMITER ;
