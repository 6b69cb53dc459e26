-- JMS and HA: the broker of stubs.jms.Broker on this machine (a JNP URL host:1099 is taken by
-- org.jnp.interfaces.NamingContextFactory as tcp://host:61616), the provider and destination rows
-- JmsConfig reads, the JMSProvider/JMS/APPHA properties, and JHF_APP_HA rows that make this machine
-- (127.0.0.1) the master of each server started with HA on. The rows at 127.0.0.2 are the slave
-- copy on the same machine (started with -Djdk.net.hosts.file naming this host 127.0.0.2).

INSERT INTO JHF_APP_PROPERTY (PROP_TYPE, PROPERTY_KEY, PROPERTY_VALUE, ACTIVE_FLAG, UPDATE_DATE) VALUES
 ('JMSProvider', 'MASTER',            '127.0.0.1:1099', 1, NOW()),
 ('JMSProvider', 'SLAVE',             '127.0.0.1:1099', 1, NOW()),
 ('JMSProvider', 'retryTimes',        '2',              1, NOW()),
 ('JMSProvider', 'enableHa',          'false',          1, NOW()),
 ('JMS',         'sendRateAliveTime', '10000',          1, NOW()),
 ('APPHA',       'socketErrorRetry',  '3',              1, NOW()),
 ('APPHA',       'sendAskTime',       '1',              1, NOW());

INSERT INTO JHF_JMS_VENDOR (JMS_VENDOR_NAME, URL, STATUS, ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE) VALUES
 ('MASTER', 'jnp://127.0.0.1:1099', 0, 1, NOW(), NOW()),
 ('SLAVE',  'jnp://127.0.0.1:1099', 0, 1, NOW(), NOW());

INSERT INTO JHF_JMS_PROVIDER (JMS_PROVIDER_NAME, MASTER_VENDOR_NAME, SLAVE_VENDOR_NAME, USING_VENDOR, ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE) VALUES
 ('JHF', 'MASTER', 'SLAVE', 0, 1, NOW(), NOW());

INSERT INTO JHF_JMS_DESTINATION (JMS_DESTINATION_NAME, JMS_PROVIDER_NAME, ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE) VALUES
 ('topic/AdminTopic',                'JHF', 1, NOW(), NOW()),
 ('topic/AlertFrontTopic',           'JHF', 1, NOW(), NOW()),
 ('topic/ClearDaoCacheTopic',        'JHF', 1, NOW(), NOW()),
 ('topic/CpBCRate4RateCacheTopic',   'JHF', 1, NOW(), NOW()),
 ('topic/CpCTRate4RateCacheTopic',   'JHF', 1, NOW(), NOW()),
 ('topic/CpDBRate4RateCacheTopic',   'JHF', 1, NOW(), NOW()),
 ('topic/CpGSRate4RateCacheTopic',   'JHF', 1, NOW(), NOW()),
 ('topic/CpLBRate4RateCacheTopic',   'JHF', 1, NOW(), NOW()),
 ('topic/CpMOCKRate4RateCacheTopic', 'JHF', 1, NOW(), NOW()),
 ('topic/CpSARate4RateCacheTopic',   'JHF', 1, NOW(), NOW()),
 ('topic/CustSwapPointTopic',        'JHF', 1, NOW(), NOW()),
 ('topic/CustomerRate4RateCacheTopic', 'JHF', 1, NOW(), NOW()),
 ('topic/CustomerRateTopic',         'JHF', 1, NOW(), NOW()),
 ('topic/DealQuoteResponseTopic',    'JHF', 1, NOW(), NOW()),
 ('topic/OrderResponseListTopic',    'JHF', 1, NOW(), NOW()),
 ('topic/OrderResponseTopic',        'JHF', 1, NOW(), NOW()),
 ('topic/TradeResultTopic',          'JHF', 1, NOW(), NOW()),
 ('topic/losscutRateTopic',          'JHF', 1, NOW(), NOW()),
 ('topic/opmTopic',                  'JHF', 1, NOW(), NOW()),
 ('queue/AutoHedgeTriggerQueue',     'JHF', 1, NOW(), NOW()),
 ('queue/DealQuoteRequestQueue',     'JHF', 1, NOW(), NOW()),
 ('queue/DealRequestQueue',          'JHF', 1, NOW(), NOW()),
 ('queue/DlManualRateQueue',         'JHF', 1, NOW(), NOW()),
 ('queue/OrderRequestQueue',         'JHF', 1, NOW(), NOW()),
 ('queue/ResendCpSpotRateQueue',     'JHF', 1, NOW(), NOW()),
 ('queue/ResendSpotRateQueue',       'JHF', 1, NOW(), NOW()),
 ('queue/TimeQuoteRequestQueue',     'JHF', 1, NOW(), NOW()),
 ('queue/TradeResultQueue',          'JHF', 1, NOW(), NOW()),
 ('queue/coverRequestQueue',         'JHF', 1, NOW(), NOW()),
 ('queue/rpmMailQueue',              'JHF', 1, NOW(), NOW());

-- HA ports must be above 8000; STATUS 1 master, 2 slave, 0 stopped. 'opm' is the process of the
-- util.ha.HACtrlUtilTest harness.
INSERT INTO JHF_APP_HA (PROC_NAME, IP_ADDR, PORT, STATUS, END_TIME, SWITCH_TIME) VALUES
 ('EWP',      '127.0.0.1', 9201, 1, NULL, NOW()),
 ('TsServer', '127.0.0.1', 9202, 1, NULL, NOW()),
 ('RpmMail',  '127.0.0.1', 9203, 1, NULL, NOW()),
 ('ROS',      '127.0.0.1', 9204, 1, NULL, NOW()),
 ('EWP',      '127.0.0.2', 9211, 2, NULL, NOW()),
 ('TsServer', '127.0.0.2', 9212, 2, NULL, NOW()),
 ('RpmMail',  '127.0.0.2', 9213, 2, NULL, NOW()),
 ('ROS',      '127.0.0.2', 9214, 2, NULL, NOW()),
 ('opm',      '127.0.0.1', 9205, 1, NULL, NOW()),
 ('opm',      '127.0.0.2', 9215, 2, NULL, NOW());

-- The customer whose order numbers idgenerate.IdGenerateFacade's main reserves (10 at a time).
INSERT INTO JHF_ORDER_NO_GENERATOR (CUSTOMER_ID, CUSTOMER_ORDER_NO, UPDATE_DATE) VALUES ('aaa', 0, NOW());
