/*
 * Runs the account service's group pre-assignment and open-qualification rules against the main
 * database, then checks or prints the outcome for each fixture customer. setUp opens a transaction
 * on the MAIN session before each test and tearDown rolls it back, so nothing the service or the
 * queries write outlives a test. The fixture builders all start from one baseline customer and
 * change one or a few fields to aim it at the reject, limit or unlimit outcome. The assert helpers
 * compare the stored qualification with the matching AccountOpenQualificationEnum value. JUnit 3
 * runs only public methods whose names start with "test", so of the three scenario methods only
 * testAssignGroupBeforehand runs.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.CustomerInfo;
import cn.mitavo.jhf.core.bo.enums.AccountOpenQualificationEnum;
import cn.mitavo.jhf.core.bo.enums.CorporationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExperienceFlagEnum;
import cn.mitavo.jhf.core.bo.enums.FinanceGroupMemberFlagEnum;
import cn.mitavo.jhf.core.bo.enums.FinanceTradePursueFlagEnum;
import cn.mitavo.jhf.core.bo.enums.InvestmentFundsPersonalityEnum;
import cn.mitavo.jhf.core.bo.enums.PersonAnnualIncomeEnum;
import cn.mitavo.jhf.core.bo.enums.PersonContractPurposeEnum;
import cn.mitavo.jhf.core.bo.enums.PrincipalIncomeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.AccountException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.hibernate.Query;

/**
 * Extends the JUnit 3 TestCase, so test discovery goes by method name prefix and setUp and
 * tearDown wrap every test method.
 */
public class AccountServiceTest extends TestCase {

	/**
	 * Calls super.setUp first, then begins the MAIN transaction that tearDown later rolls back.
	 * The catch rethrows the same exception, so a failed begin aborts the test before its body
	 * runs. In JUnit 3, tearDown is not called when setUp throws, so no rollback is attempted on a
	 * transaction that never started.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Rolls back the MAIN transaction after every test, whether it passed or failed. This keeps
	 * database state from leaking from one test into the next.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
	}

	/**
	 * Asks the service for the pre-assigned group of each qualification value. It compares the
	 * unlimit and limit answers with the JHF_GROUP property rows keyed UNLIMIT_GROUP and
	 * LIMIT_GROUP, and requires the reject value to map to no group. If a property row is missing,
	 * getPreGroup returns null and the getPropertyValue call throws NullPointerException, which
	 * JUnit reports as an error rather than a failure.
	 */
	public void atestGetPreAssignedGroupId() throws AccountException {
		String limitGroup = null;
		String unlimitGroup = null;
		String rejectGroup = null;

		JhfAppProperty group = null;

		AccountService service = ServiceFactory.getAccountService();
		unlimitGroup = service.getPreAssignedGroupId(AccountOpenQualificationEnum.UNLIMIT_ENUM.getValue());
		group = getPreGroup("UNLIMIT_GROUP");
		if (unlimitGroup == null) {
			fail("Unlimit group not found.");
		} else {
			assertEquals(unlimitGroup, group.getPropertyValue());
		}
		limitGroup = service.getPreAssignedGroupId(AccountOpenQualificationEnum.LIMIT_1_ENUM.getValue());
		group = getPreGroup("LIMIT_GROUP");
		if (limitGroup == null) {
			fail("Limit group not found.");
		} else {
			assertEquals(limitGroup, group.getPropertyValue());
		}
		// No property lookup is made for the reject case, because the expected answer is the
		// absence of a group id.
		rejectGroup = service.getPreAssignedGroupId(AccountOpenQualificationEnum.REJECT_ENUM.getValue());
		if (rejectGroup != null) {
			fail("rejectGroup is not null - " + rejectGroup);
		}
	}

