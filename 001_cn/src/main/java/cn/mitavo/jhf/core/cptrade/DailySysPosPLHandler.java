/*
 * Keeps the AUTO-type row of JHF_DAILY_SYS_POSITION_PL for a currency pair and front date up to
 * date with spot and swap profit and loss. Amounts are in the counter currency of the pair and are
 * turned into yen with getCcpJpyRate, which reads a close mid from JHF_CP_DAILY_RATE_SUMMARY for
 * the primary feed source and falls back to the secondary one. updateDailySpotPl adds to the spot
 * columns, and updateDailyPl overwrites the swap columns and builds the daily totals from the
 * stored spot values plus swap, so totals include only the spot amounts booked before it runs.
 * updateDailySysPosPL works on the entity loaded through the DAO instead of SQL, and both SQL
 * updates run on the connection of the current sysDao session and throw when other than one row
 * changes.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.enums.AutoTypeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SysPositionPlTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.SysDao;
import cn.mitavo.jhf.core.dao.bean.info.JhfCpDailyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfCpDailyRateSummaryId;
import cn.mitavo.jhf.core.dao.bean.main.JhfDailySysPositionPl;
import cn.mitavo.jhf.core.dao.bean.main.JhfDailySysPositionPlId;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.CurrencyHelper;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;

/**
 * Only one instance exists; it is created with the class and handed out by getInstance, and the
 * private constructor stops others from being built.
 */
public class DailySysPosPLHandler {
	private static DailySysPosPLHandler instance = new DailySysPosPLHandler();
	
	private DailySysPosPLHandler(){
		
	}
	
	public static DailySysPosPLHandler getInstance(){
		return instance;
	}
	
	/**
	 * Filled when the singleton is built at class load; every read and SQL update below goes
	 * through this DAO and its session.
	 */
	private SysDao sysDao = DAOFactory.getSysDao();

	
	/**
     * 修改JhfDailySysPositionPl表
     * 
     * @param newAmount1
     * @param newAmount2
     * @param currencyPair
     * @param frontDate
     * @param dealerCode
     * @param staffId
     * @param tradeType
     * @throws DaoException
     * @throws CoreException
     */
    void updateDailySysPosPL(BigDecimal newAmount1,BigDecimal newAmount2,String currencyPair,String frontDate,String dealerCode,String staffId,BigDecimal tradeType)
        throws DaoException,CoreException
    {
        // 基通货币
        String counterCcp = CurrencyHelper.getCounterCurrencyCode(currencyPair);
        // 基通货币兑日元折算率
        BigDecimal rate = null;
        // A pair quoted in yen needs no conversion, so the factor is 1; otherwise the counter
        // currency's own yen pair is looked up, e.g. EUR/USD uses the USD/JPY close mid, which
        // needs a status control row for that pair.
        if(counterCcp.equals("JPY")){
            rate = BigDecimal.valueOf(1L);
        }else{
            rate = getCcpJpyRate(counterCcp + "/JPY",frontDate);
        }
        BigDecimal spotRate = null;
        // BigDecimal.equals compares scale too, so the cover value must arrive at scale 0; the
        // same number with a trailing .0 does not match. spotRate stays null for other trade types
        // and is only used inside the cover branch below.
        if (tradeType.equals(new BigDecimal(CpTradeTypeEnum.COVER_ENUM.getValue()))) {
        	spotRate = getCcpJpyRate(currencyPair, frontDate);
        }
           
        // The key joins the pair, date and the given dealer code with the AUTO type; a missing row
        // throws and nothing is inserted.
        JhfDailySysPositionPlId id = new JhfDailySysPositionPlId();
        id.setCurrencyPair(currencyPair);
        id.setFrontDate(frontDate);
        id.setDealerCode(dealerCode);
        
        
        // The pair/date lock is taken before the row is read, so the fields set below start from
        // the row read after the lock.
        LockHelper.lockJhfDailySysPositionPl(frontDate, currencyPair);
        
        BigDecimal type = null;
        type = BigDecimal.valueOf(SysPositionPlTypeEnum.AUTO_ENUM.getValue());
        id.setType(type);
        
        JhfDailySysPositionPl pl = (JhfDailySysPositionPl)sysDao.get(JhfDailySysPositionPl.class,id);
        if(pl==null){
            throw new DaoException("JhfDailySysPositionPl not found ");
        }
        // compareTo ignores scale, so 0 and 0.00 both choose this branch. With a zero first leg
        // the amount reduces to newAmount2; e.g. -12.35 at a yen rate of 150 is -1852.5, which
        // ROUND_FLOOR moves to -1853. Non-cover trades only get the staff id and timestamp.
        if(newAmount1.compareTo(BigDecimal.valueOf(0L))==0){
            // 日中SPOT损益（外币）为别途登录（入力为0）
            // JHF_DAILY_SYS_POSITION_PL.DAILY_SPOT_PL  =QH01<行情取得>*AMOUNT1+AMOUNT2
            if (tradeType.equals(new BigDecimal(CpTradeTypeEnum.COVER_ENUM.getValue()))) {
            	BigDecimal amount = newAmount1.multiply(spotRate).add(newAmount2);
                pl.setDailySpotPl(amount) ;
                // JHF_DAILY_SYS_POSITION_PL.DAILY_SPOT_JPY_PL  =DAILY_SPOT_PL*BASE_RATE（向下取整）
                pl.setDailySpotJpyPl(amount.multiply(rate).setScale(0,BigDecimal.ROUND_FLOOR)) ;
            }
            pl.setUpdateStaffId(staffId);
            pl.setUpdateDate(DateHelper.getSystemTimestamp());
        }else{
            // 日中SPOT损益（日元）方式为别途登录（入力为0）以外
            // JHF_DAILY_SYS_POSITION_PL.DAILY_SPOT_PL  =0
            pl.setDailySpotPl(BigDecimal.valueOf(0L));
            // JHF_DAILY_SYS_POSITION_PL.DAILY_SPOT_JPY_PL  =0
            pl.setDailySpotJpyPl(BigDecimal.valueOf(0L));
            pl.setUpdateStaffId(staffId);
            pl.setUpdateDate(DateHelper.getSystemTimestamp());
        }
    }
    
