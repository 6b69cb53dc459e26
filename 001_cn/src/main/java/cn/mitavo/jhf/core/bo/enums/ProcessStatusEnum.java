/*
 * Gives a processing status two int codes, 0 for unfinished and 1 for finished, and wraps each in
 * a shared ValuedEnum instance. The static helpers turn a stored code or name back into that
 * instance.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 处理状态
 * <p>
 * TBL_DEAL_ORDER,TBL_DEAL_EXECUTION,TBL_TRADER_EXECUTION
 * Not finished at all.
 * <p>
 * TBL_TRADER_ORDER
 * Completely finished or not finished at all.
 *
 */
public final class ProcessStatusEnum extends ValuedEnum {
    private static final long serialVersionUID = 1L;

    /**
     * 未完成平盘
     */
    public static final int UNFINISHED = 0;

    /**
     * 已完成平盘.
     */
    public static final int FINISHED = 1;
    
    public static final ProcessStatusEnum PROCESS_UNFINISHED_ENUM = new ProcessStatusEnum("UNFINISHED", UNFINISHED);
    public static final ProcessStatusEnum PROCESS_FINISHED_ENUM = new ProcessStatusEnum("FINISHED", FINISHED);

    private ProcessStatusEnum(String name, int value) {
        super(name, value);
    }

    public static ProcessStatusEnum getEnum(String type) {
      return (ProcessStatusEnum) getEnum(ProcessStatusEnum.class, type);
    }

    public static ProcessStatusEnum getEnum(int type) {
      return (ProcessStatusEnum) getEnum(ProcessStatusEnum.class, type);
    }

    /**
     * The map is keyed by the names UNFINISHED and FINISHED.
     */
    public static Map getEnumMap() {
      return getEnumMap(ProcessStatusEnum.class);
    }

    public static List getEnumList() {
      return getEnumList(ProcessStatusEnum.class);
    }

    public static Iterator iterator() {
      return iterator(ProcessStatusEnum.class);
    }
}
