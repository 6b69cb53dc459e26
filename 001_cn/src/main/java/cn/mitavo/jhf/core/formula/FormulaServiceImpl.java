/*
 * Answers margin questions for one customer's account: whether new or modified orders and a
 * withdrawal fit within the funds, what the position profit and loss and contract margin are, and
 * what the account looks like after an execution. Each public method creates its own
 * AccountInfoBuilder, PositionInfoBuilder, MarginHelper or QuotesHelper, drives it and returns its
 * result, so no calculation state is kept between calls. The order checks charge the new orders'
 * margin and the margin from getOrderMarginForCheck against the account, then require the
 * available amount to cover total margin. The execution overload projects the margin rate and
 * available amount in one of three modes.
 */
package cn.mitavo.jhf.core.formula;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.ExecutionInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.bean.TDateInfo;
import cn.mitavo.jhf.core.bo.bean.WithdrawalInfo;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.formula.builder.AccountInfoBuilder;
import cn.mitavo.jhf.core.formula.builder.PositionInfoBuilder;
import cn.mitavo.jhf.core.formula.helper.Helper;
import cn.mitavo.jhf.core.formula.helper.MarginHelper;
import cn.mitavo.jhf.core.formula.helper.QuotesHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * 计算服务接口实现Bean.
 * 
 * 
 */
class FormulaServiceImpl implements FormulaService {

	/**
	 * Shared by all instances; used for the execution-null notice and the cost-time lines.
	 */
	private static Log log = LogUtil.getLog(FormulaServiceImpl.class); 
	/**
	 * 判断是否可以下委托单.
	 * 
	 */
	@Override
	public boolean canBuildOrder(List<OrderInfo> orderList)
			throws ServiceException {
		// Only used by the cost log, which the early false returns skip, so timings are logged
		// only for requests that reach the last check.
		long startTime = System.currentTimeMillis();
		// A null or empty list can never be placed, and the empty check also guards
		// orderList.get(0) below.
		if(orderList == null || orderList.size() == 0){
			return false;
		}
		MarginHelper helper = new MarginHelper();
		BigDecimal newOrderMargin = helper.getNewOrderMargin(orderList);
		// The customer of the first order stands for the whole list, so every order in the list is
		// assumed to belong to one customer.
		BigDecimal exeOrderMargin = helper.getOrderMarginForCheck(orderList.get(0).getCustomerId());
		AccountInfoBuilder builder = new AccountInfoBuilder(orderList.get(0).getCustomerId());
		builder.build(true);
		AccountInfo info = builder.getResult();
		
		// Contract-available amount is kept as a String, hence the BigDecimal parse; a non-numeric
		// value throws NumberFormatException.
		BigDecimal contractAvailableAmount = new BigDecimal(info.getContractAvailableAmount());
		// Example: 100000 available, new margin 40000 and check margin 70000 leaves -10000, so the
		// order is refused.
		BigDecimal newContractAvailableAmount = contractAvailableAmount.subtract(newOrderMargin).subtract(exeOrderMargin);
		if(newContractAvailableAmount.compareTo(BigDecimal.ZERO) < 0){
			return false;
		}
		BigDecimal marginTotal = info.getMarginTotal().add(newOrderMargin).add(exeOrderMargin);
		BigDecimal availableAmount = new BigDecimal(info.getAvailableAmount());
		// A zero total margin is refused here, which also keeps the division below from dividing
		// by zero.
		if(marginTotal.compareTo(BigDecimal.ZERO) == 0){
			return false;
		}
		
		// divide with only a rounding mode keeps the scale of availableAmount, so with an integer
		// amount 250000 / 200000 truncates to 1 and 190000 / 200000 to 0; setScale(4) then only
		// pads zeros, and the check is effectively whether the integer part reaches 1.
		BigDecimal newRate = availableAmount.divide(marginTotal, BigDecimal.ROUND_DOWN).setScale(4);
		if(newRate.compareTo(BigDecimal.ONE)<0){				
			return false;
		}
		
		log.info(new StringBuilder("CanBuildOrder_CostTime:").append((System.currentTimeMillis()-startTime)).toString());
		// Even after the ratio check, the available amount alone must still cover the new orders'
		// margin, without the check margin.
		if(new BigDecimal(info.getAvailableAmount()).compareTo(newOrderMargin)>=0){
			return true;
		}
		return false;
	}

