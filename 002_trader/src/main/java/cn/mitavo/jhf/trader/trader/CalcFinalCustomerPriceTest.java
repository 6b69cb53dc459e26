/*
 * Runs ExecWriter.calcFinalCustomerPriceByInfo on GBP/CHF with fixed customer and counterparty
 * execution prices. Two cases use side 1 (customer ask) and two use side -1 (customer bid). setUp
 * builds a fresh ExecWriter and an OrderInfo with a priceId before every test. Each test prints
 * the returned price and asserts nothing, so a test fails only if the call throws.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.trader.trader.business.ExecWriter;

import java.math.BigDecimal;

import junit.framework.TestCase;

public class CalcFinalCustomerPriceTest extends TestCase {

    /**
     * Shared fixture fields; each test overwrites all of them before making its single call, so no
     * value carries over from one test to the next.
     */
    ExecWriter ew;
    String currencyPair;
    int side;
    BigDecimal custTraderPrice;
    BigDecimal cpExecutionPrice;
    OrderInfo orderInfo;

    protected void setUp() throws Exception {
        super.setUp();
        ew = new ExecWriter();
        orderInfo = new OrderInfo();
        // The same OrderInfo is passed into the call, so any change the method makes to its
        // priceId shows up in the tearDown output.
        orderInfo.setPriceId("I have a priceId");
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        // Runs after every test and prints the priceId left on the shared OrderInfo.
        System.out.println(" end:  priceId = " + orderInfo.getPriceId());
    }

    /**
	 * Customer Ask: CustomerPrice >= CpExecutionPrice + Spread
	 * 
	 * @throws Exception
	 */
    public void testCustomerAsk_CustomerPriceLargeEqualThanCpExecutionPriceAddSpread() throws Exception {
        System.out.println("========================   1  ========================");
        this.currencyPair = "GBP/CHF";
        this.side = 1;
        this.custTraderPrice = new BigDecimal("2.4440");
        // The customer price is 0.0006 above the execution price, so the outcome depends on
        // whether this gap reaches the spread.
        this.cpExecutionPrice = new BigDecimal("2.4434");
        BigDecimal testTarget = this.ew.calcFinalCustomerPriceByInfo(this.currencyPair, this.side, this.custTraderPrice,
                this.cpExecutionPrice, this.orderInfo);
        System.out.println(" Test Target:" + testTarget);
    }

    /**
	 * Customer Ask: CustomerPrice < CpExecutionPrice + Spread
	 * 
	 * @throws Exception
	 */
    public void testCustomerAsk_CustomerPriceLessThanCpExecutionPriceAddSpread() throws Exception {
        System.out.println("========================   2  ========================");
        this.currencyPair = "GBP/CHF";
        this.side = 1;
        this.custTraderPrice = new BigDecimal("2.4440");
        // Here the gap is only 0.0001, which is the narrower counterpart of the first case.
        this.cpExecutionPrice = new BigDecimal("2.4439");
        BigDecimal testTarget = this.ew.calcFinalCustomerPriceByInfo(this.currencyPair, this.side, this.custTraderPrice,
                this.cpExecutionPrice, this.orderInfo);
        System.out.println(" Test Target:" + testTarget);
    }

    /**
	 * Customer Bid: CustomerPrice <= CpExecutionPrice - Spread
	 * 
	 * @throws Exception
	 */
    public void testCustomerBid_CustomerPriceLessEqualThanCpExecutionPriceSubtractSpread() throws Exception {
        System.out.println("========================   3  ========================");
        this.currencyPair = "GBP/CHF";
        this.side = -1;
        this.custTraderPrice = new BigDecimal("2.4440");
        // For the bid side, the execution price is 0.0008 above the customer price.
        this.cpExecutionPrice = new BigDecimal("2.4448");
        BigDecimal testTarget = this.ew.calcFinalCustomerPriceByInfo(this.currencyPair, this.side, this.custTraderPrice,
                this.cpExecutionPrice, this.orderInfo);
        System.out.println(" Test Target:" + testTarget);
    }

    /**
	 * Customer Bid: CustomerPrice > CpExecutionPrice - Spread
	 * 
	 * @throws Exception
	 */
    public void testCustomerBid_CustomerPriceLargeThanCpExecutionPriceSubtractSpread() throws Exception {
        System.out.println("========================   4  ========================");
        this.currencyPair = "GBP/CHF";
        this.side = -1;
        this.custTraderPrice = new BigDecimal("2.4440");
        // For the bid side, the gap is 0.0002, which is the narrower counterpart of the third
        // case.
        this.cpExecutionPrice = new BigDecimal("2.4442");
        BigDecimal testTarget = this.ew.calcFinalCustomerPriceByInfo(this.currencyPair, this.side, this.custTraderPrice,
                this.cpExecutionPrice, this.orderInfo);
        System.out.println(" Test Target:" + testTarget);

    }

}
