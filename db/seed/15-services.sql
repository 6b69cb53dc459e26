-- Business services (AccountService, IdGenerateFacade) and the library example
-- (stubs.peers.LibraryExample): the second PC address and the mobile address of customer 00000001,
-- which AccountService.obtainCustomerInfo reads beside the first PC address (30-mail.sql), and one
-- filled dealer order of dealer DL0001 (60-dealer.sql) that the example numbers with
-- IdGenerateFacade.createDealerOrderNo.

INSERT INTO JHF_MAIL_ADDRESS (CUSTOMER_ID, MAIL_ADDRESS_TYPE, MAIL_ADDRESS_PRIORITY, MAIL_ADDRESS, STOP_MAIL_FLAG,
  ACTIVE_FLAG, INPUT_STAFF_ID, INPUT_DATE, UPDATE_STAFF_ID, UPDATE_DATE) VALUES
 ('00000001', 0, 2, '00000001.second@mail.example', 0, 1, 'SYSTEM', NOW(), 'SYSTEM', NOW()),
 ('00000001', 1, 1, '00000001.mobile@mail.example', 0, 1, 'SYSTEM', NOW(), 'SYSTEM', NOW());

-- ORDER_STATUS 3 = filled (DealerOrderStatusEnum), bought 10000 USD/JPY at 110.00.
INSERT INTO JHF_DEALER_ORDER (ORDER_ID, COUNTERPARTY_ID, CURRENCY_PAIR, DEALER_CODE, ORDER_DATE, ORDER_TIME,
  INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG, EXECUTION_TYPE, EXPIRATION_TYPE, ORDER_AMOUNT, ORDER_PRICE,
  ORDER_ROUTE, ORDER_STATUS, ORDER_TYPE, REVISION_NUMBER, SIDE, TRADE_PRICE, ORDER_DATETIME, INPUT_DATE,
  UPDATE_DATE) VALUES
 ('DLEXAMPLE01', 'MOCK', 'USD/JPY', 'DL0001', DATE_FORMAT(CURDATE(), '%Y%m%d'), '100000', 'SYSTEM', 'SYSTEM', 1,
  0, 0, 10000, 110.00, 0, 3, 0, 1, 1, 110.00, NOW(), NOW(), NOW());
