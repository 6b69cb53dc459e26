package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.CurrencyInfo;
import cn.mitavo.jhf.core.bo.bean.CurrencyPairInfo;
import cn.mitavo.jhf.core.bo.bean.LevelInfo;
import cn.mitavo.jhf.core.bo.bean.LeverageGroupInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.contructor.LevelInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.LeverageGroupInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairWhoUseEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfLevel;
import cn.mitavo.jhf.core.dao.bean.main.JhfLeverageGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.ProductServiceException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * Service facade over product configuration. Most reads are forwarded to a fresh proxied
 * ConfigService from ServiceFactory. The leverage group and level methods call the DAO directly
 * inside their own transaction.
 */
public class ProductService
{
    private Log m_log = LogUtil.getLog(ProductService.class);

    public List<CurrencyInfo> obtainCurrenciesInfo() throws ProductServiceException
    {
        return ServiceFactory.getConfigService().obtainCurrenciesInfo();
    }

    public List<LevelInfo> obtainLevels() throws ProductServiceException
    {
        return ServiceFactory.getConfigService().obtainLevels();
    }

    /**
     * Obtain the currency pairs supported by FX system.
     *
     * @param whoUse
     *            The job title of the user who will use the currency pairs. If the type is null, all of the currency
     *            pairs will be returned. Else only the supported ones by the user's job title are returned.
     * @param onlyActive
     *            True will only return the active ones.
     * @return A list of currencies.
     * @throws ProductServiceException
     *             Unexpected error.
     */
    public List<CurrencyPairInfo> obtainCurrencyPairs(CurrencyPairWhoUseEnum whoUse, boolean onlyActive) throws ProductServiceException
    {
        return ServiceFactory.getConfigService().obtainCurrencyPairs(whoUse, onlyActive);
    }

    /**
     * Obtain the active currency pairs for the given user type.
     * 
     * @return A list of active currency pairs.
     * @throws ProductServiceException
     *             Unexpected error.
     */
    public List<CurrencyPairInfo> obtainCurrencyPairs(CurrencyPairWhoUseEnum whoUse) throws ProductServiceException
    {
        // Fixes onlyActive to true, so this overload never returns inactive pairs.
        return obtainCurrencyPairs(whoUse, true);
    }

    /**
     * Obtain the currency pairs supported by the current user's job title.
     *
     * @param whoUse
     *            The job title of the user who will use the currency pairs. If the type is null, all of the currency
     *            pairs will be returned. Else only the supported ones by the user's job title are returned.
     * @return A list of currency pair names.
     * @throws ProductServiceException
     *             Unexpected error.
     */
    public List<String> obtainCurrencyPairNames(CurrencyPairWhoUseEnum whoUse) throws ProductServiceException
    {
        // Also active-only. Use the two-argument form to include inactive pairs.
        return obtainCurrencyPairNames(whoUse, true);
    }

    public List<String> obtainCurrencyPairNames(CurrencyPairWhoUseEnum whoUse, boolean onlyActive)
            throws ProductServiceException
    {
        // Names keep the order returned by obtainCurrencyPairs, and an empty pair list gives an
        // empty name list. The 30 is only an initial capacity, not a limit.
        try
        {
            // Obtain CurrencyPairInfos
            List<CurrencyPairInfo> lstCurrencyPairInfo = obtainCurrencyPairs(whoUse, onlyActive);

            // Gather all the names.
            List<String> lstCurrencyPairNames = new ArrayList<String>(30);
            Iterator iter = lstCurrencyPairInfo.iterator();
            while (iter.hasNext())
            {
                CurrencyPairInfo element = (CurrencyPairInfo) iter.next();

                lstCurrencyPairNames.add(element.getCode());
            }

            return lstCurrencyPairNames;
        }
        catch (ProductServiceException e)
        {
            // Only ProductServiceException is caught and rewrapped with code 4130. Runtime errors,
            // such as a null element, pass through unwrapped.
            m_log.error("obtainCurrencyPairNames failed", e);

            throw new ProductServiceException(ProductServiceException.GET_ALL_CURRENCYPAIR_NAME_ERROR,
                    "obtainCurrencyPairNames failed", e);
        }
    }

