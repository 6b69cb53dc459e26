/*
 * Settles a cross pair by taking each currency's settle date against USD and keeping the later
 * one. It then moves forward past days that are a holiday in either currency.
 */
package cn.mitavo.jhf.core.service;

public class CurrencyPairWithoutUSD extends CurrencyPair {
    protected CurrencyPairWithUSD cc1USD;
    protected CurrencyPairWithUSD cc2USD;
    
    public CurrencyPairWithoutUSD(String currencyPair){
        final String[] currencies = splitCcp(currencyPair);
        cc1 = new CurrencyObject(currencies[0]);
        cc2 = new CurrencyObject(currencies[1]);
        cc1USD = new CurrencyPairWithUSD(currencies[0],0);
        cc2USD = new CurrencyPairWithUSD(currencies[1],0);
    }
    
    @Override
    public String getSettleDate(String tradeDate) {
        if(!isSystemWorkday(tradeDate)){
            throw new RuntimeException(tradeDate + " is SystemHoliday or Weekend");
        }
        final String cc1Date = cc1USD.getSettleDate(tradeDate);
        final String cc2Date = cc2USD.getSettleDate(tradeDate);
        // Both dates are eight-digit yyyyMMdd, so comparing them as integers orders them by date;
        // 20080730 wins over 20080729.
        String date = (Integer.parseInt(cc1Date) > Integer.parseInt(cc2Date))?cc1Date:cc2Date;
        while(cc1.isCurrencyHoliday(date) || cc2.isCurrencyHoliday(date)){
            date = nextTradeDay(date);
        }
        return date;
    }

    @Override
    public boolean isUSDpair() {
        return false;
    }
    
}
