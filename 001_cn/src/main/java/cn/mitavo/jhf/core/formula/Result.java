package cn.mitavo.jhf.core.formula;

/**
 * 存放测试数据创建结果
 */
class Result {
    /**
     * Holds built SQL. Only createOrderSql sets orderId, tradeId and customerOrderNo.
     */
    String sql;
    String orderId;
    String tradeId;
    String customerOrderNo;

    public String getTradeId() {
        return tradeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSql() {
        return sql;
    }
}
