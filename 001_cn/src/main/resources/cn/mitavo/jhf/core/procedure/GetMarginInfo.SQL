-- GetMarginInfo: one entry per currency pair of the customer's open contracts and open orders, in
-- session variables @MarginInfo1..@MarginInfoN (FormulaInfoAssistant.readMarginInfo reads them):
-- "pair|open commission|settle commission|swap|spot|position margin|order margin".
-- Spot comes from TMP_FX_SPOT, so GetSpotTotal runs first.
DELIMITER $$

DROP PROCEDURE IF EXISTS GetMarginInfo$$
CREATE PROCEDURE GetMarginInfo(IN i_CustomerId VARCHAR(255), IN i_CancelOrderIds TEXT,
	OUT o_MarginInfoNum INT)
BEGIN
	DECLARE v_Done INT DEFAULT 0;
	DECLARE v_Info VARCHAR(4000);
	DECLARE cur CURSOR FOR
		SELECT CONCAT_WS('|', X.CURRENCY_PAIR, TRUNCATE(SUM(X.OC), 0), TRUNCATE(SUM(X.SC), 0),
		                 TRUNCATE(SUM(X.SW), 0), TRUNCATE(SUM(X.SP), 0), TRUNCATE(SUM(X.PM), 0),
		                 TRUNCATE(SUM(X.OM), 0))
		  FROM (SELECT C.CURRENCY_PAIR, IFNULL(C.OPEN_COMMISSION, 0) OC, IFNULL(C.SETTLEMENT_COMMISSION, 0) SC,
		               IFNULL(C.SWAP_INTEREST, 0) SW, IFNULL(S.SPOT, 0) SP,
		               IFNULL(C.AMOUNT_NO_SETTLED / P.LOT_SIZE * P.TRADE_DEPOSIT, 0) PM, 0 OM
		          FROM JHF_ALIVE_CONTRACT C
		          LEFT JOIN TMP_FX_SPOT S ON S.CONTRACT_ID = C.CONTRACT_ID
		          LEFT JOIN JHF_PRODUCT P ON P.PRODUCT_ID = C.PRODUCT_ID AND P.ACTIVE_FLAG = 1
		         WHERE C.CUSTOMER_ID = i_CustomerId AND C.ACTIVE_FLAG = 1
		        UNION ALL
		        SELECT O.CURRENCY_PAIR, 0, 0, 0, 0, 0, O.ORDER_AMOUNT / P.LOT_SIZE * P.TRADE_DEPOSIT
		          FROM JHF_ALIVE_ORDER O
		          JOIN JHF_PRODUCT P ON P.PRODUCT_ID = O.PRODUCT_ID AND P.ACTIVE_FLAG = 1
		         WHERE O.CUSTOMER_ID = i_CustomerId AND O.ACTIVE_FLAG = 1
		           AND O.TRADE_TYPE = 0 AND O.ORDER_TYPE <> 4 AND O.ORDER_STATUS IN (0, 1)
		           AND FIND_IN_SET(CONCAT('''', O.ORDER_ID, ''''), IFNULL(i_CancelOrderIds, '')) = 0) X
		 GROUP BY X.CURRENCY_PAIR
		 ORDER BY X.CURRENCY_PAIR;
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET v_Done = 1;
	SET o_MarginInfoNum = 0;
	OPEN cur;
	read_loop: LOOP
		FETCH cur INTO v_Info;
		IF v_Done = 1 THEN
			LEAVE read_loop;
		END IF;
		SET o_MarginInfoNum = o_MarginInfoNum + 1;
		CALL FXTool_SetVar(CONCAT('@MarginInfo', o_MarginInfoNum), v_Info);
	END LOOP;
	CLOSE cur;
END$$

DELIMITER ;
