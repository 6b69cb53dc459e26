-- FXTool: helpers shared by JHFFX_CalcInfo and its parts.
--   FXTool_SetVar(name, value)          sets the session variable named by name (e.g. @T_TDATE_0).
--   FXTool_InitParm(keys, values, len)  reads the parameter lists that FormulaInfoAssistant builds
--     (keys "@R_USD_JPY_ASK,@R_USD_JPY_BID,...,@T_TDATE_0,...,@T_TDATE_4", values "'150.1','150.0',...")
--     into session variables and the rate table TMP_FX_RATE (CURRENCY_PAIR, ASK, BID) of this connection.
DELIMITER $$

DROP PROCEDURE IF EXISTS FXTool_SetVar$$
CREATE PROCEDURE FXTool_SetVar(IN i_Name VARCHAR(64), IN i_Value VARCHAR(4000))
BEGIN
	IF i_Name NOT REGEXP '^@[A-Za-z0-9_]+$' THEN
		SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'FXTool_SetVar: bad variable name';
	END IF;
	SET @FXTool_Value = i_Value;
	SET @FXTool_Sql = CONCAT('SET ', i_Name, ' = ?');
	PREPARE FXTool_Stmt FROM @FXTool_Sql;
	EXECUTE FXTool_Stmt USING @FXTool_Value;
	DEALLOCATE PREPARE FXTool_Stmt;
END$$

DROP PROCEDURE IF EXISTS FXTool_InitParm$$
CREATE PROCEDURE FXTool_InitParm(IN i_ParmKey TEXT, IN i_ParmVal TEXT, IN i_ParmLen INT)
BEGIN
	DECLARE v_i INT DEFAULT 1;
	DECLARE v_key VARCHAR(64);
	DECLARE v_val VARCHAR(64);
	DECLARE v_pair VARCHAR(16);
	CREATE TEMPORARY TABLE IF NOT EXISTS TMP_FX_RATE (
		CURRENCY_PAIR VARCHAR(16) NOT NULL PRIMARY KEY,
		ASK DECIMAL(30,10),
		BID DECIMAL(30,10));
	DELETE FROM TMP_FX_RATE;
	WHILE v_i <= i_ParmLen DO
		SET v_key = TRIM(SUBSTRING_INDEX(SUBSTRING_INDEX(i_ParmKey, ',', v_i), ',', -1));
		SET v_val = TRIM(BOTH '''' FROM TRIM(SUBSTRING_INDEX(SUBSTRING_INDEX(i_ParmVal, ',', v_i), ',', -1)));
		CALL FXTool_SetVar(v_key, v_val);
		-- @R_<CCY>_<CCY>_ASK / _BID: the pair is the part between "@R_" and "_ASK", '_' read as '/'
		IF v_key LIKE '@R\_%\_ASK' OR v_key LIKE '@R\_%\_BID' THEN
			SET v_pair = REPLACE(SUBSTRING(v_key, 4, CHAR_LENGTH(v_key) - 7), '_', '/');
			INSERT INTO TMP_FX_RATE (CURRENCY_PAIR, ASK, BID)
			VALUES (v_pair, IF(RIGHT(v_key, 3) = 'ASK', v_val, NULL), IF(RIGHT(v_key, 3) = 'BID', v_val, NULL))
			ON DUPLICATE KEY UPDATE ASK = IFNULL(VALUES(ASK), ASK), BID = IFNULL(VALUES(BID), BID);
		END IF;
		SET v_i = v_i + 1;
	END WHILE;
END$$

DELIMITER ;
