-- GetRatioBkHis: GetRatio read from the history tables (*_HISTORY), rows of the front date @T_TDATE_0;
-- the parts it calls are the BkHis ones.
-- GetRatio: notice, alert, loss-cut warning and loss-cut ratios of the customer's group
-- (JHF_CUSTOMER_STATUS.GROUP_ID -> JHF_GROUP); the customer's own alert / loss-cut ratio replaces
-- the group's where its ALERT_RATIO_FLAG / LOSSCUT_RATIO_FLAG is 1. Also the account active status.
DELIMITER $$

DROP PROCEDURE IF EXISTS GetRatioBkHis$$
CREATE PROCEDURE GetRatioBkHis(IN i_CustomerId VARCHAR(255),
	OUT o_NoticeRatio DECIMAL(30,6), OUT o_AlertRatio DECIMAL(30,6),
	OUT o_LossCutWarnRatio DECIMAL(30,6), OUT o_LossCutRatio DECIMAL(30,6),
	OUT o_AccountActiveStatus INT)
BEGIN
	DECLARE CONTINUE HANDLER FOR NOT FOUND BEGIN END;
	SET o_NoticeRatio = 0, o_AlertRatio = 0, o_LossCutWarnRatio = 0, o_LossCutRatio = 0,
		o_AccountActiveStatus = 0;
	SELECT IFNULL(G.NOTICE_RATIO, 0),
	       IFNULL(IF(S.ALERT_RATIO_FLAG = 1, S.ALERT_RATIO, G.ALERT_RATIO), 0),
	       IFNULL(G.LOSSCUT_WARN_RATIO, 0),
	       IFNULL(IF(S.LOSSCUT_RATIO_FLAG = 1, S.LOSSCUT_RATIO, G.LOSSCUT_RATIO), 0),
	       IFNULL(S.ACCOUNT_ACTIVE_STATUS, 0)
	  INTO o_NoticeRatio, o_AlertRatio, o_LossCutWarnRatio, o_LossCutRatio, o_AccountActiveStatus
	  FROM JHF_CUSTOMER_STATUS_HISTORY S
	  LEFT JOIN JHF_GROUP G ON G.GROUP_ID = S.GROUP_ID
	 WHERE S.FRONT_DATE = @T_TDATE_0 AND S.CUSTOMER_ID = i_CustomerId AND S.ACTIVE_FLAG = 1
	 LIMIT 1;
END$$

DELIMITER ;
