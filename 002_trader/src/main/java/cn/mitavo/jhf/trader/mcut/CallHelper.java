/*
 * Runs a loss-cut check inside the database through stored procedures on the given connection.
 * call first saves named variables with JHFFX_SaveVar: the ask and bid of three fixed JPY quotes,
 * each 100, and the trading date T plus the next four business dates. It then runs
 * JHFFX_LossCutCheck, which returns three VARCHAR outputs. The outputs are split into the three
 * customer-id arrays the getters return; each array starts empty and keeps its previous contents
 * when its output is null.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.service.CoreService;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

class CallHelper
{
    /**
     * Each array stays empty until call succeeds; the getters return these arrays directly.
     */
    private String[] cids1 = new String[0];
    private String[] cids2 = new String[0];
    private String[] cids3 = new String[0];

    public CallHelper()
    {

    }

    protected void call(Connection conn) throws Exception
    {
        CoreService coreservice = new CoreService();
        // 获得T,T+1,T+2,T+3,T+4
        String[] td = new String[5];
        // td[0] is T and td[i] is the business date i days after it, giving T to T+4 in that
        // order.
        td[0] = coreservice.getTDate();
        for (int i = 1; i <= 4; i++)
        {
            td[i] = coreservice.getNextBussinessDate(td[0], i);
        }

        CallableStatement cstmt = conn
                .prepareCall("call JHFFX_SaveVar(?,?)");
        RateInfo[] rateInfo = new RateInfo[3];
        rateInfo[0] = new RateInfo("USD/JPY","100","100");
        rateInfo[1] = new RateInfo("EUR/JPY","100","100");
        rateInfo[2] = new RateInfo("GBP/JPY","100","100");
        List<String> varname = new ArrayList<String>();
        cstmt.close();
        cstmt = conn.prepareCall("call JHFFX_SaveVar(?,?)");
        for (int i = 0; i < rateInfo.length; i++)
        {
            cstmt.clearParameters();
            StringBuffer sb = new StringBuffer();
            // Variable names come from the pair with the slash turned into an underscore; for
            // example USD/JPY gives R_USD_JPY_ASK and R_USD_JPY_BID.
            sb.append("R_").append(
                    rateInfo[i].getCurrencyPair().replace('/', '_')).append(
                    "_ASK");
            cstmt.setString(1, sb.toString());
            cstmt.setString(2, rateInfo[i].getAsk().toString());
            cstmt.executeUpdate();
            varname.add(sb.toString());

            cstmt.clearParameters();
            sb = new StringBuffer();
            sb.append("R_").append(
                    rateInfo[i].getCurrencyPair().replace('/', '_')).append(
                    "_BID");
            cstmt.setString(1, sb.toString());
            cstmt.setString(2, rateInfo[i].getBid().toString());
            cstmt.execute();
            varname.add(sb.toString());
        }

        // Dates are saved as T_DATE_0 to T_DATE_4, in the same order as td.
        for (int i = 0; i < td.length; i++)
        {
            cstmt.clearParameters();
            StringBuffer sb = new StringBuffer();
            sb.append("T_DATE_").append(i);
            cstmt.setString(1, sb.toString());
            cstmt.setString(2, td[i]);
            cstmt.executeUpdate();
        }
        cstmt.close();

        cstmt = conn
                .prepareCall("call JHFFX_LossCutCheck(?,?,?)");

        String joinedCids1;
        String joinedCids2;
        String joinedCids3;
        try
        {
            // No input is bound; all three positions are registered as VARCHAR outputs only.
            cstmt.registerOutParameter(1, Types.VARCHAR);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.execute();
            joinedCids1 = cstmt.getString(1);
            joinedCids2 = cstmt.getString(2);
            joinedCids3 = cstmt.getString(3);
        }
        finally
        {
            // The statement is closed even when execute or a getString throws; the arrays then
            // keep their earlier values.
            cstmt.close();
        }
        if (null != joinedCids1)
        {
            // The first output is split on '|' and the other two on '#'. For example, "A|B" gives
            // {A, B} and "C#D" gives {C, D}; an empty string gives one empty element.
            cids1 = joinedCids1.split("[|]");
        }
        if (null != joinedCids2)
        {
            cids2 = joinedCids2.split("[#]");
        }
        if (null != joinedCids3)
        {
            cids3 = joinedCids3.split("[#]");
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