    /**
     * 更新JHF_DAILY_SYS_POSITION_PL现货损益
     * @param cPair
     * @param frontDate
     * @param inputAmount2
     * @param inputAmount1
     * @throws HibernateException 
     * @throws DaoException 
     */
    public void updateDailySpotPl(String cPair,String frontDate,BigDecimal inputAmount2,BigDecimal inputAmount1) 
    	throws HibernateException,SQLException, CoreException, DaoException{
    	PreparedStatement ps = null;
    	try {
    		
            // 基通货币
            String counterCcp = CurrencyHelper.getCounterCurrencyCode(cPair);
            // 基通货币兑日元折算率
            BigDecimal rate = null;
            if(counterCcp.equals("JPY")){
                rate = BigDecimal.valueOf(1L);
            }else{
                rate = getCcpJpyRate(counterCcp + "/JPY",frontDate);
            }
            BigDecimal spotRate = null;
			// The trade pair's own close mid prices the first leg and is fetched on every call, so
			// a missing rate row for the pair stops the update before any SQL runs.
			spotRate = getCcpJpyRate(cPair, frontDate);
                               
			StringBuffer sb = new StringBuffer();
    		sb.append("\t\tupdate JHF_DAILY_SYS_POSITION_PL ");
    		sb.append("\t\tset ");
    		// Adds to the stored values instead of replacing them, with COALESCE treating a NULL
    		// column as 0, so each call accumulates and booking the same trade twice counts it
    		// twice.
    		sb.append("\t\t DAILY_SPOT_PL =COALESCE(DAILY_SPOT_PL,0)+? ");
    		sb.append("\t\t , DAILY_SPOT_JPY_PL =COALESCE(DAILY_SPOT_JPY_PL,0)+? ");
    		sb.append("\t\t , UPDATE_DATE = ?	");
    		sb.append("\t\twhere CURRENCY_PAIR = ? ");
    		sb.append("\t\tand FRONT_DATE = ?	");
    		sb.append("\t\tand DEALER_CODE = ? and TYPE = ?	");
    		//用第一腿的量乘以汇率读
    		BigDecimal amount = inputAmount1.multiply(spotRate).setScale(2,BigDecimal.ROUND_DOWN).add(inputAmount2);
    		BigDecimal spotPl = amount;
    		// Example: 10000 × 1.23456 = 12345.6 is cut to 12345.60, plus inputAmount2 of -500
    		// gives 11845.60; at a yen rate of 150.5 that is 1782762.8, cut to 1782762. ROUND_DOWN
    		// truncates toward zero, so negative results move up, unlike the ROUND_FLOOR in
    		// updateDailySysPosPL.
    		BigDecimal spotJpy=amount.multiply(rate).setScale(0,BigDecimal.ROUND_DOWN);
    		
    		ps = sysDao.getSession().connection().prepareStatement(sb.toString());
    		ps.setBigDecimal( 1, spotPl);
    		ps.setBigDecimal( 2, spotJpy);
    		ps.setTimestamp( 3, DateHelper.getSystemTimestamp());
    		ps.setString( 4, cPair);
    		ps.setString( 5, frontDate);
    		ps.setString( 6, AutoTypeEnum.AUTO_TYPE_ENUM.getName());
    		ps.setBigDecimal( 7, BigDecimal.valueOf(SysPositionPlTypeEnum.AUTO_ENUM.getValue()));
    		
    		int i = ps.executeUpdate();
    		// Only the AUTO row of the pair and date is updated, the one SysAlivePositionHandler
    		// books cover trades on. Any row count other than one throws, but the statement has
    		// already run; the caller's transaction decides whether it stays.
    		if (i != 1)
    			throw new DaoException("updateDailySpotPl error!! update count =" + i);
    		
    		} catch(SQLException e) {
    			throw e;
    		} finally {
    			// The statement is closed whether the update succeeded, hit the wrong row count or
    			// threw, and a SQLException goes to the caller unchanged.
    			if (ps != null)
    				ps.close();
    		}
    }
    
