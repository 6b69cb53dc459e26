-- CTI and LIME SOAP endpoints: the stand-ins of stubs.peers.SoapServers on this machine
-- (the hard-coded LIME default address is never used).
INSERT INTO JHF_APP_PROPERTY (PROP_TYPE, PROPERTY_KEY, PROPERTY_VALUE, ACTIVE_FLAG, UPDATE_DATE) VALUES
 ('CTI',  'url',      'http://127.0.0.1:18080/axis/services/SOAP_FOR_FXPort', 1, NOW()),
 ('LIME', 'SOAP_URL', 'http://127.0.0.1:18080/axis/services/LIME_TO_FXPort',  1, NOW());
