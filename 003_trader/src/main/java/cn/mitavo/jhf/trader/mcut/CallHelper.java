/*
 * Drives two database procedures over a caller-supplied connection. It stores fixed rates for
 * three JPY pairs and five trade dates as named variables through JHFFX_SaveVar. It then calls
 * JHFFX_LossCutCheck and splits its three VARCHAR outputs into customer-id arrays. Until call
 * succeeds, the getters return empty arrays.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.service.CoreService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

class CallHelper
{

    /**
     * Start empty; call replaces each array only when its output is non-null, so a null output
     * leaves the previous value in place.
     */
    private String cids1[] = new String[0];
    private String cids2[] = new String[0];
    private String cids3[] = new String[0];

    public CallHelper()
    {

    }

    protected void call(Connection conn) throws Exception
    {
        CoreService coreservice = new CoreService();
        String[] td = new String[5];
        // td[0] is the trade date and td[1] to td[4] are the business dates 1 to 4 days after it;
        // they are saved as T_DATE_0 to T_DATE_4.
        td[0] = coreservice.getTDate();
        for (int i = 1; i <= 4; i++)
        {
            td[i] = coreservice.getNextBussinessDate(td[0], i);
        }
        CallableStatement cstmt = conn.prepareCall("call JHFFX_SaveVar(?,?)");
        try
        {
        RateInfo[] rateInfo = new RateInfo[] { new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "USD/JPY", null, true),
                new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "EUR/JPY", null, true),
                new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "GBP/JPY", null, true) };
        List<String> varname = new ArrayList<String>();
        StringBuffer sb;
        cstmt.close();
        cstmt = conn.prepareCall("call JHFFX_SaveVar(?,?)");
        for (int i = 0; i < rateInfo.length; i++)
        {
            cstmt.clearParameters();
            sb = new StringBuffer();
            // For example, "USD/JPY" with ask 100 is saved as variable R_USD_JPY_ASK with the
            // value "100".
            sb.append("R_").append(rateInfo[i].getCurrencyPair().replace('/', '_')).append("_ASK");
            cstmt.setString(1, sb.toString());
            cstmt.setString(2, rateInfo[i].getAsk().toString());
            cstmt.executeUpdate();
            varname.add(sb.toString());

            cstmt.clearParameters();
            sb = new StringBuffer();
            sb.append("R_").append(rateInfo[i].getCurrencyPair().replace('/', '_')).append("_BID");
            cstmt.setString(1, sb.toString());
            cstmt.setString(2, rateInfo[i].getBid().toString());
            cstmt.execute();
            varname.add(sb.toString());
        }

        for (int i = 0; i < td.length; i++)
        {
            cstmt.clearParameters();
            sb = new StringBuffer();
            sb.append("T_DATE_").append(i);
            cstmt.setString(1, sb.toString());
            cstmt.setString(2, td[i]);
            cstmt.executeUpdate();
        }

        cstmt.close();

        // All three parameters are registered as VARCHAR outputs, and no inputs are set.
        cstmt = conn.prepareCall("call JHFFX_LossCutCheck(?,?,?)");
        cstmt.registerOutParameter(1, Types.VARCHAR);
        cstmt.registerOutParameter(2, Types.VARCHAR);
        cstmt.registerOutParameter(3, Types.VARCHAR);
        cstmt.execute();
        String joinedCids1 = cstmt.getString(1);
        String joinedCids2 = cstmt.getString(2);
        String joinedCids3 = cstmt.getString(3);
        // The first output is split on '|' and the other two on '#'. The character class makes '|'
        // literal, so "a|b" gives {"a", "b"}.
        if (null != joinedCids1)
            cids1 = joinedCids1.split("[|]");
        if (null != joinedCids2)
            cids2 = joinedCids2.split("[#]");
        if (null != joinedCids3)
            cids3 = joinedCids3.split("[#]");
        }
        finally
        {
            // Closes whichever statement is current, so the check call is also closed on failure.
            cstmt.close();
        }
    }

    public String[] getCids1()
    {
        return cids1;
    }

    public String[] getCids2()
    {
        return cids2;
    }

    public String[] getCids3()
    {
        return cids3;
    }
}
