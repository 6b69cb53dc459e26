/*
 * Carries one trading position between layers as a serializable bean: identifiers of customer,
 * group, contract, execution and order, and the amount split into open, unsettled, settling and
 * settled parts. It also holds prices and rates, profit and loss, spot and swap figures in both a
 * base form and a Yen form, commissions, settle dates and staff ids. Almost every member is a
 * plain accessor that stores or returns the field reference without checks, so callers keep the
 * amount parts consistent. Positions order themselves newest execution first through compareTo,
 * and toString builds a one-line dump for logs.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements the raw Comparable, so compareTo takes Object, and an argument that is not a
 * PositionInfo is treated as equal instead of being rejected.
 */
public class PositionInfo implements Serializable, Comparable { 
    /**
     * Fixed so that serialized instances stay readable across compatible field changes; changing
     * the type of an existing field makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = -5534652259687806004L;

    private String m_sCustomerId;
    private String m_sGroupId;
    private String m_sContractId;
    private String m_sCustomerContructNumber;

    private String m_sExecutionId;
    private String m_sCpExecutionId;
    private String m_sCurrencyPair;
    private BigDecimal m_bdDisplaySortOrder;
    private String m_sProductId;
    private int m_sTradeType;
    private String m_sOrderId;
    private String m_sLeverageLevelId;
    private int m_sSide;
    /**
     * Each money field from here down to the markup starts as BigDecimal("0.0"), which has scale
     * 1, so a fresh object reports zero instead of null; compare these values with compareTo,
     * since new BigDecimal("0.0").equals(BigDecimal.ZERO) is false while compareTo returns 0. A
     * setter can still store null here.
     */
    private BigDecimal m_bdAmountNoSettledForTradeService = new BigDecimal("0.0");
    private BigDecimal m_bdAmount = new BigDecimal("0.0"); // 返回前端的持仓的数量.
    private BigDecimal m_bdAmountNoSettled = new BigDecimal("0.0");//未决算金额，用于一笔订单被多次开反向委托平仓 
    private BigDecimal m_bdAmountSettling = new BigDecimal("0.0"); // 处理中.
    private BigDecimal m_bdAmountSettled = new BigDecimal("0.0"); // 已决算金额.

    private BigDecimal m_bdPrice = new BigDecimal("0.0"); // 持仓的报价.
    private BigDecimal m_bdBoardRate = new BigDecimal("0.0"); // 汇率.
    /**
     * Yen rate kept beside the board rate; it has its own accessors and is left out of toString.
     */
    private BigDecimal m_yenBoardRate = new BigDecimal("0.0"); 
   
    private BigDecimal m_bdProfitLoss = new BigDecimal("0.0");
    private BigDecimal m_bdSpot = new BigDecimal("0.0"); // 返回前端的持仓的点差.
    private BigDecimal m_bdSwap = new BigDecimal("0.0"); // 返回前端的持仓的swapPts
    /**
     * The three Yen fields mirror profit and loss, spot and swap above; nothing in this class
     * converts between the two sets, so each side must be set on its own.
     */
    private BigDecimal m_bdProfitLossYen = new BigDecimal("0.0");
    private BigDecimal m_bdSpotYen = new BigDecimal("0.0");
    private BigDecimal m_bdSwapYen = new BigDecimal("0.0");
    private BigDecimal m_bdCommission = new BigDecimal("0.0"); // 返回前端的持仓的佣金

    private BigDecimal m_bdCommissionTax = new BigDecimal("0.0"); // 返回前端的持仓的证券交易印刷税
    private BigDecimal m_bdCalcOpenCommission = new BigDecimal("0.0"); // Store the open commission
    // only for Dangerous commission
    private BigDecimal m_bdOpenCommission = new BigDecimal("0.0"); // Store the open commission only for
    // Dangerous commission
    private BigDecimal m_bdSettleCommission = new BigDecimal("0.0"); // Store the settle commission
    // only for Dangerous commission

    private BigDecimal m_bdMarkup = new BigDecimal("0.0"); // 返回前端的持仓的手续费

    /**
     * Execution time is held twice, as text here and as a Date below; only the Date takes part in
     * compareTo, so setting just the text does not affect ordering.
     */
    private String m_sExecutionDate;
    private Date m_otExecutionDateTime;

    private String m_sOriginalSettleDate; // 处理前的结算日.
    private String m_sSettleDate; // 处理后的结算日.

