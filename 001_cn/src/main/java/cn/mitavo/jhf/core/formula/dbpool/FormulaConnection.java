/*
 * Connection that also reports the name of the pool that produced it.
 */
package cn.mitavo.jhf.core.formula.dbpool;

import java.sql.Connection;

/**
 * 
 * 
 * 规则库专用 封装后的Connection，用于包括自己的名字
 *
 */
public interface FormulaConnection extends Connection
{
   
    String getPoolName();
    
}