	/**
	 * Runs assignGroupBeforehand on every fixture in the reject, limit and unlimit lists in turn.
	 * It then reads the qualification and pre-assigned group back from the same object, so the
	 * printed values are whatever the call left on it. The method makes no assertions; an
	 * AccountException from the service propagates and ends the test as an error.
	 */
	public void testAssignGroupBeforehand() throws AccountException {
		AccountService service = ServiceFactory.getAccountService();

		List<CustomerInfo> rejectList = createRejectCustomers();
		BigDecimal value = null;
		for (CustomerInfo info : rejectList) {
			service.assignGroupBeforehand(info);
			value = info.getAccountOpenQualification();
			// Prints one line per customer (id, qualification, group id) so the three buckets can
			// be compared by eye in the console output.
			System.out.println(info.getCustomerId() + " " + value + " " + info.getPreAssignedGroupId());
		}

		List<CustomerInfo> limitList = createLimitCustomers();
		for (CustomerInfo info : limitList) {
			service.assignGroupBeforehand(info);
			value = info.getAccountOpenQualification();
			System.out.println(info.getCustomerId() + " " + value + " " + info.getPreAssignedGroupId());
		}

		List<CustomerInfo> unlimitList = createUnlimitCustomers();
		for (CustomerInfo info : unlimitList) {
			service.assignGroupBeforehand(info);
			value = info.getAccountOpenQualification();
			System.out.println(info.getCustomerId() + " " + value + " " + info.getPreAssignedGroupId());
		}
	}

	/**
	 * Computes the qualification for each fixture and wraps it in a BigDecimal on the customer.
	 * The assert helpers read it back through getAccountOpenQualification, the same field
	 * assignGroupBeforehand leaves behind. Each fixture list is then checked against its expected
	 * enum value.
	 */
	public void atestCheckAccountOpenQualification() {
		AccountService service = ServiceFactory.getAccountService();

		List<CustomerInfo> rejectList = createRejectCustomers();
		for (CustomerInfo info : rejectList) {
			info.setAccountOpenQualification(BigDecimal.valueOf(service.checkAccountOpenQualification(info)));
			assertReject(info);
		}

		List<CustomerInfo> limitList = createLimitCustomers();
		for (CustomerInfo info : limitList) {
			info.setAccountOpenQualification(BigDecimal.valueOf(service.checkAccountOpenQualification(info)));
			assertLimit(info);
		}

		List<CustomerInfo> unlimitList = createUnlimitCustomers();
		for (CustomerInfo info : unlimitList) {
			info.setAccountOpenQualification(BigDecimal.valueOf(service.checkAccountOpenQualification(info)));
			assertUnlimit(info);
		}
	}

	/**
	 * Looks up one application property of type JHF_GROUP through HQL on the composite id fields.
	 * The key is bound as a named parameter, not spliced into the query string. The unchecked
	 * suppression covers treating the raw list from Query.list as a typed list. When several rows
	 * match, only the first is returned; when none match, the result is null.
	 */
	@SuppressWarnings("unchecked")
	private JhfAppProperty getPreGroup(String key) {
		String sql = "FROM JhfAppProperty where id.propType = 'JHF_GROUP' and id.propertyKey = :key";
		Query query = DbSessionFactory.mainSession().createQuery(sql);
		query.setParameter("key", key);
		List<JhfAppProperty> list = query.list();
		if (list.isEmpty()) {
			return null;
		}
		return list.get(0);
	}

