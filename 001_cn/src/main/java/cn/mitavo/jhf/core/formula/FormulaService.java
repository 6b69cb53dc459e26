package cn.mitavo.jhf.core.formula;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.ExecutionInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.bean.TDateInfo;
import cn.mitavo.jhf.core.bo.bean.WithdrawalInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.List;

public interface FormulaService {
    /**
     * Caller codes are passed as the int caller argument of obtainAccountInfo.
     */
    public static final int FORMULA_CALLER_FRONT = 1;

    public static final int FORMULA_CALLER_BATCH = 2;

    /**
     * Shares the value 2 with FORMULA_CALLER_BATCH, so an implementation that tests caller == 2
     * treats backyard and batch calls the same.
     */
    public static final int FORMULA_CALLER_BACKYARD = 2;

    public static final int FORMULA_CALLER_OTHER = 3;

    public static final int FORMULA_CALLER_LOSSCAT = 4;

    /* 提供给到旧表结构生成报表用的common属性可以调用 */
    public static final int FORMULA_CALLER_BATCH_FOR_OLD_REPORT = 5;

    /**
     * The value is 10^12, above the int maximum of 2,147,483,647, so it must be read as a long or
     * BigDecimal. Used as a withdrawal of that size, it is the worst case when margin is computed
     * for a new or modified order.
     */
    public static final String WithdrawalBigAmount = "1000000000000"; // 一万亿,用于发单/修改时候的考虑最坏方案,计算保证金

    /**
     * 判断ALIVE ORDER是否可以提交
     *
     * 可以提交OCO发单，也可以提交单独两个OK 可以提交OCO修改，也可以提交单独两个OK 可以提交OCO Transfer，也可以提交单独两个OK 可以提交OCO Cancel，也可以提交单独两个OK
     * 这里的orders因为有OCO TRAN的存在，可能有三个元素，这时候OTHERS就有两个元素 所以本来表达为两个objects的逻辑偏偏搞了个list来套
     * 碰到OCO只judge订单状态，修改和取消类型等都是一样的，不用判断
     *
     * @param orders 当前等待执行的订单但不包括已经成功执行完毕的订单列表
     * @return true订单不match，可以继续投入操作，false为不可操作
     * @throws ServiceException
     */
    public boolean canBuildOrder(List<OrderInfo> orders) throws ServiceException;

    /**
     * 判断order是否可以修改
     *
     * @param orders
     * @return
     * @throws ServiceException
     */
    public boolean canModifyOrder(List<OrderInfo> orders) throws ServiceException;

    /**
     * 判断withdrawal是否可以提交
     *
     * @param withdrawal
     * @return
     * @throws ServiceException
     */
    public boolean canBuildWithdrawal(WithdrawalInfo withdrawal) throws ServiceException;

    /**
     * order_status是否处于不可以发单的情况，有PRECUT,LOSSCUT,PRELAP,LOSSLAP
     *
     * 需要注意,目前的Lapcut逻辑是同去同回的,去的时候看到PRELAP后面就是LOSSLAP,回去操作的时候需要同回去一样,一看到后面有LAP订单的时候一样需要disable掉Change/Cancel/Transfer/Withdraw
     * 但是Cut和Build按照语义是不需要disable的
     *
     * 这里的orders因为有OCO TRAN的存在，可能有三个元素，这时候OTHERS就有两个元素
     *
     * @param orders 当前等待执行的订单但不包括已经成功执行完毕的订单列表
     * @return true订单不可继续操作的状态，false为可以继续操作的状态
     * @throws ServiceException
     */
    public boolean isLossCutingStatus(List<OrderInfo> orders) throws ServiceException;

    /**
     * 根据入参计算各种汇率,进而重新计算在trade_price之时的cp_profitloss和trade_markup
     *
     * trade_markup到底应该是price*exchangerate还是price*exchangerate*105% 其实定义中已经明确说明是105%在正常的trade_markup计算结果上面再考虑,并不是一次乘的关系
     *
     * 程序中出现了 price * 105% * exe_rate这样的写法,虽然实际上和105%再乘trade_markup的公式其实是等价的,但是与公式的定义还是有区别的,而且乘之后出现了小数,scale的选择是个麻烦
     * 还是直接用公式定义的trade_markup = trade_markup * 败方1.05(胜方1.00)代入比较稳妥
     *
     * @param order
     * @param position
     * @return
     * @throws ServiceException
     */
    public PositionInfo obtainTradeMarkup(OrderInfo order, PositionInfo position) throws ServiceException;

    /**
     * 给需要的PositionInfo计算出ExecutionRate以及ProfitLoss
     *
     * @param position
     * @return
     * @throws ServiceException
     */
    public PositionInfo obtainProfitLoss(PositionInfo position) throws ServiceException;

    /**
     * 给需要的一批PositionInfo计算出ExecutionRate以及ProfitLoss
     *
     * @param positions
     * @return
     * @throws ServiceException
     */
    public PositionInfo[] obtainProfitLoss(PositionInfo[] positions) throws ServiceException;

    /**
     * 获得最近的某个CUSTOMER_ID的AccountInfo，该accountinfo反映了截止到上次批处理跑出来的金额，其中有possible_deposit之类的信息
     *
     * @param customerId
     * @param isBatch true表示当前是批处理进程发起的 false不是批处理，这时候profitloss肯定都是0
     * @return
     */
    public AccountInfo obtainAccountInfo(String customerId, boolean isBatch) throws ServiceException;

    /**
     * 获得最新的某个CUSTOMER_ID的AccountInfo，其中的内容部分已经能体现出刚刚成功提交的交易的后果，比表里存的新了
     *
     * @param customerId
     * @param rates
     * @param caller
     * @return
     * @throws ServiceException
     */
    public AccountInfo obtainAccountInfo(String customerId, RateInfo[] rates, int caller) throws ServiceException;

    /**
     * 获得最新的某customer所有的可能汇率都满足时候的AccountInfo
     *
     * @param rates
     * @return
     * @throws ServiceException
     */
    public AccountInfo obtainAccountInfo(String customerId, RateInfo[] rates, Connection conn, int caller,
            TDateInfo tDate)
            throws ServiceException;

    /**
     * 获得最新的某customer所有的可能汇率都满足时候的AccountInfo
     *
     * @param rates
     * @return
     * @throws ServiceException
     */
    public AccountInfo obtainAccountInfo(String customerId, RateInfo[] rates, int caller, TDateInfo tDate)
            throws ServiceException;

    /**
     * 根据入参订单算出所有汇率都满足时候的AccountInfo
     *
     * @param orders
     * @return
     * @throws ServiceException
     */
    public AccountInfo obtainAccountInfo(List<OrderInfo> orders) throws ServiceException;

    /**
     * 通过订单计算新订单占用保证金(一定不考虑入金的情况)
     *
     * @param order
     * @return
     */
    public BigDecimal obtainNewOrderMargin(OrderInfo order) throws ServiceException;

    /**
     * 通过订单列表计算订单占用保证金(一定不考虑入金的情况)
     *
     * @param orders
     * @return
     */
    public BigDecimal obtainNewOrderMargin(List<OrderInfo> orders) throws ServiceException;

    /**
     * 算出最新的某customer的AccountInfo
     *
     * @param caller
     * @param execution
     * @return
     * @throws ServiceException
     */
    public AccountInfo obtainAccountInfo(int caller, ExecutionInfo execution) throws ServiceException;
}
