/*
 * HashMap from String keys to CustSwapPointInfo entries, adding no behaviour of its own.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.util.HashMap;

public class CustSwapPointInfoMap extends HashMap<String, CustSwapPointInfo>
        implements SimpleMessage {
    private static final long serialVersionUID = 8742536564517197953L;
}
