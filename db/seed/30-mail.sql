-- Mail: SMTP host and addresses (GreenMail on this machine), the customer mail actions
-- (JHF_MAIL_ACTION) and system mail actions (JHF_SYS_MAIL_ACTION) that the built callers send,
-- each with a plain Velocity template using the variables its caller puts in the map, and a PC
-- mail address plus a mail action map per action for every customer seeded before this file.

INSERT INTO JHF_APP_PROPERTY (PROP_TYPE, PROPERTY_KEY, PROPERTY_VALUE, ACTIVE_FLAG, UPDATE_DATE) VALUES
 ('MAIL_SERVER',  'bizMailServer',      '127.0.0.1',          1, NOW()),
 ('MAIL_SERVER',  'sysMailServer',      '127.0.0.1',          1, NOW()),
 ('MAIL_ADDRESS', 'fromMailAddress',    'info@mail.example',   1, NOW()),
 ('MAIL_ADDRESS', 'fromSysMailAddress', 'system@mail.example', 1, NOW()),
 ('MAIL_ADDRESS', 'bccMailAddress',     'bcc@mail.example',    1, NOW()),
 ('MAIL_ADDRESS', 'CsMailAddress',      'cs@mail.example',     1, NOW()),
 ('MAIL_ADDRESS', 'domainAddresses',    'mail.example',        1, NOW()),
 ('mailTemplate', 'url',                'http://127.0.0.1/',   1, NOW()),
 ('mailTemplate', 'mail',               'info@mail.example',   1, NOW()),
 ('mailTemplate', 'tel',                '000-0000-0000',       1, NOW()),
 ('mailTemplate', 'fax',                '000-0000-0001',       1, NOW()),
 ('mailTemplate', 'login',              'http://127.0.0.1/login', 1, NOW()),
 ('mailTemplate', 'weekOpenTime',       'Monday 07:00',        1, NOW()),
 ('mailTemplate', 'weekCloseTime',      'Saturday 06:00',      1, NOW());

-- Customer mails, PC address type 0. BCC_MAIL_RECEIVER 1 also sends a copy to MAIL_ADDRESS/CsMailAddress.
INSERT INTO JHF_MAIL_ACTION (MAIL_ACTION_ID, MAIL_ADDRESS_TYPE, PURPOSE, MAIL_CONTENT_ENCODING, MAIL_CONTENT_TEMPLATE,
  MAIL_CONTENT_TEMPLATE_NAME, MAIL_SUBJECT, MAIL_ACTION_NAME, CAN_SEND_FLAG, SEND_AS_NOTICE_FLAG, NEED_MAP_FLAG,
  UPDATE_STAFF_ID, INPUT_STAFF_ID, ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE, BCC_MAIL_RECEIVER) VALUES
 ('1002', 0, 0, 'UTF-8', 'Dear $name,\n\nYour order $customer_order_no has been filled.\n\n$url\n$mail / $tel\n',
  '1002.vm', 'Order filled', 'FILL_ORDER', 1, 0, 1, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 0),
 ('1003', 0, 0, 'UTF-8', 'Dear $name,\n\nYour day order $customer_order_no ($currencyPair) has expired.\nOrder type: $!orderType\nExpiration: $!expirationDate\n\n$url\n',
  '1003.vm', 'Order expired (day)', 'DAY_EXPIRE_ORDER', 1, 0, 1, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 0),
 ('1004', 0, 0, 'UTF-8', 'Dear $name,\n\nYour week order $customer_order_no ($currencyPair) has expired.\nOrder type: $!orderType\nExpiration: $!expirationDate\n\n$url\n',
  '1004.vm', 'Order expired (week)', 'WEEK_EXPIRE_ORDER', 1, 0, 1, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 0),
 ('1005', 0, 0, 'UTF-8', 'Dear $name,\n\nYour month order $customer_order_no ($currencyPair) has expired.\nOrder type: $!orderType\nExpiration: $!expirationDate\n\n$url\n',
  '1005.vm', 'Order expired (month)', 'MONTH_EXPIRE_ORDER', 1, 0, 1, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 0),
 ('1006', 0, 0, 'UTF-8', 'Dear $name,\n\nYour order $customer_order_no ($currencyPair) has reached its expiration date and time.\nOrder type: $!orderType\nExpiration: $!expirationDate\n\n$url\n',
  '1006.vm', 'Order expired (date and time)', 'GTDH_EXPIRE_ORDER', 1, 0, 1, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 0),
 ('2002', 0, 0, 'UTF-8', 'Dear $name,\n\nYour margin ratio has fallen below the alert line of $alertLine %.\nLoss cut line: $losscutLine %\nThis notice is sent $Times.\n\n$url\n',
  '2002.vm', 'Margin alert', 'MARGIN_ALTER', 1, 0, 1, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 0),
 ('2003', 0, 0, 'UTF-8', 'Dear $name,\n\nYour margin ratio has reached the loss cut line ($!losscutLine$!rate %) and your positions are being closed.\n#foreach($id in $ids)Closed by order: $id\n#end#foreach($id in $cancelIds)Cancelled order: $id\n#end\n$url\n$tel\n',
  '2003.vm', 'Loss cut', 'MARGIN_LOSSCUT', 1, 0, 1, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 1),
 ('3004', 0, 0, 'UTF-8', 'Dear $name,\n\n$currencypair has reached your alert rate.\nBid: $bid ($bidexecutionTime)\nAsk: $ask ($askexecutionTime)\n\n$url\n',
  '3004.vm', 'Rate alert', 'RATE_MAIL', 1, 0, 1, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 0),
 ('7001', 0, 0, 'UTF-8', 'Dear $name,\n\nYour account is in red alert status. Please deposit margin or close positions.\n\n$url\n$tel\n',
  '7001.vm', 'Red alert', 'RED_ALERT', 1, 0, 0, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW(), 0);

