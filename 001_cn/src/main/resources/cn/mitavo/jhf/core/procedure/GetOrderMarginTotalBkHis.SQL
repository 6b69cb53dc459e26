-- GetOrderMarginTotalBkHis: GetOrderMarginTotal read from the history tables (*_HISTORY), rows of the front date @T_TDATE_0;
-- the parts it calls are the BkHis ones.
-- GetOrderMarginTotal: margin held by the customer's waiting (0) and working (1) open orders,
-- amount / lot size * trade deposit of the order's product. The second leg of an OCO pair
-- (order type 4) holds none, nor do the orders whose ids are in i_CancelOrderIds ("'id1','id2'").
DELIMITER $$

DROP PROCEDURE IF EXISTS GetOrderMarginTotalBkHis$$
CREATE PROCEDURE GetOrderMarginTotalBkHis(IN i_CustomerId VARCHAR(255), IN i_CancelOrderIds TEXT,
	OUT o_OrderMarginTotal DECIMAL(30,6))
BEGIN
	SELECT IFNULL(SUM(O.ORDER_AMOUNT / P.LOT_SIZE * P.TRADE_DEPOSIT), 0) INTO o_OrderMarginTotal
	  FROM JHF_ALIVE_ORDER_HISTORY O
	  JOIN JHF_PRODUCT P ON P.PRODUCT_ID = O.PRODUCT_ID AND P.ACTIVE_FLAG = 1
	 WHERE O.FRONT_DATE = @T_TDATE_0 AND O.CUSTOMER_ID = i_CustomerId AND O.ACTIVE_FLAG = 1
	   AND O.TRADE_TYPE = 0 AND O.ORDER_TYPE <> 4 AND O.ORDER_STATUS IN (0, 1)
	   AND FIND_IN_SET(CONCAT('''', O.ORDER_ID, ''''), IFNULL(i_CancelOrderIds, '')) = 0;
END$$

DELIMITER ;
