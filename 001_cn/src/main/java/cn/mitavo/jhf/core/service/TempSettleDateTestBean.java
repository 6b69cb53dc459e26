/*
 * Builds settlement-date test cases from a space-separated text file. readFromFile takes the first
 * line as a header of currency pairs. It takes each later line as a trade date followed by one
 * expected date per header column, and emits one bean per row for each header pair found in
 * allCcp. toMMddDate turns dates written as month 月 day 日 into yyyyMMdd in DEFAULT_YEAR, and
 * getSpotDays supplies the day offset.
 */
package cn.mitavo.jhf.core.service;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class TempSettleDateTestBean {
    /**
     * Header pairs not in this list are skipped when beans are built.
     */
    private static List<String> allCcp = Arrays.asList(
        new String[] { "AUD/CAD", "AUD/CHF", "AUD/JPY", "AUD/NZD", "AUD/USD", "CAD/CHF", "CAD/JPY",
                "CHF/JPY", "EUR/AUD", "EUR/CAD", "EUR/CHF", "EUR/GBP", "EUR/JPY", "EUR/NZD",
                "EUR/USD", "EUR/ZAR", "GBP/AUD", "GBP/CAD", "GBP/CHF", "GBP/JPY", 
                "GBP/NZD", "GBP/USD", "GBP/ZAR", "NZD/CAD", "NZD/CHF", "NZD/JPY", 
                "NZD/USD", "NZD/ZAR", "USD/CAD", "USD/CHF", "USD/JPY", "USD/ZAR", "ZAR/JPY" });

    private static String SEPERATOR = " ";

    private static int DEFAULT_YEAR = 2008;

    private String currencyPair;

    private String tradeDate;

    private int days;

    private String expectedResult;

    public TempSettleDateTestBean(String currencyPair, String tradeDate, int days,
        String expectedResult) {
        this.currencyPair = currencyPair;
        this.tradeDate = tradeDate;
        this.days = days;
        this.expectedResult = expectedResult;
    }

    /**
     * @return Returns the currencyPair.
     */
    public String getCurrencyPair() {
        return currencyPair;
    }

    /**
     * @return Returns the days.
     */
    public int getDays() {
        return days;
    }

    /**
     * @return Returns the expectedResult.
     */
    public String getExpectedResult() {
        return expectedResult;
    }

    /**
     * @return Returns the tradeDate.
     */
    public String getTradeDate() {
        return tradeDate;
    }

    /**
     * When the bean came from readFromFile, the stored expected date is in yyyyMMdd form, so the
     * argument must use that form to match; a null argument gives false.
     */
    public boolean isExpectedResult(String result) {
        return expectedResult.equals(result);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("currencyPair=").append(currencyPair);
        sb.append(",tradeDate=").append(tradeDate);
        sb.append(",days=").append(days);
        sb.append(",expectedResult=").append(expectedResult);
        return sb.toString();
    }

    public static TempSettleDateTestBean[] readFromFile(String fileName) throws IOException {
        BufferedReader bis = new BufferedReader(new FileReader(new File(fileName)));
        String[] currencyPairs;
        List<String[]> lst = new ArrayList<String[]>();
        try {
            // An empty file leaves temp null, so the split below throws NullPointerException.
            String temp = bis.readLine();
            currencyPairs = temp.split(SEPERATOR);
            while (temp != null) {
                temp = bis.readLine();
                if (temp != null) {
                    lst.add(temp.split(SEPERATOR));
                }
            }
        } finally {
            bis.close();
        }
        // Sized for every header token, but tokens not in allCcp get no bean, so the trailing
        // slots stay null.
        TempSettleDateTestBean[] beans = new TempSettleDateTestBean[currencyPairs.length
                * lst.size()];
        int k = 0;
        for (int j = 0; j < lst.size(); j++) {
            String[] string = lst.get(j);
            for (int i = 0; i < currencyPairs.length; i++) {
                if (allCcp.contains(currencyPairs[i])) {
                    // Header column i lines up with row token i + 1 because token 0 of each row is
                    // the trade date.
                    beans[k++] = new TempSettleDateTestBean(currencyPairs[i],
                            toMMddDate(string[0]),
                            getSpotDays(currencyPairs[i]), toMMddDate(string[i + 1]));
                }
            }
        }
        return beans;
    }

    public static String toMMddDate(String arg) {
        // For example "3月5日" loses 日 and splits into 3 and 5, and each part is zero-padded, giving
        // 20080305.
        String[] MMdd = arg.replace("日", "").split("月");
        StringBuilder sb = new StringBuilder();
        sb.append(DEFAULT_YEAR);
        sb.append(MMdd[0].length() == 1 ? "0" + MMdd[0] : MMdd[0]);
        sb.append(MMdd[1].length() == 1 ? "0" + MMdd[1] : MMdd[1]);
        return sb.toString();
    }

    /**
     * The match ignores case: USD/CAD in either order settles in one day, and every other pair in
     * two.
     */
    public static int getSpotDays(String currencyPair) {
        return currencyPair.equalsIgnoreCase("USD/CAD")
                || currencyPair.equalsIgnoreCase("CAD/USD") ? 1 : 2;
    }
}
