/*
 * Builds a LeverageGroupInfo from a JhfLeverageGroup row through one shared instance returned by
 * getInstance, reading product and customer from the row's composite key.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.LeverageGroupInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfLeverageGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfLeverageGroupId;

/**
 * 设计模式：
 * Singleton模式
 * 
 */
public class LeverageGroupInfoFactory {

	private static LeverageGroupInfoFactory instance = new LeverageGroupInfoFactory();

	private LeverageGroupInfoFactory() {
	}

	public static LeverageGroupInfoFactory getInstance() {
		return instance;
	}

	/**
	 * The row's id and activeFlag must be non-null: product and customer are read through the key,
	 * and the flag is narrowed to int with intValue().
	 */
	public LeverageGroupInfo createInfo(JhfLeverageGroup oJhfLeverageGroup) {
		LeverageGroupInfo oLeverageGroupInfo = new LeverageGroupInfo();
		JhfLeverageGroupId pk = oJhfLeverageGroup.getId();
		oLeverageGroupInfo.setLeverageGroupId(oLeverageGroupInfo
				.getLeverageGroupId());
		oLeverageGroupInfo.setProductId(pk.getProductId());
		oLeverageGroupInfo.setCustomerId(pk.getCustomerId());
		oLeverageGroupInfo.setCurrencyPair(oJhfLeverageGroup.getCurrencyPair());
		oLeverageGroupInfo.setActiveFlag(oJhfLeverageGroup.getActiveFlag()
				.intValue());
		return oLeverageGroupInfo;
	}

}
