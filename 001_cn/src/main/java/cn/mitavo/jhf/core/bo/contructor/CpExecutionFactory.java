/*
 * Creates and updates counterparty execution records. createCpExecution builds a new unconfirmed
 * execution from an info bean. It asks the core service for the counterparty trade date and takes
 * ids from the info, the caller or the id generator. updateUnknownExecution rewrites an existing
 * record in place from the same kind of info. createCancelCpExec mirrors an existing execution as
 * a reversing entry with negated amounts and a fresh id, and main is a standalone helper that
 * prints setter-call lines for the info bean.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpExecutionConfirmFlagEnum;
import cn.mitavo.jhf.core.bo.enums.CpExecutionForceRelationFlagEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public class CpExecutionFactory
{
	private static CpExecutionFactory instance = new CpExecutionFactory();

	private CpExecutionFactory ()
	{

	}

	public static CpExecutionFactory getInstance ()
	{
		return instance;
	}

	public JhfCpExecution createCancelCpExec (JhfCpExecution src, String cpCoverId)
		throws IdGenerateException
	{
		// The source is only read. The reversing copy keeps its dates, prices and relation ids, so
		// it lines up with the original under the given cover id.
		JhfCpExecution dest = new JhfCpExecution ();

		dest.setConfirmFlag (src.getConfirmFlag ());
		dest.setSide (src.getSide ());
		dest.setRoute (src.getRoute ());
		dest.setCpTradeType (src.getCpTradeType ());
		dest.setCounterpartyId (src.getCounterpartyId ());
		dest.setCpCoverId (cpCoverId);
		dest.setSettleDate (src.getSettleDate ());
		dest.setExecutionDatetime (src.getExecutionDatetime ());
		dest.setCurrencyPair (src.getCurrencyPair ());
		dest.setContractCurrencyCode (src.getContractCurrencyCode ());
		dest.setCounterCurrencyCode (src.getCounterCurrencyCode ());
		dest.setExecutionDate (src.getExecutionDate ());
		dest.setTradePrice (src.getTradePrice ());
		dest.setExecutionPrice (src.getExecutionPrice ());
		dest.setCommission (src.getCommission ());
		dest.setSummary (src.getSummary ());
		dest.setBookingType (src.getBookingType ());
		dest.setSwapPoint (src.getSwapPoint ());
		dest.setSpotRate (src.getSpotRate ());
		dest.setDealerCode (src.getDealerCode ());
		dest.setDlOrderBindId (src.getDlOrderBindId ());
		dest.setSwapNfFlag (src.getSwapNfFlag ());
		dest.setSwapNfRealationId (src.getSwapNfRealationId ());
		dest.setConfirmFlag (src.getConfirmFlag ());
		dest.setConfirmDatetime (src.getConfirmDatetime ());
		dest.setForceRelationId (src.getForceRelationId ());
		dest.setStatus (src.getStatus ());
		dest.setCpTradeDate (src.getCpTradeDate ());

		// 生成新的内容
		dest.setCpExecutionId (IdGenerateFacade.getCpExecutionId ());
		// Amounts are negated so that, added to the source, they net to zero. For example, 500 and
		// -550 become -500 and 550. A null amount throws NullPointerException.
		dest.setContractAmount (src.getContractAmount ().multiply (BigDecimal.valueOf (-1)));
		dest.setCounterAmount (src.getCounterAmount ().multiply (BigDecimal.valueOf (-1)));
		// The reversing entry gets the canceled flag instead of the source's flag.
		dest.setForceRelationFlag (BigDecimal.valueOf (CpExecutionForceRelationFlagEnum.FLAG_CANCELED_ENUM.getValue ()));
		dest.setInputStaffId (src.getInputStaffId ());
		dest.setUpdateStaffId (src.getUpdateStaffId ());
		dest.setActiveFlag (BigDecimal.valueOf (BoolEnum.BOOL_YES_ENUM.getValue ()));
		// Both the input and update dates take the source's update date, not the current time.
		dest.setInputDate (src.getUpdateDate ());
		dest.setUpdateDate (src.getUpdateDate ());
		dest.setRelationPbcpId (src.getRelationPbcpId ());

		return dest;
	}

	public JhfCpExecution createCpExecution (CpExecutionInfo info, boolean setId, String forceRelationId, String dlOrderBindId)
		throws IdGenerateException, CoreException
	{
		JhfCpExecution cpExec = new JhfCpExecution ();
		// The trade date comes from the core service based on pair and execution time. This call
		// can fail with CoreException before any other field is set.
		cpExec.setCpTradeDate (ServiceFactory.getCoreService ().getCpTradeDate (info.getCurrencyPair (),
				info.getExecutionDatetime ()));

		// A supplied execution id is kept, and only a missing one is drawn from the generator.
		if (info.getCpExecutionId () == null)
		{
			cpExec.setCpExecutionId (IdGenerateFacade.getCpExecutionId ());
		}
		else
		{
			cpExec.setCpExecutionId (info.getCpExecutionId ());
		}
		
		// A given force relation id groups this execution with others. A null value starts a new
		// group with a generated id.
		if (forceRelationId != null)
		{
			cpExec.setForceRelationId (forceRelationId);
		}
		else
		{
			cpExec.setForceRelationId (IdGenerateFacade.getCpForceRelationId ());
		}
		cpExec.setForceRelationFlag (BigDecimal.valueOf (CpExecutionForceRelationFlagEnum.FLAG_OTHER_ENUM.getValue ()));
		cpExec.setSide (info.getSide ());
		cpExec.setRoute (info.getRoute ());
		// New executions always start unconfirmed, whatever the info holds.
		cpExec.setConfirmFlag (BigDecimal.valueOf (CpExecutionConfirmFlagEnum.NOT_CONFIRMED_ENUM.getValue ()));
		cpExec.setCpTradeType (info.getCpTradeType ());
		cpExec.setCounterpartyId (info.getCounterpartyId ());
		cpExec.setSettleDate (info.getSettleDate ());
		cpExec.setContractAmount (info.getContractAmount ());
		cpExec.setCounterAmount (info.getCounterAmount ());
		cpExec.setExecutionDatetime (info.getExecutionDatetime ());
		cpExec.setCurrencyPair (info.getCurrencyPair ());
		cpExec.setContractCurrencyCode (info.getContractCurrencyCode ());
		cpExec.setCounterCurrencyCode (info.getCounterCurrencyCode ());
		cpExec.setExecutionDate (info.getExecutionDate ());
		cpExec.setTradePrice (info.getTradePrice ());
		cpExec.setExecutionPrice (info.getExecutionPrice ());
		cpExec.setSummary (info.getSummary ());
		cpExec.setBookingType (info.getBookingType ());
		cpExec.setSwapPoint (info.getSwapPoint ());
		cpExec.setSpotRate (info.getSpotRate ());
		cpExec.setDealerCode (info.getDealerCode ());
		cpExec.setSwapNfFlag (info.getSwapNfFlag ());
		cpExec.setSwapNfRealationId (info.getSwapNfRealationId ());
		cpExec.setUpdateStaffId (info.getUpdateStaffId ());
		cpExec.setInputStaffId (info.getInputStaffId ());
		// The bind id comes from the parameter, not from the info.
		cpExec.setDlOrderBindId (dlOrderBindId);
		cpExec.setStatus (info.getStatus ());
		cpExec.setActiveFlag (BigDecimal.valueOf (BoolEnum.BOOL_YES_ENUM.getValue ()));
		cpExec.setRelationPbcpId (info.getRelationPbcpId ());
		cpExec.setCpConfirmId (info.getCpConfirmId ());

		return cpExec;
	}

	public void updateUnknownExecution (JhfCpExecution cpExec, CpExecutionInfo info)
		throws CoreException
	{

		// The trade date is recomputed from the incoming pair and execution time, which are also
		// overwritten below. The record is changed in place and nothing is returned.
		cpExec.setCpTradeDate (ServiceFactory.getCoreService ().getCpTradeDate (info.getCurrencyPair (),
				info.getExecutionDatetime ()));
		// The id, force relation id and flag, confirm flag and time, active flag, bind id and
		// confirm id are not touched, so they keep whatever the record already held.
		cpExec.setBookingType (info.getBookingType ());
		cpExec.setContractAmount (info.getContractAmount ());
		cpExec.setContractCurrencyCode (info.getContractCurrencyCode ());
		cpExec.setCounterAmount (info.getCounterAmount ());
		cpExec.setCounterCurrencyCode (info.getCounterCurrencyCode ());
		cpExec.setCounterpartyId (info.getCounterpartyId ());
		cpExec.setCpTradeType (info.getCpTradeType ());
		cpExec.setCurrencyPair (info.getCurrencyPair ());
		cpExec.setDealerCode (info.getDealerCode ());
		cpExec.setExecutionDate (info.getExecutionDate ());
		cpExec.setExecutionDatetime (info.getExecutionDatetime ());
		cpExec.setExecutionPrice (info.getExecutionPrice ());
		cpExec.setInputStaffId (info.getInputStaffId ());
		cpExec.setSettleDate (info.getSettleDate ());
		cpExec.setSide (info.getSide ());
		cpExec.setSpotRate (info.getSpotRate ());
		cpExec.setSummary (info.getSummary ());
		cpExec.setSwapNfFlag (info.getSwapNfFlag ());
		cpExec.setSwapNfRealationId (info.getSwapNfRealationId ());
		cpExec.setSwapPoint (info.getSwapPoint ());
		cpExec.setTradePrice (info.getTradePrice ());
		cpExec.setUpdateStaffId (info.getUpdateStaffId ());
		cpExec.setStatus (info.getStatus ());
		cpExec.setRoute (info.getRoute ());
		cpExec.setRelationPbcpId (info.getRelationPbcpId ());
	}

	public static void main (String[] args)
	{
		// getMethods returns public methods, including inherited ones, so every public name
		// containing "set" is printed. For example, setSide prints info.setSide();
		Method[] methods = CpExecutionInfo.class.getMethods ();

		// The prefix and the empty argument text are fixed, so every printed call is on a variable
		// named info and has no arguments.
		StringBuffer prefix = new StringBuffer ("info");
		StringBuffer param = new StringBuffer ();

		for (int i = 0; i < methods.length; i++)
		{
			Method method = methods[i];
			if (method.getName ().contains ("set"))
			{
				System.out.println (new StringBuilder ().append (prefix.toString ()).append (".").append (
						method.getName ()).append ("(").append (param).append (");").toString ());
			}
		}
	}
}
