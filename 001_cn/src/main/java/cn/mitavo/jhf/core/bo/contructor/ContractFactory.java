/*
 * Builds live-contract records for the trade flow, either from a new execution paired with its
 * position and order, or from a position snapshot alone. The eagerly created singleton holds no
 * state, so callers can use both create methods in any order, and each call returns a new unsaved
 * bean. The execution-based path fills every bookkeeping field. It draws new ids from the id
 * generator when the position or order has none, and it starts the contract fully unsettled. The
 * position-based path only copies the fields the position carries.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.formula.helper.Helper;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class ContractFactory
{
	/**
	 * Created when the class loads, so getInstance never returns null and needs no locking.
	 */
	private static ContractFactory instance = new ContractFactory();
	
	private ContractFactory()
	{
		
	}
	
	public static ContractFactory getInstance()
	{
		return instance;
	}
	
	private String createContractId()
		throws Exception
	{
		return IdGenerateFacade.getContractId();
	}
	
	/**
	 * 根据成交和持仓创建合约
	 * @param jhfExecution
	 * @param position
	 * @param sSettleDate
	 * @param order
	 * @return
	 * @throws Exception 
	 */
	public JhfAliveContract create(JhfExecution jhfExecution, PositionInfo position, String sSettleDate, OrderInfo order) throws Exception
	{
		// The order must be non-null because its force relation id is read at the end. The
		// position supplies contract id, side, trade type and settlement commission, sSettleDate
		// supplies the working settle date, and the execution supplies the rest.
		Helper oHelper = new Helper();
		Timestamp toToday = DateHelper.getTodaysTimestamp();
		
		JhfAliveContract bean=new JhfAliveContract();
		
		// Contract ID
		bean.setContractId (position.getContractId());
		// Reusing the position's contract id keeps the contract tied to that position. Only a null
		// id calls the generator, which can throw.
		if (null == bean.getContractId ())
		{ // 持仓中没有，生成一个新的。
			bean.setContractId (createContractId ());
		}
		
		// Revision
		if (null != bean.getRevisionNumber ()
			&& bean.getRevisionNumber ().intValue () != 0)
		{
			// An existing nonzero revision is raised by one, so 3 becomes 4. A null or zero
			// revision starts at 1.
			bean.setRevisionNumber (bean.getRevisionNumber ().add (new BigDecimal ("1")));
		}
		else
		{
			bean.setRevisionNumber (new BigDecimal ("1"));
		}
		

		// Customer ID
		bean.setCustomerId (jhfExecution.getCustomerId());

		// Customer Order Number
		bean.setCustomerOrderNo(jhfExecution.getCustomerOrderNo());

		// Product ID
		bean.setProductId(jhfExecution.getProductId());

		// Currency Pair
		bean.setCurrencyPair(jhfExecution.getCurrencyPair());
		// The contract and counter currency codes are derived from the pair by Helper rather than
		// copied from the execution.
		bean.setContractCurrencyCode (oHelper.getPositionCurrencyCode (jhfExecution.getCurrencyPair ()));
		bean.setCounterCurrencyCode (oHelper.getCounterCurrencyCode (jhfExecution.getCurrencyPair ()));
		
		// Execution Date Time
		bean.setExecutionDatetime(jhfExecution.getExecutionDatetime());

		// Order Date Time
		bean.setOrderDatetime(jhfExecution.getOrderDatetime());

		// Settle Date
		bean.setOriginalSettleDate(jhfExecution.getSettleDate());
		// The execution's own settle date is kept as the original settle date, and the caller's
		// sSettleDate becomes the working one.
		bean.setSettleDate(sSettleDate);

		// Side
		bean.setSide (new BigDecimal (position.getSide ()));

		// Trade Type
		bean.setTradeType(new BigDecimal(position.getTradeType ()));

		// Amount
		//合约金额取的是成交股数
		bean.setAmount(jhfExecution.getExecutionAmount());
		// A new contract starts with the whole executed amount unsettled and nothing settling or
		// settled. For example, an execution of 1000 gives 1000 unsettled, 0 settling and 0
		// settled.
		bean.setAmountNoSettled(bean.getAmount());
		bean.setAmountSettling (new BigDecimal ("0"));
		bean.setAmountSettled(new BigDecimal("0"));
		
		// Price Related Filed
		bean.setOrderPrice (jhfExecution.getOrderPrice ());
		bean.setTradePrice (jhfExecution.getTradePrice ());
		bean.setExecutionPrice(jhfExecution.getExecutionPrice());
		
		// Unrealized P/I
		bean.setOpenCommission(jhfExecution.getCommission());
		// Swap interest and all unrealized P/L history start at zero. Only the open commission
		// comes from the execution, and the settlement commission comes from the position.
		bean.setSwapInterest(new BigDecimal(0));
		bean.setCurrentUnrealizedPl (new BigDecimal (0));
		bean.setPreviousUnrealizedPl (new BigDecimal (0));
		bean.setPreviousSwapInterest (new BigDecimal (0));
		bean.setPrePreviousSwapInterest (new BigDecimal (0));
		bean.setSettlementCommission (position.getSettleCommission ());

		// Trade ID
		bean.setTradeId(jhfExecution.getTradeId());

		//Active Flag
		bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

		// Input Date
		bean.setInputDate(toToday);

		// Update Date
		bean.setUpdateDate(toToday);

		//  CP Price Related Filed
		bean.setCpPrice(jhfExecution.getCpPrice());

		bean.setOrderId(jhfExecution.getOrderId());
		
		bean.setInputStaffId(jhfExecution.getInputStaffId());
		
		bean.setUpdateStaffId(jhfExecution.getUpdateStaffId());
		
		//ForceRelationFlag
		bean.setForceRelationFlag(new BigDecimal(ForceRelationFlagEnum.FLAG_OTHER_ENUM.getValue()));
		
		
		bean.setStatus(new BigDecimal (BoolEnum.BOOL_YES_ENUM.getValue()));
		
		// An order that already has a force relation id passes it on to the contract. Otherwise a
		// new force relation id is generated for this contract.
		if(order.getForceRelationId()== null){
			bean.setForceRelationId(IdGenerateFacade.getForceRelationId());
		}else{
			bean.setForceRelationId(order.getForceRelationId());
		}
		
		return bean;
	}
	
	public JhfAliveContract create (PositionInfo info)
	{
		// Copies only the position's fields. No id is generated, and revision, trade id, dates,
		// staff ids, flags and force relation id are left unset.
		Helper oHelper = new Helper ();
		
		JhfAliveContract contract=new JhfAliveContract();
		
		contract.setContractId (info.getContractId ());
		contract.setCurrencyPair (info.getCurrencyPair ());
		String positionCcy = oHelper.getPositionCurrencyCode (info.getCurrencyPair ());
		String counterCcy = oHelper.getCounterCurrencyCode (info.getCurrencyPair ());
		contract.setContractCurrencyCode (positionCcy);
		contract.setCounterCurrencyCode (counterCcy);
		contract.setExecutionDatetime (info.getExecutionDateTime ());
		contract.setOriginalSettleDate (info.getOriginalSettleDate ());
		contract.setSide (new BigDecimal (info.getSide ()));
		contract.setTradeType (new BigDecimal (info.getTradeType ()));
		contract.setAmount (info.getAmount ());
		contract.setAmountNoSettled (info.getAmountNoSettled ());
		contract.setAmountSettled (info.getAmountSettled ());
		contract.setAmountSettling (info.getAmountSettling ());
		// The position carries a single price, which is used as both the execution price and the
		// order price.
		contract.setExecutionPrice (info.getPrice ());
		contract.setOrderPrice (info.getPrice ());
		contract.setOpenCommission (info.getOpenCommission ());
		contract.setSettlementCommission (info.getSettleCommission ());
		// The position's swap becomes the swap interest, and its spot value becomes the current
		// unrealized P/L.
		contract.setSwapInterest (info.getSwap ());
		contract.setCurrentUnrealizedPl (info.getSpot ());
		contract.setProductId (info.getProductId ());
		contract.setCustomerId (info.getCustomerId ());
		contract.setCustomerOrderNo (info.getCustomerOrderNumber());

		return contract;
	}
	
	
	
}
