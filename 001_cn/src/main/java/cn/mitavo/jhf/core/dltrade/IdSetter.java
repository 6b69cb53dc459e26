/*
 * Gives every order in an array a newly generated dealer order ID, then cross-links related orders
 * by parent and OCO IDs according to the first order's type. It returns them in a Vector in their
 * original sequence. Linking must come after ID assignment because it copies the IDs just set.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;

import java.util.Vector;

public class IdSetter {
    public IdSetter() {
    }

    public Vector<DlOrderInfo> setId(DlOrderInfo[] order) throws ServiceException {
        Vector<DlOrderInfo> dlorderInfos = new Vector<DlOrderInfo> (order.length);
        for (int i = 0; i < order.length; i++){
                 order[i].setOrderId(IdGenerateFacade.getDealerOrderId());
       }
                 order = bindComplexOrderIds(order);
                 for (int i = 0; i < order.length; i++){
                 dlorderInfos.add(order[i]);
                }
                return dlorderInfos;
    }


    /**
     * Mutates the array in place and returns the same reference. Types 1 and 3 need at least two
     * elements and type 5 needs three; other types are left unlinked, and an empty array throws at
     * orders[0]. Example: OCO orders with IDs A and B end with orders[0] holding OCO ID B and
     * orders[1] holding A.
     */
    protected DlOrderInfo[] bindComplexOrderIds(DlOrderInfo[] orders) {
        // links parent and OCO ids according to the type of the first order
        switch (orders[0].getOrderType().intValue()) {
        case 1: { // IFD
            orders[1].setParentOrderId(orders[0].getOrderId());
            break;
        }
        case 3: { // OCO
            orders[1].setOcoOrderId(orders[0].getOrderId());
            orders[0].setOcoOrderId(orders[1].getOrderId());
            break;
        }
        case 5: { // IFO
            orders[1].setParentOrderId(orders[0].getOrderId());
            orders[2].setParentOrderId(orders[0].getOrderId());
            orders[1].setOcoOrderId(orders[2].getOrderId());
            orders[2].setOcoOrderId(orders[1].getOrderId());
            break;
        }
        default:
            break;
        }
        return orders;
    }
}