-- System mails, sent to the receivers of the action (ID1..ID4: to the dealer addresses the caller gives).
INSERT INTO JHF_SYS_MAIL_ACTION (MAIL_ACTION_ID, MAIL_ADDRESS_TYPE, CAN_SEND_FLAG, MAIL_IMPORTANT_LEVEL,
  MAIL_CONTENT_ENCODING, MAIL_CONTENT_TEMPLATE, MAIL_CONTENT_TEMPLATE_NAME, MAIL_SUBJECT, MAIL_RECEIVER,
  MAIL_CC_RECEIVER, MAIL_BCC_RECEIVER, MAIL_ACTION_NAME, UPDATE_STAFF_ID, INPUT_STAFF_ID, ACTIVE_FLAG,
  INPUT_DATE, UPDATE_DATE) VALUES
 ('TRADER8001', 0, 1, '1', 'UTF-8', 'Manual trade required.\nCurrency pair: $currencypair\nSide: $side\nAmount: $amount\nPrice: $price\nTime: $executiontime\n',
  'TRADER8001.vm', 'Manual trader', 'dealer@mail.example', NULL, NULL, 'MANUAL_TRADER', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('TimeOverCPDataErr01', 0, 1, '1', 'UTF-8', 'The failed order $order_id has been repaired from its counterparty data.\n',
  'TimeOverCPDataErr01.vm', 'Order repaired', 'dealer@mail.example', 'system@mail.example', NULL, 'TIMEOVER_CP_DATAERR01', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('HACHANGEMASTER', 0, 1, '1', 'UTF-8', 'HA switch: $sProcName on $sIpAddress:$sPort is now master.\nPrevious master: $procName on $ipAddress:$port\n',
  'HACHANGEMASTER.vm', 'HA master changed', 'system@mail.example', NULL, NULL, 'HA_CHANGE_MASTER', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('DALCACHE4001', 0, 1, '2', 'UTF-8', 'Process $!processName ($IpAddress) cleared its DAO cache at $refreshTime.\nSettings: $configFile\nCleared: $content\n$notice\n',
  'DALCACHE4001.vm', 'DAO cache cleared', 'system@mail.example', NULL, NULL, 'CLEAR_DAO_CACHE', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('LOSSCUT9001', 0, 1, '1', 'UTF-8', 'Loss cut started for customer $cid ($name).\n#foreach($id in $settleIds)Settle order: $id\n#end#foreach($id in $cancelIds)Cancelled order: $id\n#end',
  'LOSSCUT9001.vm', 'Loss cut started', 'cs@mail.example', NULL, NULL, 'LOSSCUT_FOR_CS_START', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('LOSSCUT9002', 0, 1, '1', 'UTF-8', 'Loss cut finished for customer $cid ($name).\n#foreach($id in $settleIds)Settle order: $id\n#end#foreach($id in $cancelIds)Cancelled order: $id\n#end',
  'LOSSCUT9002.vm', 'Loss cut finished', 'cs@mail.example', NULL, NULL, 'LOSSCUT_FOR_CS_END', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('DEALER7002', 0, 1, '2', 'UTF-8', 'Manual booking ($execution_type, $booking_type) by $dealer_name for book $book_name\nCounterparty: $counterparty_id\n$side $currency_pair, purpose $purpose, executed $execution_datetime, input $input_date\nLeg 1: price $execution_price1, amount $contract_amount1 / $counter_amount1, settle $settle_date1, id $cp_execution_id1\nLeg 2: price $execution_price2, amount $contract_amount2 / $counter_amount2, settle $settle_date2, id $cp_execution_id2, swap point $swappoint\nRemark: $!remark\n',
  'DEALER7002.vm', 'Dealer manual booking', 'dealer@mail.example', NULL, NULL, 'DEALER_BOOKING_MANUAL_EXEC', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('ID1', 0, 1, '1', 'UTF-8', 'Dealer alert for $var: the estimated deposit ratio on the quick position is at or below its setting.\n',
  'ID1.vm', 'Dealer alert: deposit ratio', NULL, NULL, NULL, 'DEALER_ALERT_RATIO', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('ID2', 0, 1, '1', 'UTF-8', 'Dealer alert for $var: the deficit of the day is at or below its setting.\n',
  'ID2.vm', 'Dealer alert: day deficit', NULL, NULL, NULL, 'DEALER_ALERT_DAY', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('ID3', 0, 1, '1', 'UTF-8', 'Dealer alert for $var: the deficit of the week is at or below its setting.\n',
  'ID3.vm', 'Dealer alert: week deficit', NULL, NULL, NULL, 'DEALER_ALERT_WEEK', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()),
 ('ID4', 0, 1, '1', 'UTF-8', 'Dealer alert for $var: the deficit of the month is at or below its setting.\n',
  'ID4.vm', 'Dealer alert: month deficit', NULL, NULL, NULL, 'DEALER_ALERT_MONTH', 'SYSTEM', 'SYSTEM', 1, NOW(), NOW());

-- One PC address (priority 1) per seeded customer and a map row for every customer mail action.
INSERT INTO JHF_MAIL_ADDRESS (CUSTOMER_ID, MAIL_ADDRESS_TYPE, MAIL_ADDRESS_PRIORITY, MAIL_ADDRESS, STOP_MAIL_FLAG,
  ACTIVE_FLAG, INPUT_STAFF_ID, INPUT_DATE, UPDATE_STAFF_ID, UPDATE_DATE)
 SELECT CUSTOMER_ID, 0, 1, CONCAT(LOWER(CUSTOMER_ID), '@mail.example'), 0, 1, 'SYSTEM', NOW(), 'SYSTEM', NOW()
 FROM JHF_CUSTOMER;

INSERT INTO JHF_MAIL_ACTION_MAP (CUSTOMER_ID, MAIL_ADDRESS_TYPE, MAIL_ADDRESS_PRIORITY, MAIL_ACTION_ID,
  UPDATE_STAFF_ID, INPUT_STAFF_ID, ACTIVE_FLAG, UPDATE_DATE, INPUT_DATE)
 SELECT C.CUSTOMER_ID, 0, 1, A.MAIL_ACTION_ID, 'SYSTEM', 'SYSTEM', 1, NOW(), NOW()
 FROM JHF_CUSTOMER C, JHF_MAIL_ACTION A
 WHERE A.MAIL_ADDRESS_TYPE = 0;

-- Dealer alert settings shared by all dealers (DealerAlartMail, actions ID1..ID4): deposit ratio
-- and day/week/month deficit lines, and the dealer desk address.
INSERT INTO JHF_ALERT_MAIL (DEALER_CODE, TRADE_DEPOSIT_RATIO, DAY_DEFICIT_AMOUNT, WEEK_DEFICIT_AMOUNT,
  MONTH_DEFICIT_AMOUNT, MAIL_ADDRESS_VALUE1, ACTIVE_FLAG) VALUES
 ('DEALER_ALL', 0.05, -1000000, -3000000, -10000000, 'dealer@mail.example', 1);
