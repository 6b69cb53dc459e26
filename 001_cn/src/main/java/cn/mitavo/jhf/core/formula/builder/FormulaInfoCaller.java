/*
 * Runs the JHFFX_CalcInfo stored procedure for one customer, returns its output as a
 * FormulaInfoBean, and can save that result as a cache through CustomerDao. call is the entry
 * point: it runs callSP, and when a cache save is due it may rerun on the master data source
 * before saving. callSP takes a pool connection unless setConnection supplied one, loads rates and
 * Tdate through FormulaInfoAssistant into fields that later calls reuse, and turns a non-zero SP
 * error code into a FormulaException. The setters for cancelled orders, new order margin, rates,
 * Tdate and connection take effect only if they are called before call.
 */
package cn.mitavo.jhf.core.formula.builder;

import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.bean.TDateInfo;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.FormulaException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;

/**
 * 调用函数用Facade
 */
public class FormulaInfoCaller {
    /** 日志 */
    private static Log log = LogUtil.getLog(FormulaInfoCaller.class);
    /** 计算用客户编号 */
    private String customerId = null;
    /** 已经取消保证金的Order */
    private String[] cancleOrderId = null;
    /** 最新的比率 */
    private RateInfo[] rateInfo = null;
    /** 新的委托保证金 */
    private BigDecimal hasNewOrderMargin = null;
    /** 外部数据库连接 */
    private Connection connection = null;
    /** 是否自行从连接池获取连接 */
    private boolean isSelfConn = true;
    /** Tdate */
    private TDateInfo tdate = null;
    /** 函数调用处理过程的辅助类 */
    private FormulaInfoAssistant assistant = new FormulaInfoAssistant();
    // 存储过程调用语句
    private static String callStr = "call JHFFX_CalcInfo(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * @param customerId 计算用客户编号
     */
    public FormulaInfoCaller(String customerId) {
        // Only the customer is fixed here; rates, Tdate, cancelled orders, new order margin and
        // the external connection start as null, so by default callSP loads rates and Tdate itself
        // and takes a pool connection.
        this.customerId = customerId;
    }

    /**
     * 调用函数处理
     * 
     * @param caller 呼叫元
     * @param isMasterConn 是否使用MASTER数据源
     */
    private FormulaInfoBean callSP(int caller, boolean isMasterConn) throws FormulaException {
        // Declared outside the try so that the finally block can release whatever was opened.
        Connection dbconn = null;
        CallableStatement cstmt = null;
        Statement stmt = null;
        FormulaInfoBean infoBean;
        try {
            if (isSelfConn) {
                // 从连接池获取数据源，直到取得为止
                do {
                    // Asks the pool again each time it returns null, so the call waits here until
                    // a connection is handed out; isMasterConn picks the master data source.
                    dbconn = FormulaConnectPool.getInstance().getConnection(isMasterConn);
                } while (dbconn == null);
            } else {
                // 使用外部数据源
                dbconn = connection;
            }

            // 如果未设置比率则从数据库取得
            if (rateInfo == null) {
                // Loaded once and kept in the field, so the master rerun in call and any later
                // call on this instance reuse the same rates instead of reading them again.
                rateInfo = assistant.initRates(false);
            }

            // 如果未设置Tdate则重新获取
            if (tdate == null) {
                // Like the rates, the Tdate is kept in the field after the first load.
                tdate = assistant.initTdats();
            }

            // 组装Tdate配置
            ProcedureParmeter parm = assistant.buildParmaeter(tdate, rateInfo);

            // SP调用
            cstmt = dbconn.prepareCall(callStr);
            // 设置入参
            int idx = assistant.setInputParameters(cstmt, customerId, caller, cancleOrderId, hasNewOrderMargin, parm);
            // 设置出参
            assistant.registerOutParameters(cstmt, idx);
            // 执行
            cstmt.execute();

            // 获取出参
            infoBean = assistant.readResult(cstmt, idx);
            // The out parameters above were registered and read from the same idx that
            // setInputParameters returned, so the input and output positions stay in step.
            infoBean.setCustomerId(customerId);
            // 关闭语句
            cstmt.close();

            // A non-zero error code from the SP becomes an exception: the message is parsed for a
            // code|message pair, and when none is found code -20999 is used with the raw message.
            if (infoBean.getErrorCode() != 0) {
                FormulaException fdx = this.parseExceptionInfo(infoBean.getErrorMsg());
                if (fdx != null) {
                    // This throw is caught by the catch below, which checks the connection and
                    // then rethrows the same FormulaException.
                    throw fdx;
                } else {
                    // 其它无法识别的异常
                    throw new FormulaException(-20999, infoBean.getErrorMsg());
                }
            }

            // 呼叫元为1时需要读取保证金信息
            if (FormulaService.FORMULA_CALLER_FRONT == caller) {
                // Only for the front caller, and only after the SP succeeded, are the margin
                // details read on the same connection through a plain statement.
                stmt = dbconn.createStatement();
                assistant.readMarginInfo(stmt, infoBean);
            }

        } catch (Exception dx) {
            // 验证DB连接是否ok
            this.verifyDBConnection(dbconn);
            // Every failure, including the FormulaExceptions thrown above, first passes through
            // verifyDBConnection, which can itself throw and so replace the original exception.
            dx.printStackTrace();
            log.error(dx);
            if (dx instanceof FormulaException) {
                // Other errors, such as an SQLException or a NumberFormatException from
                // parseExceptionInfo, are wrapped with code -20999 and their message.
                throw (FormulaException) dx;
            } else {
                // 其它异常包装为FormulaException抛出
                throw new FormulaException(-20999, dx.getMessage());
            }
        } finally {

            // Statements are closed before the connection, and close errors are ignored so they
            // cannot hide the result or the exception already in flight.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException dx) {
                }
            }

