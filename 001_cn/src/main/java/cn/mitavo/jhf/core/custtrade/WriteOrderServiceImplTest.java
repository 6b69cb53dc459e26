/*
 * Checks two yes/no tests in WriteOrderServiceImpl, isTimeInstant and isFillingStatus, against
 * JhfAliveOrder objects on which only executionType and, in most cases, custExecutionType are set.
 * Each case builds its own order and a new WriteOrderServiceImpl with the no-argument constructor,
 * so no state carries from one case to the next and the order of runs does not matter. Taken
 * together, the isTimeInstant cases expect true only for executionType 12 with custExecutionType 1
 * or 2. They expect false for 12 with 0, 5 or 7, and for 9 with 0 or 4.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;

import java.math.BigDecimal;

import junit.framework.TestCase;

public class WriteOrderServiceImplTest extends TestCase 
{	

	/**
	 * 测试是否为“即时类”的输入为
	 * orderInfo.setExecutionType(new BigDecimal("12"));
	 * orderInfo.setCustExecutionType(new BigDecimal("0"));
	 * 输出的expect结果应与"false"相等
	 */
	public void testIsTimeInstant1()
	{	
		// Only the two type fields are filled in, so the expected result must follow from
		// executionType and custExecutionType alone; every other field stays as the no-argument
		// constructor leaves it.
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		
		orderInfo.setExecutionType(new BigDecimal("12"));
		orderInfo.setCustExecutionType(new BigDecimal("0"));
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isTimeInstant(orderInfo);
		// assertEquals(false, result) autoboxes both sides to Boolean and passes exactly when the
		// method returns false, the same check assertFalse makes in later cases.
		assertEquals(false , result);	
	}
	
	
	/**
	 * 测试是否为即时类的输入为 
	 * orderInfo.setExecutionType(new BigDecimal("12"));
	 * orderInfo.setCustExecutionType(new BigDecimal("1"));
	 * 输出的expect结果应与"true"相等
	 */
	public void testIsTimeInstant2()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		
		orderInfo.setExecutionType(new BigDecimal("12"));
		// With executionType still 12, moving custExecutionType from 0 to 1 flips the expected
		// result from false to true.
		orderInfo.setCustExecutionType(new BigDecimal("1"));
		
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isTimeInstant(orderInfo);
		assertTrue(result);	
	}
	
	/**
	 * 测试是否为即时类的输入为 
	 * orderInfo.setExecutionType(new BigDecimal("12"));
	 * orderInfo.setCustExecutionType(new BigDecimal("2"));
	 * 输出的expect结果应与"true"相等
	 */
	public void testIsTimeInstant3()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		orderInfo.setExecutionType(new BigDecimal("12"));
		// The value 2 is expected to behave like 1; among the values tried with executionType 12,
		// only 1 and 2 yield true.
		orderInfo.setCustExecutionType(new BigDecimal("2"));
	
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isTimeInstant(orderInfo);
		assertTrue(result);	
	}
	
	/**
	 * 测试是否为即时类的输入为 
	 * orderInfo.setExecutionType(new BigDecimal("12"));
	 * orderInfo.setCustExecutionType(new BigDecimal("5"));
	 * 输出的expect结果应与"false"相等
	 */
	public void testIsTimeInstant4()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		orderInfo.setExecutionType(new BigDecimal("12"));
		// 5 here and 7 in the next case are both expected false, so the accepted values do not run
		// open-ended upward from 1.
		orderInfo.setCustExecutionType(new BigDecimal("5"));
	
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isTimeInstant(orderInfo);
		assertFalse(result);	
	}
	
	/**
	 * 测试是否为即时类的输入为 
	 * orderInfo.setExecutionType(new BigDecimal("12"));
	 * orderInfo.setCustExecutionType(new BigDecimal("7"));
	 * 输出的expect结果应与"false"相等
	 */
	public void testIsTimeInstant5()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		orderInfo.setExecutionType(new BigDecimal("12"));
		orderInfo.setCustExecutionType(new BigDecimal("7"));
		
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isTimeInstant(orderInfo);
		assertFalse(result);	
	}

	/**
	 * 测试是否为即时类的输入为 
	 * orderInfo.setExecutionType(new BigDecimal("9"));
	 * orderInfo.setCustExecutionType(new BigDecimal("0"));
	 * 输出的expect结果应与"false"相等
	 */
	public void testIsTimeInstant6()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		
		// These two cases cover executionType 9; neither custExecutionType tried with it, 0 or 4,
		// is expected to yield true.
		orderInfo.setExecutionType(new BigDecimal("9"));
		orderInfo.setCustExecutionType(new BigDecimal("0"));
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isTimeInstant(orderInfo);
		assertEquals(false , result);	
	}
	
	/**
	 * 测试是否为即时类的输入为 
	 * orderInfo.setExecutionType(new BigDecimal("9"));
	 * orderInfo.setCustExecutionType(new BigDecimal("4"));
	 * 输出的expect结果应与"false"相等
	 */
	public void testIsTimeInstant7()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		
		orderInfo.setExecutionType(new BigDecimal("9"));
		orderInfo.setCustExecutionType(new BigDecimal("4"));
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isTimeInstant(orderInfo);
		assertEquals(false , result);	
	}
	/**
	 * 测试是否为成交状态
	 * 输入为 orderInfo.setExecutionType(new BigDecimal("12"));
	 *        orderInfo.setCustExecutionType(new BigDecimal("0"));
	 * 输出的expect结果应与"true"相等
	 */
	public void isFillingStatus1()
	{	
		// For executionType 12 these cases expect the reverse of isTimeInstant: custExecutionType
		// 0 gives true here, while 1 and 2 give false. So the same order, 12 with 0, is false for
		// one method and true for the other.
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		orderInfo.setExecutionType(new BigDecimal("12"));
		orderInfo.setCustExecutionType(new BigDecimal("0"));
	
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isFillingStatus(orderInfo);
		assertTrue(result);	
	}
	
	/**
	 * 测试是否为成交状态
	 * 输入为 orderInfo.setExecutionType(new BigDecimal("12"));
	 *        orderInfo.setCustExecutionType(new BigDecimal("1"));
	 * 输出的expect结果应与"false"相等
	 */
	public void isFillingStatus2()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		orderInfo.setExecutionType(new BigDecimal("12"));
		orderInfo.setCustExecutionType(new BigDecimal("1"));
	
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isFillingStatus(orderInfo);
		assertFalse(result);	
	}
	
	/**
	 * 测试是否为成交状态
	 * 输入为 orderInfo.setExecutionType(new BigDecimal("12"));
	 *        orderInfo.setCustExecutionType(new BigDecimal("2"));
	 * 输出的expect结果应与"false"相等
	 */
	public void isFillingStatus3()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		orderInfo.setExecutionType(new BigDecimal("12"));
		orderInfo.setCustExecutionType(new BigDecimal("2"));
	
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isFillingStatus(orderInfo);
		assertFalse(result);	
	}
	
	/**
	 * 测试是否为成交状态
	 * 输入为 orderInfo.setExecutionType(new BigDecimal("8"));
	 * 输出的expect结果应与"true"相等
	 */
	public void isFillingStatus4()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		// custExecutionType is left unset in this case and the next two, so they fix
		// isFillingStatus by executionType alone: 8 and 9 are expected true, 0 false.
		orderInfo.setExecutionType(new BigDecimal("8"));
		
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isFillingStatus(orderInfo);
		assertTrue(result);	
	}
	
	/**
	 * 测试是否为成交状态
	 * 输入为 orderInfo.setExecutionType(new BigDecimal("9"));
	 * 输出的expect结果应与"true"相等
	 */
	public void isFillingStatus5()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		// Expected true even with custExecutionType unset, whereas every isTimeInstant case with
		// executionType 9 expects false.
		orderInfo.setExecutionType(new BigDecimal("9"));
		
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isFillingStatus(orderInfo);
		assertTrue(result);	
	}
	
	/**
	 * 测试是否为成交状态
	 * 输入为 orderInfo.setExecutionType(new BigDecimal("0"));
	 * 输出的expect结果应与"false"相等
	 */
	public void isFillingStatus6()
	{	
		JhfAliveOrder orderInfo = new JhfAliveOrder();	
		orderInfo.setExecutionType(new BigDecimal("0"));
		
		WriteOrderServiceImpl orderServiceImpl = new WriteOrderServiceImpl();
		boolean result = orderServiceImpl.isFillingStatus(orderInfo);
		assertFalse(result);	
	}
	
}
