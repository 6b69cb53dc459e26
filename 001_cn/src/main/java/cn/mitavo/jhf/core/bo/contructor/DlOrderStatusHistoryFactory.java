/*
 * Snapshots a dealer order row into a status history row keyed by order id and revision number,
 * tagged with the given change reason. The single stateless instance reads each field from the
 * order at the moment of the call, so the snapshot shows the order's state at that time.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlOrderStatusHistory;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlOrderStatusHistoryId;

import java.math.BigDecimal;

public class DlOrderStatusHistoryFactory {

    private static DlOrderStatusHistoryFactory instance = new DlOrderStatusHistoryFactory();

    // ========================================================================
    // constructor
    // ========================================================================

    private DlOrderStatusHistoryFactory() {
    }

    // ========================================================================
    // static method
    // ========================================================================

    public static DlOrderStatusHistoryFactory getInstance() {
        return instance;
    }

    // ========================================================================
    // public method
    // ========================================================================

    public JhfDlOrderStatusHistory create(JhfDealerOrder dlOrder,
            int changeReason) {

        JhfDlOrderStatusHistory jhfDlOrderStatusHistory = new JhfDlOrderStatusHistory();
        JhfDlOrderStatusHistoryId jhfDlOrderStatusHistoryId = new JhfDlOrderStatusHistoryId();

        // Order id and revision form the composite key, so two snapshots taken without a revision
        // change in between share the same key.
        jhfDlOrderStatusHistoryId.setOrderId(dlOrder.getOrderId());

        // A null revision is defaulted to 1 on the order itself, not only on the key, so as a side
        // effect the caller's order object now also holds revision 1.
        if (dlOrder.getRevisionNumber() == null) {
            dlOrder.setRevisionNumber(BigDecimal.valueOf(1));
            jhfDlOrderStatusHistoryId.setRevisionNumber(dlOrder.getRevisionNumber());
        } else {
            jhfDlOrderStatusHistoryId.setRevisionNumber(dlOrder
                    .getRevisionNumber());
        }

        jhfDlOrderStatusHistory.setId(jhfDlOrderStatusHistoryId);

        // The int change reason is widened to a BigDecimal of scale 0, so 3 becomes 3.
        jhfDlOrderStatusHistory.setChangeReason(BigDecimal
                .valueOf(changeReason));
        // The remaining fields are taken from the order without defaults, so a null field on the
        // order stays null in the history row.
        jhfDlOrderStatusHistory.setActivationDate(dlOrder.getActivationDate());
        jhfDlOrderStatusHistory.setOrderTime(dlOrder.getOrderTime());
        jhfDlOrderStatusHistory.setOrderDatetime(dlOrder.getOrderDatetime());
        jhfDlOrderStatusHistory.setOrderPrice(dlOrder.getOrderPrice());
        jhfDlOrderStatusHistory.setExpirationDate(dlOrder.getExpirationDate());
        jhfDlOrderStatusHistory.setOrderAmount(dlOrder.getOrderAmount());
        jhfDlOrderStatusHistory.setOrderDate(dlOrder.getOrderDate());
        jhfDlOrderStatusHistory.setExecutionPrice(dlOrder.getExecutionPrice());
        jhfDlOrderStatusHistory.setTrailingStep(dlOrder.getTrailingStep());
        jhfDlOrderStatusHistory.setBoardRate(dlOrder.getBoardRate());
        jhfDlOrderStatusHistory.setTradePrice(dlOrder.getTradePrice());
        jhfDlOrderStatusHistory.setCurrencyPair(dlOrder.getCurrencyPair());
        jhfDlOrderStatusHistory.setParentOrderId(dlOrder.getParentOrderId());
        jhfDlOrderStatusHistory.setRouteChannelId(dlOrder.getRouteChannelId());
        jhfDlOrderStatusHistory.setReferencePrice(dlOrder.getReferencePrice());
        jhfDlOrderStatusHistory.setPriceId(dlOrder.getPriceId());
        jhfDlOrderStatusHistory.setOcoOrderId(dlOrder.getOcoOrderId());
        jhfDlOrderStatusHistory.setActivationType(dlOrder.getActivationType());
        jhfDlOrderStatusHistory
                .setExpirationType(dlOrder.getExpirationType());
        jhfDlOrderStatusHistory.setSide(dlOrder.getSide());
        jhfDlOrderStatusHistory.setExecutionType(dlOrder.getExecutionType());
        jhfDlOrderStatusHistory.setOrderStatus(dlOrder.getOrderStatus());
        jhfDlOrderStatusHistory.setOrderRoute(dlOrder.getOrderRoute());
        jhfDlOrderStatusHistory.setOrderType(dlOrder.getOrderType());
        jhfDlOrderStatusHistory
                .setCounterpartyId(dlOrder.getCounterpartyId());
        jhfDlOrderStatusHistory.setDealerCode(dlOrder.getDealerCode());
        jhfDlOrderStatusHistory.setPurpose(dlOrder.getPurpose());
        // Force relation flag and id are carried over as well, unlike
        // DlOrderInfoFactory.createDlOrderInfo, which leaves them out of its bean.
        jhfDlOrderStatusHistory.setForceRelationFlag(dlOrder
                .getForceRelationFlag());
        jhfDlOrderStatusHistory.setForceRelationId(dlOrder.getForceRelationId());
        // Staff ids and the input and update dates come straight from the order, so the history
        // shows who last changed the order and when, as recorded on the order at call time.
        jhfDlOrderStatusHistory.setInputStaffId(dlOrder.getInputStaffId());
        jhfDlOrderStatusHistory.setUpdateStaffId(dlOrder.getUpdateStaffId());
        jhfDlOrderStatusHistory.setActiveFlag(dlOrder.getActiveFlag());
        jhfDlOrderStatusHistory.setInputDate(dlOrder.getInputDate());
        jhfDlOrderStatusHistory.setUpdateDate(dlOrder.getUpdateDate());

        return jhfDlOrderStatusHistory;
    }
}