	/**
	 * 判断当前委托单是否可以修改.
	 * 
	 */
	@Override
	public boolean canModifyOrder(List<OrderInfo> orderList)
			throws ServiceException {
		
		long startTime = System.currentTimeMillis();

		if(orderList == null || orderList.size() == 0){
			return false;
		}
		MarginHelper helper = new MarginHelper();
		BigDecimal newOrderMargin = helper.getNewOrderMargin(orderList);
		BigDecimal exeOrderMargin = helper.getOrderMarginForCheck(orderList.get(0).getCustomerId());
		// Collects the ids of every order in the list so the account snapshot is built with them
		// passed as cancel-order ids; the remaining checks match canBuildOrder.
		String[] cancelOrderId = new String[orderList.size()];
		int i = 0;
		for(OrderInfo order : orderList){
			cancelOrderId[i++] = order.getOrderId();
		}
		
		AccountInfoBuilder builder = new AccountInfoBuilder(orderList.get(0).getCustomerId(), cancelOrderId);
		builder.build(true);
		AccountInfo info = builder.getResult();
		
		BigDecimal contractAvailableAmount = new BigDecimal(info.getContractAvailableAmount());
		contractAvailableAmount = contractAvailableAmount.subtract(newOrderMargin).subtract(exeOrderMargin);
		if(contractAvailableAmount.compareTo(BigDecimal.ZERO) < 0){
			return false;
		}
		BigDecimal marginTotal = info.getMarginTotal().add(newOrderMargin).add(exeOrderMargin);
		if(marginTotal.compareTo(BigDecimal.ZERO) == 0){
			return false;
		}
		
		BigDecimal availableAmount = new BigDecimal(info.getAvailableAmount());
		// Same truncation as in canBuildOrder: the quotient keeps availableAmount's scale before
		// being padded to four places.
		BigDecimal newRate = availableAmount.divide(marginTotal, BigDecimal.ROUND_DOWN).setScale(4);
		if(newRate.compareTo(BigDecimal.ONE)<0){				
			return false;
		}
		
		log.info(new StringBuilder("CanModifyOrder_CostTime:").append((System.currentTimeMillis()-startTime)).toString());
		if(new BigDecimal(info.getAvailableAmount()).compareTo(newOrderMargin)>=0){
			return true;
		}
		
		return false;
	}

	/**
	 * 判断是否可以提现.
	 * 
	 */
	@Override
	public boolean canBuildWithdrawal(WithdrawalInfo withdrawalInfo)
			throws ServiceException {
		
		// The sign is dropped, so a negative request is checked by its magnitude.
		BigDecimal withdrawalAmount = withdrawalInfo.getAmount().abs();
		// Example: an amount of 1000000000001 is refused before any account lookup.
		if(withdrawalAmount.compareTo(new BigDecimal("1000000000000")) > 0){//提现金额超过上限
			return false;
		}
		
		String custId = withdrawalInfo.getCustomerId();
		AccountInfoBuilder builder =
				new AccountInfoBuilder(custId);
		
		builder.build(true);
		
		AccountInfo accountInfo = builder.getResult();
		
		// The withdrawable amount for the trading day is held as a String and parsed here;
		// equality counts as enough, e.g. 5000 available allows a 5000 withdrawal.
		BigDecimal withdrawAvailableAmountInT = new BigDecimal(accountInfo.getWithdrawAvailableAmountInT());
		
		//比较提现可用余额是否不小于提现金额
		if(withdrawAvailableAmountInT.compareTo(withdrawalAmount) >= 0){
			return true;
		}
		return false;
	}