    private String m_sComment; // 返回前端的持仓的注释
    private String m_sInputStaffId; // 返回前端的持仓的录入Id
    private String m_sUpdateStaffId; // 返回前端的持仓的修改Id
    
    private String m_sCustomerOrderNumber;
    
    /**
     * Starts as null, unlike the price field above, and toString does not print it.
     */
    private BigDecimal m_bdCpPrice; // Cp的持仓的报价.
    
    private int m_iTradeQuantity; //trade_order中的amount,单位,MT
    
   /**
    * Starts as null, unlike the amount fields, so callers that add it to other values must handle
    * the unset case.
    */
   private BigDecimal contractMargin;//合约级别保证金
   
   private boolean bManaulFlag;//处理合约级别和产品级别保证金时标记用



   private String m_sPriceId;
   
   private int m_iMode; //交易模式或者是杠杠交易的是怎样的
   
   /**
    * Also null until set; toString then prints the text null for it.
    */
   private BigDecimal locatAmount; //清算使用
   
   /** 产品的种类,1 是环球通,2是蕃茄,3是期货 */
   private int type;

   /**
    * Null until setTriggerId is called, and not printed by toString.
    */
   private BigDecimal triggerId;
   
   /**
    * The four cashflow ids start null, are reached only through their accessors, and are not
    * printed by toString.
    */
   private String cashflowIdSpot;
   private String cashflowIdSwap; 
   private String cashflowIdOpenCommission;
   private String cashflowIdSettleCommission;	
	

   
	public String getCashflowIdSpot() {
	return cashflowIdSpot;
}

public void setCashflowIdSpot(String cashflowIdSpot) {
	this.cashflowIdSpot = cashflowIdSpot;
}


public String getCashflowIdSwap() {
	return cashflowIdSwap;
}


public void setCashflowIdSwap(String cashflowIdSwap) {
	this.cashflowIdSwap = cashflowIdSwap;
}

public String getCashflowIdOpenCommission() {
	return cashflowIdOpenCommission;
}

public void setCashflowIdOpenCommission(String cashflowIdOpenCommission) {
	this.cashflowIdOpenCommission = cashflowIdOpenCommission;
}


public String getCashflowIdSettleCommission() {
	return cashflowIdSettleCommission;
}

public void setCashflowIdSettleCommission(String cashflowIdSettleCommission) {
	this.cashflowIdSettleCommission = cashflowIdSettleCommission;
}


/**
	 * @return the triggerId
	 */
	public BigDecimal getTriggerId() {
		return triggerId;
	}

	/**
	 * @param triggerId the triggerId to set
	 */
	public void setTriggerId(BigDecimal triggerId) {
		this.triggerId = triggerId;
	}

	public String getPriceId() {
		return m_sPriceId;
	}

	public void setPriceId(String priceId) {
		this.m_sPriceId = priceId;
	}
    
    public BigDecimal getCpPrice() {
		return m_bdCpPrice;
	}

    /**
     * Returns the stored reference; BigDecimal is immutable, so a caller cannot change this
     * position's amount through the result and must use the setter instead. The same holds for
     * every BigDecimal getter in this class.
     */
    public  BigDecimal getAmountNoSettledForTradeService() {
        return m_bdAmountNoSettledForTradeService;
    }

    public String getComment() {
        return m_sComment;
    }

    public BigDecimal getCommission() {
        return m_bdCommission;
    }

    public String getExecutionDate() {
        return m_sExecutionDate;
    }

    public String getCurrencyPair() {
        return m_sCurrencyPair;
    }

    public String getInputStaffId() {
        return m_sInputStaffId;
    }

    public BigDecimal getPrice() {
        return m_bdPrice;
    }

    public String getProductId() {
        return m_sProductId;
    }

    public BigDecimal getProfitLoss() {
        return m_bdProfitLoss;
    }

    public BigDecimal getSpot() {
        return m_bdSpot;
    }

    public BigDecimal getSwap() {
        return m_bdSwap;
    }

    public void setAmountNoSettledForTradeService(
            BigDecimal amountNoSettledForTradeService) {
        this.m_bdAmountNoSettledForTradeService = amountNoSettledForTradeService;
    }



    public void setComment(String comment) {
        this.m_sComment = comment;
    }

    public void setCommission(BigDecimal commission) {
        this.m_bdCommission = commission;
    }

    public void setExecutionDate(String executionDate) {
        this.m_sExecutionDate = executionDate;
    }

    public void setCurrencyPair(String currencyPair) {
        this.m_sCurrencyPair = currencyPair;
    }

