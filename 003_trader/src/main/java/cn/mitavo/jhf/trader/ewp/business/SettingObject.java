/*
 * Builds an entity and its composite-id object by reflection from column-style property names. The
 * constructor attaches the id object to the target through the target's "id" setter. Key values go
 * onto the id object as soon as they are added. Other values are queued in three parallel lists
 * and applied to the target, in insertion order, only when getObject is called. The int-flag and
 * type-name overloads of add all reduce to the Class-and-boolean form.
 */
package cn.mitavo.jhf.trader.ewp.business;

import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class SettingObject<O , K> {
	private static final ObjectSetterUtil util = new ObjectSetterUtil();
	private final O targetObject;
	private final K compositeId;
	
	private List<String> propertyNameList = new ArrayList<String>();
	private List<Object> paramList = new ArrayList<Object>();
	private List<Class> paramClassList = new ArrayList<Class>();
	
	public  SettingObject(O targetObject , K compositeId) throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		this.targetObject = targetObject;
		this.compositeId = compositeId;

		if(compositeId != null){
			// The setter is looked up with the id object's runtime class, so the target needs a
			// setId taking exactly that class. With a null id nothing is set here, and a later key
			// add throws NullPointerException because there is no object to call a setter on.
			util.setProperty("id" , compositeId ,compositeId.getClass() , targetObject);
		}
	}

	/** 
	 * add the list 
	 * the properties are key=val , val's type , is pk 
	 * **/
	public boolean add(String propName  , Object param ,String DBType , int isPk) throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		// Only 1 and 0 are accepted; any other flag throws UnsupportedOperationException.
		if(isPk == 1){
			return add(propName , param , DBType , true);
		}else if(isPk == 0){
			return add(propName , param , DBType , false);
		}else{
			throw new UnsupportedOperationException("isPk: "+isPk+" is not legal!!");
		}
	}
	
	/**
	 * add the list
	 * @param propName
	 * @param param
	 * @param DBType
	 * @param isPk must firstly call ID 
	 */
	public boolean add(String propName  , Object param ,String DBType , boolean isPk) throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		// Resolves the setter's parameter class from the column type name through ClassEnum.
		Class paramClass = ClassEnum.getClass(DBType);
		return add(propName , param , paramClass , isPk);
	}
	
	/** 
	 * add the list 
	 * the properties are key=val , val's type , is pk 
	 * **/
	public boolean add(String propName  , Object param ,Class paramClass , int isPk) throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		if(isPk == 1){
			return add(propName , param , paramClass , true);
		}else if(isPk == 0){
			return add(propName , param , paramClass , false);
		}else{
			throw new UnsupportedOperationException("isPk: "+isPk+" is not legal!!");
		}
	}
	
	/**
	 * add the list
	 * @param propName
	 * @param param
	 * @param paramClass
	 * @param isPk must firstly call ID 
	 */
	public boolean add(String propName  , Object param ,Class paramClass , boolean isPk) throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		
		if(!isPk){
			// ArrayList.add returns true, so all three lists grow together and this expression
			// returns true; the size check in getObject relies on that.
			return     propertyNameList.add(propName)
					&& paramList.add(param)
					&& paramClassList.add(paramClass) ;
		}else{
			util.setProperty(propName, param, paramClass, this.compositeId);
		}
		return true;
	}

	
	/**
	 * Each call reapplies every queued value to the same target instance and returns that
	 * instance.
	 */
	public O getObject() throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		if(!checkAllList())
			throw new UnsupportedOperationException("3 List Size are not equal!!");
		for(int i = 0 ; i < propertyNameList.size() ; i++){
			util.setProperty(propertyNameList.get(i), paramList.get(i), paramClassList.get(i), this.targetObject);
		}
		return targetObject;
	}
	
	private boolean checkAllList(){
		return propertyNameList.size() == paramList.size() && paramList.size() == paramClassList.size();
	}

	public static void main(String[] args) {
		try {

			SettingObject<JhfAliveOrder , JhfAliveOrderId> infoSetter = new SettingObject<JhfAliveOrder,JhfAliveOrderId>(new JhfAliveOrder(),new JhfAliveOrderId());
			// The two key columns go onto the id object at once. CUSTOMER_ID is queued with the
			// type name "Varchar2" and is set on the order when getObject runs.
			infoSetter.add("ORDER_ID","abc",String.class,1);
			infoSetter.add("TRADE_ID","cbc",String.class,1);
			infoSetter.add("CUSTOMER_ID","testuser","Varchar2",0);
			
			JhfAliveOrder info = infoSetter.getObject();
			
			System.out.println(info.getId().getOrderId());
			System.out.println(info.getId().getTradeId());
			System.out.println(info.getCustomerId());
			
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
}
