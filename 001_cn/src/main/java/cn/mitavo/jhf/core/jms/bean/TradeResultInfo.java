/*
 * Carries the outcome of one trade as a mutable message bean: instrument, side, amount, trade and
 * counterparty prices, dates, identifiers, a success flag with error details, and lists and a map
 * for results that span several orders. Callers fill it through setters and read it back through
 * getters, and no method here checks, converts or derives a value. equals and hashCode both use
 * the same 19 fields, checked null-safely, so equal objects always hash alike. toString prints
 * every field except marketOpenPrice for logging.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Field defaults apply until a setter runs: null for objects, 0 for ints, false for
 * marketOpenPrice. Nothing here requires any field to be set.
 */
public class TradeResultInfo implements SimpleMessage {
	/**
	 * Java serialization compares this value when an instance is read back, so changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 691632712782166780L;

	/**
	 * Plain int with no range checked here; it takes part in equals and hashCode.
	 */
	private int destFlag;

	private String id;

    /** 币种对名称 */
    private String currencyPair;

    /** 买卖方向 */
    private int side;

    /** 交易金额 */
    private BigDecimal amount;

    /**
     * The trade ask and bid prices are read and written as getTradeAskPrice/getTradeBidPrice,
     * without the bd prefix.
     */
    private BigDecimal bdTradeAskPrice;

    private BigDecimal bdTradeBidPrice;

    /**
     * The counterparty execution ask and bid prices are printed by toString but ignored by equals
     * and hashCode, so two results differing only here compare equal.
     */
    private BigDecimal cpExecutionAskPrice;

    private BigDecimal cpExecutionBidPrice;

    /** 交易日期 */
    private String tradeDate;

    /** 起息日 */
    private String valueDate;

    /** 交易对手订单编号 execution id  new orderid*/
    private List<String> executionId;

    /** 操作标记list 参考OperationFlagEnum */
    private List<Integer> operationFlag;

    /** 交易对手编号 */
    private String counterpartyId;

    /** 交易员code */
    private String dealerCode;

    /** 加入鼓浪的code */
    private String dealerBindId;

    /** 0成功  1失败 **/
    private int successflag;

    /** 错误码 */
    private String errorcode;

    /** 错误信息 */
    private String errormsg;
    
    /** 价格组合编号 */
    private String orderBindId;
    
    /**
     * Exposed as getExectionType/setExectionType, with the same spelling; it is left out of
     * equality and hashing.
     */
    private int iExectionType;
    
    private String sOrderId;
    
	/**
	 * Reached through getPriceId/setPriceId; toString prints it as priceId.
	 */
	private String m_sPriceId;
    
	/**
	 * Set through setMode and printed by toString under the label hedgeType, so log lines show
	 * this value under that name.
	 */
	private int mode;
	
	/**
	 * amountList and orderIdList are separate lists, and no code here keeps their sizes or orders
	 * in step. Neither affects equality.
	 */
	private List<BigDecimal> amountList;
	
	private List<String> orderIdList;
	
	/**
	 * Declared as a HashMap, so callers must pass that concrete type; the setter keeps the
	 * reference it is given.
	 */
	private HashMap<String,BigDecimal> limitOrderMap;
	
	/**
	 * Int flag with no range enforced here; it is printed by toString but excluded from equals and
	 * hashCode.
	 */
	private int stopOrderFlag;
	

	public int getStopOrderFlag() {
		return stopOrderFlag;
	}

	public void setStopOrderFlag(int stopOrderFlag) {
		this.stopOrderFlag = stopOrderFlag;
	}

	public HashMap<String, BigDecimal> getLimitOrderMap() {
		return limitOrderMap;
	}

	public void setLimitOrderMap(HashMap<String, BigDecimal> limitOrderMap) {
		this.limitOrderMap = limitOrderMap;
	}

	public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCounterpartyId() {
        return counterpartyId;
    }

