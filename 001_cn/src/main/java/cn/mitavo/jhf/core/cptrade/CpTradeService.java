/*
 * Declares CpTradeService, a class with no fields or methods.
 */
package cn.mitavo.jhf.core.cptrade;

public class CpTradeService
{
}
