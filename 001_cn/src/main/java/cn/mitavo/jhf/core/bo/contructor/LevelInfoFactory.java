/*
 * Maps a JhfLevel row to a LevelInfo through one shared instance returned by getInstance.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.LevelInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfLevel;

/**
 * 设计模式：
 * Singleton模式
 * 
 */
public class LevelInfoFactory {

	private static LevelInfoFactory instance = new LevelInfoFactory();

	private LevelInfoFactory() {
	}

	public static LevelInfoFactory getInstance() {
		return instance;
	}

	/**
	 * The row's leverageLevelId becomes levelCode, and the string form of getLevel() becomes
	 * leverageLevelId, so getLevel() must be non-null.
	 */
	public LevelInfo createLevelInfo(JhfLevel oJhfLevel) {
		LevelInfo oLevelInfo = new LevelInfo();
		oLevelInfo.setLevelCode(oJhfLevel.getLeverageLevelId());
		oLevelInfo.setLevelName(oJhfLevel.getLevelName());
		oLevelInfo.setLeverageLevelId(oJhfLevel.getLevel().toString());
		return oLevelInfo;
	}

}