    /**
     * 更新JHF_DAILY_SYS_POSITION_PL
     * @param cPair
     * @param frontDate
     * @param newAmount2
     * @throws HibernateException 
     * @throws DaoException 
     */
    public void updateDailyPl(String cPair,String frontDate,BigDecimal newAmount2) 
    	throws HibernateException,SQLException, CoreException, DaoException {
    	PreparedStatement ps = null;
    	try {
    		
            // 基通货币
            String counterCcp = CurrencyHelper.getCounterCurrencyCode(cPair);
            // 基通货币兑日元折算率
            BigDecimal rate = null;
            if(counterCcp.equals("JPY")){
                rate = BigDecimal.valueOf(1L);
            }else{
                rate = getCcpJpyRate(counterCcp + "/JPY",frontDate);
            }
    		//对每笔allin的swap，除以两腿中基准的币种最新汇率，再乘以-1，读入一次Swap损益
            BigDecimal swap = getCustSwap(cPair, frontDate);
    		StringBuffer sb = new StringBuffer();
    		sb.append("\t\tupdate JHF_DAILY_SYS_POSITION_PL ");
    		// The swap columns are overwritten, not added to, so running again for the same date
    		// replaces the swap figures, and the totals are rebuilt from the stored spot columns
    		// each time.
    		sb.append("\t\tset DAILY_SWAP_PL =? ");
    		sb.append("\t\t , DAILY_SWAP_JPY_PL =? ");
    		sb.append("\t\t , DAILY_PL =COALESCE(DAILY_SPOT_PL,0)+? ");
    		sb.append("\t\t , DAILY_JPY_PL =COALESCE(DAILY_SPOT_JPY_PL,0)+? ");
    		sb.append("\t\t , UPDATE_DATE = ?	");
    		sb.append("\t\twhere CURRENCY_PAIR = ? ");
    		sb.append("\t\tand FRONT_DATE = ?	");
    		sb.append("\t\tand DEALER_CODE = ? and TYPE = ?	");
     		// The formulas treat swap as yen: divided by the negated rate for the counter amount,
     		// negated as is for the yen amount. Example with swap 3000, rate 150 and newAmount2 5:
     		// 3000 / -150 = -20.00, so swapPl is -15.00; swapJpy is -3000 + 750 = -2250. A zero
     		// rate makes the divide throw ArithmeticException.
     		BigDecimal swapPl = newAmount2.add(swap.divide(rate.multiply(new BigDecimal(-1)),2,BigDecimal.ROUND_DOWN)) ;
    		BigDecimal swapJpy = swap.multiply(new BigDecimal(-1)).add(newAmount2.multiply(rate).setScale(0,BigDecimal.ROUND_DOWN)) ;

    		ps = sysDao.getSession().connection().prepareStatement(sb.toString());
    		ps.setBigDecimal( 1, swapPl); 
    		ps.setBigDecimal( 2, swapJpy);
    		ps.setBigDecimal( 3, swapPl);
    		ps.setBigDecimal( 4, swapJpy);
    		ps.setString( 6, cPair);
    		ps.setString( 7, frontDate);
    		ps.setString( 8, AutoTypeEnum.AUTO_TYPE_ENUM.getName());
    		ps.setBigDecimal( 9, BigDecimal.valueOf(SysPositionPlTypeEnum.AUTO_ENUM.getValue()));
    		// Parameters are bound by index, so setting the timestamp last still fills the fifth
    		// placeholder, UPDATE_DATE.
    		ps.setTimestamp( 5, DateHelper.getSystemTimestamp());
    		
    		int i = ps.executeUpdate();
    		if (i != 1)
    			throw new DaoException("updateDailyPl error!! update count =" + i);
    		
    		} catch(SQLException e) {
    			throw e;
    		} finally {
    			if (ps != null)
    				ps.close();
    		}
    }
    