    public void setInputStaffId(String inputStaffId) {
        this.m_sInputStaffId = inputStaffId;
    }

    public void setPrice(BigDecimal price) {
        this.m_bdPrice = price;
    }

    public void setProductId(String productId) {
        this.m_sProductId = productId;
    }

    public void setProfitLoss(BigDecimal profitLoss) {
        this.m_bdProfitLoss = profitLoss;
    }

    public void setSpot(BigDecimal spot) {
        this.m_bdSpot = spot;
    }

    public void setSwap(BigDecimal swap) {
        this.m_bdSwap = swap;
    }

    public BigDecimal getCommissionTax() {
        return m_bdCommissionTax;
    }

    public BigDecimal getMarkup() {
        return m_bdMarkup;
    }

    public void setCommissionTax(BigDecimal commissionTax) {
        this.m_bdCommissionTax = commissionTax;
    }

    public void setMarkup(BigDecimal markup) {
        this.m_bdMarkup = markup;
    }

    public BigDecimal getBoardRate() {
        return m_bdBoardRate;
    }

    public void setBoardRate(BigDecimal boardRate) {
        this.m_bdBoardRate = boardRate;
    }

    public String getOriginalSettleDate() {
        return m_sOriginalSettleDate;
    }

    public void setOriginalSettleDate(String originalSettleDate) {
        this.m_sOriginalSettleDate = originalSettleDate;
    }

    public BigDecimal getProfitLossYen() {
        return m_bdProfitLossYen;
    }

    public BigDecimal getSpotYen() {
        return m_bdSpotYen;
    }

    public BigDecimal getSwapYen() {
        return m_bdSwapYen;
    }

    public String getUpdateStaffId() {
        return m_sUpdateStaffId;
    }

    public void setProfitLossYen(BigDecimal profitLossYen) {
        this.m_bdProfitLossYen = profitLossYen;
    }

    public void setSpotYen(BigDecimal spotYen) {
        this.m_bdSpotYen = spotYen;
    }

    public void setSwapYen(BigDecimal swapYen) {
        this.m_bdSwapYen = swapYen;
    }

    public void setUpdateStaffId(String updateStaffId) {
        this.m_sUpdateStaffId = updateStaffId;
    }

    public BigDecimal getAmount() {
        return m_bdAmount;
    }

    public BigDecimal getAmountNoSettled() {
        return m_bdAmountNoSettled;
    }

    public BigDecimal getAmountSettled() {
        return m_bdAmountSettled;
    }

    public BigDecimal getAmountSettling() {
        return m_bdAmountSettling;
    }

    /**
     * Returns the stored Date itself, not a copy; because Date is mutable, calling setTime on the
     * result changes this position and its place in any collection sorted with compareTo.
     */
    public Date getExecutionDateTime() {
        return m_otExecutionDateTime;
    }

    public String getSettleDate() {
        return m_sSettleDate;
    }

    public void setAmount(BigDecimal amount) {
        this.m_bdAmount = amount;
    }

    public void setAmountNoSettled(BigDecimal amountNoSettled) {
        this.m_bdAmountNoSettled = amountNoSettled;
    }

    public void setAmountSettled(BigDecimal amountSettled) {
        this.m_bdAmountSettled = amountSettled;
    }

