/*
 * Settles a pair with USD on one side by counting spotDays trading days, one for CAD and two
 * otherwise, on which the other currency has no holiday. USD holidays are checked only on the
 * final counted day.
 */
package cn.mitavo.jhf.core.service;

public class CurrencyPairWithUSD extends CurrencyPair {
    public CurrencyPairWithUSD(final String currencyPair){
        cc1 = USD;
        final String[] currencies = splitCcp(currencyPair);
        for (String string : currencies) {
            if(!"USD".equalsIgnoreCase(string)){
                cc2 = new CurrencyObject(string);
                if("CAD".equalsIgnoreCase(string)){
                    spotDays = 1;
                }
            }
        }
    }
    
    // 第二参数只用来区别构造函数
    public CurrencyPairWithUSD(final String currency,final int posi){
        cc1 = USD;
        cc2 = new CurrencyObject(currency);
        if("CAD".equalsIgnoreCase(currency)){
            spotDays = 1;
        }
    }
    
    @Override
    public boolean isUSDpair() {
        return true;
    }

    @Override
    public String getSettleDate(String tradeDate) {
        if(!isSystemWorkday(tradeDate)){
            throw new RuntimeException(tradeDate + " is SystemHoliday or Weekend");
        }
        String date = tradeDate;
        int i = 0;
          // A day counts only if it is not an other-currency holiday. For USD/JPY from 20080725,
          // it settles on 20080729 unless a holiday pushes it later.
          while(i < spotDays){
            date = nextTradeDay(date);
            if(cc2.isNotCurrencyHoliday(date)){
                          // 最后一天还须不是美元假日
                          if(i == spotDays-1 && USD.isCurrencyHoliday(date)){}
                          else{i++;}
          }
        }
      return date;
    }
    
}
