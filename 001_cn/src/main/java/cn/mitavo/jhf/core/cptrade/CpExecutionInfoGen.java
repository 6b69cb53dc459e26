/*
 * Builds in-memory CpExecutionInfo beans for the counterparty trade tests. Every builder creates a
 * new bean and asks IdGenerateFacade for its execution id. It then fills the remaining fields with
 * fixed CAD/JPY values, enum codes and the current time. getInfoT, getInfoT1 and getInfoPreT
 * return one bean each, while getInfoSwap and getInfoSwap1 return a two-leg array whose legs carry
 * the same relation id string. The builders hold no fields, so callers may invoke them in any
 * order and as often as needed.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.enums.CpBookingTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeRouteEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;

import java.math.BigDecimal;
import java.util.Date;

public class CpExecutionInfoGen
{
    /**
     * Builds a buy-side cover trade booked as spot. It has contract amount 10000 CAD and counter
     * amount 12000 JPY, and trade price, execution price and spot rate are all 120. Swap point and
     * swap flag are 0, yet a relation id string is still set. Execution date is 20061009, settle
     * date 20051011 and dealer code testdlr.
     */
    public static CpExecutionInfo getInfoT() throws IdGenerateException
    {
        CpExecutionInfo cpExecutionInfo = new CpExecutionInfo();
        // The id is requested before any other field is filled, so an IdGenerateException aborts
        // the build and no bean is returned.
        cpExecutionInfo.setCpExecutionId(IdGenerateFacade.getCpExecutionId());
        // Enum codes are wrapped with BigDecimal.valueOf because the bean stores side, trade type,
        // booking type and status as BigDecimal.
        cpExecutionInfo.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
        cpExecutionInfo.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.COVER_ENUM.getValue()));
        // Counterparty, staff and bind ids are fixed strings shared by every builder here; only
        // getInfoT1 and the getInfoSwap1 legs change the dealer code.
        cpExecutionInfo.setCounterpartyId("MOCK");
        cpExecutionInfo.setSettleDate("20051011");
        cpExecutionInfo.setContractAmount(BigDecimal.valueOf(10000));
        cpExecutionInfo.setCounterAmount(BigDecimal.valueOf(12000));
        // Apart from the id, this is the only field that varies between calls, since it takes the
        // current time when the bean is built.
        cpExecutionInfo.setExecutionDatetime(new Date());
        cpExecutionInfo.setCurrencyPair("CAD/JPY");
        cpExecutionInfo.setContractCurrencyCode("CAD");
        cpExecutionInfo.setCounterCurrencyCode("JPY");
        cpExecutionInfo.setExecutionDate("20061009");
        cpExecutionInfo.setTradePrice(BigDecimal.valueOf(120));
        cpExecutionInfo.setExecutionPrice(BigDecimal.valueOf(120));
        cpExecutionInfo.setSummary("Summary");
        cpExecutionInfo.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SPOT_ENUM.getValue()));
        cpExecutionInfo.setSwapPoint(BigDecimal.valueOf(0));
        cpExecutionInfo.setSpotRate(BigDecimal.valueOf(120));
        cpExecutionInfo.setDealerCode("testdlr");
        cpExecutionInfo.setSwapNfFlag(BigDecimal.valueOf(0));
        cpExecutionInfo.setSwapNfRealationId("SwapNfRealationId");
        cpExecutionInfo.setUpdateStaffId("DLtest");
        cpExecutionInfo.setInputStaffId("DLtest");
        // Status is filled from the dealer-creation value of CpTradeRouteEnum; setRoute is not
        // called by any builder here.
        cpExecutionInfo.setStatus(BigDecimal.valueOf(CpTradeRouteEnum.DEALER_CREATION_ENUM.getValue()));
        cpExecutionInfo.setDealerBindId("123");
        return cpExecutionInfo;
    }
    
    /**
     * Matches getInfoT field for field except dealer code testdlr1, so the two beans differ only
     * in dealer code, timestamp and the id each call requests.
     */
    public static CpExecutionInfo getInfoT1() throws IdGenerateException
    {
        CpExecutionInfo cpExecutionInfo = new CpExecutionInfo();
        cpExecutionInfo.setCpExecutionId(IdGenerateFacade.getCpExecutionId());
        cpExecutionInfo.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
        cpExecutionInfo.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.COVER_ENUM.getValue()));
        cpExecutionInfo.setCounterpartyId("MOCK");
        cpExecutionInfo.setSettleDate("20051011");
        cpExecutionInfo.setContractAmount(BigDecimal.valueOf(10000));
        cpExecutionInfo.setCounterAmount(BigDecimal.valueOf(12000));
        cpExecutionInfo.setExecutionDatetime(new Date());
        cpExecutionInfo.setCurrencyPair("CAD/JPY");
        cpExecutionInfo.setContractCurrencyCode("CAD");
        cpExecutionInfo.setCounterCurrencyCode("JPY");
        cpExecutionInfo.setExecutionDate("20061009");
        cpExecutionInfo.setTradePrice(BigDecimal.valueOf(120));
        cpExecutionInfo.setExecutionPrice(BigDecimal.valueOf(120));
        cpExecutionInfo.setSummary("Summary");
        cpExecutionInfo.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SPOT_ENUM.getValue()));
        cpExecutionInfo.setSwapPoint(BigDecimal.valueOf(0));
        cpExecutionInfo.setSpotRate(BigDecimal.valueOf(120));
        cpExecutionInfo.setDealerCode("testdlr1");
        cpExecutionInfo.setSwapNfFlag(BigDecimal.valueOf(0));
        cpExecutionInfo.setSwapNfRealationId("SwapNfRealationId");
        cpExecutionInfo.setUpdateStaffId("DLtest");
        cpExecutionInfo.setInputStaffId("DLtest");
        cpExecutionInfo.setStatus(BigDecimal.valueOf(CpTradeRouteEnum.DEALER_CREATION_ENUM.getValue()));
        cpExecutionInfo.setDealerBindId("123");
        return cpExecutionInfo;
    }

    /**
     * Sell-side variant of getInfoT with side SIDE_SELL, execution date 20061006 and settle date
     * 20061010 in place of 20061009 and 20051011. The dealer code stays testdlr.
     */
    public static CpExecutionInfo getInfoPreT() throws IdGenerateException
    {
        CpExecutionInfo cpExecutionInfo = new CpExecutionInfo();
        cpExecutionInfo.setCpExecutionId(IdGenerateFacade.getCpExecutionId());
        cpExecutionInfo.setSide(BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
        cpExecutionInfo.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.COVER_ENUM.getValue()));
        cpExecutionInfo.setCounterpartyId("MOCK");
        cpExecutionInfo.setSettleDate("20061010");
        cpExecutionInfo.setContractAmount(BigDecimal.valueOf(10000));
        cpExecutionInfo.setCounterAmount(BigDecimal.valueOf(12000));
        cpExecutionInfo.setExecutionDatetime(new Date());
        cpExecutionInfo.setCurrencyPair("CAD/JPY");
        cpExecutionInfo.setContractCurrencyCode("CAD");
        cpExecutionInfo.setCounterCurrencyCode("JPY");
        cpExecutionInfo.setExecutionDate("20061006");
        cpExecutionInfo.setTradePrice(BigDecimal.valueOf(120));
        cpExecutionInfo.setExecutionPrice(BigDecimal.valueOf(120));
        cpExecutionInfo.setSummary("Summary");
        cpExecutionInfo.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SPOT_ENUM.getValue()));
        cpExecutionInfo.setSwapPoint(BigDecimal.valueOf(0));
        cpExecutionInfo.setSpotRate(BigDecimal.valueOf(120));
        cpExecutionInfo.setDealerCode("testdlr");
        cpExecutionInfo.setSwapNfFlag(BigDecimal.valueOf(0));
        cpExecutionInfo.setSwapNfRealationId("SwapNfRealationId");
        cpExecutionInfo.setUpdateStaffId("DLtest");
        cpExecutionInfo.setInputStaffId("DLtest");
        cpExecutionInfo.setStatus(BigDecimal.valueOf(CpTradeRouteEnum.DEALER_CREATION_ENUM.getValue()));
        cpExecutionInfo.setDealerBindId("123");
        return cpExecutionInfo;
    }
    
    /**
     * Builds the two legs of a swap as one array. Index 0 is the far leg: sell, executed 20061009,
     * settling 20061011, swap flag 1. Index 1 is the near leg: buy, executed 20061006, settling
     * 20061010, swap flag 2. Both legs use trade type TN, booking type SWAP and the same relation
     * id string. Two id requests are made, so if the second throws, the first leg is dropped and
     * nothing is returned.
     */
    public static CpExecutionInfo[] getInfoSwap() throws IdGenerateException
    {
       CpExecutionInfo cpExecutionInfo = new CpExecutionInfo();
       cpExecutionInfo.setCpExecutionId(IdGenerateFacade.getCpExecutionId());
       cpExecutionInfo.setSide(BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
       // Trade type TN replaces the COVER type used by the single-trade builders.
       cpExecutionInfo.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.TN_ENUM.getValue()));
       cpExecutionInfo.setCounterpartyId("MOCK");
       cpExecutionInfo.setSettleDate("20061011");
       cpExecutionInfo.setContractAmount(BigDecimal.valueOf(10000));
       cpExecutionInfo.setCounterAmount(BigDecimal.valueOf(12000));
       cpExecutionInfo.setExecutionDatetime(new Date());
       cpExecutionInfo.setCurrencyPair("CAD/JPY");
       cpExecutionInfo.setContractCurrencyCode("CAD");
       cpExecutionInfo.setCounterCurrencyCode("JPY");
       cpExecutionInfo.setExecutionDate("20061009");
       cpExecutionInfo.setTradePrice(BigDecimal.valueOf(120));
       cpExecutionInfo.setExecutionPrice(BigDecimal.valueOf(120));
       // The summary repeats the leg name and this leg's execution and settle dates, here 20061009
       // and 20061011, matching the setters around it.
       cpExecutionInfo.setSummary("swap/far/20061009/20061011");
       cpExecutionInfo.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SWAP_ENUM.getValue()));
       cpExecutionInfo.setSwapPoint(BigDecimal.valueOf(0));
       cpExecutionInfo.setSpotRate(BigDecimal.valueOf(120));
       cpExecutionInfo.setDealerCode("testdlr");
       // Flag 1 goes with the leg summarised as far and flag 2 with the one summarised as near;
       // the single-trade builders use 0.
       cpExecutionInfo.setSwapNfFlag(BigDecimal.valueOf(1));
       cpExecutionInfo.setSwapNfRealationId("SwapNfRealationId");
       cpExecutionInfo.setUpdateStaffId("DLtest");
       cpExecutionInfo.setInputStaffId("DLtest");
       cpExecutionInfo.setStatus(BigDecimal.valueOf(CpTradeRouteEnum.DEALER_CREATION_ENUM.getValue()));
       cpExecutionInfo.setDealerBindId("123");
       
       CpExecutionInfo cpExecutionInfo1 = new CpExecutionInfo();
       // The near leg gets its own execution id from a second generator request.
       cpExecutionInfo1.setCpExecutionId(IdGenerateFacade.getCpExecutionId());
       cpExecutionInfo1.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
       cpExecutionInfo1.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.TN_ENUM.getValue()));
       cpExecutionInfo1.setCounterpartyId("MOCK");
       cpExecutionInfo1.setSettleDate("20061010");
       cpExecutionInfo1.setContractAmount(BigDecimal.valueOf(10000));
       cpExecutionInfo1.setCounterAmount(BigDecimal.valueOf(12000));
       cpExecutionInfo1.setExecutionDatetime(new Date());
       cpExecutionInfo1.setCurrencyPair("CAD/JPY");
       cpExecutionInfo1.setContractCurrencyCode("CAD");
       cpExecutionInfo1.setCounterCurrencyCode("JPY");
       cpExecutionInfo1.setExecutionDate("20061006");
       cpExecutionInfo1.setTradePrice(BigDecimal.valueOf(120));
       cpExecutionInfo1.setExecutionPrice(BigDecimal.valueOf(120));
       cpExecutionInfo1.setSummary("swap/near/20061006/20061010");
       cpExecutionInfo1.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SWAP_ENUM.getValue()));
       cpExecutionInfo1.setSwapPoint(BigDecimal.valueOf(0));
       cpExecutionInfo1.setSpotRate(BigDecimal.valueOf(120));
       cpExecutionInfo1.setDealerCode("testdlr");
       cpExecutionInfo1.setSwapNfFlag(BigDecimal.valueOf(2));
       cpExecutionInfo1.setSwapNfRealationId("SwapNfRealationId");
       cpExecutionInfo1.setUpdateStaffId("DLtest");
       cpExecutionInfo1.setInputStaffId("DLtest");
       cpExecutionInfo1.setStatus(BigDecimal.valueOf(CpTradeRouteEnum.DEALER_CREATION_ENUM.getValue()));
       cpExecutionInfo1.setDealerBindId("123");
       
       // Far leg first, near leg second; the tests that print index 0 therefore print the far
       // leg's id.
       CpExecutionInfo[] cpExecutionInfos =
        {
          cpExecutionInfo,cpExecutionInfo1
        };
       return cpExecutionInfos;
    }

    /**
     * Keeps the same two-leg layout as getInfoSwap, with dealer code testdlr1 on both legs. The
     * far leg keeps its 2006 dates, while the near leg moves to execution 20051006 and settle
     * 20051010.
     */
    public static CpExecutionInfo[] getInfoSwap1() throws IdGenerateException
      {
         CpExecutionInfo cpExecutionInfo = new CpExecutionInfo();
         cpExecutionInfo.setCpExecutionId(IdGenerateFacade.getCpExecutionId());
         cpExecutionInfo.setSide(BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
         cpExecutionInfo.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.TN_ENUM.getValue()));
         cpExecutionInfo.setCounterpartyId("MOCK");
         cpExecutionInfo.setSettleDate("20061011");
         cpExecutionInfo.setContractAmount(BigDecimal.valueOf(10000));
         cpExecutionInfo.setCounterAmount(BigDecimal.valueOf(12000));
         cpExecutionInfo.setExecutionDatetime(new Date());
         cpExecutionInfo.setCurrencyPair("CAD/JPY");
         cpExecutionInfo.setContractCurrencyCode("CAD");
         cpExecutionInfo.setCounterCurrencyCode("JPY");
         cpExecutionInfo.setExecutionDate("20061009");
         cpExecutionInfo.setTradePrice(BigDecimal.valueOf(120));
         cpExecutionInfo.setExecutionPrice(BigDecimal.valueOf(120));
         cpExecutionInfo.setSummary("swap/far/20061009/20061011");
         cpExecutionInfo.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SWAP_ENUM.getValue()));
         cpExecutionInfo.setSwapPoint(BigDecimal.valueOf(0));
         cpExecutionInfo.setSpotRate(BigDecimal.valueOf(120));
         cpExecutionInfo.setDealerCode("testdlr1");
         cpExecutionInfo.setSwapNfFlag(BigDecimal.valueOf(1));
         cpExecutionInfo.setSwapNfRealationId("SwapNfRealationId");
         cpExecutionInfo.setUpdateStaffId("DLtest");
         cpExecutionInfo.setInputStaffId("DLtest");
         cpExecutionInfo.setStatus(BigDecimal.valueOf(CpTradeRouteEnum.DEALER_CREATION_ENUM.getValue()));
         cpExecutionInfo.setDealerBindId("123");
         
         CpExecutionInfo cpExecutionInfo1 = new CpExecutionInfo();
         cpExecutionInfo1.setCpExecutionId(IdGenerateFacade.getCpExecutionId());
         cpExecutionInfo1.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
         cpExecutionInfo1.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.TN_ENUM.getValue()));
         cpExecutionInfo1.setCounterpartyId("MOCK");
         cpExecutionInfo1.setSettleDate("20051010");
         cpExecutionInfo1.setContractAmount(BigDecimal.valueOf(10000));
         cpExecutionInfo1.setCounterAmount(BigDecimal.valueOf(12000));
         cpExecutionInfo1.setExecutionDatetime(new Date());
         cpExecutionInfo1.setCurrencyPair("CAD/JPY");
         cpExecutionInfo1.setContractCurrencyCode("CAD");
         cpExecutionInfo1.setCounterCurrencyCode("JPY");
         cpExecutionInfo1.setExecutionDate("20051006");
         cpExecutionInfo1.setTradePrice(BigDecimal.valueOf(120));
         cpExecutionInfo1.setExecutionPrice(BigDecimal.valueOf(120));
         // The summary follows the moved near-leg dates, 20051006 and 20051010.
         cpExecutionInfo1.setSummary("swap/near/20051006/20051010");
         cpExecutionInfo1.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SWAP_ENUM.getValue()));
         cpExecutionInfo1.setSwapPoint(BigDecimal.valueOf(0));
         cpExecutionInfo1.setSpotRate(BigDecimal.valueOf(120));
         cpExecutionInfo1.setDealerCode("testdlr1");
         cpExecutionInfo1.setSwapNfFlag(BigDecimal.valueOf(2));
         cpExecutionInfo1.setSwapNfRealationId("SwapNfRealationId");
         cpExecutionInfo1.setUpdateStaffId("DLtest");
         cpExecutionInfo1.setInputStaffId("DLtest");
         cpExecutionInfo1.setStatus(BigDecimal.valueOf(CpTradeRouteEnum.DEALER_CREATION_ENUM.getValue()));
         cpExecutionInfo1.setDealerBindId("123");
         
         CpExecutionInfo[] cpExecutionInfos =
            {
             cpExecutionInfo,cpExecutionInfo1
            };
           // As in getInfoSwap, the far leg sits at index 0 and the near leg at index 1.
           return cpExecutionInfos;
    }

}
