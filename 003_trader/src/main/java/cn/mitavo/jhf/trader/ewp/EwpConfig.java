package cn.mitavo.jhf.trader.ewp;

/**
 * EWP Config
 * 
 *
 */
public class EwpConfig
{
	/**
	 * MAX EWP Run Orders count limitation
	 */
	public static Integer MAX_COUNT = 2000;

}
