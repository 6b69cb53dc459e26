-- GetWithdrawAmountTotal: yen withdrawals requested but not yet paid out (JHF_WITHDRAWAL with
-- status 0 reserving, 1 reserved or 5 in process). A completed withdrawal (3) has left the cash
-- balance already; failed (2) and cancelled (4) ones never will.
DELIMITER $$

DROP PROCEDURE IF EXISTS GetWithdrawAmountTotal$$
CREATE PROCEDURE GetWithdrawAmountTotal(IN i_CustomerId VARCHAR(255), OUT o_WithdrawAmountTotal DECIMAL(30,6))
BEGIN
	SELECT IFNULL(SUM(W.WITHDRAWAL_AMOUNT), 0) INTO o_WithdrawAmountTotal
	  FROM JHF_WITHDRAWAL W
	 WHERE W.CUSTOMER_ID = i_CustomerId AND W.ACTIVE_FLAG = 1 AND W.CURRENCY_CODE = 'JPY'
	   AND W.STATUS IN (0, 1, 5);
END$$

DELIMITER ;