            try {
                cstmt.close();
            } catch (Exception dx) {
            }
            // Only a pool connection is closed; an external connection set by setConnection stays
            // open for its owner.
            if (isSelfConn) {
                try {
                    dbconn.close();
                } catch (Exception dx) {
                }
            }
        }
        return infoBean;
    }

    /**
     * 保存计算结果缓存
     * @param infoBean 保存用Bean
     */
    private void saveFormulaCache(FormulaInfoBean infoBean, int caller) throws FormulaException {
        // The cache is always written through a master connection taken from the pool, even when
        // an external connection was set for the calculation.
        Connection masterConn = null;
        try {
            masterConn = FormulaConnectPool.getInstance().getConnection(true);
            // 是否全部保存
            boolean allSave = false;
            // When the SP reports NOT_FOUND_DATA (-1), allSave is passed as true to CustomerDao;
            // any other status passes false.
            if (infoBean.getTradeInRecent() == FormulaInfoBean.NOT_FOUND_DATA) {
                allSave = true;
            }

            new CustomerDao().saveFormulaCache(masterConn, infoBean, allSave);
            log.info("Formula save cache! CustomerId:" + this.customerId);
        } catch (Exception dx) {
            // 验证DB连接是否ok
            this.verifyDBConnection(masterConn);
            dx.printStackTrace();
            if (dx instanceof FormulaException) {
                throw (FormulaException) dx;
            } else {
                // 其它异常包装为FormulaException抛出
                throw new FormulaException(-20999, dx.getMessage());
            }
        } finally {
            try {
                if (masterConn != null) {
                    // Closed whether or not the save succeeded; it is still null here only when
                    // the pool call itself failed.
                    masterConn.close();
                }
            } catch (Exception dx) {
            }
        }
    }

    /**
     * 调用函数处理
     * 
     * @param caller 呼叫元
     * @param isMasterConn 是否强制使用MASTER数据源
     */
    public FormulaInfoBean call(int caller, boolean isMasterConn) throws FormulaException, CoreException {
        // 入出参
        FormulaInfoBean infoBean = null;
        // The first run uses the data source the caller asked for. Caching follows only when
        // caller is not 2, the SP did not report READ_CACHE_OK, and neither cancelled order ids
        // nor a new order margin were set.
        infoBean = this.callSP(caller, isMasterConn);
        // 保存缓存 (呼叫元为2、已读取缓存、取消委托或有新委托保证金时除外)
        if (2 != caller && FormulaInfoBean.READ_CACHE_OK != infoBean.getTradeInRecent()
                && cancleOrderId == null && hasNewOrderMargin == null) {

            // 是否需要对缓存使用MASTER连接
            if (!isMasterConn) {
                // 取得缓存路由配置
                String flag = new CoreService().obtainAppProperty("FORMULA", "CACHE_ROUTE");
                // When CACHE_ROUTE is MASTER, the whole SP runs again on the master data source
                // and that second result replaces the first one, both for saving and for the
                // return value; a missing setting or any other value keeps the first result.
                if (flag == null) {
                    log.warn("obtainAppProperty FORMULA.CACHE_ROUTE is null!");
                } else if (flag.equals("MASTER")) {
                    // 使用MASTER重算
                    infoBean = this.callSP(caller, true);
                    log.info("Formula call with MasterConn! CustomerId:" + this.customerId);
                } else {
                    log.info("FORMULA.CACHE_ROUTE is " + flag);
                }
            } else {
                log.info("isMasterConn is true!");
            }
            // Reached from every branch above, so a missing CACHE_ROUTE only logs a warning and
            // the result is still saved.
            this.saveFormulaCache(infoBean, caller);
        }
        return infoBean;
    }

    /**
     * 验证数据库连接是否正常
     * 
     * @param conn DB连接
     */
    private void verifyDBConnection(Connection conn) throws FormulaException {
        // With no connection there is nothing to check, so the caller goes on to rethrow its
        // original exception.
        if (conn == null) {
            return;
        }

        Statement stmterr = null;
        try {
            // A trivial query shows whether the connection still answers; any failure marks it bad
            // in the pool and raises a -20999 FormulaException.
            stmterr = conn.createStatement();
            // DB连接状态出错时做DUMMY访问
            stmterr.executeQuery("Select 1").next();
        } catch (Exception dx) {
            dx.printStackTrace();
            log.error(dx);
            FormulaConnectPool.getInstance().setBadConnection(conn);
            // 其它异常包装为FormulaException抛出
            throw new FormulaException(-20999, dx.getMessage());
        } finally {
            try {
                stmterr.close();
            } catch (Exception dx) {
            }
        }
    }

    /**
     * 解析SP返回的异常信息
     * 
     * @param msg 返回的异常信息
     */
    private FormulaException parseExceptionInfo(String msg) {
        // A null message has no code to parse, so callSP falls back to -20999.
        if (msg == null) {
            return null;
        }
        // 按错误分隔符进行拆分(一次出现多个错误时)
        String[] info = msg.split("[#]");
        // 目前仅采用第一个错误信息
        for (int i = 0; i < info.length; i++) {
            // 根据异常码与message分隔符拆分异常码与message
            String[] exinfo = info[i].split("[|]");
            // Segments are split on '#' and then on '|', and the first segment with exactly two
            // parts wins; for example "-20001|No rate#-20002|Locked" gives code -20001 with
            // message "No rate". A non-numeric code makes parseInt throw.
            if (exinfo.length == 2) {
                return new FormulaException(Integer.parseInt(exinfo[0]), exinfo[1]);
            }
        }
        // No segment had the code|message shape.
        return null;

    }

    /**
     * @return the customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * @param customerId the customerId to set
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * @return the cancleOrderId
     */
    public String[] getCancleOrderId() {
        return cancleOrderId;
    }

    /**
     * @param cancleOrderId the cancleOrderId to set
     */
    public void setCancleOrderId(String[] cancleOrderId) {
        // Any non-null value, even an empty array, stops call from saving the cache.
        this.cancleOrderId = cancleOrderId;
    }

    /**
     * @param hasNewOrderMargin the hasNewOrderMargin to set
     */
    public void setHasNewOrderMargin(BigDecimal hasNewOrderMargin) {
        // Any non-null value, zero included, stops call from saving the cache.
        this.hasNewOrderMargin = hasNewOrderMargin;
    }

    /**
     * @return the hasNewOrderMargin
     */
    public BigDecimal getHasNewOrderMargin() {
        return hasNewOrderMargin;
    }

    /**
     * 设定Rate
     * 
     * @param rates
     */
    public void setRateInfo(RateInfo[] rates) {
        // When set, callSP skips loading rates from the database; null makes the next call load
        // them again.
        this.rateInfo = rates;
    }

    /**
     * @return the rateInfo
     */
    public RateInfo[] getRateInfo() {
        return rateInfo;
    }

    /**
     * 设定外部连接
     * 
     * @param connection
     */
    public void setConnection(Connection connection) {
        // Every later call uses this connection as it is and never closes it, and no method sets
        // isSelfConn back to true.
        this.connection = connection;
        // 如使用外部连接则无需再次获取
        this.isSelfConn = false;
    }

    /**
     * 设定Tdate
     * @param t TDateInfo
     */
    public void setTDateInfo(TDateInfo t) {
        // A non-null Tdate stops callSP from loading one through the assistant.
        this.tdate = t;
    }

}
