-- formula (margin calculation): FormulaInfoCaller reads FORMULA/CACHE_ROUTE after a calculation on a
-- slave connection; MASTER would compute once more on the master. The slaves here are the master
-- itself (conf/formula_db_cfg.xml has no slave), so the result is kept as computed.
INSERT INTO JHF_APP_PROPERTY (PROP_TYPE, PROPERTY_KEY, PROPERTY_VALUE, ACTIVE_FLAG, UPDATE_DATE) VALUES
 ('FORMULA', 'CACHE_ROUTE', 'SLAVE', 1, NOW());