    public List<ProductInfo> obtainProducts() throws ProductServiceException
    {
        return ServiceFactory.getConfigService().obtainProducts();
    }

    public ProductInfo obtainProduct(String sProductId) throws ProductServiceException
    {
        return ServiceFactory.getConfigService().obtainProduct(sProductId);
    }

    /**
     * Obtain the currency pairs and the leverages the customer can use, based on the customer's group.
     * 
     * @param onlyActive
     *            True will only return the active ones.
     * @param sCustomerId
     *            the customer id
     * @return A list of currency pairs and leverages.
     * @throws ProductServiceException
     *             Unexpected error.
     */
    public List<CurrencyPairInfo> obtainCurrencyPairsByGroup(boolean onlyActive, String sCustomerId)
            throws ProductServiceException
    {
        return ServiceFactory.getConfigService().obtainCurrencyPairsByGroup(onlyActive, sCustomerId);
    }

    /**
     * Obtain LeverageGroups by customer
     * 
     * @param customerId
     *            the customer id
     * @return The leverage groups.
     * @throws ProductServiceException
     *             Unexpected error.
     */
    public List<LeverageGroupInfo> obtainLeverageGroups(String customerId) throws ProductServiceException
    {
        List<LeverageGroupInfo> lstLeverageGroupInfo = new ArrayList<LeverageGroupInfo>(30);
        List<JhfLeverageGroup> lstJhfLeverageGroup = null;
        // Begin, commit and rollback all pass 100. Any exception from the DAO or from the
        // conversion rolls back and is rethrown as code 4150, so a partly built list is never
        // returned.
        try
        {
            // Startup the database session.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            lstJhfLeverageGroup = DAOFactory.getConfigDao().getLeverageGroup(customerId);

            // Convert to the information that the users can understand.
            Iterator<JhfLeverageGroup> iter = lstJhfLeverageGroup.iterator();
            while (iter.hasNext())
            {
                JhfLeverageGroup oJhfLeverageGroup = iter.next();

                LeverageGroupInfo oLeverageGroupInfo = LeverageGroupInfoFactory.getInstance().createInfo(
                        oJhfLeverageGroup);

                lstLeverageGroupInfo.add(oLeverageGroupInfo);
            }

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            // Reached only after the commit succeeded. A failing commit goes to the rollback below
            // instead.
            return lstLeverageGroupInfo;
        }
        catch (Exception e)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            m_log.error("obtainLeverageGroups failed", e);

            throw new ProductServiceException(ProductServiceException.GET_CUSTOMER_lEVERAGE_GROUP_ERROR,
                    "obtainLeverageGroups failed", e);
        }
    }

    /**
     * Store LeverageGroups by product
     * 
     * @param lstLeverageGroupInfo
     *            List of LeverageGroup information.
     * @param sCustomerId
     *            the customer id
     * @throws ProductServiceException
     *             Unexpected error.
     */
    public void storeLeverageGroupsForProductId(List<LeverageGroupInfo> lstLeverageGroupInfo, String sCustomerId)
            throws ProductServiceException
    {
        List<JhfLeverageGroup> lstJhfLeverageGroup = null;
        // Rewrites the active flag of every leverage group the customer already has. No group is
        // created for a product id the customer lacks. Example: the customer has groups S032, S033
        // and S034, and the list holds S032. S032 becomes active, and S033 and S034 become
        // inactive. An empty list deactivates all of them.
        try
        {
            // Startup the database session.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            // Read inside the transaction and stamped on every updated row as the update staff.
            String systemStaffId = ServiceFactory.getCoreService().obtainAppProperty("SYSTEM", "systemStaffId");

            lstJhfLeverageGroup = DAOFactory.getConfigDao().getLeverageGroup(sCustomerId);
            // Every row is updated, even when its flag does not change.
            for (int i = 0; i < lstJhfLeverageGroup.size(); i++)
            {
                JhfLeverageGroup oJhfLeverageGroup = lstJhfLeverageGroup.get(i);

                // Defaults to inactive before the search, so a group with no matching entry ends
                // up inactive.
                oJhfLeverageGroup.setActiveFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
                // A null list fails here once the customer has at least one group. With no groups
                // it is never read.
                Iterator ite = lstLeverageGroupInfo.iterator();

                while (ite.hasNext())
                {
                    LeverageGroupInfo info = (LeverageGroupInfo) ite.next();
                    // An entry with a null product id throws here. The catch then rethrows as code
                    // 4180.
                    if (info.getProductId().compareTo(oJhfLeverageGroup.getId().getProductId()) == 0)
                    {
                        oJhfLeverageGroup.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                        // The first match is enough, so duplicate product ids in the list change
                        // nothing.
                        break;
                    }
                }

                oJhfLeverageGroup.setUpdateStaffId(systemStaffId);
                DAOFactory.getConfigDao().update(oJhfLeverageGroup);
            }

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (Exception e)
        {
            // Earlier updates made in this call are rolled back rather than committed.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            m_log.error("storeLeverageGroupsForProductId failed", e);

            throw new ProductServiceException(ProductServiceException.UPDATE_CUSTOMER_LEVERAGE_GROUP_ERROR,
                    "storeLeverageGroupsForProductId failed", e);
        }
    }

    /**
     * Gets the currency JP names for a specified pair of currencies.
     * 
     * @param sCurrencyPair
     *            The currency pair name.
     * @return The JP names.
     * @throws ProductServiceException
     *             Unexpected error.
     */
    public String obtainCurrencyJpNames(String sCurrencyPair) throws ProductServiceException
    {
        return ServiceFactory.getConfigService().obtainCurrencyJpNames(sCurrencyPair);
    }

    public JhfCurrency getCurrency(String id) throws ServiceException
    {
        return ServiceFactory.getConfigService().getCurrency(id);
    }

    /**
     * Get Leverage levels
     * <p>
     * 
     * @return levelInfo<tt>list</tt> result
     * @see LevelInfo
     * @throws ProductServiceException
     *             if failed
     */
    public List<LevelInfo> obtainLeverageLevels() throws ProductServiceException
    {
        // Same transaction pattern as obtainLeverageGroups. Failures are wrapped with code 4160
        // and carry the cause's message instead of a fixed text.
        try
        {
            List<LevelInfo> lstLevelInfo = new ArrayList<LevelInfo>(30);

            // Startup the database session.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            List<JhfLevel> lstJhfLevel = DAOFactory.getConfigDao().getAllLeverageLevel();

            // Convert to the information that the users can understand.
            Iterator<JhfLevel> iter = lstJhfLevel.iterator();
            while (iter.hasNext())
            {
                JhfLevel oJhfLevel = iter.next();
                LevelInfo oCurrencyInfo = LevelInfoFactory.getInstance().createLevelInfo(oJhfLevel);

                lstLevelInfo.add(oCurrencyInfo);
            }

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            return lstLevelInfo;
        }
        catch (Exception e)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            m_log.error("obtainLeverageLevels failed", e);

            throw new ProductServiceException(ProductServiceException.GET_PRODUCT_ERROR, e.getMessage(), e);
        }
    }

    /**
     * <p>
     * 
     * Obtain the id/product id relation map of the given leverage group.
     * </p>
     */
    public Map<String, String> obtainLeverageProductId(String groupId) throws DaoException
    {
        // Unlike the other methods, this one throws DaoException straight from ConfigService
        // rather than a ProductServiceException.
        return ServiceFactory.getConfigService().obtainLeverageProductId(groupId);
    }

    public List<JhfProduct> obtainProductByCurrencyPair(String sCurrencyPair) throws ProductServiceException
    {
        return ServiceFactory.getConfigService().obtainProductByCurrencyPair(sCurrencyPair);
    }

}