	/**
	 * 根据委托单的实际成交信息，计算该笔交易应付手续费.
	 * 
	 */
	@Override
	public PositionInfo obtainTradeMarkup(OrderInfo orderInfo,
			PositionInfo positionInfo) throws ServiceException {
		
		// 手续费均为0
		positionInfo.setSettleCommission(BigDecimal.ZERO);
		// The passed position is changed in place and the same instance is returned, so callers
		// see zero commissions on their own object.
		positionInfo.setCommission(BigDecimal.ZERO);
		positionInfo.setOpenCommission(BigDecimal.ZERO);
		return positionInfo;
	}

	/**
	 * 计算指定持仓信息的实时盈亏额.
	 * 
	 */
	@Override
	public PositionInfo obtainProfitLoss(PositionInfo positionInfo)
			throws ServiceException {

		// Fills in only profit and loss; the array overload below also fills in contract margin.
		QuotesHelper quote = new QuotesHelper();
		PositionInfoBuilder builder =
				new PositionInfoBuilder(positionInfo, quote);
		builder.buildProfitLoss();
		return builder.getResult();
	}

	/**
	 * 计算指定持仓信息列表中每一笔持仓的实时盈亏额及保证金.
	 * 
	 */
	@Override
	public PositionInfo[] obtainProfitLoss(PositionInfo[] positionInfo)
			throws ServiceException {
		
		// The result array has the same length and order as the input; a null array throws
		// NullPointerException on length.
		PositionInfo[] list = new PositionInfo[positionInfo.length];
		// One QuotesHelper is reused for every position, so each builder in the loop shares it.
		QuotesHelper quote = new QuotesHelper();
		for(int i = 0; i < positionInfo.length; i++){
			PositionInfoBuilder builder =
					new PositionInfoBuilder(positionInfo[i], quote);
			builder.buildProfitLoss();
			builder.buildContractMargin();
			list[i] = builder.getResult();
		}
		return list;
	}

	/**
	 * 计算指定会员的账户信息.
	 */
	@Override
	public AccountInfo obtainAccountInfo(String customerId, boolean isWebUse)
			throws ServiceException {
		AccountInfoBuilder builder =
				new AccountInfoBuilder(customerId);
		// The web flag only chooses which caller constant the builder receives; the second build
		// argument is false in both cases.
		if(isWebUse){
			builder.build(FORMULA_CALLER_FRONT, false);
		}else{
			builder.build(FORMULA_CALLER_OTHER, false);
		}
		
		return builder.getResult();
	}

	/**
	 * Same as the web overload, but the caller supplies both the rates and the caller constant.
	 */
	@Override
	public AccountInfo obtainAccountInfo(String customerId, RateInfo[] rates , int caller)
			throws ServiceException {
		
		AccountInfoBuilder builder = new AccountInfoBuilder(customerId,  rates);
			
		builder.build(caller, false);
		
		return builder.getResult();
	}

	/**
	 * Adds trading-date information to the rates-based build.
	 */
	@Override
	public AccountInfo obtainAccountInfo(String customerId,
			RateInfo[] rates, int caller, TDateInfo tdays)
			throws ServiceException {
		
		AccountInfoBuilder builder = new AccountInfoBuilder(customerId, rates, tdays);
		
		builder.build(caller, false);
		
		return builder.getResult();
	}

	/**
	 * The given connection is handed to the builder together with rates and trading dates.
	 */
	@Override
	public AccountInfo obtainAccountInfo(String customerId, RateInfo[] rates,
			Connection connection, int caller, TDateInfo tdays) throws ServiceException {
		AccountInfoBuilder builder =
				new AccountInfoBuilder(customerId, rates, connection, tdays);
		
		builder.build(caller, false);
		
		return builder.getResult();
	}

	/**
	 * The account is derived from the order list itself and built with the flag true, like the
	 * order checks.
	 */
	@Override
	public AccountInfo obtainAccountInfo(List<OrderInfo> orderInfoList)
			throws ServiceException {
		AccountInfoBuilder builder =
				new AccountInfoBuilder(orderInfoList);
		
		builder.build(true);
		
		return builder.getResult();
	}