    public void setAmountSettling(BigDecimal amountSettling) {
        this.m_bdAmountSettling = amountSettling;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that Date show up here. A
     * null here lets this position compare only with another whose date is also null, as compareTo
     * shows.
     */
    public void setExecutionDateTime(Date executionDateTime) {
        this.m_otExecutionDateTime = executionDateTime;
    }

    public void setSettleDate(String settleDate) {
        this.m_sSettleDate = settleDate;
    }

    
    public String getCustomerContructNumber() {
        return m_sCustomerContructNumber;
    }
    
    public void setCustomerContructNumber(String customerContructNumber){
        this.m_sCustomerContructNumber = customerContructNumber;
    }

    /**
     * 返回 PositionInfo 对象的字符串表现形式
     */
    @Override
    public String toString() {
        // Builds the dump field by field; the cashflow ids, triggerId, Yen board rate, the
        // computed, open and settle commissions, Cp price, display sort order, trade quantity,
        // contract margin, operation flag and customer order number are not included, so a field
        // must be appended here to appear in logs.
        StringBuffer buffer = new StringBuffer();
        buffer.append("PositionInfo[");
        
        buffer.append("customerId = ").append(m_sCustomerId);
        buffer.append("groupId = ").append(m_sGroupId);
        buffer.append(", contractId = ").append(m_sContractId);
        buffer.append(", customerContructNumber = ").append(m_sCustomerContructNumber);
        
        buffer.append(", executionId = ").append(m_sExecutionId);
        buffer.append(", cpexecutionId = ").append(m_sCpExecutionId);
        buffer.append(", currencyPair = ").append(m_sCurrencyPair);
        buffer.append(", productId = ").append(m_sProductId);
        buffer.append(", tradeType = ").append(m_sTradeType);
        buffer.append(", orderId = ").append(m_sOrderId);
        buffer.append(", leverageLevelId = ").append(m_sLeverageLevelId);
        buffer.append(", side = ").append(m_sSide);
        buffer.append(", amountNoSettledForTradeService = ")
                .append(m_bdAmountNoSettledForTradeService);
        buffer.append(", amount = ").append(m_bdAmount);
        buffer.append(", amountNoSettled = ").append(m_bdAmountNoSettled);
        buffer.append(", amountSettling = ").append(m_bdAmountSettling);
        buffer.append(", amountSettled = ").append(m_bdAmountSettled);
        buffer.append(", price = ").append(m_bdPrice);
        buffer.append(", boardRate = ").append(m_bdBoardRate);
        buffer.append(", profitLoss = ").append(m_bdProfitLoss);
        buffer.append(", spot = ").append(m_bdSpot);
        buffer.append(", swap = ").append(m_bdSwap);
        buffer.append(", profitLossYen = ").append(m_bdProfitLossYen);
        buffer.append(", spotYen = ").append(m_bdSpotYen);
        buffer.append(", swapYen = ").append(m_bdSwapYen);
        buffer.append(", commission = ").append(m_bdCommission);
        buffer.append(", commissionTax = ").append(m_bdCommissionTax);
        buffer.append(", markup = ").append(m_bdMarkup);
        buffer.append(", executionDate = ").append(m_sExecutionDate);
        buffer.append(", executionDateTime = ").append(m_otExecutionDateTime);
        buffer.append(", originalSettleDate = ").append(m_sOriginalSettleDate);
        buffer.append(", settleDate = ").append(m_sSettleDate);
        buffer.append(", comment = ").append(m_sComment);
        buffer.append(", inputStaffId = ").append(m_sInputStaffId);
        buffer.append(", updateStaffId = ").append(m_sUpdateStaffId);
        // Null BigDecimal, Date or String values are appended as the text null, so the dump does
        // not throw on unset fields.
        buffer.append(", ManaulFlag = ").append(bManaulFlag);
        buffer.append(", priceId=").append(m_sPriceId);
        buffer.append(", Mode=").append(m_iMode);
        buffer.append(", locatAmount").append(locatAmount);
        buffer.append(", type").append(type);
        buffer.append("]");
        return buffer.toString();
    }

	public String getCustomerId() {
		return m_sCustomerId;
	}

	public void setCustomerId(String customerId) {
		m_sCustomerId = customerId;
	}
	
	public String getGroupId() {
		return m_sGroupId;
	}

	public void setGroupId(String groupId) {
		m_sGroupId = groupId;
	}
	
	public String getContractId() {
		return m_sContractId;
	}

	public void setContractId(String contractId) {
		m_sContractId = contractId;
	}
	
    public String getExecutionId() {
        return m_sExecutionId;
    }
    
    public void setExecutionId(String executionId){
        m_sExecutionId = executionId;
    }
    
    public String getCpExecutionId() {
        return m_sCpExecutionId;
    }
    
    public void setCpExecutionId(String cpExecutionId){
        m_sCpExecutionId = cpExecutionId;
    }
    
    public int getTradeType() {
		return m_sTradeType;
	}

	public void setTradeType(int tradeType) {
		m_sTradeType = tradeType;
	}

    public String getOrderId() {
        return m_sOrderId;
    }
    
    public void setOrderId(String orderId){
        m_sOrderId = orderId;
    }
    
    public String getLeverageLevelId() {
        return m_sLeverageLevelId;
    }
    
    public void setLeverageLevelId(String leverageLevelId){
        m_sLeverageLevelId = leverageLevelId;
    }

    public int getSide() {
        return m_sSide;
    }
    
    public void setSide(int side){
        m_sSide = side;
    }
    
    public BigDecimal getCalcOpenCommission() {
        return m_bdCalcOpenCommission;
    }
    
    public void setCalcOpenCommission(BigDecimal calcOpenCommission) {
        m_bdCalcOpenCommission = calcOpenCommission;
    }
    
    public BigDecimal getOpenCommission() {
        return m_bdOpenCommission;
    }
    
    public void setOpenCommission(BigDecimal openCommission) {
        m_bdOpenCommission = openCommission;
    }
    
    public BigDecimal getSettleCommission() {
        return m_bdSettleCommission;
    }
    
    public void setSettleCommission(BigDecimal settleCommission) {
        m_bdSettleCommission = settleCommission;
    }
    
    public void setCustomerOrderNumber(String customerOrderNumber){
    	m_sCustomerOrderNumber = customerOrderNumber;
    }
    
    public String getCustomerOrderNumber() {
    	return m_sCustomerOrderNumber;
    }
    
    /**
     * This int defaults to 0 and is kept apart from the BigDecimal amount fields; nothing here
     * keeps the two in step.
     */
    public int getTradeQuantity() {
    	return m_iTradeQuantity;
    }
    
    public void setTradeQuantity(int tradeQuantity) {
    	this.m_iTradeQuantity = tradeQuantity;
    }
    
    //记录此条持仓生成于哪种类型的手动成交或者自动成交
    private Integer operationFlag=null;
    
   /**
    * operationFlag is an Integer that starts null, so unboxing the result of getOperationFlag into
    * an int throws NullPointerException until a value is set.
    */
   public void setOperationFlag(Integer operationFlag){
       this.operationFlag=operationFlag;
   }
   
   public Integer getOperationFlag(){
       return this.operationFlag;
   }
   
   public void setContractMargin(BigDecimal contractMargin){
	   this.contractMargin=contractMargin;
   }
   
   public BigDecimal getContractMargin(){
       return this.contractMargin;
  }
   
   
   
   
   public BigDecimal getYenBoardRate() {
		return m_yenBoardRate;
	}

	public void setYenBoardRate(BigDecimal boardRate) {
		this.m_yenBoardRate = boardRate;
	}
	//排序规则为：1 按照执行时间排序 所以执行时间大的排序在最前面
	//           2 如果执行时间相同 则按照CustomerOrderNumber排序 所以CustomerOrderNumber大的其次
	public int compareTo(Object o) {
		// Example: this executed at 10:00 and o at 11:00 makes o's date compareTo this date return
		// a positive value, so this sorts after o and later executions come first. Dates are
		// compared to the millisecond.
		if(o instanceof PositionInfo) {
			PositionInfo pObj = (PositionInfo)o;
			
			// Only the case where both dates are null is handled here; if exactly one side is
			// null, the comparison below throws NullPointerException, so a list sorted with this
			// ordering needs every date set or every date unset.
			if(this.getExecutionDateTime()==null&&pObj.getExecutionDateTime()==null){
				return 0;
			}
			
			// On equal times the customer order numbers are compared as strings in reverse: "B"
			// sorts before "A", and "9" sorts before "10" because the character '9' is greater
			// than '1'. A null order number on either side throws NullPointerException.
			if(this.getExecutionDateTime().compareTo(pObj.getExecutionDateTime())==0)
				return pObj.getCustomerOrderNumber().compareTo(this.getCustomerOrderNumber());
			else
				return pObj.getExecutionDateTime().compareTo(this.getExecutionDateTime());
		}
		else {
			// Any other type compares as equal, which keeps a sort of a mixed list from throwing
			// but gives such elements no order relative to positions.
			return 0;
		}
	}
	
	/**
	 * The flag defaults to false and has no effect inside this class beyond being printed by
	 * toString.
	 */
	public void setManaulFlag(boolean manaulFlag){
		this.bManaulFlag = manaulFlag;
	}
	public boolean isManaulFlag(){
		return this.bManaulFlag ;
	}
	
	/**
	 * Display sort order starts null and is not used by compareTo, so callers that order by it
	 * need their own comparator.
	 */
	public BigDecimal getDisplaySortOrder() {
		return m_bdDisplaySortOrder;
	}

	public void setDisplaySortOrder(BigDecimal displaysortorder) {
		this.m_bdDisplaySortOrder = displaysortorder;
	}
	public int getMode() {
		return m_iMode;
	}

	public void setMode(int mode) {
		this.m_iMode = mode;
	}

	public BigDecimal getLocatAmount() {
		return locatAmount;
	}

	public void setLocatAmount(BigDecimal locatAmount) {
		this.locatAmount = locatAmount;
	}
	
	/**
	 * @return the type
	 */
	public int getType() {
		// An unset type reads as 0, which matches none of the kinds listed in the comment above.
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}
}