    public void setCounterpartyId(String counterpartyId) {
        this.counterpartyId = counterpartyId;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getDealerBindId() {
        return dealerBindId;
    }

    public void setDealerBindId(String dealerBindId) {
        this.dealerBindId = dealerBindId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public int getDestFlag() {
        return destFlag;
    }

    public void setDestFlag(int destFlag) {
        this.destFlag = destFlag;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * The getter returns, and the setter stores, the caller's own list reference. Changing that
     * list afterwards changes this object's equals and hashCode result, which matters if the
     * object sits in a hash-based collection.
     */
    public List<String> getExecutionId() {
        return executionId;
    }

    public void setExecutionId(List<String> executionId) {
        this.executionId = executionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Integer> getOperationFlag() {
		return operationFlag;
	}

	public void setOperationFlag(List<Integer> operationFlag) {
		this.operationFlag = operationFlag;
	}

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getSuccessflag() {
        return successflag;
    }

    public void setSuccessflag(int successflag) {
        this.successflag = successflag;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getOrderBindId() {
        return orderBindId;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public void setOrderBindId(String orderBindId) {
        this.orderBindId = orderBindId;
    }
    
    /**
     * Returns 0 until setExectionType is called.
     */
    public int getExectionType() {
        return iExectionType;
    }

    public void setExectionType(int ExectionType) {
    	iExectionType = ExectionType;
    }
    
    public String getOrderId() {
        return sOrderId;
    }

    public void setOrderId(String orderId) {
    	sOrderId = orderId;
    }
    public String getPriceId() {
        return m_sPriceId;
    }

    public void setPriceId(String priceId) {
    	m_sPriceId = priceId;
    }
    /**
     * The parameter is named type but is stored in mode.
     */
    public void setMode(int type) {
        mode = type;
    }
    public int getMode() {
        return mode;
    }
    public BigDecimal getTradeAskPrice() {
		return bdTradeAskPrice;
	}

	public void setTradeAskPrice(BigDecimal bdTradePrice) {
		this.bdTradeAskPrice = bdTradePrice;
	}

	public BigDecimal getTradeBidPrice() {
		return bdTradeBidPrice;
	}

	public void setTradeBidPrice(BigDecimal bdTradePrice) {
		this.bdTradeBidPrice = bdTradePrice;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier hash: each step multiplies the running value by 31 and adds one
		// field's hash, with 0 for a null field. For example, with amount and counterpartyId null,
		// the result goes from 1 to 31 to 961, and int overflow simply wraps.
		final int PRIME = 31;
		int result = 1;
		// BigDecimal hashCode depends on scale, so 1.0 and 1.00 give different hashes here; this
		// is consistent with its scale-sensitive equals.
		result = PRIME * result + (amount == null ? 0 : amount.hashCode());
		result = PRIME * result
				+ (counterpartyId == null ? 0 : counterpartyId.hashCode());
		result = PRIME * result
				+ (currencyPair == null ? 0 : currencyPair.hashCode());
		result = PRIME * result
				+ (dealerBindId == null ? 0 : dealerBindId.hashCode());
		result = PRIME * result
				+ (dealerCode == null ? 0 : dealerCode.hashCode());
		// Int fields are added directly as their own hash.
		result = PRIME * result + destFlag;
		result = PRIME * result + (errorcode == null ? 0 : errorcode.hashCode());
		result = PRIME * result + (errormsg == null ? 0 : errormsg.hashCode());
		result = PRIME * result
				+ (executionId == null ? 0 : executionId.hashCode());
		result = PRIME * result + (id == null ? 0 : id.hashCode());
		result = PRIME * result + (operationFlag == null ? 0 : operationFlag.hashCode());
		result = PRIME * result + side;
		result = PRIME * result + successflag;
		result = PRIME * result + (tradeDate == null ? 0 : tradeDate.hashCode());
		result = PRIME * result + (bdTradeAskPrice == null ? 0 : bdTradeAskPrice.hashCode());
		result = PRIME * result + (bdTradeBidPrice == null ? 0 : bdTradeBidPrice.hashCode());
		result = PRIME * result + (valueDate == null ? 0 : valueDate.hashCode());
		result = PRIME * result + (orderBindId == null ? 0 : orderBindId.hashCode());
		result = PRIME * result + mode;
		return result;
	}

	/**
	 * Compares exactly the fields hashed above and in the same order, returning false at the first
	 * field that differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses exact class identity instead of instanceof, so an instance of a subclass never
		// equals a plain TradeResultInfo even when every field matches.
		if (getClass() != obj.getClass()) {
			return false;
		}
		TradeResultInfo other = (TradeResultInfo) obj;
		// Null-safe pattern used for each object field: two nulls match; a null against a non-null
		// value does not match.
		if (amount == null) {
			if (other.amount != null) {
				return false;
			}
		} else if (!amount.equals(other.amount)) {
			return false;
		}
		if (counterpartyId == null) {
			if (other.counterpartyId != null) {
				return false;
			}
		} else if (!counterpartyId.equals(other.counterpartyId)) {
			return false;
		}
		if (currencyPair == null) {
			if (other.currencyPair != null) {
				return false;
			}
		} else if (!currencyPair.equals(other.currencyPair)) {
			return false;
		}
		if (dealerBindId == null) {
			if (other.dealerBindId != null) {
				return false;
			}
		} else if (!dealerBindId.equals(other.dealerBindId)) {
			return false;
		}
		if (dealerCode == null) {
			if (other.dealerCode != null) {
				return false;
			}
		} else if (!dealerCode.equals(other.dealerCode)) {
			return false;
		}
		// Primitive fields are compared with != because they cannot be null.
		if (destFlag != other.destFlag) {
			return false;
		}
		if (errorcode == null) {
			if (other.errorcode != null) {
				return false;
			}
		} else if (!errorcode.equals(other.errorcode)) {
			return false;
		}
		if (errormsg == null) {
			if (other.errormsg != null) {
				return false;
			}
		} else if (!errormsg.equals(other.errormsg)) {
			return false;
		}
		if (executionId == null) {
			if (other.executionId != null) {
				return false;
			}
		} else if (!executionId.equals(other.executionId)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (operationFlag == null) {
			if (other.operationFlag != null) {
				return false;
			}
		} else if (!operationFlag.equals(other.operationFlag)) {
			return false;
		}
		if (side != other.side) {
			return false;
		}
		if (successflag != other.successflag) {
			return false;
		}
		if (tradeDate == null) {
			if (other.tradeDate != null) {
				return false;
			}
		} else if (!tradeDate.equals(other.tradeDate)) {
			return false;
		}
		// BigDecimal equals also compares scale: an ask of 1.5 against 1.50 is unequal.
		if (bdTradeAskPrice == null) {
			if (other.bdTradeAskPrice != null) {
				return false;
			}
		} else if (!bdTradeAskPrice.equals(other.bdTradeAskPrice)) {
			return false;
		}
		if (bdTradeBidPrice == null) {
			if (other.bdTradeBidPrice != null) {
				return false;
			}
		} else if (!bdTradeBidPrice.equals(other.bdTradeBidPrice)) {
			return false;
		}
		if (valueDate == null) {
		    if (other.valueDate != null) {
                return false;
            }
        } else if (!valueDate.equals(other.valueDate)) {
            return false;
        }
		if (orderBindId == null) {
            if (other.orderBindId != null) {
                return false;
            }
        } else if (!orderBindId.equals(other.orderBindId)) {
            return false;
        }
		// mode is the last field checked; reaching the final return means all 19 compared fields
		// matched.
		if (mode != other.mode) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The initial capacity of 200 is only a starting size; the buffer grows as needed for
		// longer field values.
		StringBuffer sb = new StringBuffer(200);
		sb.append("cn.mitavo.jhf.core.jms.bean.TradeResultInfo[");
		sb.append("amount=" + getAmount() + ",");
		sb.append("counterpartyId=" + getCounterpartyId() + ",");
		sb.append("currencyPair=" + getCurrencyPair() + ",");
		sb.append("dealerBindId=" + getDealerBindId() + ",");
		sb.append("dealerCode=" + getDealerCode() + ",");
		sb.append("destFlag=" + getDestFlag() + ",");
		sb.append("errorcode=" + getErrorcode() + ",");
		sb.append("errormsg=" + getErrormsg() + ",");
		sb.append("executionId=" + getExecutionId() + ",");
		sb.append("operationFlag=" + getOperationFlag() + ",");
		sb.append("side=" + getSide() + ",");
		sb.append("tradeDate=" + getTradeDate() + ",");
		// Prints bid before ask, and uses the getter-style names TradeBidPrice and TradeAskPrice
		// instead of the field names.
		sb.append("TradeBidPrice=" + getTradeBidPrice() + ",");
		sb.append("TradeAskPrice=" + getTradeAskPrice() + ",");
		sb.append("cpExecutionAskPrice=" + getCpExecutionAskPrice() + ",");
		sb.append("cpExecutionBidPrice=" + getCpExecutionBidPrice() + ",");
		sb.append("valueDate=" + getValueDate() + ",");
		sb.append("orderBindId=" + getOrderBindId() + ",");
		sb.append("successflag=" + getSuccessflag() + ",");
		sb.append("id=" + getId() + ",");
		sb.append("ExectionType=" + iExectionType + ",");
		sb.append("priceId="+m_sPriceId+",");
		// The label differs from the field name mode.
		sb.append("hedgeType=" + getMode() + ",");
		sb.append("orderIdList=" + getOrderIdList() + ",");
		sb.append("amountList=" + getAmountList() + ",");
		// Concatenation with a null map or list prints the text null, so unset fields still show
		// in the output.
		sb.append("limitOrderMap="+limitOrderMap+",");
		sb.append("stopOrderFlag="+stopOrderFlag+",");
		sb.append("sOrderId=" + sOrderId + "]");
		return sb.toString();
	}

	/**
	 * Accessors for the two multi-order lists follow toString in the file but behave like the
	 * other getters and setters.
	 */
	public List<String> getOrderIdList() {
		return orderIdList;
	}

	public void setOrderIdList(List<String> orderIdList) {
		this.orderIdList = orderIdList;
	}

	public List<BigDecimal> getAmountList() {
		return amountList;
	}

	public void setAmountList(List<BigDecimal> amountList) {
		this.amountList = amountList;
	}
	
	/**
	 * Counterparty execution price accessors; these values appear only in toString and take no
	 * part in equality.
	 */
	public BigDecimal getCpExecutionAskPrice() {
        return cpExecutionAskPrice;
    }

    public void setCpExecutionAskPrice(BigDecimal cpExecutionAskPrice) {
        this.cpExecutionAskPrice = cpExecutionAskPrice;
    }

    public BigDecimal getCpExecutionBidPrice() {
        return cpExecutionBidPrice;
    }

    public void setCpExecutionBidPrice(BigDecimal cpExecutionBidPrice) {
        this.cpExecutionBidPrice = cpExecutionBidPrice;
    }

    /**
     * Whether the price is the first rate after the market opened. Starts false.
     */
    private boolean marketOpenPrice = false;

    /**
     * Declared after the methods, it is excluded from equals, hashCode and toString, so two
     * results differing only in this flag compare equal and print identically.
     */
    public boolean isMarketOpenPrice() {
        return marketOpenPrice;
    }

    public void setMarketOpenPrice(boolean marketOpenPrice) {
        this.marketOpenPrice = marketOpenPrice;
    }
}