	/**
	 * Builds eleven customers, each differing from the baseline in one respect. The differences
	 * are: trade pursuit flag YES, group member flag YES, capital source L1, L2 or L3, a birth
	 * date much later or much earlier than the baseline's, financial assets L1, annual income L1,
	 * or contract purpose 7 or 8. Because each one changes a single field, a wrong result points
	 * to the rule for that field.
	 */
	private List<CustomerInfo> createRejectCustomers() {
		List<CustomerInfo> list = new ArrayList<CustomerInfo>();

		CustomerInfo customer = null;
		customer = createBasicCustomer();
		customer.setCustomerId("reject_001");
		customer.setFinanceTradePursueFlag(BigDecimal.valueOf(FinanceTradePursueFlagEnum.YES_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_002");
		customer.setFinanceGroupMemberFlag(BigDecimal.valueOf(FinanceGroupMemberFlagEnum.YES_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_003");
		customer.setCapitalSource(BigDecimal.valueOf(InvestmentFundsPersonalityEnum.L1_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_004");
		customer.setCapitalSource(BigDecimal.valueOf(InvestmentFundsPersonalityEnum.L2_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_005");
		customer.setCapitalSource(BigDecimal.valueOf(InvestmentFundsPersonalityEnum.L3_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_006");
		// Gives reject_006 a later birth year than the baseline, so it fails on the age side
		// opposite to reject_007.
		customer.setBirthdayYear("1990");
		customer.setBirthdayMonth("01");
		customer.setBirthdayDay("01");
		list.add(customer);
		// 年龄>=70
		customer = createBasicCustomer();
		customer.setCustomerId("reject_007");
		customer.setBirthdayYear("1920");
		customer.setBirthdayMonth("01");
		customer.setBirthdayDay("01");
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_008");
		// Financial assets reuse PersonAnnualIncomeEnum levels, the same scale as annual income;
		// L1 here is the same level that reject_009 uses for income.
		customer.setFinancialAssets(BigDecimal.valueOf(PersonAnnualIncomeEnum.L1_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_009");
		customer.setAnnualIncome(BigDecimal.valueOf(PersonAnnualIncomeEnum.L1_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_010");
		customer.setContractPurpose(BigDecimal.valueOf(PersonContractPurposeEnum.PURPOSE_7_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("reject_011");
		customer.setContractPurpose(BigDecimal.valueOf(PersonContractPurposeEnum.PURPOSE_8_ENUM.getValue()));
		list.add(customer);

		return list;
	}

	/**
	 * Builds five customers expected to get the limited qualification. They cover an older birth
	 * date, principal income NOJOB or FOUR, contract purpose 4, and experience limited to the mjhf
	 * kind.
	 */
	private List<CustomerInfo> createLimitCustomers() {
		List<CustomerInfo> list = new ArrayList<CustomerInfo>();

		CustomerInfo customer = null;
		// 年龄 >65
		customer = createBasicCustomer();
		customer.setCustomerId("limit_001");
		customer.setBirthdayYear("1937");
		customer.setBirthdayMonth("12");
		customer.setBirthdayDay("05");
		// Pairs the old birth date with L1 financial assets. reject_008 shows that L1 assets alone
		// on the baseline are expected to give reject, so this fixture expects limit only through
		// the combination with age.
		customer.setFinancialAssets(BigDecimal.valueOf(PersonAnnualIncomeEnum.L1_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("limit_002");
		customer.setPrincipalIncome(BigDecimal.valueOf(PrincipalIncomeEnum.NOJOB_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("limit_003");
		customer.setPrincipalIncome(BigDecimal.valueOf(PrincipalIncomeEnum.FOUR_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("limit_004");
		customer.setContractPurpose(BigDecimal.valueOf(PersonContractPurposeEnum.PURPOSE_4_ENUM.getValue()));
		list.add(customer);
		customer = createBasicCustomer();
		customer.setCustomerId("limit_005");
		// Leaves only mjhf experience at one year and marks every other kind NONE. The baseline's
		// other experience text and the year values stay on the object, so only the flags tell
		// these kinds apart from real experience.
		customer.setMjhfExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setMjhfExperienceYear(BigDecimal.ONE);
		customer.setStockExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setStockMarginExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setStockIdxOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setProductOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setOtherExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		list.add(customer);

		return list;
	}

	/**
	 * Builds seventeen customers expected to stay unlimited. unlimit_001 is the untouched
	 * baseline, which shows the baseline itself must qualify as unlimit; every reject and limit
	 * fixture therefore fails only because of its own change. The later groups vary principal
	 * income, assets, income, purpose and experience years.
	 */
	private List<CustomerInfo> createUnlimitCustomers() {
		List<CustomerInfo> list = new ArrayList<CustomerInfo>();

		CustomerInfo customer = null;
		// 1. 默认
		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_001");
		list.add(customer);

		// 2. 主要收入
		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_002");
		customer.setPrincipalIncome(BigDecimal.valueOf(PrincipalIncomeEnum.TWO_ENUM.getValue()));
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_003");
		customer.setPrincipalIncome(BigDecimal.valueOf(PrincipalIncomeEnum.THREE_ENUM.getValue()));
		list.add(customer);
		// 3. 金融资产
		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_004");
		customer.setFinancialAssets(BigDecimal.valueOf(PersonAnnualIncomeEnum.L2_ENUM.getValue()));
		list.add(customer);

		// Same settings as unlimit_004: L2 is already the baseline's financial assets level, so
		// both customers equal the baseline apart from their ids.
		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_005");
		customer.setFinancialAssets(BigDecimal.valueOf(PersonAnnualIncomeEnum.L2_ENUM.getValue()));
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_006");
		customer.setFinancialAssets(BigDecimal.valueOf(PersonAnnualIncomeEnum.L5_ENUM.getValue()));
		list.add(customer);
		// 4. 年收入
		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_007");
		customer.setAnnualIncome(BigDecimal.valueOf(PersonAnnualIncomeEnum.L2_ENUM.getValue()));
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_008");
		customer.setAnnualIncome(BigDecimal.valueOf(PersonAnnualIncomeEnum.L2_ENUM.getValue()));
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_009");
		customer.setAnnualIncome(BigDecimal.valueOf(PersonAnnualIncomeEnum.L5_ENUM.getValue()));
		list.add(customer);
		// 5. 投资目的
		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_010");
		customer.setContractPurpose(BigDecimal.valueOf(PersonContractPurposeEnum.PURPOSE_5_ENUM.getValue()));
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_011");
		customer.setContractPurpose(BigDecimal.valueOf(PersonContractPurposeEnum.PURPOSE_6_ENUM.getValue()));
		list.add(customer);

		// 6. 经验年限
		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_012");
		customer.setMjhfExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setMjhfExperienceYear(BigDecimal.ONE);
		customer.setStockExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockExperienceYear(BigDecimal.ONE);
		customer.setStockMarginExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockMarginExperienceYear(BigDecimal.ONE);
		customer.setStockIdxOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockIdxOptionExpYear(BigDecimal.ONE);
		customer.setProductOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setProductOptionExpYear(BigDecimal.ONE);
		customer.setOtherExperience("other");
		customer.setOtherExperienceYear(BigDecimal.ONE);
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_013");
		customer.setMjhfExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setMjhfExperienceYear(BigDecimal.valueOf(2));
		customer.setStockExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockExperienceYear(BigDecimal.valueOf(2));
		customer.setStockMarginExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockMarginExperienceYear(BigDecimal.valueOf(2));
		customer.setStockIdxOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockIdxOptionExpYear(BigDecimal.valueOf(2));
		customer.setProductOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setProductOptionExpYear(BigDecimal.valueOf(2));
		customer.setOtherExperience("other");
		customer.setOtherExperienceYear(BigDecimal.ONE);
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_014");
		customer.setMjhfExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setMjhfExperienceYear(BigDecimal.valueOf(3));
		customer.setStockExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockExperienceYear(BigDecimal.valueOf(3));
		customer.setStockMarginExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockMarginExperienceYear(BigDecimal.valueOf(3));
		customer.setStockIdxOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockIdxOptionExpYear(BigDecimal.valueOf(3));
		customer.setProductOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setProductOptionExpYear(BigDecimal.valueOf(3));
		customer.setOtherExperience("other");
		customer.setOtherExperienceYear(BigDecimal.ONE);
		list.add(customer);

		// Mixes NONE and HAVE flags across kinds. Where a flag is NONE, the baseline's one-year
		// value is not cleared. Compared with limit_005, these customers keep at least two kinds
		// of experience, which is expected to keep them unlimited.
		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_015");
		customer.setMjhfExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setStockExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockExperienceYear(BigDecimal.valueOf(2));
		customer.setStockMarginExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockMarginExperienceYear(BigDecimal.valueOf(2));
		customer.setStockIdxOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockIdxOptionExpYear(BigDecimal.valueOf(2));
		customer.setProductOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setOtherExperience("other");
		customer.setOtherExperienceYear(BigDecimal.ONE);
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_016");
		customer.setMjhfExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setStockExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setStockMarginExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockMarginExperienceYear(BigDecimal.valueOf(2));
		customer.setStockIdxOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setProductOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setProductOptionExpYear(BigDecimal.valueOf(2));
		customer.setOtherExperience("other");
		customer.setOtherExperienceYear(BigDecimal.ONE);
		list.add(customer);

		customer = createBasicCustomer();
		customer.setCustomerId("unlimit_017");
		customer.setMjhfExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setMjhfExperienceYear(BigDecimal.valueOf(2));
		customer.setStockExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setStockMarginExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockMarginExperienceYear(BigDecimal.valueOf(2));
		customer.setStockIdxOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setProductOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.NONE_ENUM.getValue()));
		customer.setOtherExperience("other");
		customer.setOtherExperienceYear(BigDecimal.ONE);
		list.add(customer);
		return list;
	}

	/**
	 * Prints the id and stored qualification before comparing, so the console shows the actual
	 * value even when the check fails. intValue truncates any fraction before comparing with the
	 * REJECT value, and a null qualification throws NullPointerException.
	 */
	private void assertReject(CustomerInfo customer) {
		BigDecimal value = customer.getAccountOpenQualification();
		System.out.println("==reject==" + customer.getCustomerId() + " " + value);
		if (value.intValue() != AccountOpenQualificationEnum.REJECT_ENUM.getValue()) {
			fail("Reject fail - " + customer.getCustomerId());
		}
	}

	/**
	 * Same check as assertReject but against LIMIT_1_ENUM; a limit value other than LIMIT_1 counts
	 * as a failure here.
	 */
	private void assertLimit(CustomerInfo customer) {
		BigDecimal value = customer.getAccountOpenQualification();
		System.out.println("==limit==" + customer.getCustomerId() + " " + value);
		if (value.intValue() != AccountOpenQualificationEnum.LIMIT_1_ENUM.getValue()) {
			fail("Limit fail - " + customer.getCustomerId());
		}
	}

	/**
	 * Same check against UNLIMIT_ENUM; the printed prefix tells which bucket a console line came
	 * from.
	 */
	private void assertUnlimit(CustomerInfo customer) {
		BigDecimal value = customer.getAccountOpenQualification();
		System.out.println("==unlimit==" + customer.getCustomerId() + " " + value);
		if (value.intValue() != AccountOpenQualificationEnum.UNLIMIT_ENUM.getValue()) {
			fail("Unlimit fail - " + customer.getCustomerId());
		}
	}

	/**
	 * Returns a new baseline customer on each call, so changes made by one fixture never reach
	 * another. The baseline is an individual customer with no trade pursuit and no group
	 * membership, capital source L0, a fixed birth date, principal income ONE, L2 assets and
	 * income, and purpose 3. Every experience kind is set to HAVE with one year, including other
	 * experience.
	 */
	private CustomerInfo createBasicCustomer() {
		CustomerInfo customer = new CustomerInfo();
		customer.setCorporationType(BigDecimal.valueOf(CorporationTypeEnum.TYPE_PERSONAL_ENUM.getValue()));
		customer.setFinanceTradePursueFlag(BigDecimal.valueOf(FinanceTradePursueFlagEnum.NO_ENUM.getValue()));
		customer.setFinanceGroupMemberFlag(BigDecimal.valueOf(FinanceGroupMemberFlagEnum.NO_ENUM.getValue()));

		customer.setCapitalSource(BigDecimal.valueOf(InvestmentFundsPersonalityEnum.L0_ENUM.getValue()));
		customer.setBirthdayYear("1980");
		customer.setBirthdayMonth("01");
		customer.setBirthdayDay("01");
		customer.setPrincipalIncome(BigDecimal.valueOf(PrincipalIncomeEnum.ONE_ENUM.getValue()));
		customer.setFinancialAssets(BigDecimal.valueOf(PersonAnnualIncomeEnum.L2_ENUM.getValue()));
		customer.setAnnualIncome(BigDecimal.valueOf(PersonAnnualIncomeEnum.L2_ENUM.getValue()));
		customer.setContractPurpose(BigDecimal.valueOf(PersonContractPurposeEnum.PURPOSE_3_ENUM.getValue()));
		customer.setMjhfExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setMjhfExperienceYear(BigDecimal.valueOf(1));
		customer.setStockExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockExperienceYear(BigDecimal.valueOf(1));
		customer.setStockMarginExperienceFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockMarginExperienceYear(BigDecimal.valueOf(1));
		customer.setStockIdxOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setStockIdxOptionExpYear(BigDecimal.valueOf(1));
		customer.setProductOptionExpFlag(BigDecimal.valueOf(ExperienceFlagEnum.HAVE_ENUM.getValue()));
		customer.setProductOptionExpYear(BigDecimal.valueOf(1));
		// Other experience is recorded as a non-empty text plus a year rather than through a flag.
		// limit_005 sets a separate flag to NONE but leaves these two values in place.
		customer.setOtherExperience("other");
		customer.setOtherExperienceYear(BigDecimal.ONE);
		return customer;
	}

}
