/*
 * Builds in-memory DlOrderInfo lists for four order shapes and hands them to
 * DlWriteOrderServiceImpl. The order shapes are a single order and the IFD, OCO and IFO
 * combinations. Each init method fills new orders, takes their IDs from
 * IdGenerateFacade.getOrderId and appends them to the shared odList. A test method then calls one
 * init and passes the whole list to buildOrder; the abort test also passes that same list to
 * abortOrder afterwards. Failures are printed rather than rethrown, so the run continues with
 * whatever the list holds.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

public class DlWriteOrderServiceTest  {
    /**
     * Shared accumulator for every init method. It is never cleared, so calling several init or
     * test methods on one instance appends new orders after the earlier ones, and buildOrder then
     * receives all of them.
     */
    private Vector odList = new Vector();
    public DlWriteOrderServiceTest() {
    }
    /**
     * Queues one standalone order of type 0. If getOrderId throws, the exception propagates before
     * the add at the end, so odList is left unchanged.
     */
    private void singleInit() throws  IdGenerateException{
        DlOrderInfo  dlorderInfo =new DlOrderInfo();
        dlorderInfo.setOrderPrice(BigDecimal.valueOf(6));
        dlorderInfo.setExpirationDate(new Date());
        dlorderInfo.setOrderAmount(BigDecimal.valueOf(10000));
        dlorderInfo.setCurrencyPair("USD/JPY");
        dlorderInfo.setPriceId("720");
        dlorderInfo.setExpirationType(BigDecimal.valueOf(3));
        dlorderInfo.setSide(BigDecimal.valueOf(0));
        dlorderInfo.setExecutionType(BigDecimal.valueOf(1));
        dlorderInfo.setUpdateStaffId("demo");
        dlorderInfo.setCounterpartyId("demo");
        dlorderInfo.setPurpose(BigDecimal.valueOf(0));
        dlorderInfo.setInputStaffId("DL0001");
        dlorderInfo.setOrderId(IdGenerateFacade.getOrderId());
        dlorderInfo.setOrderType(BigDecimal.valueOf(0));
        dlorderInfo.setDealerCode("DL0001");
        odList.add(dlorderInfo);
    }

    /**
     * Apart from order type and side, the two orders carry identical field values. No parent or
     * OCO ID is set here, so the orders are related only by being adjacent in odList, parent
     * first.
     */
    private void ifdInit() throws IdGenerateException {
    // IFD: a parent order (type 1) and its follow-up order (type 2)
    DlOrderInfo IFD_OrderInfo1 = new DlOrderInfo();
    DlOrderInfo IFD_OrderInfo2 = new DlOrderInfo();
    IFD_OrderInfo1.setOrderPrice(BigDecimal.valueOf(119.2));
    IFD_OrderInfo1.setExpirationDate(new Date());
    IFD_OrderInfo1.setOrderAmount(BigDecimal.valueOf(10000));
    IFD_OrderInfo1.setCurrencyPair("USD/JPY");
    IFD_OrderInfo1.setPriceId("520");
    IFD_OrderInfo1.setExpirationType(BigDecimal.valueOf(3));
    IFD_OrderInfo1.setExecutionType(BigDecimal.valueOf(0));
    IFD_OrderInfo1.setUpdateStaffId("demo");
    IFD_OrderInfo1.setCounterpartyId("demo");
    IFD_OrderInfo1.setPurpose(BigDecimal.valueOf(0));
    IFD_OrderInfo1.setInputStaffId("DL0001");
    IFD_OrderInfo1.setOrderId(IdGenerateFacade.getOrderId());
    IFD_OrderInfo1.setOrderType(BigDecimal.valueOf(1));
    IFD_OrderInfo1.setSide(BigDecimal.valueOf(1));
    IFD_OrderInfo2.setOrderPrice(BigDecimal.valueOf(119.2));
    IFD_OrderInfo2.setExpirationDate(new Date());
    IFD_OrderInfo2.setOrderAmount(BigDecimal.valueOf(10000));
    IFD_OrderInfo2.setCurrencyPair("USD/JPY");
    IFD_OrderInfo2.setPriceId("520");
    IFD_OrderInfo2.setExpirationType(BigDecimal.valueOf(3));
    IFD_OrderInfo2.setExecutionType(BigDecimal.valueOf(0));
    IFD_OrderInfo2.setUpdateStaffId("demo");
    IFD_OrderInfo2.setCounterpartyId("demo");
    IFD_OrderInfo2.setPurpose(BigDecimal.valueOf(0));
    IFD_OrderInfo2.setInputStaffId("DL0001");
    IFD_OrderInfo2.setOrderId(IdGenerateFacade.getOrderId());
    IFD_OrderInfo2.setOrderType(BigDecimal.valueOf(2));
    IFD_OrderInfo2.setSide(BigDecimal.valueOf(-1));
    odList.add(IFD_OrderInfo1);
    odList.add(IFD_OrderInfo2);
    }
    /**
     * Both legs share price, amount and side 1 and differ only in order type and execution type (0
     * for the first, 1 for the second). Neither OCO ID field is set, so any linking happens
     * outside this method.
     */
    private void ocoInit() throws IdGenerateException {
        // OCO: two linked orders (types 3 and 4)
        DlOrderInfo OCO_OrderInfo1 = new DlOrderInfo();
        DlOrderInfo OCO_OrderInfo2 = new DlOrderInfo();
        OCO_OrderInfo1.setOrderPrice(BigDecimal.valueOf(119.2));
        OCO_OrderInfo1.setExpirationDate(new Date());
        OCO_OrderInfo1.setOrderAmount(BigDecimal.valueOf(10000));
        OCO_OrderInfo1.setCurrencyPair("USD/JPY");
        OCO_OrderInfo1.setPriceId("520");
        OCO_OrderInfo1.setExpirationType(BigDecimal.valueOf(3));
        OCO_OrderInfo1.setSide(BigDecimal.valueOf(1));
        OCO_OrderInfo1.setUpdateStaffId("demo");
        OCO_OrderInfo1.setCounterpartyId("demo");
        OCO_OrderInfo1.setPurpose(BigDecimal.valueOf(0));
        OCO_OrderInfo1.setInputStaffId("DL0001");
        OCO_OrderInfo1.setOrderId(IdGenerateFacade.getOrderId());
        OCO_OrderInfo1.setOrderType(BigDecimal.valueOf(3));
        OCO_OrderInfo1.setExecutionType(BigDecimal.valueOf(0));
        OCO_OrderInfo2.setOrderPrice(BigDecimal.valueOf(119.2));
        OCO_OrderInfo2.setExpirationDate(new Date());
        OCO_OrderInfo2.setOrderAmount(BigDecimal.valueOf(10000));
        OCO_OrderInfo2.setCurrencyPair("USD/JPY");
        OCO_OrderInfo2.setPriceId("520");
        OCO_OrderInfo2.setExpirationType(BigDecimal.valueOf(3));
        OCO_OrderInfo2.setSide(BigDecimal.valueOf(1));
        OCO_OrderInfo2.setUpdateStaffId("demo");
        OCO_OrderInfo2.setCounterpartyId("demo");
        OCO_OrderInfo2.setPurpose(BigDecimal.valueOf(0));
        OCO_OrderInfo2.setInputStaffId("DL0001");
        OCO_OrderInfo2.setOrderId(IdGenerateFacade.getOrderId());
        OCO_OrderInfo2.setOrderType(BigDecimal.valueOf(4));
        OCO_OrderInfo2.setExecutionType(BigDecimal.valueOf(1));

        odList.add(OCO_OrderInfo1);
        odList.add(OCO_OrderInfo2);
    }
    /**
     * Appends three orders in the sequence type 5, 6, 7. This matches the index positions that
     * IdSetter.bindComplexOrderIds reads when the first element is type 5: index 0 as parent, and
     * indexes 1 and 2 as OCO partners. All IDs are generated before any add, so a failing ID call
     * appends none of the three.
     */
    private void ifoInit() throws IdGenerateException {
        // IFO: a parent order (type 5) followed by two linked orders (types 6 and 7)
        DlOrderInfo IFO_OrderInfo1 = new DlOrderInfo();
        DlOrderInfo IFO_OrderInfo2 = new DlOrderInfo();
        DlOrderInfo IFO_OrderInfo3 = new DlOrderInfo();
        IFO_OrderInfo1.setOrderPrice(BigDecimal.valueOf(119.2));
        IFO_OrderInfo1.setExpirationDate(new Date());
        IFO_OrderInfo1.setOrderAmount(BigDecimal.valueOf(10000));
        IFO_OrderInfo1.setCurrencyPair("USD/JPY");
        IFO_OrderInfo1.setPriceId("520");
        IFO_OrderInfo1.setExpirationType(BigDecimal.valueOf(3));
        IFO_OrderInfo1.setSide(BigDecimal.valueOf(1));
        IFO_OrderInfo1.setUpdateStaffId("demo");
        IFO_OrderInfo1.setCounterpartyId("demo");
        IFO_OrderInfo1.setPurpose(BigDecimal.valueOf(0));
        IFO_OrderInfo1.setInputStaffId("DL0001");
        IFO_OrderInfo1.setOrderId(IdGenerateFacade.getOrderId());
        IFO_OrderInfo1.setOrderType(BigDecimal.valueOf(5));
        IFO_OrderInfo1.setExecutionType(BigDecimal.valueOf(0));

        IFO_OrderInfo2.setOrderPrice(BigDecimal.valueOf(119.2));
        IFO_OrderInfo2.setExpirationDate(new Date());
        IFO_OrderInfo2.setOrderAmount(BigDecimal.valueOf(10000));
        IFO_OrderInfo2.setCurrencyPair("USD/JPY");
        IFO_OrderInfo2.setPriceId("520");
        IFO_OrderInfo2.setExpirationType(BigDecimal.valueOf(3));
        IFO_OrderInfo2.setUpdateStaffId("demo");
        IFO_OrderInfo2.setCounterpartyId("demo");
        IFO_OrderInfo2.setPurpose(BigDecimal.valueOf(0));
        IFO_OrderInfo2.setInputStaffId("DL0001");
        IFO_OrderInfo2.setOrderId(IdGenerateFacade.getOrderId());
        IFO_OrderInfo2.setOrderType(BigDecimal.valueOf(6));
        IFO_OrderInfo2.setExecutionType(BigDecimal.valueOf(0));
        IFO_OrderInfo2.setSide(BigDecimal.valueOf(-1));

        IFO_OrderInfo3.setOrderPrice(BigDecimal.valueOf(119.2));
        IFO_OrderInfo3.setExpirationDate(new Date());
        IFO_OrderInfo3.setOrderAmount(BigDecimal.valueOf(10000));
        IFO_OrderInfo3.setCurrencyPair("USD/JPY");
        IFO_OrderInfo3.setPriceId("520");
        IFO_OrderInfo3.setExpirationType(BigDecimal.valueOf(3));
        IFO_OrderInfo3.setSide(BigDecimal.valueOf(1));
        IFO_OrderInfo3.setUpdateStaffId("demo");
        IFO_OrderInfo3.setCounterpartyId("demo");
        IFO_OrderInfo3.setPurpose(BigDecimal.valueOf(0));
        IFO_OrderInfo3.setInputStaffId("DL0001");
        IFO_OrderInfo3.setOrderId(IdGenerateFacade.getOrderId());
        IFO_OrderInfo3.setOrderType(BigDecimal.valueOf(7));
        IFO_OrderInfo3.setExecutionType(BigDecimal.valueOf(1));
        IFO_OrderInfo3.setSide(BigDecimal.valueOf(-1));
        odList.add(IFO_OrderInfo1);
        odList.add(IFO_OrderInfo2);
        odList.add(IFO_OrderInfo3);
    }
    /**
     * Runs only the IFO scenario. If ID generation fails, the stack trace is printed and execution
     * still reaches buildOrder, which then gets an empty list when odList started empty.
     */
    public void test_buildOrder() {
    try {
      ifoInit();
    } catch (IdGenerateException e1) {
      e1.printStackTrace();
    }

        for (int i = 0; i < odList.size(); i++) {
          odList.get(i);
        }
        try {
            // A fresh service object is created per call. A ServiceException from buildOrder is
            // printed, not rethrown, so the caller sees no checked failure.
            DlWriteOrderServiceImpl dlwo = new DlWriteOrderServiceImpl();
            dlwo.buildOrder(odList);
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds one single order and then aborts it through the same service object, so both calls
     * see the same list and the same order instance.
     */
    public void test_abortOrder() {
        DlWriteOrderServiceImpl dlwo = new DlWriteOrderServiceImpl();
        try {
            singleInit();
        } catch (IdGenerateException e1) {
            e1.printStackTrace();
        }
        // Index 0 is the single order only when odList was empty before singleInit ran. If
        // singleInit failed on an empty list, get throws ArrayIndexOutOfBoundsException, which no
        // catch here handles.
        DlOrderInfo dlOrderInfo = (DlOrderInfo) odList.get(0);
        // Overwrites the generated ID with a fixed literal, so buildOrder, the printout and
        // abortOrder all use that literal and the generated ID is discarded.
        dlOrderInfo.setOrderId("20061009ORD00000932");
        try {
            dlwo.buildOrder(odList);
            System.out.println("新规注文ID" + dlOrderInfo.getOrderId());
            // abortOrder receives the very list passed to buildOrder. It runs only if buildOrder
            // threw no ServiceException, because both calls sit in one try block.
            dlwo.abortOrder(odList);
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs test_buildOrder only; test_abortOrder is not called anywhere in this class.
     */
    public static void main(String  arg[]) {
        DlWriteOrderServiceTest test = new DlWriteOrderServiceTest();
        test.test_buildOrder();

    }
}
