/*
 * Holds one leverage level as four independent strings: code, id, name and level text. All of them
 * are null until set, and the class is serializable with a fixed version id. It has only a
 * no-argument constructor and plain accessors.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

public class LevelInfo implements Serializable{
    
    private static final long serialVersionUID = 5892078060916923230L;
    /** Leverage code */
    private String m_sLevelCode;
    /** Leverage id */
    private String m_sLeverageLevelId;
    
    /** levels */
    private String level;
    /** Leverage name */
    private String m_sLevelName;
    
    /**
     * Empty constructor
     */
    public LevelInfo(){
     /* do nothing */   
    }  
    public String getLevelCode() {
        return m_sLevelCode;
    }
    public void setLevelCode(String levelCode) {
        this.m_sLevelCode = levelCode;
    }
    public String getLevelName() {
        return m_sLevelName;
    }
    public void setLevelName(String levelName) {
        this.m_sLevelName = levelName;
    }
	
	/**
	 * The id is stored separately from the code, so setting one never changes the other.
	 */
	public String getLeverageLevelId() {
		return m_sLeverageLevelId;
	}
	public void setLeverageLevelId(String leverageLevelId) {
		this.m_sLeverageLevelId = leverageLevelId;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
}
