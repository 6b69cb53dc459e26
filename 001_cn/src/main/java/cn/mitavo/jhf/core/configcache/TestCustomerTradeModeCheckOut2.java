/*
 * Holds a fixture whose setUp fills in a fixed customer id, currency pair, side and execution type
 * and fetches a ConfigService from ServiceFactory.
 */
package cn.mitavo.jhf.core.configcache;

import cn.mitavo.jhf.core.service.ServiceFactory;

public class TestCustomerTradeModeCheckOut2 {

    String customerId;
    String currencyPair;
    int side;
    int executionType;
    ConfigService cs;
    
    /**
     * Suppresses deprecation warnings raised anywhere inside setUp.
     */
    @SuppressWarnings("deprecation")
    protected void setUp() throws Exception {
        customerId = "00000101";
        currencyPair = "USD/JPY";
        side = -1;
        executionType = 12;
        cs = ServiceFactory.getConfigService();
    }

}
