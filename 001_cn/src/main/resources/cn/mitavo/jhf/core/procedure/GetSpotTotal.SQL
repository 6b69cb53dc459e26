-- GetSpotTotal: valuation P&L of the customer's open contracts at the rates in TMP_FX_RATE
-- (FXTool_InitParm), as formula.helper.MarginHelper.getSpot figures it:
--   buy  (side 1): (bid - execution price) * amount not settled, cut to a whole number
--   sell         : (execution price - ask) * amount not settled, cut to a whole number
--   a pair not quoted in yen is turned into yen at <counter>/JPY bid for a profit, ask otherwise.
-- One row per contract is left in TMP_FX_SPOT for GetMarginInfo. A missing rate gives 2003.
DELIMITER $$

DROP PROCEDURE IF EXISTS GetSpotTotal$$
CREATE PROCEDURE GetSpotTotal(IN i_CustomerId VARCHAR(255), OUT o_SpotTotal DECIMAL(30,6),
	OUT o_ErrorCode INT, OUT o_ErrorMsg VARCHAR(4000))
BEGIN
	DECLARE v_Missing VARCHAR(16) DEFAULT NULL;
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET v_Missing = NULL;
	SET o_SpotTotal = 0, o_ErrorCode = 0, o_ErrorMsg = NULL;
	CREATE TEMPORARY TABLE IF NOT EXISTS TMP_FX_SPOT (
		CONTRACT_ID VARCHAR(255) NOT NULL PRIMARY KEY,
		CURRENCY_PAIR VARCHAR(16),
		SPOT DECIMAL(30,6));
	DELETE FROM TMP_FX_SPOT;

	SELECT IF(R.CURRENCY_PAIR IS NULL, C.CURRENCY_PAIR, CONCAT(SUBSTRING(C.CURRENCY_PAIR, 5, 3), '/JPY'))
	  INTO v_Missing
	  FROM JHF_ALIVE_CONTRACT C
	  LEFT JOIN TMP_FX_RATE R ON R.CURRENCY_PAIR = C.CURRENCY_PAIR
	  LEFT JOIN TMP_FX_RATE Y ON Y.CURRENCY_PAIR = CONCAT(SUBSTRING(C.CURRENCY_PAIR, 5, 3), '/JPY')
	 WHERE C.CUSTOMER_ID = i_CustomerId AND C.ACTIVE_FLAG = 1
	   AND (R.CURRENCY_PAIR IS NULL OR (SUBSTRING(C.CURRENCY_PAIR, 5, 3) <> 'JPY' AND Y.CURRENCY_PAIR IS NULL))
	 LIMIT 1;
	IF v_Missing IS NOT NULL THEN
		SET o_ErrorCode = 2003, o_ErrorMsg = CONCAT('2003|Not found rate! [CurrencyPair:', v_Missing, ']');
	ELSE
		INSERT INTO TMP_FX_SPOT (CONTRACT_ID, CURRENCY_PAIR, SPOT)
		SELECT T.CONTRACT_ID, T.CURRENCY_PAIR,
		       IF(T.COUNTER = 'JPY', T.SPOT, TRUNCATE(T.SPOT * IF(T.SPOT > 0, Y.BID, Y.ASK), 0))
		  FROM (SELECT C.CONTRACT_ID, C.CURRENCY_PAIR, SUBSTRING(C.CURRENCY_PAIR, 5, 3) COUNTER,
		               TRUNCATE(IF(C.SIDE = 1, R.BID - C.EXECUTION_PRICE, C.EXECUTION_PRICE - R.ASK)
		                        * C.AMOUNT_NO_SETTLED, 0) SPOT
		          FROM JHF_ALIVE_CONTRACT C
		          JOIN TMP_FX_RATE R ON R.CURRENCY_PAIR = C.CURRENCY_PAIR
		         WHERE C.CUSTOMER_ID = i_CustomerId AND C.ACTIVE_FLAG = 1) T
		  LEFT JOIN TMP_FX_RATE Y ON Y.CURRENCY_PAIR = CONCAT(T.COUNTER, '/JPY');
		SELECT IFNULL(SUM(S.SPOT), 0) INTO o_SpotTotal FROM TMP_FX_SPOT S;
	END IF;
END$$

DELIMITER ;
