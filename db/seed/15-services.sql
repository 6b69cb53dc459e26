-- Business services (AccountService, TreasureService, IdGenerateFacade) and the library example
-- (stubs.peers.LibraryExample): the second PC address and the mobile address of every customer,
-- which AccountService.obtainCustomerInfo reads beside the first PC address (30-mail.sql), the JPY
-- bank account of every customer, which TreasureService copies onto a completed withdrawal, and
-- one filled dealer order of dealer DL0001 (60-dealer.sql) that the example numbers with
-- IdGenerateFacade.createDealerOrderNo.

INSERT INTO JHF_MAIL_ADDRESS (CUSTOMER_ID, MAIL_ADDRESS_TYPE, MAIL_ADDRESS_PRIORITY, MAIL_ADDRESS, STOP_MAIL_FLAG,
  ACTIVE_FLAG, INPUT_STAFF_ID, INPUT_DATE, UPDATE_STAFF_ID, UPDATE_DATE)
SELECT C.CUSTOMER_ID, A.TYPE, A.PRIORITY, CONCAT(C.CUSTOMER_ID, A.NAME), 0, 1, 'SYSTEM', NOW(), 'SYSTEM', NOW()
  FROM JHF_CUSTOMER C,
       (SELECT 0 AS TYPE, 2 AS PRIORITY, '.second@mail.example' AS NAME UNION ALL SELECT 1, 1, '.mobile@mail.example') A;

-- WITHDRAWAL_FLAG 2 = deposits and withdrawals (CustBankAccountWithdrawalFlagEnum.BOTH),
-- ACCOUNT_CLASSIFICATION 1 = ordinary account (BankAccountTypeEnum.COMMON); the account number is the
-- customer id.
INSERT INTO JHF_CUST_BANK_ACCOUNT (CUSTOMER_ID, CURRENCY_CODE, WITHDRAWAL_FLAG, FINANCIAL_INSTITUTION_CODE,
  FINANCIAL_INSTITUTION_NAME, BRANCH_CODE, BRANCH_NAME, ACCOUNT_CLASSIFICATION, ACCOUNT_NUMBER, ACTIVE_FLAG)
SELECT CUSTOMER_ID, 'JPY', 2, '0001', 'Example Bank', '001', 'Head office', '1', CUSTOMER_ID, 1 FROM JHF_CUSTOMER;

-- ORDER_STATUS 3 = filled (DealerOrderStatusEnum), bought 10000 USD/JPY at 110.00.
INSERT INTO JHF_DEALER_ORDER (ORDER_ID, COUNTERPARTY_ID, CURRENCY_PAIR, DEALER_CODE, ORDER_DATE, ORDER_TIME,
  INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG, EXECUTION_TYPE, EXPIRATION_TYPE, ORDER_AMOUNT, ORDER_PRICE,
  ORDER_ROUTE, ORDER_STATUS, ORDER_TYPE, REVISION_NUMBER, SIDE, TRADE_PRICE, ORDER_DATETIME, INPUT_DATE,
  UPDATE_DATE) VALUES
 ('DLEXAMPLE01', 'MOCK', 'USD/JPY', 'DL0001', DATE_FORMAT(CURDATE(), '%Y%m%d'), '100000', 'SYSTEM', 'SYSTEM', 1,
  0, 0, 10000, 110.00, 0, 3, 0, 1, 1, 110.00, NOW(), NOW(), NOW());
