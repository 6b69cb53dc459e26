/*
 * Reads dealer alert-mail settings and dealer positions through a JDBC connection given to the
 * constructor, and works out deficit amounts in JPY. The daily figure values each position as
 * contract amount times a market bid rate plus counter amount, then converts it to JPY with a bid
 * or ask rate picked by the sign. The weekly and monthly figures add a daily amount that the
 * caller supplies to the stored daily PL sums for the same week or month of the same year. Every
 * method stores its statement and result set in the shared ps and rs fields and closes them in its
 * finally block, so calls on one instance must not overlap; the connection itself is never closed
 * here.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.FxPositionBean;
import cn.mitavo.jhf.core.bo.bean.JhfAlertMailBean;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.cpratecache.CpRateCacheFactory;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.validator.GenericValidator;

public class DealerAlartMailDao {
     	/**
     	 * Used by every query; this class only prepares statements on it.
     	 */
     	Connection con;
    	/**
    	 * Overwritten by each method call and closed in that method's finally block.
    	 */
    	PreparedStatement ps;
    	ResultSet rs;
		public DealerAlartMailDao(Connection con){
			this.con=con;
		}
		
		/*
		 * アラートメールを設定したディーラーの一覧を取得
		 * */
		public List<JhfAlertMailBean> getAlertMail()throws DaoException {
			// Joins dealer, alert-mail and dealer-status rows on dealer code, keeping rows whose
			// three ACTIVE_FLAG values all equal the BOOL_YES value; returns an empty list when
			// nothing matches.
			List<JhfAlertMailBean> alertMailList =new ArrayList<JhfAlertMailBean>();
			StringBuffer sql = new StringBuffer();
			JhfAlertMailBean bean = null;
			try {
				sql.append(" SELECT distinct A.DEALER_NAME,B.DEALER_CODE,B.DAY_DEFICIT_AMOUNT,");
				sql.append(" B.WEEK_DEFICIT_AMOUNT,B.MONTH_DEFICIT_AMOUNT,");
				sql.append(" B.MAIL_ADDRESS_VALUE1,B.MAIL_ADDRESS_VALUE2,");
				sql.append(" B.MAIL_ADDRESS_VALUE3,B.MAIL_ADDRESS_VALUE4,");
				sql.append(" B.MAIL_ADDRESS_VALUE5,B.MAIL_ADDRESS_VALUE6,");
				sql.append(" B.MAIL_ADDRESS_VALUE7,B.MAIL_ADDRESS_VALUE8,");
				sql.append(" B.MAIL_ADDRESS_VALUE9,B.MAIL_ADDRESS_VALUE10,C.TRADE_DEPOSIT,B.TRADE_DEPOSIT_RATIO,C.TRADE_PL");
				sql.append(" FROM JHF_DEALER A,JHF_ALERT_MAIL B,JHF_DEALER_STATUS C ");
				sql.append(" WHERE  ");
				sql.append(" A.DEALER_CODE=B.DEALER_CODE AND A.DEALER_CODE=C.DEALER_CODE");
				sql.append(" AND A.ACTIVE_FLAG = B.ACTIVE_FLAG ");
				sql.append(" AND A.ACTIVE_FLAG = C.ACTIVE_FLAG ");
				sql.append(" AND A.ACTIVE_FLAG = ? ");
				ps = con.prepareStatement(sql.toString());
				ps.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM
						.getValue()));
				rs = ps.executeQuery();
				
				while (rs.next()) {
					// The column index restarts at 1 for each row, so the setter order below must
					// follow the 18 columns of the SELECT exactly.
					int i =1;
					bean = new JhfAlertMailBean();
					bean.setDealerName(rs.getString(i++));//ディーラー名;
					bean.setDealerCode(rs.getString(i++));//ディーラーコード;
					bean.setDayDeficitAmount(rs.getBigDecimal(i++));//日次の不足金額;
					bean.setWeekDeficitAmount(rs.getBigDecimal(i++));//週次の不足金額;
					bean.setMonthDeficitAmount(rs.getBigDecimal(i++));//月次の不足金額;
					bean.setMailAddressValue1(rs.getString(i++));//メールアドレス(1)
					bean.setMailAddressValue2(rs.getString(i++));//メールアドレス(2)
					bean.setMailAddressValue3(rs.getString(i++));//メールアドレス(3)
					bean.setMailAddressValue4(rs.getString(i++));//メールアドレス(4)
					bean.setMailAddressValue5(rs.getString(i++));//メールアドレス(5)
					bean.setMailAddressValue6(rs.getString(i++));//メールアドレス(6)
					bean.setMailAddressValue7(rs.getString(i++));//メールアドレス(7)
					bean.setMailAddressValue8(rs.getString(i++));//メールアドレス(8)
					bean.setMailAddressValue9(rs.getString(i++));//メールアドレス(9)
					bean.setMailAddressValue10(rs.getString(i++));//メールアドレス(10)
					bean.setTradeDeposit(rs.getBigDecimal(i++));//維持保証金の金額;
					bean.setTradeDepositRatio(rs.getBigDecimal(i++));//維持保証金比率;
					bean.setTradePl(rs.getBigDecimal(i++));
					
					alertMailList.add(bean);
				}
				
			} catch (SQLException e) {
				// The SQLException is folded into the DaoException message as text, not passed on
				// as a cause.
				throw new DaoException(
						"DealerAlartMailDao.getAlertMail error:" + e);
			} finally {
				try {
					if (rs != null)
						rs.close();
					if (ps != null)
						ps.close();
				} catch (SQLException e) {
					throw new DaoException(
							"DealerAlartMailDao.getAlertMail error:" + e);
				}
			
		}return alertMailList;
      }
		
		//ディーラーの週次のデフォルト
		public BigDecimal getWeekDeficitAcount(String dealerCode,BigDecimal DDayAcount,String frontDate)throws DaoException{
			// An SQL SUM over no matching rows gives NULL, which overwrites this zero, so the null
			// check below is what handles a week with no stored PL.
			BigDecimal weekAcount=new BigDecimal("0");
			StringBuffer sql = new StringBuffer();
			try {
				sql.append("select SUM(DAILY_JPY_PL)");
				sql.append(" from JHF_DAILY_SYS_POSITION_PL ");
				// Rows match when FRONT_DATE has the same year and the same week number of the year
				// (days 1-7 are week 1) as frontDate. Both dates must be yyyyMMdd strings.
				sql.append("where FLOOR((DAYOFYEAR(STR_TO_DATE(FRONT_DATE,'%Y%m%d'))-1)/7)= FLOOR((DAYOFYEAR(STR_TO_DATE(?,'%Y%m%d'))-1)/7)");
				// Parameters bind in order: frontDate, active flag, dealer code, frontDate again.
				// The YEAR match is needed because week numbers repeat every year. For example,
				// 20240108 is day 8, (8-1)/7 = 1, so it shares week 1 with days 8 to 14; 20240107
				// gives (7-1)/7 = 0, which is week 0.
				sql.append("and ACTIVE_FLAG=? AND DEALER_CODE=? AND YEAR(STR_TO_DATE(FRONT_DATE,'%Y%m%d'))= YEAR(STR_TO_DATE(?,'%Y%m%d')) ");
				ps = con.prepareStatement(sql.toString());
				ps.setString(1, frontDate);
				ps.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM
						.getValue()));
				ps.setString(3, dealerCode);
				ps.setString(4, frontDate);
				
				rs = ps.executeQuery();
				// An aggregate without GROUP BY returns one row, so this loop reads a single
				// value.
				while (rs.next()) {
					weekAcount = rs.getBigDecimal(1);
				}
				// With a stored sum of 1000 and DDayAcount of -200, the result is 800; with no
				// rows, the result is -200.
				if(weekAcount!=null){
					weekAcount = weekAcount.add(DDayAcount);
				}else{
					weekAcount = DDayAcount;
				}
				 
			} catch (SQLException e) {
				throw new DaoException(
						"DealerAlartMailDao.getWeekDeficitAcount error:" + e);
			} finally {
				try {
					if (rs != null)
						rs.close();
					if (ps != null)
						ps.close();
				} catch (SQLException e) {
					throw new DaoException(
							"DealerAlartMailDao.getWeekDeficitAcount error:" + e);
				}
			}
			
			return weekAcount;
		}
		
		//ディーラーの月次のデフォルト;
		public BigDecimal getMonthDeficitAcount(String dealerCode,BigDecimal DDayAcount,String frontDate)throws DaoException{
			BigDecimal monthAcount=new BigDecimal("0");
			StringBuffer sql = new StringBuffer();
			try {
				sql.append("select SUM(DAILY_JPY_PL)");//月次の不足金額＋日次の不足金額
				sql.append(" from JHF_DAILY_SYS_POSITION_PL ");
				// This works like the weekly query but compares the month.
				sql.append("where MONTH(STR_TO_DATE(FRONT_DATE,'%Y%m%d'))= MONTH(STR_TO_DATE(?,'%Y%m%d'))");
				// The YEAR condition keeps the same month of other years out of the sum.
				sql.append("and ACTIVE_FLAG=? AND DEALER_CODE=? AND YEAR(STR_TO_DATE(FRONT_DATE,'%Y%m%d'))= YEAR(STR_TO_DATE(?,'%Y%m%d'))");
				ps = con.prepareStatement(sql.toString());
				ps.setString(1, frontDate);
				ps.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM
						.getValue()));
				ps.setString(3, dealerCode);
				ps.setString(4, frontDate);
				
				rs = ps.executeQuery();
				while (rs.next()) {
					BigDecimal sum = rs.getBigDecimal(1);
					// Skipping a NULL sum keeps the starting zero, so the addition below never
					// runs on null.
					if (sum != null) {
						monthAcount = sum;
					}
				}
				
				// A NULL sum leaves monthAcount at 0, so when no rows match the result is DDayAcount
				// alone.
				monthAcount=monthAcount.add(DDayAcount);
			} catch (SQLException e) {
				throw new DaoException(
						"DealerAlartMailDao.getMonthDeficitAcount error:" + e);
			} finally {
				try {
					if (rs != null)
						rs.close();
					if (ps != null)
						ps.close();
				} catch (SQLException e) {
					throw new DaoException(
							"DealerAlartMailDao.getMonthDeficitAcount error:" + e);
				}
			}
			
			return monthAcount;
		}
		
		/**
		 * Returns the rate of the first bid band (index 0) from the cached counterparty rate for
		 * the pair. Any exception raised along this chain of calls becomes a DaoException.
		 */
		public BigDecimal getMarketRate(String pair) throws DaoException{
			try {
				return CpRateCacheFactory.getCpRatecacheForTomcate()
						.getCpRateByCurrencyPair(pair).getBidBandInfo(0)
						.getRate();
			} catch (Exception e) {
				throw new DaoException(
						"DealerAlartMailDao.getMarketRate error:" + e);
			}
		}
		
		//全ディーラー共通(DEALER_ALL)のアラート設定を取得
		public JhfAlertMailBean getDealerAll()throws  DaoException{
			// The bean is returned even when no row matches, with its fields left unset; if
			// several rows match, the last one wins.
			JhfAlertMailBean bean = new JhfAlertMailBean();
			StringBuffer sql = new StringBuffer();
			try {
				sql.append("\tSELECT * FROM JHF_ALERT_MAIL WHERE DEALER_CODE='DEALER_ALL' ");
				sql.append("AND ACTIVE_FLAG=? ");
				ps = con.prepareStatement(sql.toString());
				ps.setBigDecimal(1,
						new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				
				rs = ps.executeQuery();
				System.out.print("");
				while (rs.next()) {
					// Columns are read by position from SELECT *, so this mapping depends on the
					// table's column order: dealer code, deposit ratio, day, week and month
					// amounts, then ten mail addresses.
					bean.setDealerCode(rs.getString(1));
					bean.setTradeDepositRatio(rs.getBigDecimal(2));
					bean.setDayDeficitAmount(rs.getBigDecimal(3));
					bean.setWeekDeficitAmount(rs.getBigDecimal(4));
					bean.setMonthDeficitAmount(rs.getBigDecimal(5));
					bean.setMailAddressValue1(rs.getString(6));
					bean.setMailAddressValue2(rs.getString(7));
					bean.setMailAddressValue3(rs.getString(8));
					bean.setMailAddressValue4(rs.getString(9));
					bean.setMailAddressValue5(rs.getString(10));
					bean.setMailAddressValue6(rs.getString(11));
					bean.setMailAddressValue7(rs.getString(12));
					bean.setMailAddressValue8(rs.getString(13));
					bean.setMailAddressValue9(rs.getString(14));
					bean.setMailAddressValue10(rs.getString(15));
				}
				
			} catch (SQLException e) {
				throw new DaoException(
						"DealerAlartMailDao.getDealerAll error:" + e);

			} finally {
				try {
					if (rs != null)
						rs.close();
					if (ps != null)
						ps.close();
				} catch (SQLException e) {
					throw new DaoException(
							"DealerAlartMailDao.getDealerAll error:" + e);
				}
			}

			return bean;
		}
		
		//ディーラーの日次のデフォルト
		public BigDecimal getDayDeficitAcount(String dealerCode,IRateProvider rateProvider,String frontDate)throws DaoException{
			// Sums the six contract-amount columns and the six counter-amount columns for each
			// currency pair of this dealer on frontDate, then adds each pair's JPY value to the
			// total; no rows gives 0.
			BigDecimal dayDeficitAcount=new BigDecimal("0");
			BigDecimal rate=new BigDecimal("0");
			StringBuffer sql = new StringBuffer();
			try {
				sql.append("\tSELECT CURRENCY_PAIR,sum(CV_CONTRACT_AMOUNT+CUST_CONTRACT_AMOUNT+POSI_CONTRACT_AMOUNT+NEAR_CONTRACT_AMOUNT+FAR_CONTRACT_AMOUNT+OUTRIGHT_CONTRACT_AMOUNT)");
				sql.append(",sum(CV_COUNTER_AMOUNT+CUST_COUNTER_AMOUNT+POSI_COUNTER_AMOUNT+NEAR_COUNTER_AMOUNT+FAR_COUNTER_AMOUNT+OUTRIGHT_COUNTER_AMOUNT) ");
				sql.append("from JHF_SYS_POSITION");
				sql.append(" where ACTIVE_FLAG=? AND DEALER_CODE=? AND FRONT_DATE=?");
				sql.append(" group by currency_pair");
				ps = con.prepareStatement(sql.toString());
				ps.setBigDecimal(1,
						new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				ps.setString(2, dealerCode);
				ps.setString(3, frontDate);
				
				rs = ps.executeQuery();
				while (rs.next()) {
					String pair = rs.getString(1);//通貨ペア;
					BigDecimal contractAmount = rs.getBigDecimal(2);
					BigDecimal counterAmount = rs.getBigDecimal(3);
					
					// The base amount is valued at the cached market bid from getMarketRate, not
					// at the rateProvider's rate. For example, a contract of 10000 at 1.10 with a
					// counter amount of -10500 gives 500.
					BigDecimal deficitAcount = contractAmount.multiply(getMarketRate(pair)).add(counterAmount);
					
					
					// Characters 4 to 6 of a pair such as "EUR/USD" are the quote currency
					// ("USD"), which is converted through "USD/JPY"; a JPY quote needs no
					// conversion.
					if (pair.substring(4, 7).equals("JPY")) {
						rate = new BigDecimal("1");

					} else {

						// A positive amount converts at the bid, a negative one at the ask. A zero
						// amount keeps the rate left from the previous row, which does not matter
						// because the product is zero. For example, 500 at a bid of 150 gives
						// 75000 JPY.
						if (deficitAcount.signum() == 1) {
							rate = rateProvider.getRate(pair.substring(4, 7) + "/JPY")
							.getBidRate();
						}
						if (deficitAcount.signum() == -1) {

							rate = rateProvider.getRate(pair.substring(4, 7) + "/JPY")
							.getAskRate();

						}

					}
					BigDecimal  jpyDeficitAcount = deficitAcount.multiply(rate);
					dayDeficitAcount = dayDeficitAcount.add(jpyDeficitAcount);
					
				}
				
			} catch (SQLException e) {
				throw new DaoException(
						"DealerAlartMailDao.getDealerAll error:" + e);
			} finally {
				try {
					if (rs != null)
						rs.close();
					if (ps != null)
						ps.close();
				} catch (SQLException e) {
					throw new DaoException(
							"DealerAlartMailDao.getDealerAll error:" + e);
				}
			}
			
			return dayDeficitAcount;
		}
		
		
		//ディーラーのデフォルト合計を取得
		public BigDecimal getDeficitAcount(String dealerCode,IRateProvider rateProvider,String frontDate)throws DaoException{
			BigDecimal allDeficitAcount = new BigDecimal("0");
			StringBuffer sql = new StringBuffer();
			BigDecimal rate=new BigDecimal("0");
			try {
				sql.append("SELECT CURRENCY_PAIR,COUNTER_CURRENCY_CODE,CV_CONTRACT_AMOUNT,CV_COUNTER_AMOUNT FROM JHF_SYS_POSITION");
				sql.append(" WHERE ");
				sql.append(" ACTIVE_FLAG=? AND DEALER_CODE=? AND FRONT_DATE=? ");				
				ps = con.prepareStatement(sql.toString());
				ps.setBigDecimal(1,
						new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				ps.setString(2, dealerCode);
				ps.setString(3, frontDate);
				
				rs = ps.executeQuery();
				while (rs.next()) {
					BigDecimal jpyDeficitAcount;
					BigDecimal deficitAcount;
					String pair = rs.getString(1);//通貨ペア;
					BigDecimal contractAmount = rs.getBigDecimal(3);
					BigDecimal counterAmount = rs.getBigDecimal(4);
					
					// This uses rateProvider here, unlike the daily method, which uses the cached
					// market rate.
					deficitAcount=contractAmount.multiply(rateProvider.getRate(pair).getBidRate()).add(counterAmount);
					
					
					// Picks the JPY conversion rate with the same quote-currency and sign rules as
					// the daily method.
					if (pair.substring(4, 7).equals("JPY")) {
						rate = new BigDecimal("1");

					} else {

						if (deficitAcount.signum() == 1) {
							rate = rateProvider.getRate(pair.substring(4, 7) + "/JPY")
							.getBidRate();
						}
						if (deficitAcount.signum() == -1) {

							rate = rateProvider.getRate(pair.substring(4, 7) + "/JPY")
							.getAskRate();

						}

					}
					jpyDeficitAcount = deficitAcount.multiply(rate);
					allDeficitAcount = allDeficitAcount.add(jpyDeficitAcount);
					
					
				}
			} catch (SQLException e) {
				throw new DaoException(
						"DealerAlartMailDao.getDeficitAcount error:" + e);
			} finally {
				try {
					if (rs != null)
						rs.close();
					if (ps != null)
						ps.close();
				} catch (SQLException e) {
					throw new DaoException(
							"DealerAlartMailDao.getDeficitAcount error:" + e);
				}
			}
			
			return allDeficitAcount;
			
		}
		
		
		/*
		 * 通貨ペアで、ディーラーのポジション
		 * */
		public List<FxPositionBean> getFxPositionList(String dealerCode,String frontDate) throws DaoException {
			// A null or blank dealerCode gives per-pair totals over all dealers except "AUTO",
			// with NVL treating missing amounts as 0. Otherwise it gives that dealer's raw
			// position rows. Either way, each bean holds the pair, the contract amount and the
			// counter amount.
			List<FxPositionBean> positionList =new ArrayList<FxPositionBean>();
			StringBuffer sql = new StringBuffer();
			FxPositionBean bean = null;
			try {
				if (GenericValidator.isBlankOrNull(dealerCode)) {
					sql.append(" SELECT CURRENCY_PAIR,sum(NVL(CV_CONTRACT_AMOUNT,0)),");					
					sql.append(" sum(NVL(CV_COUNTER_AMOUNT,0)) from JHF_SYS_POSITION ");
					sql.append(" WHERE ACTIVE_FLAG = ? AND DEALER_CODE<>?");
					sql.append(" AND FRONT_DATE=? group by currency_pair");
				} else {
					sql.append(" SELECT CURRENCY_PAIR,CV_CONTRACT_AMOUNT,CV_COUNTER_AMOUNT from JHF_SYS_POSITION");
					sql.append(" WHERE ACTIVE_FLAG = ? AND DEALER_CODE=? AND FRONT_DATE=?");
				}
				
				ps = con.prepareStatement(sql.toString());
				ps.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM
						.getValue()));
				// Parameter 2 is the excluded dealer "AUTO" in the totals query and the chosen
				// dealer code in the per-dealer query.
				if (GenericValidator.isBlankOrNull(dealerCode)) {
					ps.setString(2, "AUTO");
				}
				if (!GenericValidator.isBlankOrNull(dealerCode)) {
					ps.setString(2, dealerCode);
				}
				ps.setString(3,frontDate);
				
				rs = ps.executeQuery();
				while (rs.next()) {
					
					bean = new FxPositionBean();
					bean.setCycy(rs.getString(1));
					bean.setAmout1(rs.getBigDecimal(2));
					bean.setAmout2(rs.getBigDecimal(3));
											
						positionList.add(bean);
					
				}
				
			} catch (SQLException e) {
				throw new DaoException(
						"DealerAlartMailDao.getAlertMail error:" + e);
			} finally {
				try {
					if (rs != null)
						rs.close();
					if (ps != null)
						ps.close();
				} catch (SQLException e) {
					throw new DaoException(
							"DealerAlartMailDao.getAlertMail error:" + e);
				}
			
		}return positionList;
      }


}
