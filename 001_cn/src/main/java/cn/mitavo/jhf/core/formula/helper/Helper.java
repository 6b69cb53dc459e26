/*
 * Null-tolerant arithmetic over BigDecimal values and numeric strings, plus a filter for open
 * orders and a splitter for "A/B" currency pairs. The class holds no state, so any instance gives
 * the same results. The add, multiply and compareTo overloads turn null into zero before parsing,
 * but the sub and min overloads do not. The String overload of toPlanAndStripZero delegates to the
 * BigDecimal one, and evalYen delegates to multiply. Both currency-code getters share
 * analyzeCurrencyPair.
 */
package cn.mitavo.jhf.core.formula.helper;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class Helper implements Serializable {

    private static final long serialVersionUID = 8521349549789731959L;

    /**
     * Null counts as zero, and a zero value returns BigDecimal.ZERO at scale 0, not at the
     * requested scale. Any other value is truncated toward zero: 1.2399 at scale 2 gives 1.23, and
     * -1.239 gives -1.23.
     */
    public BigDecimal toPlanAndStripZero(BigDecimal ret, int scale) {

        if (ret == null) {
            ret = BigDecimal.ZERO;
        }
        if (ret.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        return ret.stripTrailingZeros().setScale(scale,
                BigDecimal.ROUND_DOWN);
    }

    /**
     * A null string returns "0" at once. Any other text must parse as a number, or
     * NumberFormatException escapes. toPlainString keeps the text out of exponent notation.
     */
    public String toPlanAndStripZero(String ret, int scale) {

        if (ret == null) {
            return "0";
        }
        return this.toPlanAndStripZero(new BigDecimal(ret), scale)
                .toPlainString();
    }

    /**
     * Compares by numeric value, so "1.0" against "1" gives 0.
     */
    public int compareTo(String ret1, String ret2) {

        if (ret1 == null) {
            ret1 = "0";
        }
        if (ret2 == null) {
            ret2 = "0";
        }
        return new BigDecimal(ret1).compareTo(new BigDecimal(ret2));
    }

    /**
     * The result is always a new list, empty for a null input, and it keeps the input order.
     */
    public List<OrderInfo> getOpenOrders(List<OrderInfo> orderInfoList) {
        List<OrderInfo> retList = new ArrayList<OrderInfo>();
        if (orderInfoList == null) {
            return retList;
        }

        for (OrderInfo order : orderInfoList) {
            if (order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
                retList.add(order);
            }
        }

        return retList;
    }

    //返回订单数量较大的订单
    //other为null时返回现在的订单
    public JhfAliveOrder getOrderForEvaluate(JhfAliveOrder now, JhfAliveOrder other) {
        if (other == null) return now;
        // A tie goes to now. now must be non-null, because its amount is always read.
        if (now.getOrderAmount().compareTo(other.getOrderAmount()) >= 0) {
            return now;
        }
        return other;
    }

    //日元评估
    //与multiply的区别是返回值是整数字符传。
    public String evalYen(String ret1, String ret2) {
        // longValue drops the fraction toward zero. For example, "1.5" times "3" is 4.5, which
        // returns "4".
        return Long.toString(this.multiply(ret1, ret2).longValue());
    }

    public BigDecimal add(String ret1, String ret2) {

        if (ret1 == null) {
            ret1 = "0";
        }
        if (ret2 == null) {
            ret2 = "0";
        }
        return new BigDecimal(ret1).add(new BigDecimal(ret2));
    }

    /**
     * Only ret2 is defaulted to zero, so ret1 must be non-null.
     */
    public BigDecimal add(BigDecimal ret1, String ret2) {

        if (ret2 == null) {
            ret2 = "0";
        }
        return ret1.add(new BigDecimal(ret2));
    }

    public BigDecimal add(BigDecimal ret1, BigDecimal ret2) {

        if (ret1 == null) {
            ret1 = BigDecimal.ZERO;
        }
        if (ret2 == null) {
            ret2 = BigDecimal.ZERO;
        }
        return ret1.add(ret2);
    }


    public BigDecimal multiply(String ret1, String ret2) {

        if (ret1 == null) {
            ret1 = "0";
        }
        if (ret2 == null) {
            ret2 = "0";
        }
        return new BigDecimal(ret1).multiply(new BigDecimal(ret2));
    }

    /**
     * No sub overload defaults null, so every argument must be non-null.
     */
    public BigDecimal sub(String ret1, String ret2) {
        return new BigDecimal(ret1).subtract(new BigDecimal(ret2));
    }

    public BigDecimal sub(BigDecimal ret1, String ret2) {

        return ret1.subtract(new BigDecimal(ret2));
    }

    public BigDecimal sub(String ret1, BigDecimal ret2) {

        return new BigDecimal(ret1).subtract(ret2);
    }

    /**
     * True when ret1 >= ret2 by value. For example, 1.0 against 1.00 gives true.
     */
    public boolean eval(BigDecimal ret1, BigDecimal ret2) {
        BigDecimal eval = ret1.subtract(ret2);
        if (eval.compareTo(new BigDecimal(0)) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String getPositionCurrencyCode(String currencyPair) {
        List<String> list = this.analyzeCurrencyPair(currencyPair);
        if (list == null) {
            return null;
        }
        return list.get(0);
    }

    public String getCounterCurrencyCode(String currencyPair) {
        List<String> list = this.analyzeCurrencyPair(currencyPair);
        if (list == null) {
            return null;
        }
        return list.get(1);
    }

    /**
     * The slashes come back as tokens, so a valid pair is exactly text, slash, text: "USD/JPY"
     * yields [USD, JPY]. "USD//JPY" (four tokens) and "/JPY" (two tokens) give null. No trimming
     * is done.
     */
    private List<String> analyzeCurrencyPair(String currencyPair) {
        if (currencyPair == null) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(currencyPair, "/", true);
        if (st.countTokens() != 3) {
            return null;
        }
        List<String> list = new ArrayList<String>(2);
        String s = st.nextToken();
        // Three tokens can still be "/X/" or "A//", and these checks reject both.
        if (s.equals("/")) {
            return null;
        }
        list.add(s);
        s = st.nextToken();
        if (!s.equals("/")) {
            return null;
        }
        s = st.nextToken();
        if (s.equals("/")) {
            return null;
        }
        list.add(s);
        return list;
    }

    /**
     * Returns the smaller value, and the first argument on a tie.
     */
    public BigDecimal min(BigDecimal first, BigDecimal second) {
        if (first.compareTo(second) > 0) {
            return second;
        }
        return first;
    }
    /**
     * On a tie the first value is returned, so "1.0" against "1.00" gives 1.0.
     */
    public BigDecimal min(String first, String second) {
        return min(new BigDecimal(first), new BigDecimal(second));        
    }

}
