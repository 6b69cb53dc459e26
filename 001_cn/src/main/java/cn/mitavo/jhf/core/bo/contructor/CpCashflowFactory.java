/*
 * Turns one counterparty execution into a pair of cash flows, one for each currency leg. Both
 * flows share every descriptive field and differ only in amount and currency. The counter leg's
 * sign is flipped, so when both execution amounts have the same sign the two legs carry opposite
 * signs.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeStatusEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpCashflow;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;

import java.math.BigDecimal;

public class CpCashflowFactory
{
	private static CpCashflowFactory instance = new CpCashflowFactory();
	
	private CpCashflowFactory()
	{
		
	}
	
	public static CpCashflowFactory getInstance()
	{
		return instance;
	}

	public JhfCpCashflow[] createCpCashflow (JhfCpExecution cpExec, boolean setId)
		throws IdGenerateException
	{
		// Index 0 is always the contract-currency leg and index 1 the counter-currency leg.
		JhfCpCashflow[] cpFlows = new JhfCpCashflow[2];
		cpFlows[0] = new JhfCpCashflow ();
		cpFlows[1] = new JhfCpCashflow ();

		for(int i=0; i<cpFlows.length; i++)
		{
			cpFlows[i].setCounterpartyId (cpExec.getCounterpartyId ());
			cpFlows[i].setBookingType (cpExec.getBookingType ());
			cpFlows[i].setSwapNfFlag (cpExec.getSwapNfFlag ());
			cpFlows[i].setSwapNfRealationId (cpExec.getSwapNfRealationId ());
			cpFlows[i].setUpdateStaffId (cpExec.getUpdateStaffId ());
			cpFlows[i].setInputStaffId (cpExec.getInputStaffId ());
			cpFlows[i].setRealizeDate (cpExec.getSettleDate ());
			cpFlows[i].setEventDate (cpExec.getExecutionDate ());
			// With setId false the flows are returned without ids for the caller to assign. With
			// true, each leg gets its own generated id, and the generator can throw.
			if (setId)
			{
				cpFlows[i].setCpCashflowId (IdGenerateFacade.getCpCashflowId ());
			}
			cpFlows[i].setRate (cpExec.getExecutionPrice ());
			cpFlows[i].setCashflowSourceId (cpExec.getCpExecutionId ());
			cpFlows[i].setTax (BigDecimal.valueOf (0));
			// Every new flow starts active, in the manual status, with zero tax.
			cpFlows[i].setStatus (BigDecimal.valueOf (CpTradeStatusEnum.MANUALED_STATUS_ENUM.getValue ()));
			cpFlows[i].setCashflowType (cpExec.getCpTradeType ());
			cpFlows[i].setEventDateAndTime (cpExec.getExecutionDatetime ());
			cpFlows[i].setActiveFlag (BigDecimal.valueOf (BoolEnum.BOOL_YES_ENUM.getValue ()));
			cpFlows[i].setRelationPbcpId (cpExec.getRelationPbcpId ());
		}

		// 头寸货币：金额乘以买卖方向
		cpFlows[0].setCashflowAmountOriginal (cpExec.getContractAmount ().multiply (cpExec.getSide ()));
		// The contract amount is multiplied by the side. An amount of 1000 gives 1000 with side 1
		// and -1000 with side -1. A null amount or side throws NullPointerException.
		cpFlows[0].setCashflowAmount (cpExec.getContractAmount ().multiply (cpExec.getSide ()));
		cpFlows[0].setCurrencyCodeOriginal (cpExec.getContractCurrencyCode ());
		cpFlows[0].setCurrencyCode (cpExec.getContractCurrencyCode ());

		// 交易货币：与买卖方向相反
		cpFlows[1].setCashflowAmountOriginal (cpExec.getCounterAmount ().multiply (cpExec.getSide ()).multiply (BigDecimal.valueOf (-1)));
		// The counter amount times the side is negated to oppose the contract leg. A counter
		// amount of 1100 with side 1 gives -1100.
		cpFlows[1].setCashflowAmount (cpExec.getCounterAmount ().multiply (cpExec.getSide ()).multiply (BigDecimal.valueOf (-1)));
		cpFlows[1].setCurrencyCodeOriginal (cpExec.getCounterCurrencyCode ());
		cpFlows[1].setCurrencyCode (cpExec.getCounterCurrencyCode ());

		return cpFlows;
	}

}