	/**
	 * True only when the built account's margin-rate status equals the loss-cut status value.
	 */
	@Override
	public boolean isLossCutingStatus(List<OrderInfo> orderInfo)
			throws ServiceException {
		AccountInfo info = obtainAccountInfo(orderInfo);
		if(info.getMarginRateStatus() == AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue()){
			return true;
		}
		return false;
	}

	/**
	 * Wraps the single order in a one-element list so both overloads share MarginHelper's list
	 * calculation.
	 */
	@Override
	public BigDecimal obtainNewOrderMargin(OrderInfo orderInfo)
			throws ServiceException {
		
		List<OrderInfo> list = new ArrayList<OrderInfo>();
		list.add(orderInfo);
		return obtainNewOrderMargin(list);
	}

	@Override
	public BigDecimal obtainNewOrderMargin(List<OrderInfo> orderInfoList)
			throws ServiceException {
		MarginHelper helper = new MarginHelper();
		return helper.getNewOrderMargin(orderInfoList);
	}
	
	/**
	 * Returns null when execution is null; for a mode other than 0, 1 or 2 it returns an
	 * AccountInfo with no fields set. In each mode only margin rate and available amount are
	 * filled in.
	 */
	@Override
	public AccountInfo obtainAccountInfo(int mode , ExecutionInfo execution)
			throws ServiceException {
		
		long startTime = System.currentTimeMillis();
		
		if(execution == null){
			log.info("ExecutionInfo is null!");
			return null;
		}
		// The current snapshot is built once and every mode derives its projection from it.
		AccountInfoBuilder builder = new AccountInfoBuilder(execution.getCustomerId());
		builder.build(true);
		AccountInfo info = builder.getResult();
		AccountInfo newInfo = new AccountInfo();
		
		Helper helper = new Helper();
		MarginHelper marginhelper = new MarginHelper();
		
		switch(mode){
		// Mode 0 applies a fill to an opening or a settling trade; other trade types leave newInfo
		// empty.
		case 0:	
			if(execution.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()){
				
				BigDecimal newmargin = marginhelper.getOrderMargin(execution.getProductId(), execution.getAmount());
				BigDecimal newspot = marginhelper.getSpot(execution.getAmount(), execution.getPrice(), execution.getCurrencyPair(), execution.getSide(), 
						null, null);
				
				// Net P/L counts only the losing parts: the spot total and swap total are each
				// capped at zero before adding.
				BigDecimal oldNetPL = helper.min("0", info.getSpotTotal()).add(
						helper.min("0", info.getSwapTotal()));
				BigDecimal newNetPL = helper.min(BigDecimal.ZERO, helper.add(newspot,info.getSpotTotal())).add(
						helper.min("0", info.getSwapTotal()));
				
				// Example: available 500000, spot total -20000, swap 1000, new spot -5000 gives
				// old net -20000, new net -25000, so 500000 + 20000 - 25000 = 495000, truncated to
				// a whole amount.
				BigDecimal newAvailableAmount = helper.sub(info.getAvailableAmount(), oldNetPL).add(newNetPL).setScale(0,BigDecimal.ROUND_DOWN);				
				// The new margin is added to total margin and the rate is truncated to four
				// decimals.
				BigDecimal newMarginRate = newAvailableAmount.divide(info.getMarginTotal().add(newmargin), 4, BigDecimal.ROUND_DOWN);
				
				newInfo.setMarginRate(newMarginRate.toPlainString());
				newInfo.setAvailableAmount(newAvailableAmount.toPlainString());
				
			}else if(execution.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() || execution.getTradeType() == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()){
				
				JhfAliveContract contract = marginhelper.getContract(execution.getContractId());
				BigDecimal amount = contract.getAmountNoSettled();
				// The settled amount is capped at the execution amount, e.g. 10000 unsettled with
				// a 3000 execution settles 3000.
				if(amount.compareTo(execution.getAmount())>0){
					amount = execution.getAmount();
				}
				BigDecimal newmargin = marginhelper.getOrderMargin(contract.getProductId(), amount);
				BigDecimal newspot = marginhelper.getSpot(amount, contract.getExecutionPrice(), contract.getCurrencyPair(), 
						contract.getSide().intValue(), execution.getPrice(), execution.getJpyRate());
				// The swap is pro-rated by the settled share. The swap interest is multiplied by
				// the amount first, and the quotient keeps the scale of the swap interest and is
				// truncated.
				BigDecimal newswap = contract.getSwapInterest().multiply(amount).divide(contract.getAmountNoSettled(), contract.getSwapInterest().scale(), BigDecimal.ROUND_DOWN);
				
				// Realized spot and pro-rated swap of the settled part are credited to the margin
				// figure that the rate is based on.
				BigDecimal newCrMarginForMarginRate = helper.add(newspot, info.getCrMarginForMarginRate()).add(newswap);
				
				// calculation for netPL.
				BigDecimal availAmont = contract.getAmountNoSettled().subtract(amount);
				// Spot of what stays open, e.g. 10000 - 3000 = 7000; only this contract's
				// remaining spot enters net P/L, not the account spot total.
				BigDecimal availSpot = marginhelper.getSpot(availAmont, contract.getExecutionPrice(), contract.getCurrencyPair(), contract.getSide().intValue(), null, null);				
				BigDecimal newNetPL = helper.min(BigDecimal.ZERO, availSpot).add(helper.min(BigDecimal.ZERO, helper.sub(info.getSwapTotal(), newswap)));
				
				// Available amount is the credited margin figure plus net P/L minus the yen
				// withdrawal total, truncated to a whole amount.
				BigDecimal newAvailableAmount = helper.sub((newCrMarginForMarginRate.add(newNetPL)), info.getWithdrawAmountYenTotal()).setScale(0,BigDecimal.ROUND_DOWN);
				
				BigDecimal MarginTotal = info.getMarginTotal().subtract(newmargin);
				BigDecimal newMarginRate = BigDecimal.ONE; 
				// If settling frees all margin the rate stays at plain 1 instead of dividing by
				// zero.
				if(MarginTotal.compareTo(BigDecimal.ZERO) != 0){
					newMarginRate = newAvailableAmount.divide(MarginTotal, 4,BigDecimal.ROUND_DOWN);
				}

				newInfo.setMarginRate(newMarginRate.toPlainString());
				newInfo.setAvailableAmount(newAvailableAmount.toPlainString());
			}
			
			break;
		// Mode 1 re-prices an order by its live order record: opening orders replace the
		// contract's figures with the execution's, settling orders recompute the contract's
		// remaining exposure.
		case 1:
			
			JhfAliveOrder order = marginhelper.getAliverOrder(execution.getOrderId());
			if(order.getTradeType().intValue() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()){
				
				JhfAliveContract contract = marginhelper.getContractByOrderId(execution.getOrderId());
				
				// The contract's current margin and spot are removed and the execution's margin
				// and spot added in their place.
				BigDecimal contract_margin = marginhelper.getOrderMargin(contract.getProductId(), contract.getAmountNoSettled());
				BigDecimal contract_spot = marginhelper.getSpot(contract.getAmountNoSettled(), contract.getExecutionPrice(), contract.getCurrencyPair(), 
						contract.getSide().intValue(), null, null);
				BigDecimal execution_margin = marginhelper.getOrderMargin(contract.getProductId(), execution.getAmount());
				BigDecimal execution_spot = marginhelper.getSpot(execution.getAmount(),execution.getPrice(),contract.getCurrencyPair(),contract.getSide().intValue(), 
						null, null);
				BigDecimal spotTotal = helper.sub(info.getSpotTotal(), contract_spot).add(execution_spot);
				BigDecimal marginTotal = info.getMarginTotal().subtract(contract_margin).add(execution_margin);
				
				// Old and new net P/L differ only in the spot part; the swap part uses the
				// unchanged swap total.
				BigDecimal netPL = helper.min("0",info.getSpotTotal()).add(
						helper.min("0",info.getSwapTotal()));
				BigDecimal newNetPL = helper.min(BigDecimal.ZERO, spotTotal).add(
						helper.min("0",info.getSwapTotal()));
				
				BigDecimal newAvailableAmount = helper.sub(info.getAvailableAmount(), netPL).add(newNetPL).setScale(0,BigDecimal.ROUND_DOWN);
				BigDecimal newMarginRate = newAvailableAmount.divide(marginTotal, 4, BigDecimal.ROUND_DOWN);
				
				newInfo.setMarginRate(newMarginRate.toPlainString());
				newInfo.setAvailableAmount(newAvailableAmount.toPlainString());
				
			}else{
				JhfAliveContract contract = marginhelper.getContract(order.getSettleContractId());
				
				BigDecimal margin1 = marginhelper.getOrderMargin(contract.getProductId(), contract.getAmountNoSettled());
				BigDecimal spot1 = marginhelper.getSpot(contract.getAmountNoSettled(), contract.getExecutionPrice(), contract.getCurrencyPair(), 
						contract.getSide().intValue(), null, null);
				BigDecimal swap1 = contract.getSwapInterest();
				// Amount looked up for the settle contract id; it is taken off the credited margin
				// figure below.
				BigDecimal amount1 = marginhelper.getAmount(order.getSettleContractId());
				// Example: 7000 unsettled, order amount 3000 and execution 2000 leave 8000 still
				// open.
				BigDecimal newAmountNoSettled = contract.getAmountNoSettled().add(order.getOrderAmount()).subtract(execution.getAmount());
				BigDecimal margin2 = marginhelper.getOrderMargin(order.getProductId(), newAmountNoSettled);
				BigDecimal spot2 = marginhelper.getSpot(newAmountNoSettled, contract.getExecutionPrice(), contract.getCurrencyPair(), 
						contract.getSide().intValue(), null, null);
				BigDecimal swapUnrealized = marginhelper.getUnRealizedSwap(order.getSettleContractId());
				// The unrealized swap is pro-rated by amount over the contract's settled amount,
				// multiplied first and then truncated at the swap's own scale.
				BigDecimal swap2 = swapUnrealized.multiply(newAmountNoSettled).divide(contract.getAmountSettled(), swapUnrealized.scale(), BigDecimal.ROUND_DOWN);
				
				// Realized spot of the executed amount, measured against the contract's opening
				// price.
				BigDecimal spotCashflow = marginhelper.getSpot(execution.getAmount(), execution.getPrice(), order.getCurrencyPair(), 
						order.getSide().intValue(), contract.getExecutionPrice(), execution.getJpyRate());
				// Realized share of the unrealized swap, pro-rated the same way as swap2 but by
				// the executed amount.
				BigDecimal swapCashflow = swapUnrealized.multiply(execution.getAmount()).divide(contract.getAmountSettled(), swapUnrealized.scale(), BigDecimal.ROUND_DOWN);
				
				BigDecimal newCrMarginForMarginRate = helper.sub(info.getCrMarginForMarginRate(), amount1).add(spotCashflow).add(swapCashflow);
				// The contract's old spot and swap are swapped for the recomputed ones before each
				// total is capped at zero.
				BigDecimal netPL = helper.min(BigDecimal.ZERO, helper.sub(info.getSpotTotal(), spot1).add(spot2)).add(
						helper.min(BigDecimal.ZERO, helper.sub(info.getSwapTotal(), swap1).add(swap2)));
				
				// Unlike modes 0 and 2's opening branch, this result is not set to scale 0.
				BigDecimal newAvailableAmount = helper.sub(newCrMarginForMarginRate.add(netPL), info.getWithdrawAmountYenTotal());
				BigDecimal MarginTotal = info.getMarginTotal().subtract(margin1).add(margin2);
				BigDecimal newMarginRate = BigDecimal.ONE; 
						
				// Zero total margin leaves the rate at plain 1.
				if(MarginTotal.compareTo(BigDecimal.ZERO)!=0){
					newMarginRate = newAvailableAmount.divide(MarginTotal, 4, BigDecimal.ROUND_DOWN);
				}
				newInfo.setMarginRate(newMarginRate.toPlainString());
				newInfo.setAvailableAmount(newAvailableAmount.toPlainString());
				
			}

			break;
		// Mode 2 projects the account when the order is taken away: an opening order's contract is
		// removed, a settling order's amount is put back.
		case 2:
			
			JhfAliveOrder order2 = marginhelper.getAliverOrder(execution.getOrderId());
			if(order2.getTradeType().intValue() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()){
				
				JhfAliveContract contract = marginhelper.getContractByOrderId(execution.getOrderId());
				BigDecimal newmargin = marginhelper.getOrderMargin(contract.getProductId(), contract.getAmountNoSettled());
				BigDecimal newspot = marginhelper.getSpot(contract.getAmountNoSettled(), contract.getExecutionPrice(), contract.getCurrencyPair(), 
						contract.getSide().intValue(), null, null);
				
				BigDecimal netPL = helper.min("0", info.getSpotTotal())
					.add(helper.min("0", info.getSwapTotal()));
				// The contract's whole spot and swap are removed from the totals before capping
				// each at zero.
				BigDecimal newNetPL = helper.min(BigDecimal.ZERO,helper.sub(info.getSpotTotal(),newspot))
					.add(helper.min(BigDecimal.ZERO,helper.sub(info.getSwapTotal(), contract.getSwapInterest())));		
				BigDecimal newAvailableAmount = helper.sub(info.getAvailableAmount(), netPL).add(newNetPL).setScale(0,BigDecimal.ROUND_DOWN);
				
				BigDecimal marginTotalTmp = info.getMarginTotal().subtract(newmargin);
				BigDecimal newMarginRate = null;
				// Here a zero total margin gives 1.0000, padded to four places, unlike the plain 1
				// used in the other branches.
				if(marginTotalTmp.compareTo(BigDecimal.ZERO) == 0){
					newMarginRate = BigDecimal.ONE.setScale(4);
				} else {
					newMarginRate = newAvailableAmount.divide(marginTotalTmp, 4, BigDecimal.ROUND_DOWN);
				}
				
				newInfo.setMarginRate(newMarginRate.toPlainString());
				newInfo.setAvailableAmount(newAvailableAmount.toPlainString());
				
			}else{
				JhfAliveContract contract = marginhelper.getContract(order2.getSettleContractId());
				
				// Spot for the full order amount of the settle order, measured from the contract's
				// opening price.
				BigDecimal spot = marginhelper.getSpot(order2.getOrderAmount(), contract.getExecutionPrice(), order2.getCurrencyPair(),
						contract.getSide().intValue(), null, null);
				BigDecimal swap = contract.getSwapInterest();
				
				BigDecimal margin = marginhelper.getOrderMargin(order2.getProductId(), order2.getOrderAmount());
				
				BigDecimal amount1 = marginhelper.getAmount(order2.getSettleContractId());
				
				BigDecimal newCrMarginForMarginRate = helper.sub(info.getCrMarginForMarginRate(), amount1);
				// The order's spot and the contract's swap are added to the totals before each is
				// capped at zero.
				BigDecimal netPL = helper.min(BigDecimal.ZERO, helper.add(spot, info.getSpotTotal())).add(
						helper.min(BigDecimal.ZERO, helper.add(swap, info.getSwapTotal())));			
				BigDecimal newAvailableAmount = helper.sub((newCrMarginForMarginRate.add(netPL)), info.getWithdrawAmountYenTotal());
				
				// The order's margin is added to total margin; this division has no zero check.
				BigDecimal newMarginRate =newAvailableAmount.divide(helper.add(margin, info.getMarginTotal()),4,BigDecimal.ROUND_DOWN);
				newInfo.setMarginRate(newMarginRate.toPlainString());
				newInfo.setAvailableAmount(newAvailableAmount.toPlainString());

			}			
			
			break;
		default:break;
		}
		
		// Logged once per call for modes 0 to 2 and for unknown modes alike; the null-execution
		// return skips it.
		log.info(new StringBuilder("obtainAccountInfo_CostTime:").append((System.currentTimeMillis()-startTime)).toString());
		
		return newInfo;
	}
}