    /**
	 * 取得指定日期、货币对的当日新增swap合计（无数据时为0）
	 * @return
	 * @throws SQLException 
	 * @throws DaoException 
	 * @throws CoreException 
	 * @throws HibernateException 
	 */
	public BigDecimal getCustSwap(String cPair,String frontDate) throws HibernateException, SQLException, CoreException, DaoException {
		BigDecimal num = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try {
			StringBuffer sql = new StringBuffer();
			// SUM over no matching rows still returns one row holding NULL, which getBigDecimal
			// gives as null, so the check below turns both that case and a missing row into 0.
			sql.append(" SELECT SUM(COALESCE(TODAY_ADDED_SWAP,0)) as count ");
			sql.append(" FROM JHF_CONTRACT_EOD_SNAPSHOT ");
			sql.append(" WHERE ACTIVE_FLAG=? ");
			sql.append(" AND BASE_DATE=?  ");
			sql.append(" AND CURRENCY_PAIR=?  ");
			
			ps=sysDao.getSession().connection().prepareStatement(sql.toString());
			// Only contracts flagged active whose snapshot base date equals the front date are
			// summed.
			ps.setBigDecimal(1,new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			ps.setString(2, frontDate);
			ps.setString(3, cPair);
			rs = ps.executeQuery();
			if (rs.next()) {
				num = rs.getBigDecimal("count");
			}
			if (num == null)
				num = new BigDecimal("0");
			
			return num;
		} catch (SQLException e) {
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		}
	}
    
    
    // 按主/副行情源取引先取得当日汇率汇总（JHF_CP_DAILY_RATE_SUMMARY）的收盘中间价
  
    public BigDecimal getCcpJpyRate(String cpair,String frontDate) throws DaoException {
        
        String firstCpId =null;
        String secondCpId = null;
        
        // The status control row for the pair names the primary and secondary feed sources; it is
        // read through sysDao outside the INFO transaction below, so a missing row throws before
        // that transaction starts.
        JhfStatusContrl contrl = (JhfStatusContrl)sysDao.get(JhfStatusContrl.class,cpair);
        if(contrl==null){
            throw new DaoException("JhfStatusContrl Not Found!!! ");
        }
        firstCpId =  contrl.getPriFeedSrc();
        secondCpId = contrl.getSecFeedSrc();
        
        JhfCpDailyRateSummaryId id = new JhfCpDailyRateSummaryId();
        id.setCounterpartyId(firstCpId);
        id.setCurrencyPair(cpair);
        id.setRateDate(frontDate);

        JhfCpDailyRateSummary rate = null;
        try {
            // This uses its own transaction (id INFO). Any failure, including the not-found case,
            // is rolled back and rethrown wrapped in a new DaoException.
            DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
            // The primary source's summary is tried first; only when it is absent is the same key
            // retried with the secondary source.
            rate = (JhfCpDailyRateSummary)DAOFactory.getRateDao().get(JhfCpDailyRateSummary.class,id);
            if(rate ==null){
                id.setCounterpartyId(secondCpId);
                rate = (JhfCpDailyRateSummary)DAOFactory.getRateDao().get(JhfCpDailyRateSummary.class, id);
            }
            if(rate==null){
                throw new DaoException("JhfCpDailyRateSummary Not Found!!! ");
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
        } catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
            throw new DaoException(e);
        }
        // The close mid is returned as stored; callers use it directly as a multiplier or divisor.
        return rate.getCloseMid();
    }
    
	public static void main(String[] args) {

	}

}
