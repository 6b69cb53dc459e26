/*
 * Tests the margin-cut status check job against customer MCTID in the database. Each test seeds
 * the customer through MCTDataInit with a target margin rate and a starting account status. It
 * then confirms through FormulaService that the seeded data yields exactly that rate, runs
 * MCutCheckProcesser.execute with a hand-built Quartz context, and reads the stored account status
 * back. Six transitions between the normal, notice and losscut-warning states are covered. Every
 * test shares one customer ID and one fixed rate set, and setUp resets the seed helper before each
 * test.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;

import java.math.BigDecimal;

import junit.framework.TestCase;

import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.Trigger;
import org.quartz.TriggerUtils;
import org.quartz.spi.TriggerFiredBundle;

public class MCutCheckProcesserTest extends TestCase {

    /**
     * Fixed customer ID used for seeding, for the rate check and for reading the status back;
     * every test works on this one customer.
     */
    private String customerID = "MCTID";

    /**
     * Built from customerID during field initialization, so customerID must stay declared above
     * it; Java runs field initializers in textual order.
     */
    MCTDataInit datainit = new MCTDataInit(customerID);

    /**
     * Used here only to check that the seeded data produces the expected margin rate before the
     * job is run.
     */
    FormulaService formula = RootFormulaFactory.DEFAULT.getFormulaService();

    /**
     * Filled in the constructor; JUnit 3 creates a new test instance for each test method, so each
     * test gets a freshly built array.
     */
    private RateInfo[] rates = null;

    public MCutCheckProcesserTest() {
        super();
        {
            // All six pairs are built with 100 for both price arguments, so every test feeds
            // identical rate inputs into obtainAccountInfo.
            RateInfo info = new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "USD/JPY", null, false);
            RateInfo eurjpy = new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "EUR/JPY", null, false);
            RateInfo gbpusd = new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "GBP/USD", null, false);
            RateInfo gbpjpy = new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "GBP/JPY", null, false);
            RateInfo nzdjpy = new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "NZD/JPY", null, false);
            RateInfo audjpy = new RateInfo(new BigDecimal("100"), new BigDecimal("100"), "AUD/JPY", null, false);
            rates = new RateInfo[] { info, eurjpy, gbpusd, gbpjpy, nzdjpy, audjpy };
        }
    }

    protected void setUp() throws Exception {
        // Calls clear on the seed helper before every test, since all tests reuse the same
        // customer ID.
        datainit.clear();
    }

    protected void tearDown() throws Exception {

    }

    /**
     * 普通帐户转成维持率不足
     */
    public void testNormalToNotice() throws Exception {

        // Seeds a margin rate of 0.75 with normal status; the rate assertion below makes sure the
        // seed really produced this value before the job's outcome is checked.
        datainit.init(new BigDecimal("0.75"), AccountStatusEnum.ACCOUNT_NORMAL.getValue());

        AccountInfo accountInfo = formula.obtainAccountInfo(customerID, rates, 3);

        String marginRate = accountInfo.getMarginRate();

        // Prints the parts of the account figures to stderr for manual inspection; nothing asserts
        // on them.
        System.err.println("有效保证金：" + accountInfo.getAvailableAmount());
        System.err.println("swap：" + accountInfo.getSwapTotal());
        System.err.println("spot：" + accountInfo.getSpotTotal());
        System.err.println("持仓保证金：" + accountInfo.getPositionMarginTotal());
        System.err.println("注文保证金：" + accountInfo.getOrderMarginTotal());
        System.err.println("新规手续费：" + accountInfo.getOpenCommissionTotal());
        System.err.println("决济手续费：" + accountInfo.getSettleCommissionTotal());

        // compareTo ignores scale, so a returned "0.750" still passes, where BigDecimal.equals
        // would reject it.
        assertTrue("断言当前帐户维持率为0.75,实际为:" + marginRate, new BigDecimal(marginRate).compareTo(new BigDecimal("0.75")) == 0);

        // Builds a minimal Quartz context by hand: only the JobDetail's data map carries input,
        // and the trigger, the fire bundle and the null arguments are there to satisfy the
        // constructors.
        JobDetail jobDetail = new JobDetail();
        // Status filter given as the literal string "0", while the notice and losscut-warning
        // tests build it from the enum value; MCutUpdateStatusProcesser reads a key of the same
        // name as a comma-separated list of ints.
        jobDetail.getJobDataMap().put("CheckAccountStatus", "0");
        // A daily trigger at 00:00 only gives the bundle a valid trigger; the test never schedules
        // it.
        Trigger trigger = TriggerUtils.makeDailyTrigger(0, 0);

        TriggerFiredBundle fireBundle = new TriggerFiredBundle(jobDetail, trigger, null, false, null, null, null, null);
        JobExecutionContext context = new JobExecutionContext(null, fireBundle, null);
        MCutCheckProcesser process = new MCutCheckProcesser();
        // Runs the job synchronously on the test thread, so the status read below happens only
        // after execute returns.
        process.execute(context);

        // check
        int status = getCustomerStatus(customerID);
        // Expected outcome: a normal account at rate 0.75 becomes notice.
        assertEquals(status, AccountStatusEnum.ACCOUNT_NOTICE.getValue());

    }

    /**
     * 普通帐户转成决济警告
     */
    public void testNormalToLosscutWarn() throws Exception {

        // A rate of 0.1 on a normal account is expected to go straight to losscut warning,
        // skipping notice.
        datainit.init(new BigDecimal("0.1"), AccountStatusEnum.ACCOUNT_NORMAL.getValue());

        AccountInfo accountInfo = formula.obtainAccountInfo(customerID, rates, 3);

        String marginRate = accountInfo.getMarginRate();

        assertTrue("断言当前帐户维持率为0.1,实际为:" + marginRate, new BigDecimal(marginRate).compareTo(new BigDecimal("0.1")) == 0);

        JobDetail jobDetail = new JobDetail();

        jobDetail.getJobDataMap().put("CheckAccountStatus", "0");
        Trigger trigger = TriggerUtils.makeDailyTrigger(0, 0);

        TriggerFiredBundle fireBundle = new TriggerFiredBundle(jobDetail, trigger, null, false, null, null, null, null);
        JobExecutionContext context = new JobExecutionContext(null, fireBundle, null);
        MCutCheckProcesser process = new MCutCheckProcesser();
        process.execute(context);

        // check
        int status = getCustomerStatus(customerID);
        assertEquals(status, AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue());

    }

    /**
     * 维持率不足的帐户转成正常
     */
    public void testNoticeToNormal() throws Exception {

        // A very large rate of 9632500.8 on a notice account is expected to return it to normal.
        datainit.init(new BigDecimal("9632500.8"), AccountStatusEnum.ACCOUNT_NOTICE.getValue());

        AccountInfo accountInfo = formula.obtainAccountInfo(customerID, rates, 3);

        String marginRate = accountInfo.getMarginRate();

        assertTrue("断言当前帐户维持率为9632500.8,实际为:" + marginRate, new BigDecimal(marginRate).compareTo(new BigDecimal("9632500.8")) == 0);

        JobDetail jobDetail = new JobDetail();

        // The filter is the seeded starting status, here notice, rather than the literal used in
        // the normal-account tests.
        jobDetail.getJobDataMap().put("CheckAccountStatus", AccountStatusEnum.ACCOUNT_NOTICE.getValue() + "");
        Trigger trigger = TriggerUtils.makeDailyTrigger(0, 0);

        TriggerFiredBundle fireBundle = new TriggerFiredBundle(jobDetail, trigger, null, false, null, null, null, null);
        JobExecutionContext context = new JobExecutionContext(null, fireBundle, null);
        MCutCheckProcesser process = new MCutCheckProcesser();
        process.execute(context);

        // check
        int status = getCustomerStatus(customerID);
        assertEquals(status, AccountStatusEnum.ACCOUNT_NORMAL.getValue());

    }

    /**
     * 维持率不足的帐户转成决济警告
     */
    public void testNoticeToLosscutWarn() throws Exception {

        // A negative rate of -100 on a notice account is expected to drop it to losscut warning.
        datainit.init(new BigDecimal("-100"), AccountStatusEnum.ACCOUNT_NOTICE.getValue());

        AccountInfo accountInfo = formula.obtainAccountInfo(customerID, rates, 3);

        String marginRate = accountInfo.getMarginRate();

        assertTrue("断言当前帐户维持率为-100,实际为:" + marginRate, new BigDecimal(marginRate).compareTo(new BigDecimal("-100")) == 0);

        JobDetail jobDetail = new JobDetail();
        jobDetail.getJobDataMap().put("CheckAccountStatus", AccountStatusEnum.ACCOUNT_NOTICE.getValue() + "");
        Trigger trigger = TriggerUtils.makeDailyTrigger(0, 0);

        TriggerFiredBundle fireBundle = new TriggerFiredBundle(jobDetail, trigger, null, false, null, null, null, null);
        JobExecutionContext context = new JobExecutionContext(null, fireBundle, null);
        MCutCheckProcesser process = new MCutCheckProcesser();
        process.execute(context);

        // check
        int status = getCustomerStatus(customerID);
        assertEquals(status, AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue());

    }

    /**
     * 决济警告帐户转成正常
     */
    public void testLosscutwarnToNormal() throws Exception {

        // A rate of 120 on a losscut-warning account is expected to go all the way back to normal,
        // not only to notice.
        datainit.init(new BigDecimal("120"), AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue());

        AccountInfo accountInfo = formula.obtainAccountInfo(customerID, rates, 3);

        String marginRate = accountInfo.getMarginRate();

        assertTrue("断言当前帐户维持率为120,实际为:" + marginRate, new BigDecimal(marginRate).compareTo(new BigDecimal("120")) == 0);

        JobDetail jobDetail = new JobDetail();
        jobDetail.getJobDataMap().put("CheckAccountStatus", AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue() + "");
        Trigger trigger = TriggerUtils.makeDailyTrigger(0, 0);

        TriggerFiredBundle fireBundle = new TriggerFiredBundle(jobDetail, trigger, null, false, null, null, null, null);
        JobExecutionContext context = new JobExecutionContext(null, fireBundle, null);
        MCutCheckProcesser process = new MCutCheckProcesser();
        process.execute(context);

        // check
        int status = getCustomerStatus(customerID);
        assertEquals(status, AccountStatusEnum.ACCOUNT_NORMAL.getValue());

    }

    /**
     * 决济警告帐户转成维持率不足
     */
    public void testLosscutwarnToNotice() throws Exception {

        // A rate of 0.62359 on a losscut-warning account is expected to rise only to notice;
        // across these tests the expectations put the warning boundary between 0.1 and 0.62359 and
        // the normal boundary between 0.75 and 120.
        datainit.init(new BigDecimal("0.62359"), AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue());

        AccountInfo accountInfo = formula.obtainAccountInfo(customerID, rates, 3);

        String marginRate = accountInfo.getMarginRate();

        assertTrue("断言当前帐户维持率为0.62359,实际为:" + marginRate, new BigDecimal(marginRate).compareTo(new BigDecimal("0.62359")) == 0);

        JobDetail jobDetail = new JobDetail();
        jobDetail.getJobDataMap().put("CheckAccountStatus", AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue() + "");
        Trigger trigger = TriggerUtils.makeDailyTrigger(0, 0);

        TriggerFiredBundle fireBundle = new TriggerFiredBundle(jobDetail, trigger, null, false, null, null, null, null);
        JobExecutionContext context = new JobExecutionContext(null, fireBundle, null);
        MCutCheckProcesser process = new MCutCheckProcesser();
        process.execute(context);

        // check
        int status = getCustomerStatus(customerID);
        assertEquals(status, AccountStatusEnum.ACCOUNT_NOTICE.getValue());

    }

    /**
     * Reads the stored account status in its own main-database transaction and commits after the
     * read; it returns the raw int that the tests compare with AccountStatusEnum values.
     */
    private int getCustomerStatus(String customerId) throws Exception {
        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
        CustomerDao dao = new CustomerDao();
        JhfCustomerStatus status = dao.obtainCustomerStatus(customerID);
        int customerstatus = status.getAccountStatus().intValue();
        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        return customerstatus;
    }
}
